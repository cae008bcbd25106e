/*
 * Holds typed references to the views of the frag_pdf_view layout, whose root is a FrameLayout:
 * two LinearLayouts, an ImageView, a SeekBar and four TextViews. Both inflate overloads inflate
 * the layout detached and pass its root to bind; the three-argument form first adds the root to
 * the parent when asked. bind resolves the eight ids in a fixed order. The first id that resolves
 * to no view is reported by resource name in a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragPdfViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCntr;

  @NonNull
  public final LinearLayout llCntr1;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final TextView pdfOpen;

  @NonNull
  public final TextView pdfShare;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarPos;

  @NonNull
  public final TextView title;

  private FragPdfViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCntr,
      @NonNull LinearLayout llCntr1, @NonNull ImageView pdfImage, @NonNull TextView pdfOpen,
      @NonNull TextView pdfShare, @NonNull SeekBar seekBar, @NonNull TextView seekBarPos,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.llCntr = llCntr;
    this.llCntr1 = llCntr1;
    this.pdfImage = pdfImage;
    this.pdfOpen = pdfOpen;
    this.pdfShare = pdfShare;
    this.seekBar = seekBar;
    this.seekBarPos = seekBarPos;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root is
    // returned detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though attachToRoot is
    // false.
    View root = inflater.inflate(ResourceIds.layout.frag_pdf_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPdfViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in field order starting with ll_cntr. id always holds the one being checked, so
    // a break leads to a message naming exactly that view.
    missingId: {
      id = ResourceIds.id.ll_cntr;
      LinearLayout llCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.ll_cntr1;
      LinearLayout llCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.pdf_image;
      ImageView pdfImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pdfImage == null) {
        break missingId;
      }

      id = ResourceIds.id.pdfOpen;
      TextView pdfOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfOpen == null) {
        break missingId;
      }

      id = ResourceIds.id.pdfShare;
      TextView pdfShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfShare == null) {
        break missingId;
      }

      id = ResourceIds.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.id.seekBarPos;
      TextView seekBarPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarPos == null) {
        break missingId;
      }

      // title is the last lookup; if only it is missing, the seven views found before it are
      // discarded when the exception is thrown.
      id = ResourceIds.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above broke out on null; the root cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      return new FragPdfViewBinding((FrameLayout) rootView, llCntr, llCntr1, pdfImage, pdfOpen,
          pdfShare, seekBar, seekBarPos, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
