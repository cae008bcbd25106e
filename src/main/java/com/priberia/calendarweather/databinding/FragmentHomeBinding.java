/*
 * Holds typed references to the RelativeLayout root of the home layout and to 44 views below it,
 * among them eight menu containers, two TextClocks, text fields, images and image buttons. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child id in a
 * fixed order, stops at the first id it cannot find and throws with that id's resource name. Only
 * when every lookup succeeds does bind call the private constructor, so every field of a returned
 * instance is non-null.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bara;

    @NonNull
    public final TextView checkAccess;

    /**
     * Not a separate view: bind stores the root itself here, so this is always the same object as
     * rootView and getRoot.
     */
    @NonNull
    public final RelativeLayout constraintLayout;

    @NonNull
    public final TextView currPlace;

    /**
     * Typed as TextClock, not TextView. The cast in bind throws ClassCastException if the layout
     * puts a different view class under this id, and the same holds for lagnaClock.
     */
    @NonNull
    public final TextClock digitalClock;

    @NonNull
    public final TextView digitalClockLbl;

    @NonNull
    public final LinearLayout gregorianCntr;

    @NonNull
    public final LinearLayout homeCntr;

    @NonNull
    public final TextView joga;

    @NonNull
    public final TextView karan;

    @NonNull
    public final TextClock lagnaClock;

    @NonNull
    public final TextView lagnaNow;

    @NonNull
    public final TextView latLng;

    @NonNull
    public final ImageView locPickerOutline;

    @NonNull
    public final LinearLayout locaPickerCntr;

    /**
     * menu1 through menu8 each have their own id, are looked up in numeric order, and all eight
     * must exist for bind to return.
     */
    @NonNull
    public final LinearLayout menu1;

    @NonNull
    public final LinearLayout menu2;

    @NonNull
    public final LinearLayout menu3;

    @NonNull
    public final LinearLayout menu4;

    @NonNull
    public final LinearLayout menu5;

    @NonNull
    public final LinearLayout menu6;

    @NonNull
    public final LinearLayout menu7;

    @NonNull
    public final LinearLayout menu8;

    @NonNull
    public final LinearLayout moonCntr;

    @NonNull
    public final TextView moonrise;

    @NonNull
    public final TextView moonset;

    /**
     * The androidx NestedScrollView class, not the framework ScrollView; the view under this id
     * must be that class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final FrameLayout newUser;

    @NonNull
    public final ImageView panchang;

    @NonNull
    public final FrameLayout panchangCntr;

    @NonNull
    public final FrameLayout pgheader;

    @NonNull
    public final ImageButton profile;

    /**
     * A second ImageButton with its own id, profile_view, distinct from the profile button above.
     * Both are required.
     */
    @NonNull
    public final ImageButton profileView;

    @NonNull
    public final TextView rashi;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView star;

    @NonNull
    public final LinearLayout sunCntr;

    @NonNull
    public final TextView sunrise;

    @NonNull
    public final TextView sunset;

    @NonNull
    public final TextView timeZone;

    @NonNull
    public final TextView tithi;

    @NonNull
    public final TextView today;

    @NonNull
    public final LinearLayout vedicCntr;

    @NonNull
    public final TextView vedicTime;

    @NonNull
    public final TextView vedicTimeLbl;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
     * positional and many share a type. The call in bind passes them in the same order as these
     * parameters, so swapping two in either place would still compile but would wire a field to
     * the wrong view.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView bara,
            @NonNull TextView checkAccess, @NonNull RelativeLayout constraintLayout, @NonNull TextView currPlace,
            @NonNull TextClock digitalClock, @NonNull TextView digitalClockLbl,
            @NonNull LinearLayout gregorianCntr, @NonNull LinearLayout homeCntr, @NonNull TextView joga,
            @NonNull TextView karan, @NonNull TextClock lagnaClock, @NonNull TextView lagnaNow,
            @NonNull TextView latLng, @NonNull ImageView locPickerOutline,
            @NonNull LinearLayout locaPickerCntr, @NonNull LinearLayout menu1, @NonNull LinearLayout menu2,
            @NonNull LinearLayout menu3, @NonNull LinearLayout menu4, @NonNull LinearLayout menu5,
            @NonNull LinearLayout menu6, @NonNull LinearLayout menu7, @NonNull LinearLayout menu8,
            @NonNull LinearLayout moonCntr, @NonNull TextView moonrise, @NonNull TextView moonset,
            @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout newUser,
            @NonNull ImageView panchang, @NonNull FrameLayout panchangCntr, @NonNull FrameLayout pgheader,
            @NonNull ImageButton profile, @NonNull ImageButton profileView, @NonNull TextView rashi,
            @NonNull TextView register, @NonNull TextView star, @NonNull LinearLayout sunCntr,
            @NonNull TextView sunrise, @NonNull TextView sunset, @NonNull TextView timeZone,
            @NonNull TextView tithi, @NonNull TextView today, @NonNull LinearLayout vedicCntr,
            @NonNull TextView vedicTime, @NonNull TextView vedicTimeLbl) {
        this.rootView = rootView;
        this.bara = bara;
        this.checkAccess = checkAccess;
        this.constraintLayout = constraintLayout;
        this.currPlace = currPlace;
        this.digitalClock = digitalClock;
        this.digitalClockLbl = digitalClockLbl;
        this.gregorianCntr = gregorianCntr;
        this.homeCntr = homeCntr;
        this.joga = joga;
        this.karan = karan;
        this.lagnaClock = lagnaClock;
        this.lagnaNow = lagnaNow;
        this.latLng = latLng;
        this.locPickerOutline = locPickerOutline;
        this.locaPickerCntr = locaPickerCntr;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.menu6 = menu6;
        this.menu7 = menu7;
        this.menu8 = menu8;
        this.moonCntr = moonCntr;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.nestedScrollView = nestedScrollView;
        this.newUser = newUser;
        this.panchang = panchang;
        this.panchangCntr = panchangCntr;
        this.pgheader = pgheader;
        this.profile = profile;
        this.profileView = profileView;
        this.rashi = rashi;
        this.register = register;
        this.star = star;
        this.sunCntr = sunCntr;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.timeZone = timeZone;
        this.tithi = tithi;
        this.today = today;
        this.vedicCntr = vedicCntr;
        this.vedicTime = vedicTime;
        this.vedicTimeLbl = vedicTimeLbl;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers can use
     * RelativeLayout methods without casting.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere; the caller must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attach stays false lets the inflater build the root's layout params
        // from the container. addView below then attaches the root only when asked, which needs a
        // non-null parent: inflate(inflater, null, true) fails at parent.addView.
        View root = inflater.inflate(ResourceIds.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the block is left with id
        // unchanged, and that is how the exception names the failing view.
        int id;
        // Every break jumps past the return to the exception code below. The block cannot end
        // normally because its last statement is a return.
        missingId: {
            // Lookups run in alphabetical order of field name, and only the first missing view in
            // that order is reported. For example, with both sunrise and tithi absent, the message
            // names sunrise.
            id = ResourceIds.id.bara;
            TextView bara = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bara == null) {
                break missingId;
            }

            // Resource ids keep the layout's own spelling, such as check_access, lagna_now and
            // profile_view, while the fields use camelCase.
            id = ResourceIds.id.check_access;
            TextView checkAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkAccess == null) {
                break missingId;
            }

            // The root is bound here instead of looked up, because findChildViewById searches the
            // root's children and would not match the root's own id. The cast throws
            // ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout constraintLayout = (RelativeLayout) rootView;

            id = ResourceIds.id.currPlace;
            TextView currPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currPlace == null) {
                break missingId;
            }

            id = ResourceIds.id.digitalClock;
            TextClock digitalClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
            if (digitalClock == null) {
                break missingId;
            }

            id = ResourceIds.id.digitalClockLbl;
            TextView digitalClockLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (digitalClockLbl == null) {
                break missingId;
            }

            id = ResourceIds.id.gregorianCntr;
            LinearLayout gregorianCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gregorianCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.homeCntr;
            LinearLayout homeCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.joga;
            TextView joga = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (joga == null) {
                break missingId;
            }

            id = ResourceIds.id.karan;
            TextView karan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (karan == null) {
                break missingId;
            }

            id = ResourceIds.id.lagnaClock;
            TextClock lagnaClock = (TextClock) ViewBindings.findChildViewById(rootView, id);
            if (lagnaClock == null) {
                break missingId;
            }

            id = ResourceIds.id.lagna_now;
            TextView lagnaNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lagnaNow == null) {
                break missingId;
            }

            id = ResourceIds.id.latLng;
            TextView latLng = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latLng == null) {
                break missingId;
            }

            // An ImageView, while the locaPickerCntr container found next is a LinearLayout; each
            // cast must match the class the layout declares for that id.
            id = ResourceIds.id.locPickerOutline;
            ImageView locPickerOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (locPickerOutline == null) {
                break missingId;
            }

            id = ResourceIds.id.locaPickerCntr;
            LinearLayout locaPickerCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (locaPickerCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.menu1;
            LinearLayout menu1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu1 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu2;
            LinearLayout menu2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu2 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu3;
            LinearLayout menu3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu3 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu4;
            LinearLayout menu4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu4 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu5;
            LinearLayout menu5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu5 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu6;
            LinearLayout menu6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu6 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu7;
            LinearLayout menu7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu7 == null) {
                break missingId;
            }

            id = ResourceIds.id.menu8;
            LinearLayout menu8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menu8 == null) {
                break missingId;
            }

            id = ResourceIds.id.moonCntr;
            LinearLayout moonCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moonCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.moonrise;
            TextView moonrise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moonrise == null) {
                break missingId;
            }

            id = ResourceIds.id.moonset;
            TextView moonset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moonset == null) {
                break missingId;
            }

            id = ResourceIds.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // newUser, panchangCntr and pgheader are FrameLayouts; a layout change of their class
            // would break these casts at bind time, not at compile time.
            id = ResourceIds.id.newUser;
            FrameLayout newUser = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (newUser == null) {
                break missingId;
            }

            id = ResourceIds.id.panchang;
            ImageView panchang = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (panchang == null) {
                break missingId;
            }

            id = ResourceIds.id.panchangCntr;
            FrameLayout panchangCntr = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panchangCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.pgheader;
            FrameLayout pgheader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pgheader == null) {
                break missingId;
            }

            // profile and profileView are ImageButtons, so callers can attach click listeners to
            // them directly without casting.
            id = ResourceIds.id.profile;
            ImageButton profile = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = ResourceIds.id.profile_view;
            ImageButton profileView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = ResourceIds.id.rashi;
            TextView rashi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rashi == null) {
                break missingId;
            }

            id = ResourceIds.id.register;
            TextView register = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = ResourceIds.id.star;
            TextView star = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = ResourceIds.id.sunCntr;
            LinearLayout sunCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sunCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.sunrise;
            TextView sunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunrise == null) {
                break missingId;
            }

            id = ResourceIds.id.sunset;
            TextView sunset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunset == null) {
                break missingId;
            }

            id = ResourceIds.id.timeZone;
            TextView timeZone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeZone == null) {
                break missingId;
            }

            id = ResourceIds.id.tithi;
            TextView tithi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tithi == null) {
                break missingId;
            }

            id = ResourceIds.id.today;
            TextView today = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (today == null) {
                break missingId;
            }

            id = ResourceIds.id.vedicCntr;
            LinearLayout vedicCntr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vedicCntr == null) {
                break missingId;
            }

            id = ResourceIds.id.vedicTime;
            TextView vedicTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vedicTime == null) {
                break missingId;
            }

            id = ResourceIds.id.vedicTimeLbl;
            TextView vedicTimeLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vedicTimeLbl == null) {
                break missingId;
            }

            // Reached only after all 44 lookups returned non-null. Casting rootView here yields
            // the same object already held in constraintLayout.
            return new FragmentHomeBinding((RelativeLayout) rootView, bara, checkAccess, constraintLayout,
                    currPlace, digitalClock, digitalClockLbl, gregorianCntr, homeCntr, joga, karan,
                    lagnaClock, lagnaNow, latLng, locPickerOutline, locaPickerCntr, menu1, menu2, menu3,
                    menu4, menu5, menu6, menu7, menu8, moonCntr, moonrise, moonset, nestedScrollView,
                    newUser, panchang, panchangCntr, pgheader, profile, profileView, rashi, register,
                    star, sunCntr, sunrise, sunset, timeZone, tithi, today, vedicCntr, vedicTime,
                    vedicTimeLbl);
        }
        // Only reached through a break. getResourceName turns the failing id into its full
        // resource name for the message, and bind throws instead of returning a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
