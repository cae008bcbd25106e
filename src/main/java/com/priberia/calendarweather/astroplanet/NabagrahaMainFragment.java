/*
 * Shows the nine planets as a three-column grid backed by NabagrahaListAdapter. The host activity
 * is saved in onAttach, and the grid is built in onViewCreated once the layout is inflated.
 * Tapping a card is handled entirely by the adapter.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;

public class NabagrahaMainFragment extends Fragment {
    Resources res;
    MainActivity activity;
    RecyclerView recyclerView;
    NabagrahaListAdapter mAdapter;
    TabLayout tabLayout;
    ViewPager tabViewPager;

    public NabagrahaMainFragment() {}

    public static NabagrahaMainFragment newInstance() {return new NabagrahaMainFragment();}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless hosted by MainActivity. The adapter needs this activity
        // for resources and fragment transactions.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle, so the menu provider is removed when this view is destroyed
        // and not added twice after the view is recreated.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_nabagraha, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        this.res = activity != null ? activity.getResources() : null;
        setUp(view);
    }

    public void setUp(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        // Item changes never resize the RecyclerView itself, so it can skip relayout for them.
        recyclerView.setHasFixedSize(true);

        // Three columns match the adapter's card width of one third of the screen.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3); //3 columns
        recyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new NabagrahaListAdapter(activity);
        recyclerView.setAdapter(mAdapter);
    }

    public TabLayout getTabLayout() {return this.tabLayout;}
}
