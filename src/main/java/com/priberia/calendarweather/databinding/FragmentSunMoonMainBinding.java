/*
 * Holds a layout's tab strip, ViewPager2 and four image views as final fields so they are looked
 * up once. inflate passes the inflated root to bind. bind checks each child in turn and either
 * builds the object or throws, naming the first id it could not find.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentSunMoonMainBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout constraintLayout;

    @NonNull
    public final ImageView gotoDate;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView prev;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 tabViewPager;

    private FragmentSunMoonMainBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout constraintLayout,
                                       @NonNull ImageView gotoDate,
                                       @NonNull ImageView next,
                                       @NonNull ImageView prev,
                                       @NonNull ImageView refresh,
                                       @NonNull TabLayout tabLayout,
                                       @NonNull ViewPager2 tabViewPager) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.gotoDate = gotoDate;
        this.next = next;
        this.prev = prev;
        this.refresh = refresh;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Follows the same scheme as the other inflate: inflate detached, then attach by hand only
     * when asked. Attaching needs a non-null parent.
     */
    @NonNull
    public static FragmentSunMoonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.fragment_sun_moon_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSunMoonMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses a labeled block instead of one throw per lookup. Each failed check breaks out, skipping
     * the remaining lookups and the constructor, and falls through to the single throw after the
     * block. id keeps the last id tried, so the message names the view that was absent.
     */
    @NonNull
    public static FragmentSunMoonMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast rather than looked up, so constraintLayout and rootView are one
            // FrameLayout. A root of another class throws ClassCastException before any id is
            // checked.
            final FrameLayout constraintLayout = (FrameLayout) rootView;

            id = ResourceIds.id.goto_date;
            final ImageView gotoDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gotoDate == null) {
                break missingId;
            }

            id = ResourceIds.id.next;
            final ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = ResourceIds.id.prev;
            final ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = ResourceIds.id.refresh;
            final ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = ResourceIds.id.tabLayout;
            final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.tabViewPager;
            final ViewPager2 tabViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (tabViewPager == null) {
                break missingId;
            }

            // rootView is cast again here, so the root field and constraintLayout hold the same
            // object.
            return new FragmentSunMoonMainBinding((FrameLayout) rootView, constraintLayout, gotoDate,
                    next, prev, refresh, tabLayout, tabViewPager);
        }
        // Reached only through a break, with id still holding the value that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
