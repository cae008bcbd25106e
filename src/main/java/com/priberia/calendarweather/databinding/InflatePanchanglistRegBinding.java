/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each view
 * without looking it up again. Either inflate overload reads
 * ResourceIds.layout.inflate_panchanglist_reg and passes the resulting root to bind. bind resolves
 * every required child id in a fixed order, casts each view to its expected type and hands them
 * all to the private constructor. If any id has no matching view, bind stops at that id and throws
 * a NullPointerException naming the resource, so a binding object exists only when every field was
 * found. getRoot exposes the scroll view that was bound.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.MovableFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable. Every field is final and is assigned once by the private constructor,
 * and only bind calls that constructor. bind calls it only after all of its null checks pass, so
 * no public field of a constructed binding is ever null. The class is final, so no subclass can
 * add views or weaken this guarantee.
 */
public final class InflatePanchanglistRegBinding {

    /**
     * The root of the bound hierarchy, cast from the View given to bind. It is private and reached
     * through getRoot, and every other field refers to a view found beneath it.
     */
    private final NestedScrollView rootView;

    /**
     * Fields are declared in the same order as bind looks them up and as the constructor takes
     * them. Keeping the three orders aligned makes a missing or swapped entry easy to spot. Each
     * public field holds the view found under rootView for its matching ResourceIds.id entry. It
     * is typed as the class bind casts it to, so callers can use TextView or LinearLayout methods
     * on it directly.
     */
    public final TextView agnivasaTxt;

    public final TextView auspiciousTimings;

    public final TextView badravasaTxt;

    public final TextView chandrashuddhi;

    public final TextView chandravasaTxt;

    /**
     * bind casts the view found for this id to LinearLayout. The layout must declare a
     * LinearLayout or a subclass here, or the cast throws ClassCastException before any binding is
     * built.
     */
    public final LinearLayout cntr4;

    public final LinearLayout cntr41;

    public final LinearLayout cntr411;

    public final LinearLayout cntr5;

    public final LinearLayout cntr6;

    public final LinearLayout cntr7;

    public final LinearLayout cntr8;

    /**
     * Set only from the dateTxt id lookup in bind. Like every field, it is non-null in any binding
     * that bind returns.
     */
    public final TextView dateTxt;

    /**
     * The divider fields are typed as plain View because bind applies no cast to them. Any view
     * class declared for these ids is accepted.
     */
    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final View divider8;

    public final View dividerBhadra;

    public final TextView fest1;

    /**
     * Typed as the project's MovableFloatingActionButton. The layout must declare that class or a
     * subclass for floating_action_button, or the cast in bind throws ClassCastException.
     */
    public final MovableFloatingActionButton floatingActionButton;

    public final TextView food;

    /**
     * The ghata fields are consecutive TextViews, declared and looked up in the same order. If
     * several are absent, bind reports the first of them in that order.
     */
    public final TextView ghataBar;

    public final TextView ghataChandra;

    public final TextView ghataJoga;

    public final TextView ghataKaran;

    public final TextView ghataMasa;

    public final TextView ghataNakshatra;

    public final TextView ghataTithi;

    public final TextView grahakuta;

    public final TextView homahutiTxt;

    public final TextView inauspiciousTimings;

    public final TextView jogin;

    public final TextView joginHelp;

    public final TextView kumbhaChakraTxt;

    public final TextView kundaliInfo;

    public final TextView lagnaTimings;

    public final TextView lagnaTitle;

    public final LinearLayout mainCntr;

    /**
     * The title view and the content view are separate ids. Both must exist in the layout, or bind
     * fails at whichever one is missing first.
     */
    public final TextView muhurta;

    public final TextView muhurtaTitle;

    public final LinearLayout nivasCntr;

    public final View nivasDivider;

    public final TextView otherJogaTitle;

    public final TextView otherJogaTxt;

    /**
     * Two fields of the same type sit next to each other. Swapping their arguments in the
     * constructor call would still compile, so their order in bind and in the constructor must
     * match the field names.
     */
    public final LinearLayout planetInfoCntr1;

    public final LinearLayout planetInfoCntr2;

    public final TextView planetInfoTitle;

    /**
     * ps1 to ps5 are separate TextViews, each with its own id lookup in bind. None shares a view
     * with another.
     */
    public final TextView ps1;

    public final TextView ps2;

    public final TextView ps3;

    public final TextView ps4;

    public final TextView ps5;

    public final TextView puskar;

    public final TextView rahuvasaTxt;

    public final TextView rajadarsan;

    public final TextView sarana;

    public final TextView shivavasaTxt;

    public final TextView shool1Txt;

    public final TextView shool2Txt;

    public final TextView shraddha;

    public final TextView shubhakama;

    public final TextView shubhakamalist;

    public final LinearLayout shuvaAshuvaCntr;

    public final TextView shuvaAshuvaCntrTitle;

    public final TextView starPadaTxt;

    public final TextView sunSignTxt;

    public final TextView sunStarPadaTxt;

    public final TextView sunStarTxt;

    /**
     * Like the other containers, this field is never null in a constructed binding. Callers may
     * change its visibility or children without a null check.
     */
    public final LinearLayout sunmoonCntr;

    public final TextView tajya;

    public final TextView tarashuddhi;

    /**
     * The txt fields follow the string order of their names, not numeric order. So txt10 and
     * txt101 come before txt3, and txt91 comes last. This order only decides which missing id is
     * reported first.
     */
    public final TextView txt10;

    public final TextView txt101;

    public final TextView txt16;

    public final TextView txt18;

    public final TextView txt19;

    public final TextView txt20;

    public final TextView txt21;

    public final TextView txt22;

    public final TextView txt24;

    public final TextView txt241;

    public final TextView txt25;

    public final TextView txt26;

    public final TextView txt27;

    public final TextView txt271;

    public final TextView txt272;

    public final TextView txt273;

    public final TextView txt274;

    public final TextView txt275;

    public final TextView txt28;

    public final TextView txt29;

    public final TextView txt3;

    public final TextView txt30;

    public final TextView txt31;

    public final TextView txt32;

    public final TextView txt33;

    public final TextView txt4;

    public final TextView txt5;

    public final TextView txt6;

    public final TextView txt7;

    public final TextView txt8;

    public final TextView txt9;

    public final TextView txt91;

    /**
     * Takes rootView plus one argument per field, in the same order as bind passes them, and
     * stores each one unchanged. It makes no checks of its own, which is why it is private and
     * reached only through bind after every lookup has succeeded. Adding a view means adding a
     * field, a parameter here, an assignment below, and a lookup plus argument in bind, all at
     * matching positions. Many parameters share the type TextView, so a swapped pair would still
     * compile and silently bind the wrong views.
     */
    private InflatePanchanglistRegBinding(NestedScrollView rootView, TextView agnivasaTxt,
            TextView auspiciousTimings, TextView badravasaTxt, TextView chandrashuddhi,
            TextView chandravasaTxt, LinearLayout cntr4, LinearLayout cntr41,
            LinearLayout cntr411, LinearLayout cntr5, LinearLayout cntr6,
            LinearLayout cntr7, LinearLayout cntr8, TextView dateTxt,
            View divider4, View divider5, View divider6, View divider8,
            View dividerBhadra, TextView fest1,
            MovableFloatingActionButton floatingActionButton, TextView food,
            TextView ghataBar, TextView ghataChandra, TextView ghataJoga,
            TextView ghataKaran, TextView ghataMasa, TextView ghataNakshatra,
            TextView ghataTithi, TextView grahakuta, TextView homahutiTxt,
            TextView inauspiciousTimings, TextView jogin, TextView joginHelp,
            TextView kumbhaChakraTxt, TextView kundaliInfo, TextView lagnaTimings,
            TextView lagnaTitle, LinearLayout mainCntr, TextView muhurta,
            TextView muhurtaTitle, LinearLayout nivasCntr, View nivasDivider,
            TextView otherJogaTitle, TextView otherJogaTxt,
            LinearLayout planetInfoCntr1, LinearLayout planetInfoCntr2,
            TextView planetInfoTitle, TextView ps1, TextView ps2,
            TextView ps3, TextView ps4, TextView ps5, TextView puskar,
            TextView rahuvasaTxt, TextView rajadarsan, TextView sarana,
            TextView shivavasaTxt, TextView shool1Txt, TextView shool2Txt,
            TextView shraddha, TextView shubhakama, TextView shubhakamalist,
            LinearLayout shuvaAshuvaCntr, TextView shuvaAshuvaCntrTitle,
            TextView starPadaTxt, TextView sunSignTxt, TextView sunStarPadaTxt,
            TextView sunStarTxt, LinearLayout sunmoonCntr, TextView tajya,
            TextView tarashuddhi, TextView txt10, TextView txt101,
            TextView txt16, TextView txt18, TextView txt19, TextView txt20,
            TextView txt21, TextView txt22, TextView txt24,
            TextView txt241, TextView txt25, TextView txt26,
            TextView txt27, TextView txt271, TextView txt272,
            TextView txt273, TextView txt274, TextView txt275,
            TextView txt28, TextView txt29, TextView txt3, TextView txt30,
            TextView txt31, TextView txt32, TextView txt33, TextView txt4,
            TextView txt5, TextView txt6, TextView txt7, TextView txt8,
            TextView txt9, TextView txt91) {
        // Stored without a null check. bind has already used it for every lookup and cast it to
        // NestedScrollView before calling here.
        this.rootView = rootView;
        this.agnivasaTxt = agnivasaTxt;
        this.auspiciousTimings = auspiciousTimings;
        this.badravasaTxt = badravasaTxt;
        this.chandrashuddhi = chandrashuddhi;
        this.chandravasaTxt = chandravasaTxt;
        this.cntr4 = cntr4;
        this.cntr41 = cntr41;
        this.cntr411 = cntr411;
        this.cntr5 = cntr5;
        this.cntr6 = cntr6;
        this.cntr7 = cntr7;
        this.cntr8 = cntr8;
        this.dateTxt = dateTxt;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider8 = divider8;
        this.dividerBhadra = dividerBhadra;
        this.fest1 = fest1;
        this.floatingActionButton = floatingActionButton;
        this.food = food;
        this.ghataBar = ghataBar;
        this.ghataChandra = ghataChandra;
        this.ghataJoga = ghataJoga;
        this.ghataKaran = ghataKaran;
        this.ghataMasa = ghataMasa;
        this.ghataNakshatra = ghataNakshatra;
        this.ghataTithi = ghataTithi;
        this.grahakuta = grahakuta;
        this.homahutiTxt = homahutiTxt;
        this.inauspiciousTimings = inauspiciousTimings;
        this.jogin = jogin;
        this.joginHelp = joginHelp;
        this.kumbhaChakraTxt = kumbhaChakraTxt;
        this.kundaliInfo = kundaliInfo;
        this.lagnaTimings = lagnaTimings;
        this.lagnaTitle = lagnaTitle;
        this.mainCntr = mainCntr;
        this.muhurta = muhurta;
        this.muhurtaTitle = muhurtaTitle;
        this.nivasCntr = nivasCntr;
        this.nivasDivider = nivasDivider;
        this.otherJogaTitle = otherJogaTitle;
        this.otherJogaTxt = otherJogaTxt;
        this.planetInfoCntr1 = planetInfoCntr1;
        this.planetInfoCntr2 = planetInfoCntr2;
        this.planetInfoTitle = planetInfoTitle;
        this.ps1 = ps1;
        this.ps2 = ps2;
        this.ps3 = ps3;
        this.ps4 = ps4;
        this.ps5 = ps5;
        this.puskar = puskar;
        this.rahuvasaTxt = rahuvasaTxt;
        this.rajadarsan = rajadarsan;
        this.sarana = sarana;
        this.shivavasaTxt = shivavasaTxt;
        this.shool1Txt = shool1Txt;
        this.shool2Txt = shool2Txt;
        this.shraddha = shraddha;
        this.shubhakama = shubhakama;
        this.shubhakamalist = shubhakamalist;
        this.shuvaAshuvaCntr = shuvaAshuvaCntr;
        this.shuvaAshuvaCntrTitle = shuvaAshuvaCntrTitle;
        this.starPadaTxt = starPadaTxt;
        this.sunSignTxt = sunSignTxt;
        this.sunStarPadaTxt = sunStarPadaTxt;
        this.sunStarTxt = sunStarTxt;
        this.sunmoonCntr = sunmoonCntr;
        this.tajya = tajya;
        this.tarashuddhi = tarashuddhi;
        this.txt10 = txt10;
        this.txt101 = txt101;
        this.txt16 = txt16;
        this.txt18 = txt18;
        this.txt19 = txt19;
        this.txt20 = txt20;
        this.txt21 = txt21;
        this.txt22 = txt22;
        this.txt24 = txt24;
        this.txt241 = txt241;
        this.txt25 = txt25;
        this.txt26 = txt26;
        this.txt27 = txt27;
        this.txt271 = txt271;
        this.txt272 = txt272;
        this.txt273 = txt273;
        this.txt274 = txt274;
        this.txt275 = txt275;
        this.txt28 = txt28;
        this.txt29 = txt29;
        this.txt3 = txt3;
        this.txt30 = txt30;
        this.txt31 = txt31;
        this.txt32 = txt32;
        this.txt33 = txt33;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txt9 = txt9;
        // The last assignment. The parameter list and bind's argument list both end with txt91, so
        // the positions stay aligned through to the end.
        this.txt91 = txt91;
    }

    /**
     * Returns the same NestedScrollView that bind received, not a copy or a new inflation. Every
     * view reachable through the public fields is a descendant of it.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root element's layout attributes
     * therefore produce no LayoutParams, and the caller must add getRoot() to a hierarchy itself.
     */
    public static InflatePanchanglistRegBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true the new root is
     * also added to parent, so parent must then be non-null or the addView call throws
     * NullPointerException.
     */
    public static InflatePanchanglistRegBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attaching is wanted. parent, if given, still
        // supplies LayoutParams for the new root, and the explicit addView below does the
        // attaching. With true, inflate would return parent instead of the new root, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(ResourceIds.layout.inflate_panchanglist_reg, parent, false);
        // The root is added as the last child of parent before binding. So when attachToParent is
        // true, the returned binding already describes a view that sits in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw here. If attachToParent was true, the root has
        // already been added to parent by then.
        return bind(root);
    }

    /**
     * Looks up every required child of rootView by id, in a fixed order, and returns a binding
     * only if all of them exist. Each found view is cast to its field type right after lookup, so
     * a view of the wrong class fails with ClassCastException at that id. An absent view instead
     * ends the labelled block and leads to the NullPointerException below. rootView itself must be
     * a NestedScrollView, or the final cast throws even after every lookup succeeds.
     */
    public static InflatePanchanglistRegBinding bind(View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // A labelled block rather than a loop. Each break jumps straight past the return to the
        // error path, skipping every lookup after the failing one.
        missingId: {
            // Example: if agnivasa_txt is found but auspicious_timings is not, id is reassigned at
            // the next step and that lookup yields null. The break then fires, and the thrown
            // message names auspicious_timings, not agnivasa_txt.
            id = ResourceIds.id.agnivasa_txt;
            // ViewBindings.findChildViewById searches the descendants of rootView for this id and
            // returns null when none matches. It does not match rootView itself, and a rootView
            // that is not a ViewGroup makes every lookup null, so the first id is the one
            // reported.
            TextView agnivasaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agnivasaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.auspicious_timings;
            TextView auspiciousTimings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (auspiciousTimings == null) {
                break missingId;
            }

            id = ResourceIds.id.badravasa_txt;
            TextView badravasaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badravasaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.chandrashuddhi;
            TextView chandrashuddhi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chandrashuddhi == null) {
                break missingId;
            }

            id = ResourceIds.id.chandravasa_txt;
            TextView chandravasaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chandravasaTxt == null) {
                break missingId;
            }

            // The cast to LinearLayout runs before the null check. Casting null succeeds in Java,
            // so an absent view still reaches the break instead of throwing here.
            id = ResourceIds.id.cntr4;
            LinearLayout cntr4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr4 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr41;
            LinearLayout cntr41 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr41 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr411;
            LinearLayout cntr411 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr411 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr5;
            LinearLayout cntr5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr5 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr6;
            LinearLayout cntr6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr6 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr7;
            LinearLayout cntr7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr7 == null) {
                break missingId;
            }

            id = ResourceIds.id.cntr8;
            LinearLayout cntr8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cntr8 == null) {
                break missingId;
            }

            // This id is written in camel case in ResourceIds.id, while many others use
            // underscores. The reference here must match that entry exactly, whatever the field is
            // called.
            id = ResourceIds.id.dateTxt;
            TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.divider4;
            // No cast is needed because findChildViewById already returns View, which is the field
            // type for the dividers.
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = ResourceIds.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = ResourceIds.id.divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = ResourceIds.id.divider8;
            View divider8 = ViewBindings.findChildViewById(rootView, id);
            if (divider8 == null) {
                break missingId;
            }

            id = ResourceIds.id.divider_bhadra;
            View dividerBhadra = ViewBindings.findChildViewById(rootView, id);
            if (dividerBhadra == null) {
                break missingId;
            }

            id = ResourceIds.id.fest1;
            TextView fest1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fest1 == null) {
                break missingId;
            }

            id = ResourceIds.id.floating_action_button;
            // The cast requires the declared view to be a MovableFloatingActionButton or a
            // subclass. Any other non-null view under this id throws ClassCastException here
            // instead of reaching the null check.
            MovableFloatingActionButton floatingActionButton = (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = ResourceIds.id.food;
            TextView food = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (food == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataBar;
            TextView ghataBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataBar == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataChandra;
            TextView ghataChandra = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataChandra == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataJoga;
            TextView ghataJoga = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataJoga == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataKaran;
            TextView ghataKaran = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataKaran == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataMasa;
            TextView ghataMasa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataMasa == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataNakshatra;
            TextView ghataNakshatra = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataNakshatra == null) {
                break missingId;
            }

            id = ResourceIds.id.ghataTithi;
            TextView ghataTithi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ghataTithi == null) {
                break missingId;
            }

            id = ResourceIds.id.grahakuta;
            TextView grahakuta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (grahakuta == null) {
                break missingId;
            }

            id = ResourceIds.id.homahuti_txt;
            TextView homahutiTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (homahutiTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.inauspicious_timings;
            TextView inauspiciousTimings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inauspiciousTimings == null) {
                break missingId;
            }

            id = ResourceIds.id.jogin;
            TextView jogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (jogin == null) {
                break missingId;
            }

            id = ResourceIds.id.jogin_help;
            TextView joginHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (joginHelp == null) {
                break missingId;
            }

            id = ResourceIds.id.kumbha_chakra_txt;
            TextView kumbhaChakraTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (kumbhaChakraTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.kundali_info;
            TextView kundaliInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (kundaliInfo == null) {
                break missingId;
            }

            id = ResourceIds.id.lagna_timings;
            TextView lagnaTimings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lagnaTimings == null) {
                break missingId;
            }

            id = ResourceIds.id.lagna_title;
            TextView lagnaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lagnaTitle == null) {
                break missingId;
            }

            // Every lookup searches from rootView, not from a container found earlier. So a view
            // is found wherever it sits below the root, inside mainCntr or not.
            id = ResourceIds.id.mainCntr;
            LinearLayout mainCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.muhurta;
            TextView muhurta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (muhurta == null) {
                break missingId;
            }

            id = ResourceIds.id.muhurta_title;
            TextView muhurtaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (muhurtaTitle == null) {
                break missingId;
            }

            // nivas_cntr and the nivasDivider lookup that follows use different naming styles in
            // ResourceIds.id. Each reference must match its own entry.
            id = ResourceIds.id.nivas_cntr;
            LinearLayout nivasCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nivasCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.nivasDivider;
            View nivasDivider = ViewBindings.findChildViewById(rootView, id);
            if (nivasDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.other_joga_title;
            TextView otherJogaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (otherJogaTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.other_joga_txt;
            TextView otherJogaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (otherJogaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.planetInfoCntr1;
            LinearLayout planetInfoCntr1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (planetInfoCntr1 == null) {
                break missingId;
            }

            id = ResourceIds.id.planetInfoCntr2;
            LinearLayout planetInfoCntr2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (planetInfoCntr2 == null) {
                break missingId;
            }

            id = ResourceIds.id.planet_info_title;
            TextView planetInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (planetInfoTitle == null) {
                break missingId;
            }

            // ps1 to ps5 are checked in ascending order. If several are absent, only the first
            // missing one is reported, because the break leaves the block at once.
            id = ResourceIds.id.ps1;
            TextView ps1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ps1 == null) {
                break missingId;
            }

            id = ResourceIds.id.ps2;
            TextView ps2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ps2 == null) {
                break missingId;
            }

            id = ResourceIds.id.ps3;
            TextView ps3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ps3 == null) {
                break missingId;
            }

            id = ResourceIds.id.ps4;
            TextView ps4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ps4 == null) {
                break missingId;
            }

            id = ResourceIds.id.ps5;
            TextView ps5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ps5 == null) {
                break missingId;
            }

            id = ResourceIds.id.puskar;
            TextView puskar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (puskar == null) {
                break missingId;
            }

            id = ResourceIds.id.rahuvasa_txt;
            TextView rahuvasaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rahuvasaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.rajadarsan;
            TextView rajadarsan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rajadarsan == null) {
                break missingId;
            }

            id = ResourceIds.id.sarana;
            TextView sarana = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sarana == null) {
                break missingId;
            }

            id = ResourceIds.id.shivavasa_txt;
            TextView shivavasaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shivavasaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.shool1_txt;
            TextView shool1Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shool1Txt == null) {
                break missingId;
            }

            id = ResourceIds.id.shool2_txt;
            TextView shool2Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shool2Txt == null) {
                break missingId;
            }

            id = ResourceIds.id.shraddha;
            TextView shraddha = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shraddha == null) {
                break missingId;
            }

            id = ResourceIds.id.shubhakama;
            TextView shubhakama = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shubhakama == null) {
                break missingId;
            }

            id = ResourceIds.id.shubhakamalist;
            TextView shubhakamalist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shubhakamalist == null) {
                break missingId;
            }

            // shuvaAshuvaCntr is looked up before shuvaAshuvaCntrTitle. When both are missing, the
            // container's id is the one named in the exception.
            id = ResourceIds.id.shuvaAshuvaCntr;
            LinearLayout shuvaAshuvaCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shuvaAshuvaCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.shuvaAshuvaCntrTitle;
            TextView shuvaAshuvaCntrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shuvaAshuvaCntrTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.star_pada_txt;
            TextView starPadaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (starPadaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.sun_sign_txt;
            TextView sunSignTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunSignTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.sun_star_pada_txt;
            TextView sunStarPadaTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunStarPadaTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.sun_star_txt;
            TextView sunStarTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunStarTxt == null) {
                break missingId;
            }

            id = ResourceIds.id.sunmoon_cntr;
            LinearLayout sunmoonCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sunmoonCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.tajya;
            TextView tajya = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tajya == null) {
                break missingId;
            }

            id = ResourceIds.id.tarashuddhi;
            TextView tarashuddhi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tarashuddhi == null) {
                break missingId;
            }

            // Example of name order: txt10, then txt101, then txt16. If txt101 and txt3 were both
            // missing, txt101 would be reported, because txt3 is checked only after txt29.
            id = ResourceIds.id.txt10;
            TextView txt10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt10 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt101;
            TextView txt101 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt101 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt16;
            TextView txt16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt16 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt18;
            TextView txt18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt18 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt19;
            TextView txt19 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt19 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt20;
            TextView txt20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt20 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt21;
            TextView txt21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt21 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt22;
            TextView txt22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt22 == null) {
                break missingId;
            }

            // txt241 follows txt24 directly, just as txt101 follows txt10 and txt271 to txt275
            // follow txt27.
            id = ResourceIds.id.txt24;
            TextView txt24 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt24 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt241;
            TextView txt241 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt241 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt25;
            TextView txt25 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt25 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt26;
            TextView txt26 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt26 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt27;
            TextView txt27 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt27 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt271;
            TextView txt271 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt271 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt272;
            TextView txt272 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt272 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt273;
            TextView txt273 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt273 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt274;
            TextView txt274 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt274 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt275;
            TextView txt275 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt275 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt28;
            TextView txt28 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt28 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt29;
            TextView txt29 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt29 == null) {
                break missingId;
            }

            // txt3 comes after txt29 and before txt30, and txt4 comes after txt33, following the
            // string order of the names.
            id = ResourceIds.id.txt3;
            TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt30;
            TextView txt30 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt30 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt31;
            TextView txt31 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt31 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt32;
            TextView txt32 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt32 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt33;
            TextView txt33 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt33 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt4;
            TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt4 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt5;
            TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt5 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt6;
            TextView txt6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt6 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt7;
            TextView txt7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt7 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt8;
            TextView txt8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt8 == null) {
                break missingId;
            }

            id = ResourceIds.id.txt9;
            TextView txt9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt9 == null) {
                break missingId;
            }

            // The final lookup. Reaching the return below means every earlier lookup found a view
            // of the expected type.
            id = ResourceIds.id.txt91;
            TextView txt91 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt91 == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The cast to
            // NestedScrollView is the only check on rootView itself, and it throws
            // ClassCastException if the layout root is another class, even though every child was
            // found.
            return new InflatePanchanglistRegBinding((NestedScrollView) rootView, agnivasaTxt, auspiciousTimings,
                    badravasaTxt, chandrashuddhi, chandravasaTxt, cntr4, cntr41, cntr411, cntr5, cntr6, cntr7, cntr8,
                    dateTxt, divider4, divider5, divider6, divider8, dividerBhadra, fest1, floatingActionButton, food,
                    ghataBar, ghataChandra, ghataJoga, ghataKaran, ghataMasa, ghataNakshatra, ghataTithi, grahakuta,
                    homahutiTxt, inauspiciousTimings, jogin, joginHelp, kumbhaChakraTxt, kundaliInfo, lagnaTimings,
                    lagnaTitle, mainCntr, muhurta, muhurtaTitle, nivasCntr, nivasDivider, otherJogaTitle, otherJogaTxt,
                    planetInfoCntr1, planetInfoCntr2, planetInfoTitle, ps1, ps2, ps3, ps4, ps5, puskar, rahuvasaTxt,
                    rajadarsan, sarana, shivavasaTxt, shool1Txt, shool2Txt, shraddha, shubhakama, shubhakamalist,
                    shuvaAshuvaCntr, shuvaAshuvaCntrTitle, starPadaTxt, sunSignTxt, sunStarPadaTxt, sunStarTxt,
                    sunmoonCntr, tajya, tarashuddhi, txt10, txt101, txt16, txt18, txt19, txt20, txt21, txt22, txt24,
                    txt241, txt25, txt26, txt27, txt271, txt272, txt273, txt274, txt275, txt28, txt29, txt3, txt30,
                    txt31, txt32, txt33, txt4, txt5, txt6, txt7, txt8, txt9, txt91);
        }
        // Reached only through a break, so id is the first required id found missing.
        // getResourceName turns that integer into a full name of the form package:type/entry, so
        // the message identifies the layout item. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly bound object and need no
        // null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
