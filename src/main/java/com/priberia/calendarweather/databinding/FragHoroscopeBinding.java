/*
 * Binds the frag_horoscope layout, a FrameLayout root holding two TextViews, a ProgressBar, two
 * RecyclerViews, a MovableFloatingActionButton and a Button. bind resolves the seven children by
 * id in field order and throws a NullPointerException naming the first one absent. maincntr is not
 * looked up but is the root cast to FrameLayout, so it and getRoot() are one object. Both inflate
 * overloads inflate the layout unattached and delegate to bind.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragHoroscopeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView credit;

  /**
   * Alias of rootView, filled by a cast in bind rather than by a search.
   */
  public final FrameLayout maincntr;

  public final TextView pickMyCity;

  public final ProgressBar progbar;

  public final RecyclerView rashiList;

  public final RecyclerView rashiphalaList;

  /**
   * MovableFloatingActionButton is this app's own class, so the lookup below only succeeds if the
   * layout uses that class, or a subclass, for the translate id.
   */
  public final MovableFloatingActionButton translate;

  public final Button translateBtn;

  private FragHoroscopeBinding(FrameLayout rootView, TextView credit, FrameLayout maincntr,
      TextView pickMyCity, ProgressBar progbar, RecyclerView rashiList,
      RecyclerView rashiphalaList, MovableFloatingActionButton translate, Button translateBtn) {
    this.rootView = rootView;
    this.credit = credit;
    this.maincntr = maincntr;
    this.pickMyCity = pickMyCity;
    this.progbar = progbar;
    this.rashiList = rashiList;
    this.rashiphalaList = rashiphalaList;
    this.translate = translate;
    this.translateBtn = translateBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragHoroscopeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.credit;
      TextView credit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      // Needs no id and cannot go missing; a root that is not a FrameLayout throws
      // ClassCastException here, after credit has been found.
      FrameLayout maincntr = (FrameLayout) rootView;

      // The resource id is pick_my_city while the field is pickMyCity; the two must be renamed
      // together.
      id = ResourceIds.id.pick_my_city;
      TextView pickMyCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickMyCity == null) {
        break missingId;
      }

      id = ResourceIds.id.progbar;
      ProgressBar progbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progbar == null) {
        break missingId;
      }

      id = ResourceIds.id.rashiList;
      RecyclerView rashiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rashiList == null) {
        break missingId;
      }

      id = ResourceIds.id.rashiphalaList;
      RecyclerView rashiphalaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rashiphalaList == null) {
        break missingId;
      }

      id = ResourceIds.id.translate;
      // Any other view class with the translate id throws ClassCastException rather than the
      // missing-view error.
      MovableFloatingActionButton translate =
          (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = ResourceIds.id.translateBtn;
      Button translateBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as maincntr.
      return new FragHoroscopeBinding((FrameLayout) rootView, credit, maincntr, pickMyCity, progbar,
          rashiList, rashiphalaList, translate, translateBtn);
    }
    // If credit is missing, the break happens before any other lookup, so the error names credit
    // even when later views are also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view unattached keeps bind's input the FrameLayout root rather than
    // the parent.
    View root = inflater.inflate(ResourceIds.layout.frag_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
