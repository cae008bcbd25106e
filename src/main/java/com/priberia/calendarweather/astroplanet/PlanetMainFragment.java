/*
 * Shows a tabbed set of planet pages inside the main activity. It uses a ViewPager2 fed by
 * PlanetPagerAdapter and a TabLayout kept in step by a TabLayoutMediator. onViewCreated stores the
 * root view, loads preferences, applies an optional title argument and then calls setUp, which
 * reads that stored view to wire the pager and tabs. Teardown runs in two places: onDestroyView
 * releases the pager, adapter and view reference, and onDestroy puts back the app name and date in
 * the action bar.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class PlanetMainFragment extends Fragment {
    public static final String ARG_POSITION = "POSITION";
    /**
     * The host activity, set in both onAttach and onCreate by a cast, so this fragment must be
     * hosted by MainActivity.
     */
    MainActivity mContext;
    Resources res;
    TabLayout tabLayout;
    PlanetPagerAdapter adapter;

    PrefManager mPref;
    /**
     * Holds the root view only between onViewCreated and onDestroyView, and setUp reads it, so it
     * must be set before setUp runs.
     */
    private WeakReference<View> rootViewRef;
    private ViewPager2 tabViewPager;

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment PlanetMainFragment.
     */
    public static PlanetMainFragment newInstance() {
        return new PlanetMainFragment();
    }

    /**
     * Returning the empty extras means view models built through the default factory get none of
     * the fragment's usual extras, such as its arguments bundle.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    /**
     * The menu provider is bound to the view lifecycle, so it is removed with the view and only
     * shows while this fragment is resumed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Add the new MenuProvider for this fragment's view.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        return inflater.inflate(R.layout.fragment_main_planet, container, false);
    }

    /**
     * Restores the action bar to the app name and today's date string; any failure, such as a
     * missing action bar, is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Detaching the adapter and dropping the references lets the pager's page fragments and views
     * be freed. Errors are swallowed, for example when rootViewRef is still null because
     * onViewCreated never ran.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (tabViewPager != null) {
                tabViewPager.setAdapter(null);
                tabViewPager.removeAllViews();
                tabViewPager = null;
            }

            rootViewRef.clear();
            rootViewRef = null;
            adapter = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootViewRef = new WeakReference<>(view);
        CalendarWeatherApp.updateAppResource(requireActivity());
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        final Bundle bundle = getArguments();

        // A PAGE_TITLE argument overrides the action bar title; newInstance sets no arguments, so
        // the title stays as it was unless a caller supplies one.
        if (bundle != null && bundle.getString("PAGE_TITLE") != null) {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(bundle.getString("PAGE_TITLE"));
        }

        res = null;
        if (mContext != null) {
            res = mContext.getResources();
        }

        setUp();
    }

    public void setUp() {
        View root = rootViewRef.get();
        tabViewPager = root.findViewById(R.id.tabViewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);

        // The child manager makes each page a nested fragment whose lifetime follows this
        // fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        adapter = PlanetPagerAdapter.newInstance(fragmentManager, mContext);
        tabViewPager.setAdapter(adapter);
        TabLayoutMediator tabLayoutMediator;
        // The mediator calls setTabText once for each adapter position, so the adapter must be set
        // on the pager before attach.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, tabViewPager, (tab, position) -> setTabText(tab, position));
        tabLayoutMediator.attach();
    }

    void setTabText(TabLayout.Tab tab, int position) {
        tab.setText(adapter.getPageTitle(position));
    }
}
