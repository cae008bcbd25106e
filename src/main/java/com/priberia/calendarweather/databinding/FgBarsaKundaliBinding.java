/*
 * Wraps the fg_barsa_kundali layout in an object with one typed public field per view, so callers
 * reach its tables, titles, spinner, progress container and movable button without their own
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind casts that
 * root to NestedScrollView and searches beneath it for 32 ids in a fixed order. It calls the
 * private constructor only once every search has found a view, and a missing id stops the search
 * with an exception naming that id, so a returned instance has no null field.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, reached directly or through inflate; the constructor is private
 * and the fields final, so the view references stay fixed for the life of the object.
 */
public final class FgBarsaKundaliBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView barsaPravesh;

  @NonNull
  public final TableLayout birthTable;

  @NonNull
  public final LinearLayout chartCntr;

  @NonNull
  public final TextView dDesc;

  /**
   * Typed as the app's MovableFloatingActionButton, so the view carrying floating_action_button in
   * the layout must be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingActionButton floatingActionButton;

  @NonNull
  public final TableLayout joginDashaTbl1;

  @NonNull
  public final TextView joginDashaTitle;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() give the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final TableLayout muddaDashaTbl1;

  @NonNull
  public final TableLayout navTaraTable;

  @NonNull
  public final TextView navTaraTitle;

  @NonNull
  public final TableLayout panchaPakshiTable;

  @NonNull
  public final TextView panchaPakshiTitle;

  @NonNull
  public final TableLayout panchangAtSunriseTable;

  @NonNull
  public final TextView panchangAtSunriseTitle;

  @NonNull
  public final TableLayout patyayiniDashaTbl1;

  @NonNull
  public final TextView patyayiniDashaTitle;

  @NonNull
  public final TableLayout planetAtSunriseTable;

  @NonNull
  public final TextView planetAtSunriseTitle;

  /**
   * Held as a FrameLayout rather than a progress widget, so code that shows or hides it works on a
   * container, and the view with progress_bar in the layout must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TableLayout shadhaNadiTable;

  @NonNull
  public final TextView shadhaNadiTitle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout12;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TableLayout tableLayout23;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final TextView tableTitle2;

  /**
   * A LinearLayout here, while the tablelist2 field of FgAshtakVargaBinding is a
   * HorizontalScrollView, so the same name carries different types across these bindings.
   */
  @NonNull
  public final LinearLayout tablelist2;

  @NonNull
  public final TableLayout upaGrahaTable;

  @NonNull
  public final TextView upaGrahaTableTitle;

  @NonNull
  public final TextView vimMuddaTitle;

  /**
   * Takes 34 positional arguments, many sharing the TableLayout or TextView type, so a swap in the
   * call from bind would still compile and wire the wrong view to a field; the order must match
   * the return in bind.
   */
  private FgBarsaKundaliBinding(@NonNull NestedScrollView rootView, @NonNull TextView barsaPravesh,
      @NonNull TableLayout birthTable, @NonNull LinearLayout chartCntr, @NonNull TextView dDesc,
      @NonNull MovableFloatingActionButton floatingActionButton,
      @NonNull TableLayout joginDashaTbl1, @NonNull TextView joginDashaTitle,
      @NonNull NestedScrollView mainCntr1, @NonNull TableLayout muddaDashaTbl1,
      @NonNull TableLayout navTaraTable, @NonNull TextView navTaraTitle,
      @NonNull TableLayout panchaPakshiTable, @NonNull TextView panchaPakshiTitle,
      @NonNull TableLayout panchangAtSunriseTable, @NonNull TextView panchangAtSunriseTitle,
      @NonNull TableLayout patyayiniDashaTbl1, @NonNull TextView patyayiniDashaTitle,
      @NonNull TableLayout planetAtSunriseTable, @NonNull TextView planetAtSunriseTitle,
      @NonNull FrameLayout progressBar, @NonNull TableLayout shadhaNadiTable,
      @NonNull TextView shadhaNadiTitle, @NonNull Spinner spinner,
      @NonNull TableLayout tableLayout1, @NonNull TableLayout tableLayout12,
      @NonNull TableLayout tableLayout2, @NonNull TableLayout tableLayout23,
      @NonNull TextView tableTitle, @NonNull TextView tableTitle2,
      @NonNull LinearLayout tablelist2, @NonNull TableLayout upaGrahaTable,
      @NonNull TextView upaGrahaTableTitle, @NonNull TextView vimMuddaTitle) {
    this.rootView = rootView;
    this.barsaPravesh = barsaPravesh;
    this.birthTable = birthTable;
    this.chartCntr = chartCntr;
    this.dDesc = dDesc;
    this.floatingActionButton = floatingActionButton;
    this.joginDashaTbl1 = joginDashaTbl1;
    this.joginDashaTitle = joginDashaTitle;
    this.mainCntr1 = mainCntr1;
    this.muddaDashaTbl1 = muddaDashaTbl1;
    this.navTaraTable = navTaraTable;
    this.navTaraTitle = navTaraTitle;
    this.panchaPakshiTable = panchaPakshiTable;
    this.panchaPakshiTitle = panchaPakshiTitle;
    this.panchangAtSunriseTable = panchangAtSunriseTable;
    this.panchangAtSunriseTitle = panchangAtSunriseTitle;
    this.patyayiniDashaTbl1 = patyayiniDashaTbl1;
    this.patyayiniDashaTitle = patyayiniDashaTitle;
    this.planetAtSunriseTable = planetAtSunriseTable;
    this.planetAtSunriseTitle = planetAtSunriseTitle;
    this.progressBar = progressBar;
    this.shadhaNadiTable = shadhaNadiTable;
    this.shadhaNadiTitle = shadhaNadiTitle;
    this.spinner = spinner;
    this.tableLayout1 = tableLayout1;
    this.tableLayout12 = tableLayout12;
    this.tableLayout2 = tableLayout2;
    this.tableLayout23 = tableLayout23;
    this.tableTitle = tableTitle;
    this.tableTitle2 = tableTitle2;
    this.tablelist2 = tablelist2;
    this.upaGrahaTable = upaGrahaTable;
    this.upaGrahaTableTitle = upaGrahaTableTitle;
    this.vimMuddaTitle = vimMuddaTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgBarsaKundaliBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against anything, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgBarsaKundaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the inflated root comes back
    // rather than parent while parent's layout params still apply. The root is then added by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fg_barsa_kundali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgBarsaKundaliBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if tableLayout12 were missing, the checks for tableLayout2 through vim_mudda_title
    // would never run and the message would name tableLayout12 alone.
    missingId: {
      id = R.id.barsa_pravesh;
      // Casting null succeeds, so an absent view reaches the null check below, while a view of the
      // wrong class throws ClassCastException on this line instead.
      TextView barsaPravesh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barsaPravesh == null) {
        break missingId;
      }

      id = R.id.birthTable;
      TableLayout birthTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthTable == null) {
        break missingId;
      }

      id = R.id.chartCntr;
      LinearLayout chartCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartCntr == null) {
        break missingId;
      }

      // Layout ids in snake_case map to camelCase fields, so d_desc becomes dDesc as barsa_pravesh
      // became barsaPravesh; ids already in camelCase keep their name.
      id = R.id.d_desc;
      TextView dDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dDesc == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      MovableFloatingActionButton floatingActionButton =
          (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.jogin_dasha_tbl1;
      TableLayout joginDashaTbl1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (joginDashaTbl1 == null) {
        break missingId;
      }

      id = R.id.jogin_dasha_title;
      TextView joginDashaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joginDashaTitle == null) {
        break missingId;
      }

      // The root cast sits among the lookups and leaves id untouched, so a root that is not a
      // NestedScrollView throws ClassCastException here, after the first seven lookups pass,
      // instead of the missing-view error.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

      id = R.id.mudda_dasha_tbl1;
      TableLayout muddaDashaTbl1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (muddaDashaTbl1 == null) {
        break missingId;
      }

      id = R.id.navTaraTable;
      TableLayout navTaraTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (navTaraTable == null) {
        break missingId;
      }

      id = R.id.navTaraTitle;
      TextView navTaraTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navTaraTitle == null) {
        break missingId;
      }

      id = R.id.panchaPakshiTable;
      TableLayout panchaPakshiTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (panchaPakshiTable == null) {
        break missingId;
      }

      id = R.id.panchaPakshiTitle;
      TextView panchaPakshiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panchaPakshiTitle == null) {
        break missingId;
      }

      id = R.id.panchangAtSunriseTable;
      TableLayout panchangAtSunriseTable =
          (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (panchangAtSunriseTable == null) {
        break missingId;
      }

      id = R.id.panchangAtSunriseTitle;
      TextView panchangAtSunriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panchangAtSunriseTitle == null) {
        break missingId;
      }

      id = R.id.patyayini_dasha_tbl1;
      TableLayout patyayiniDashaTbl1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (patyayiniDashaTbl1 == null) {
        break missingId;
      }

      id = R.id.patyayini_dasha_title;
      TextView patyayiniDashaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (patyayiniDashaTitle == null) {
        break missingId;
      }

      id = R.id.planetAtSunriseTable;
      TableLayout planetAtSunriseTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (planetAtSunriseTable == null) {
        break missingId;
      }

      id = R.id.planetAtSunriseTitle;
      TextView planetAtSunriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planetAtSunriseTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadhaNadiTable;
      TableLayout shadhaNadiTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadhaNadiTable == null) {
        break missingId;
      }

      id = R.id.shadhaNadiTitle;
      TextView shadhaNadiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shadhaNadiTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout12;
      TableLayout tableLayout12 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout12 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableLayout23;
      TableLayout tableLayout23 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout23 == null) {
        break missingId;
      }

      id = R.id.tableTitle;
      TextView tableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.tableTitle2;
      TextView tableTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableTitle2 == null) {
        break missingId;
      }

      id = R.id.tablelist2;
      LinearLayout tablelist2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablelist2 == null) {
        break missingId;
      }

      id = R.id.upaGrahaTable;
      TableLayout upaGrahaTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (upaGrahaTable == null) {
        break missingId;
      }

      id = R.id.upaGrahaTableTitle;
      TextView upaGrahaTableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upaGrahaTableTitle == null) {
        break missingId;
      }

      // Last of the 32 lookups; a layout that passes this check always yields a full instance.
      id = R.id.vim_mudda_title;
      TextView vimMuddaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vimMuddaTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the root is cast again for rootView, the
      // same object already held as mainCntr1.
      return new FgBarsaKundaliBinding((NestedScrollView) rootView, barsaPravesh, birthTable,
          chartCntr, dDesc, floatingActionButton, joginDashaTbl1, joginDashaTitle, mainCntr1,
          muddaDashaTbl1, navTaraTable, navTaraTitle, panchaPakshiTable, panchaPakshiTitle,
          panchangAtSunriseTable, panchangAtSunriseTitle, patyayiniDashaTbl1, patyayiniDashaTitle,
          planetAtSunriseTable, planetAtSunriseTitle, progressBar, shadhaNadiTable,
          shadhaNadiTitle, spinner, tableLayout1, tableLayout12, tableLayout2, tableLayout23,
          tableTitle, tableTitle2, tablelist2, upaGrahaTable, upaGrahaTableTitle, vimMuddaTitle);
    }
    // getResourceName turns the failed id into its full package:id/name form, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this NullPointerException learn only the first id, in bind's order, that
    // the layout lacks; later gaps surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
