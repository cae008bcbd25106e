/*
 * Turns the fg_birth_details layout into one object whose fields point at its tables and title
 * text views, so callers look each view up only once. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds every child by id, casts it to the declared type and
 * passes all of them to the private constructor. A binding is created only when every child is
 * present with the expected type; otherwise bind throws before any object exists. The root
 * NestedScrollView serves both as getRoot() and as mainCntr1.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and refers to a view inside the tree held by rootView, so one binding
 * belongs to one inflated layout and must be rebuilt if the layout is inflated again.
 */
public final class FgBirthDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TableLayout birthTable;

  @NonNull
  public final TextView dashaRem;

  @NonNull
  public final TableLayout dashaTable;

  @NonNull
  public final TextView dashaTitle;

  @NonNull
  public final NestedScrollView mainCntr1;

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
  public final TableLayout planetAtSunriseTable;

  @NonNull
  public final TextView planetAtSunriseTitle;

  @NonNull
  public final TableLayout shadhaNadiTable;

  @NonNull
  public final TextView shadhaNadiTitle;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final TableLayout upaGrahaTable;

  @NonNull
  public final TextView upaGrahaTableTitle;

  /**
   * Private so that bind is the only caller; it stores the references as given and performs no
   * checks, relying on bind to have rejected any absent view.
   */
  private FgBirthDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TableLayout birthTable,
      @NonNull TextView dashaRem, @NonNull TableLayout dashaTable, @NonNull TextView dashaTitle,
      @NonNull NestedScrollView mainCntr1, @NonNull TableLayout navTaraTable,
      @NonNull TextView navTaraTitle, @NonNull TableLayout panchaPakshiTable,
      @NonNull TextView panchaPakshiTitle, @NonNull TableLayout panchangAtSunriseTable,
      @NonNull TextView panchangAtSunriseTitle, @NonNull TableLayout planetAtSunriseTable,
      @NonNull TextView planetAtSunriseTitle, @NonNull TableLayout shadhaNadiTable,
      @NonNull TextView shadhaNadiTitle, @NonNull TableLayout tableLayout1,
      @NonNull TableLayout tableLayout2, @NonNull TextView tableTitle,
      @NonNull TableLayout upaGrahaTable, @NonNull TextView upaGrahaTableTitle) {
    this.rootView = rootView;
    this.birthTable = birthTable;
    this.dashaRem = dashaRem;
    this.dashaTable = dashaTable;
    this.dashaTitle = dashaTitle;
    this.mainCntr1 = mainCntr1;
    this.navTaraTable = navTaraTable;
    this.navTaraTitle = navTaraTitle;
    this.panchaPakshiTable = panchaPakshiTable;
    this.panchaPakshiTitle = panchaPakshiTitle;
    this.panchangAtSunriseTable = panchangAtSunriseTable;
    this.panchangAtSunriseTitle = panchangAtSunriseTitle;
    this.planetAtSunriseTable = planetAtSunriseTable;
    this.planetAtSunriseTitle = planetAtSunriseTitle;
    this.shadhaNadiTable = shadhaNadiTable;
    this.shadhaNadiTitle = shadhaNadiTitle;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.tableTitle = tableTitle;
    this.upaGrahaTable = upaGrahaTable;
    this.upaGrahaTableTitle = upaGrahaTableTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as NestedScrollView rather than View, narrowing the return type that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FgBirthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is returned detached and without layout
    // parameters from a container; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent, when given, only supplies layout parameters.
    // Attaching happens through addView below, so the value handed to bind is always the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fg_birth_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgBirthDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. At that moment id
    // still holds the id that was just tried, which is how the message names the right view.
    missingId: {
      id = R.id.birthTable;
      // findChildViewById searches the views below rootView; the cast throws ClassCastException if
      // a view with this id exists but is not a TableLayout.
      TableLayout birthTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthTable == null) {
        break missingId;
      }

      id = R.id.dashaRem;
      TextView dashaRem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaRem == null) {
        break missingId;
      }

      id = R.id.dashaTable;
      TableLayout dashaTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      // Lookups run in alphabetical order of field name, so if both dashaTable and navTaraTable
      // are absent, the message names dashaTable and the later lookups never run.
      if (dashaTable == null) {
        break missingId;
      }

      id = R.id.dashaTitle;
      TextView dashaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashaTitle == null) {
        break missingId;
      }

      // mainCntr1 is not searched for: the root itself is cast. A layout whose root is not a
      // NestedScrollView therefore fails here with ClassCastException, after the four lookups
      // above have already succeeded.
      NestedScrollView mainCntr1 = (NestedScrollView) rootView;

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
      TableLayout panchangAtSunriseTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (panchangAtSunriseTable == null) {
        break missingId;
      }

      id = R.id.panchangAtSunriseTitle;
      TextView panchangAtSunriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panchangAtSunriseTitle == null) {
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

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableTitle;
      TextView tableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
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

      // Reached only if every lookup succeeded; rootView is cast again for the root argument,
      // giving the same reference that mainCntr1 already holds.
      return new FgBirthDetailsBinding((NestedScrollView) rootView, birthTable, dashaRem,
          dashaTable, dashaTitle, mainCntr1, navTaraTable, navTaraTitle, panchaPakshiTable,
          panchaPakshiTitle, panchangAtSunriseTable, panchangAtSunriseTitle, planetAtSunriseTable,
          planetAtSunriseTitle, shadhaNadiTable, shadhaNadiTitle, tableLayout1, tableLayout2,
          tableTitle, upaGrahaTable, upaGrahaTableTitle);
    }
    // getResourceName converts the numeric id into its full package:type/entry name so the message
    // is readable. A NullPointerException is thrown rather than a partial binding returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
