/*
 * Binds the fg_graha_dasha_phala layout so callers get its FrameLayout root, a TextView, that
 * TextView's FrameLayout container and a RecyclerView as typed fields. The inflate overloads
 * inflate the layout, attach it to parent if asked, and then pass the root to bind. bind looks up
 * the three children by ID and throws, naming the first one missing.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FgGrahaDashaPhalaBinding {
  private final FrameLayout rootView;

  public final TextView paidUser;

  public final FrameLayout paidUserCntr;

  public final RecyclerView recyclerView;

  private FgGrahaDashaPhalaBinding(FrameLayout rootView, TextView paidUser,
      FrameLayout paidUserCntr, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.paidUser = paidUser;
    this.paidUserCntr = paidUserCntr;
    this.recyclerView = recyclerView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FgGrahaDashaPhalaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflating against parent with attachToRoot false still gives the root layout parameters from
   * parent.
   */
  public static FgGrahaDashaPhalaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fg_graha_dasha_phala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the three lookups run in the order paid_user, paid_user_cntr,
   * recyclerView, and id keeps the one that came back null.
   */
  public static FgGrahaDashaPhalaBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.paid_user;
      TextView paidUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidUser == null) {
        break missingId;
      }

      id = ResourceIds.id.paid_user_cntr;
      FrameLayout paidUserCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paidUserCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FgGrahaDashaPhalaBinding((FrameLayout) rootView, paidUser, paidUserCntr,
          recyclerView);
    }
    // Reached only after a break, so id is the missing child's ID, and its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
