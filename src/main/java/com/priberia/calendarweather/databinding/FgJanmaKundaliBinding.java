/*
 * Binds one inflated layout, whose root is a FrameLayout, to typed references for its buttons,
 * text fields, containers and tabs, so callers can use them without repeated id lookups. Callers
 * either inflate the layout through one of the inflate overloads, which then hand the new view to
 * bind, or pass an already inflated view to bind directly. The bind method looks up every required
 * child in a fixed order and builds the instance only when all of them are present. If one is
 * absent, it throws and names that id. After construction every reference stays fixed, because all
 * fields are final.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required child view plus the root. An instance exists only after bind
 * has found every child, so no field is ever null in a constructed object.
 */
public final class FgJanmaKundaliBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind also stores in
   * topView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, it is set once by the constructor from the matching lookup
   * in bind and is never reassigned.
   */
  @NonNull
  public final MaterialButton accessType1;

  @NonNull
  public final MaterialButton bAngarakDosha;

  @NonNull
  public final MaterialButton bArudhaLagna;

  @NonNull
  public final MaterialButton bAshtakVarga;

  @NonNull
  public final MaterialButton bAspect;

  @NonNull
  public final MaterialButton bBarsaKundli;

  @NonNull
  public final MaterialButton bCharacter;

  @NonNull
  public final MaterialButton bDashaPhala;

  /**
   * Typed as a TextView, unlike the MaterialButton fields around it, because bind looks up this id
   * as a TextView.
   */
  @NonNull
  public final TextView bDatetime;

  @NonNull
  public final MaterialButton bDetails;

  @NonNull
  public final MaterialButton bDrusti;

  @NonNull
  public final MaterialButton bFriendship;

  @NonNull
  public final MaterialButton bGajkesari;

  @NonNull
  public final MaterialButton bGanesh;

  @NonNull
  public final MaterialButton bGocharChart;

  @NonNull
  public final MaterialButton bGrahaDasha;

  @NonNull
  public final MaterialButton bGuruChandalDosha;

  @NonNull
  public final MaterialButton bJoginDasha;

  @NonNull
  public final MaterialButton bKarakansaLagna;

  @NonNull
  public final MaterialButton bKemDrumDosha;

  @NonNull
  public final MaterialButton bLagnaChart;

  @NonNull
  public final MaterialButton bLordEffect;

  @NonNull
  public final MaterialButton bMangalDosha;

  @NonNull
  public final MaterialButton bNameIni;

  @NonNull
  public final MaterialButton bNumerology;

  @NonNull
  public final MaterialButton bPanchPakshi;

  @NonNull
  public final MaterialButton bPanchPurush;

  @NonNull
  public final MaterialButton bPashtakVarga;

  @NonNull
  public final MaterialButton bPataki;

  @NonNull
  public final MaterialButton bPitruDosha;

  /**
   * Also a TextView among the b-prefixed buttons; its type must stay in step with the TextView
   * lookup of this id in bind.
   */
  @NonNull
  public final TextView bPlace;

  @NonNull
  public final MaterialButton bReport;

  @NonNull
  public final MaterialButton bSadaBala;

  @NonNull
  public final MaterialButton bSadeSati;

  @NonNull
  public final MaterialButton bSakatDosha;

  @NonNull
  public final MaterialButton bSarpaDosha;

  @NonNull
  public final MaterialButton bShodashaVarga;

  @NonNull
  public final MaterialButton bShrapitDosha;

  @NonNull
  public final MaterialButton bVargaChart;

  @NonNull
  public final TextView birthDetails;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateCntr;

  /**
   * Uses the app's MovableFloatingActionButton type, so the view inflated under this id must be an
   * instance of that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MovableFloatingActionButton history;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final LinearLayout llCntr;

  @NonNull
  public final NestedScrollView mainCntr1;

  @NonNull
  public final LinearLayout placeCntr;

  @NonNull
  public final FrameLayout premiumView;

  /**
   * Held as a FrameLayout rather than a progress widget, because bind looks this id up as a
   * FrameLayout; callers can only treat it as a container.
   */
  @NonNull
  public final FrameLayout progressBar;

  /**
   * Bound as a TabItem, so the view found under this id in the inflated tree must be a TabItem
   * instance for the lookup's cast to succeed.
   */
  @NonNull
  public final TabItem tabKundali;

  @NonNull
  public final TableLayout tabKundaliCntr;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView time;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it refers to the same
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout topView;

  /**
   * Private, so bind is the only way to create an instance. It assigns its arguments without
   * checking them, which makes bind responsible for the non-null guarantee. The argument order at
   * the call in bind must match this parameter list exactly, because neighbouring parameters share
   * types and a swap would still compile.
   */
  private FgJanmaKundaliBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton accessType1,
      @NonNull MaterialButton bAngarakDosha, @NonNull MaterialButton bArudhaLagna,
      @NonNull MaterialButton bAshtakVarga, @NonNull MaterialButton bAspect,
      @NonNull MaterialButton bBarsaKundli, @NonNull MaterialButton bCharacter,
      @NonNull MaterialButton bDashaPhala, @NonNull TextView bDatetime,
      @NonNull MaterialButton bDetails, @NonNull MaterialButton bDrusti,
      @NonNull MaterialButton bFriendship, @NonNull MaterialButton bGajkesari,
      @NonNull MaterialButton bGanesh, @NonNull MaterialButton bGocharChart,
      @NonNull MaterialButton bGrahaDasha, @NonNull MaterialButton bGuruChandalDosha,
      @NonNull MaterialButton bJoginDasha, @NonNull MaterialButton bKarakansaLagna,
      @NonNull MaterialButton bKemDrumDosha, @NonNull MaterialButton bLagnaChart,
      @NonNull MaterialButton bLordEffect, @NonNull MaterialButton bMangalDosha,
      @NonNull MaterialButton bNameIni, @NonNull MaterialButton bNumerology,
      @NonNull MaterialButton bPanchPakshi, @NonNull MaterialButton bPanchPurush,
      @NonNull MaterialButton bPashtakVarga, @NonNull MaterialButton bPataki,
      @NonNull MaterialButton bPitruDosha, @NonNull TextView bPlace,
      @NonNull MaterialButton bReport, @NonNull MaterialButton bSadaBala,
      @NonNull MaterialButton bSadeSati, @NonNull MaterialButton bSakatDosha,
      @NonNull MaterialButton bSarpaDosha, @NonNull MaterialButton bShodashaVarga,
      @NonNull MaterialButton bShrapitDosha, @NonNull MaterialButton bVargaChart,
      @NonNull TextView birthDetails, @NonNull TextView city, @NonNull TextView date,
      @NonNull LinearLayout dateCntr, @NonNull MovableFloatingActionButton history,
      @NonNull TextView latLng, @NonNull LinearLayout llCntr, @NonNull NestedScrollView mainCntr1,
      @NonNull LinearLayout placeCntr, @NonNull FrameLayout premiumView,
      @NonNull FrameLayout progressBar, @NonNull TabItem tabKundali,
      @NonNull TableLayout tabKundaliCntr, @NonNull TabLayout tabLayout, @NonNull TextView time,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.accessType1 = accessType1;
    this.bAngarakDosha = bAngarakDosha;
    this.bArudhaLagna = bArudhaLagna;
    this.bAshtakVarga = bAshtakVarga;
    this.bAspect = bAspect;
    this.bBarsaKundli = bBarsaKundli;
    this.bCharacter = bCharacter;
    this.bDashaPhala = bDashaPhala;
    this.bDatetime = bDatetime;
    this.bDetails = bDetails;
    this.bDrusti = bDrusti;
    this.bFriendship = bFriendship;
    this.bGajkesari = bGajkesari;
    this.bGanesh = bGanesh;
    this.bGocharChart = bGocharChart;
    this.bGrahaDasha = bGrahaDasha;
    this.bGuruChandalDosha = bGuruChandalDosha;
    this.bJoginDasha = bJoginDasha;
    this.bKarakansaLagna = bKarakansaLagna;
    this.bKemDrumDosha = bKemDrumDosha;
    this.bLagnaChart = bLagnaChart;
    this.bLordEffect = bLordEffect;
    this.bMangalDosha = bMangalDosha;
    this.bNameIni = bNameIni;
    this.bNumerology = bNumerology;
    this.bPanchPakshi = bPanchPakshi;
    this.bPanchPurush = bPanchPurush;
    this.bPashtakVarga = bPashtakVarga;
    this.bPataki = bPataki;
    this.bPitruDosha = bPitruDosha;
    this.bPlace = bPlace;
    this.bReport = bReport;
    this.bSadaBala = bSadaBala;
    this.bSadeSati = bSadeSati;
    this.bSakatDosha = bSakatDosha;
    this.bSarpaDosha = bSarpaDosha;
    this.bShodashaVarga = bShodashaVarga;
    this.bShrapitDosha = bShrapitDosha;
    this.bVargaChart = bVargaChart;
    this.birthDetails = birthDetails;
    this.city = city;
    this.date = date;
    this.dateCntr = dateCntr;
    this.history = history;
    this.latLng = latLng;
    this.llCntr = llCntr;
    this.mainCntr1 = mainCntr1;
    this.placeCntr = placeCntr;
    this.premiumView = premiumView;
    this.progressBar = progressBar;
    this.tabKundali = tabKundali;
    this.tabKundaliCntr = tabKundaliCntr;
    this.tabLayout = tabLayout;
    this.time = time;
    this.topView = topView;
  }

  /**
   * Returns the stored root, the same view that was passed to bind; the ViewBinding interface
   * needs it so callers can attach or display the whole layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is passed, LayoutInflater cannot
   * build layout params for the root from its XML attributes, so a caller adding the root
   * somewhere later may need to supply them.
   */
  @NonNull
  public static FgJanmaKundaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise the addView call
   * below fails with a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FgJanmaKundaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked for it. With true,
    // LayoutInflater would return the parent rather than the new root, and bind needs the layout's
    // own root. The parent is still passed so the root gets layout params built for that parent.
    View root = inflater.inflate(ResourceIds.layout.fg_janma_kundali, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the result the same as attaching during inflation,
      // while still giving bind the layout root.
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order, then casts rootView itself to
   * FrameLayout. It returns a complete binding or throws; it never returns null. The lookups do
   * not change the view tree, so calling bind twice on the same root yields two bindings that
   * refer to the same views.
   */
  @NonNull
  public static FgJanmaKundaliBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the child
    // that was not found.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping construction and falling
    // through to the error code after the block. The only normal exit is the return inside.
    missingId: {
      // Lookups stop at the first miss. For example, if b_aspect were absent, the first four views
      // would be found, id would then be set to b_aspect, the null check would break, and the
      // exception would name b_aspect, not any later id.
      id = ResourceIds.id.access_type1;
      // findChildViewById searches below rootView and returns null when no view has this id. Its
      // result is generic, so if the view found has a different class, the assignment throws a
      // ClassCastException instead of giving null.
      MaterialButton accessType1 = ViewBindings.findChildViewById(rootView, id);
      if (accessType1 == null) {
        break missingId;
      }

      id = ResourceIds.id.b_angarak_dosha;
      MaterialButton bAngarakDosha = ViewBindings.findChildViewById(rootView, id);
      if (bAngarakDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_arudha_lagna;
      MaterialButton bArudhaLagna = ViewBindings.findChildViewById(rootView, id);
      if (bArudhaLagna == null) {
        break missingId;
      }

      id = ResourceIds.id.b_ashtak_varga;
      MaterialButton bAshtakVarga = ViewBindings.findChildViewById(rootView, id);
      if (bAshtakVarga == null) {
        break missingId;
      }

      id = ResourceIds.id.b_aspect;
      MaterialButton bAspect = ViewBindings.findChildViewById(rootView, id);
      if (bAspect == null) {
        break missingId;
      }

      id = ResourceIds.id.b_barsa_kundli;
      MaterialButton bBarsaKundli = ViewBindings.findChildViewById(rootView, id);
      if (bBarsaKundli == null) {
        break missingId;
      }

      id = ResourceIds.id.b_character;
      MaterialButton bCharacter = ViewBindings.findChildViewById(rootView, id);
      if (bCharacter == null) {
        break missingId;
      }

      id = ResourceIds.id.b_dasha_phala;
      MaterialButton bDashaPhala = ViewBindings.findChildViewById(rootView, id);
      if (bDashaPhala == null) {
        break missingId;
      }

      // Looked up as a TextView; the matching field and constructor parameter use the same type,
      // and the three must change together.
      id = ResourceIds.id.b_datetime;
      TextView bDatetime = ViewBindings.findChildViewById(rootView, id);
      if (bDatetime == null) {
        break missingId;
      }

      id = ResourceIds.id.b_details;
      MaterialButton bDetails = ViewBindings.findChildViewById(rootView, id);
      if (bDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.b_drusti;
      MaterialButton bDrusti = ViewBindings.findChildViewById(rootView, id);
      if (bDrusti == null) {
        break missingId;
      }

      id = ResourceIds.id.b_friendship;
      MaterialButton bFriendship = ViewBindings.findChildViewById(rootView, id);
      if (bFriendship == null) {
        break missingId;
      }

      id = ResourceIds.id.b_gajkesari;
      MaterialButton bGajkesari = ViewBindings.findChildViewById(rootView, id);
      if (bGajkesari == null) {
        break missingId;
      }

      id = ResourceIds.id.b_ganesh;
      MaterialButton bGanesh = ViewBindings.findChildViewById(rootView, id);
      if (bGanesh == null) {
        break missingId;
      }

      id = ResourceIds.id.b_gochar_chart;
      MaterialButton bGocharChart = ViewBindings.findChildViewById(rootView, id);
      if (bGocharChart == null) {
        break missingId;
      }

      id = ResourceIds.id.b_graha_dasha;
      MaterialButton bGrahaDasha = ViewBindings.findChildViewById(rootView, id);
      if (bGrahaDasha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_guru_chandal_dosha;
      MaterialButton bGuruChandalDosha = ViewBindings.findChildViewById(rootView, id);
      if (bGuruChandalDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_jogin_dasha;
      MaterialButton bJoginDasha = ViewBindings.findChildViewById(rootView, id);
      if (bJoginDasha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_karakansa_lagna;
      MaterialButton bKarakansaLagna = ViewBindings.findChildViewById(rootView, id);
      if (bKarakansaLagna == null) {
        break missingId;
      }

      id = ResourceIds.id.b_kem_drum_dosha;
      MaterialButton bKemDrumDosha = ViewBindings.findChildViewById(rootView, id);
      if (bKemDrumDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_lagna_chart;
      MaterialButton bLagnaChart = ViewBindings.findChildViewById(rootView, id);
      if (bLagnaChart == null) {
        break missingId;
      }

      id = ResourceIds.id.b_lord_effect;
      MaterialButton bLordEffect = ViewBindings.findChildViewById(rootView, id);
      if (bLordEffect == null) {
        break missingId;
      }

      id = ResourceIds.id.b_mangal_dosha;
      MaterialButton bMangalDosha = ViewBindings.findChildViewById(rootView, id);
      if (bMangalDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_name_ini;
      MaterialButton bNameIni = ViewBindings.findChildViewById(rootView, id);
      if (bNameIni == null) {
        break missingId;
      }

      id = ResourceIds.id.b_numerology;
      MaterialButton bNumerology = ViewBindings.findChildViewById(rootView, id);
      if (bNumerology == null) {
        break missingId;
      }

      id = ResourceIds.id.b_panch_pakshi;
      MaterialButton bPanchPakshi = ViewBindings.findChildViewById(rootView, id);
      if (bPanchPakshi == null) {
        break missingId;
      }

      id = ResourceIds.id.b_panch_purush;
      MaterialButton bPanchPurush = ViewBindings.findChildViewById(rootView, id);
      if (bPanchPurush == null) {
        break missingId;
      }

      id = ResourceIds.id.b_pashtak_varga;
      MaterialButton bPashtakVarga = ViewBindings.findChildViewById(rootView, id);
      if (bPashtakVarga == null) {
        break missingId;
      }

      id = ResourceIds.id.b_pataki;
      MaterialButton bPataki = ViewBindings.findChildViewById(rootView, id);
      if (bPataki == null) {
        break missingId;
      }

      id = ResourceIds.id.b_pitru_dosha;
      MaterialButton bPitruDosha = ViewBindings.findChildViewById(rootView, id);
      if (bPitruDosha == null) {
        break missingId;
      }

      // Another TextView lookup among the button ids; a MaterialButton placed under this id would
      // still pass, because MaterialButton extends TextView.
      id = ResourceIds.id.b_place;
      TextView bPlace = ViewBindings.findChildViewById(rootView, id);
      if (bPlace == null) {
        break missingId;
      }

      id = ResourceIds.id.b_report;
      MaterialButton bReport = ViewBindings.findChildViewById(rootView, id);
      if (bReport == null) {
        break missingId;
      }

      id = ResourceIds.id.b_sada_bala;
      MaterialButton bSadaBala = ViewBindings.findChildViewById(rootView, id);
      if (bSadaBala == null) {
        break missingId;
      }

      id = ResourceIds.id.b_sade_sati;
      MaterialButton bSadeSati = ViewBindings.findChildViewById(rootView, id);
      if (bSadeSati == null) {
        break missingId;
      }

      id = ResourceIds.id.b_sakat_dosha;
      MaterialButton bSakatDosha = ViewBindings.findChildViewById(rootView, id);
      if (bSakatDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_sarpa_dosha;
      MaterialButton bSarpaDosha = ViewBindings.findChildViewById(rootView, id);
      if (bSarpaDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_shodasha_varga;
      MaterialButton bShodashaVarga = ViewBindings.findChildViewById(rootView, id);
      if (bShodashaVarga == null) {
        break missingId;
      }

      id = ResourceIds.id.b_shrapit_dosha;
      MaterialButton bShrapitDosha = ViewBindings.findChildViewById(rootView, id);
      if (bShrapitDosha == null) {
        break missingId;
      }

      id = ResourceIds.id.b_varga_chart;
      MaterialButton bVargaChart = ViewBindings.findChildViewById(rootView, id);
      if (bVargaChart == null) {
        break missingId;
      }

      id = ResourceIds.id.birthDetails;
      TextView birthDetails = ViewBindings.findChildViewById(rootView, id);
      if (birthDetails == null) {
        break missingId;
      }

      id = ResourceIds.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = ResourceIds.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.id.dateCntr;
      LinearLayout dateCntr = ViewBindings.findChildViewById(rootView, id);
      if (dateCntr == null) {
        break missingId;
      }

      // The cast here needs the app's own MovableFloatingActionButton class, not a plain floating
      // action button.
      id = ResourceIds.id.history;
      MovableFloatingActionButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = ResourceIds.id.latLng;
      TextView latLng = ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = ResourceIds.id.llCntr;
      LinearLayout llCntr = ViewBindings.findChildViewById(rootView, id);
      if (llCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.mainCntr1;
      NestedScrollView mainCntr1 = ViewBindings.findChildViewById(rootView, id);
      if (mainCntr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.placeCntr;
      LinearLayout placeCntr = ViewBindings.findChildViewById(rootView, id);
      if (placeCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_view;
      FrameLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // Only the FrameLayout type is required here, so any FrameLayout, or any subclass of it,
      // under this id is accepted.
      id = ResourceIds.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_kundali;
      TabItem tabKundali = ViewBindings.findChildViewById(rootView, id);
      if (tabKundali == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_kundali_cntr;
      TableLayout tabKundaliCntr = ViewBindings.findChildViewById(rootView, id);
      if (tabKundaliCntr == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last id lookup; if this one passes, every required child has been found.
      id = ResourceIds.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Done after all lookups, so a root that is not a FrameLayout throws a ClassCastException
      // only once every child id has been found.
      FrameLayout topView = (FrameLayout) rootView;

      // The root is cast again for the first argument, so rootView and topView end up as the same
      // reference.
      return new FgJanmaKundaliBinding((FrameLayout) rootView, accessType1, bAngarakDosha,
          bArudhaLagna, bAshtakVarga, bAspect, bBarsaKundli, bCharacter, bDashaPhala, bDatetime,
          bDetails, bDrusti, bFriendship, bGajkesari, bGanesh, bGocharChart, bGrahaDasha,
          bGuruChandalDosha, bJoginDasha, bKarakansaLagna, bKemDrumDosha, bLagnaChart, bLordEffect,
          bMangalDosha, bNameIni, bNumerology, bPanchPakshi, bPanchPurush, bPashtakVarga, bPataki,
          bPitruDosha, bPlace, bReport, bSadaBala, bSadeSati, bSakatDosha, bSarpaDosha,
          bShodashaVarga, bShrapitDosha, bVargaChart, birthDetails, city, date, dateCntr, history,
          latLng, llCntr, mainCntr1, placeCntr, premiumView, progressBar, tabKundali,
          tabKundaliCntr, tabLayout, time, topView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:type/entry, so the message is readable. This call throws a
    // NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null contract; the message carries
    // the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
