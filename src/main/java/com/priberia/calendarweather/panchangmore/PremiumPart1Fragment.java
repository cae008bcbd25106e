/*
 * Builds a screen of five titled sections, each a heading TextView over a sideways-scrolling grid
 * of entries served by PremiumListAdapter from a string-array resource. onAttach keeps the host
 * activity. onViewCreated then loads the arrays from its resources and calls setUp, which sets the
 * headings, configures each RecyclerView and makes each heading toggle its list. Sections 6, 7 and
 * 8 start visible, while the yoga and part-2 sections start hidden. The panchanga section drops
 * its last two entries when the stored user type is below 5, and setUp also rewrites the
 * dev-feature flag in PrefManager.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PremiumPart1Fragment extends Fragment {

        public static final String ARG_POSITION = "ARG_POSITION";
        String[] le_arr_special_panchanga, le_arr_special_ausp_day2, le_arr_special_dasha;
        String[] le_arr_special_part6, le_arr_special_part7;

        TextView part2,part6, part7, part8;
        String part2Txt, part6Txt, part7Txt, part8Txt;
        String partYogaTxt;
        String[] le_arr_house, le_arr_planet, le_arr_yoga_Info;

        TextView partYoga;
        RecyclerView recyclerYoga;
        GridLayoutManager layoutManagerYaga;


        RecyclerView recyclerView7;
        GridLayoutManager layoutManager7;
        RecyclerView recyclerView6;
        GridLayoutManager layoutManager6;
        RecyclerView recyclerView8;
        GridLayoutManager layoutManager8;
        RecyclerView recyclerView2;
        GridLayoutManager layoutManager2;

        Resources res;
        MainActivity activity;
        PrefManager mPref;

        public static PremiumPart1Fragment newInstance() {
            PremiumPart1Fragment v = new PremiumPart1Fragment();
            return v;
        }

        public static class data {
            public int type;
            public String page;
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // The host must be a MainActivity, or this cast throws ClassCastException. The
            // activity supplies resources, PrefManager and the context for every adapter.
            activity = (MainActivity) context;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            // The menu provider is bound to the view lifecycle and is active only while the
            // fragment is RESUMED, so it is removed with the view.
            requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

            return inflater.inflate(R.layout.fragment_premium_part1, container, false);
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // This runs before any string or array is read from res below.
            CalendarWeatherApp.updateAppResource(requireActivity());

            // Depends on activity having been set in onAttach, which always runs before view
            // creation.
            res = (activity != null) ? activity.getResources() : null;
            mPref = PrefManager.getInstance(activity);
            mPref.load();

            //prepare le arrays
            le_arr_special_panchanga = res.getStringArray(R.array.l_arr_special_panchanga);
            le_arr_special_ausp_day2 = res.getStringArray(R.array.l_arr_special_ausp_day);
            le_arr_special_dasha= res.getStringArray(R.array.l_arr_special_dasha);
            le_arr_special_part6= res.getStringArray(R.array.l_arr_special_part6);
            le_arr_special_part7= res.getStringArray(R.array.l_arr_special_part7);

            le_arr_house= res.getStringArray(R.array.l_arr_house_box);
            le_arr_planet= res.getStringArray(R.array.l_arr_planet_box);

            le_arr_yoga_Info= res.getStringArray(R.array.l_arr_anandadi_yoga);

            // setUp needs res, mPref and the arrays assigned just above.
            setUp(view);
        }

        /**
         * Every section follows the same steps: set the heading text, find the RecyclerView, give
         * it a horizontal GridLayoutManager, wrap the resource array in a PremiumListAdapter and
         * make the heading toggle the list.
         */
        public void setUp(final View view) {

            part2Txt = res.getString(R.string.l_menu_premium2);
            part6Txt = res.getString(R.string.l_menu_premium6);
            part7Txt = res.getString(R.string.l_menu_premium7);
            part8Txt = res.getString(R.string.l_menu_premium8);
            partYogaTxt = res.getString(R.string.l_menu_premium_yoga);


            part2 = view.findViewById(R.id.part2);

            part6 = view.findViewById(R.id.part6);
            part7 = view.findViewById(R.id.part7);
            part8 = view.findViewById(R.id.part8);
            partYoga = view.findViewById(R.id.part_yoga);

            part2.setText(part2Txt);
            partYoga.setText(partYogaTxt);
            part6.setText(part6Txt);
            part7.setText(part7Txt);
            part8.setText(part8Txt);

            recyclerView7 = view.findViewById(R.id.recycler_view7);
            recyclerView6 = view.findViewById(R.id.recycler_view6);
            recyclerView8 = view.findViewById(R.id.recycler_view8);
            recyclerView2 = view.findViewById(R.id.recycler_view2);
            recyclerYoga = view.findViewById(R.id.recycler_yoga);

            // dev features stay visible only from January to May 2024 while not yet hidden
            if(!mPref.isHideDevFeature() &&
                    Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR) == 2024 &&
                            (Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH) == 0 ||
                                    Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH) == 1 ||
                                    Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH) == 2 ||
                                    Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH) == 3 ||
                                    Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH) == 4
                            )
            ) {
                // Inside the window checked above, the flag is stored as false again. After the
                // first false result, true is stored, and the first test then fails on later calls
                // whenever the getter returns that stored value.
                mPref.setHideDevFeature(false);
            } else {
                mPref.setHideDevFeature(true);
            }

            // Reloaded after the write and before getUserType is read further down.
            mPref.load();


            // Initial state: 6, 7 and 8 are open and yoga and 2 are collapsed. showHide flips
            // these on heading taps.
            recyclerView6.setVisibility(View.VISIBLE);
            recyclerView7.setVisibility(View.VISIBLE);
            recyclerView8.setVisibility(View.VISIBLE);
            recyclerYoga.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);

            recyclerView2.setHasFixedSize(true);
            // Orientation 0 is horizontal, so the span count sets the number of rows: here two
            // rows of entries that scroll sideways.
            layoutManager2 = new GridLayoutManager(requireContext(), 2, 0, false);
            recyclerView2.setLayoutManager(layoutManager2);
            // Arrays.asList is fixed-size and backed by the array, so the entries are copied into
            // an ArrayList for the adapter.
            List list = Arrays.asList(le_arr_special_ausp_day2);
            final ArrayList<String> resList = new ArrayList<>(list);
            PremiumListAdapter adapter2 = new PremiumListAdapter(activity, resList, le_arr_special_ausp_day2, 2);
            recyclerView2.setAdapter(adapter2);

            part2.setOnClickListener(this::handlePart2Click);

            recyclerYoga.setHasFixedSize(true);
            // Four rows for the yoga entries.
            layoutManagerYaga = new GridLayoutManager(requireContext(), 4, 0, false);
            recyclerYoga.setLayoutManager(layoutManagerYaga);
            List list0 = Arrays.asList(le_arr_yoga_Info);
            final ArrayList<String> resList0 = new ArrayList<>(list0);
            PremiumListAdapter adapter0 = new PremiumListAdapter(activity, resList0, le_arr_yoga_Info, 1);
            recyclerYoga.setAdapter(adapter0);
            partYoga.setOnClickListener(this::handleYogaClick);


            recyclerView6.setHasFixedSize(true);
            // A single horizontal row.
            layoutManager6 = new GridLayoutManager(requireContext(), 1, 0, false);
            recyclerView6.setLayoutManager(layoutManager6);
            List list6 = Arrays.asList(le_arr_special_part6);
            final ArrayList<String> resList6 = new ArrayList<>(list6);
            PremiumListAdapter adapter6 = new PremiumListAdapter(activity, resList6, le_arr_special_part6, 6);
            recyclerView6.setAdapter(adapter6);
            part6.setOnClickListener(this::handlePart6Click);


            recyclerView7.setHasFixedSize(true);
            layoutManager7 = new GridLayoutManager(requireContext(), 1, 0, false);
            recyclerView7.setLayoutManager(layoutManager7);
            List list7 = Arrays.asList(le_arr_special_part7);
            final ArrayList<String> resList7 = new ArrayList<>(list7);
            PremiumListAdapter adapter7 = new PremiumListAdapter(activity, resList7, le_arr_special_part7, 7);
            recyclerView7.setAdapter(adapter7);
            part7.setOnClickListener(this::handlePart7Click);

            recyclerView8.setHasFixedSize(true);
            layoutManager8 = new GridLayoutManager(requireContext(), 3, 0, false);
            recyclerView8.setLayoutManager(layoutManager8);

            // For user types below 5 the last two entries are cut off; an array of 10 becomes 8.
            // This happens before the list is built, so the adapter never sees the dropped ones.
            if(mPref.getUserType() < 5) {
                le_arr_special_panchanga = Arrays.copyOf(le_arr_special_panchanga,
                        le_arr_special_panchanga.length - 2);

            }

            List list8 = Arrays.asList(le_arr_special_panchanga);
            final ArrayList<String> resList8 = new ArrayList<>(list8);
            PremiumListAdapter adapter8 = new PremiumListAdapter(activity, resList8, le_arr_special_panchanga, 8);
            recyclerView8.setAdapter(adapter8);

            part8.setOnClickListener(this::handlePart8Click);

        }

    /**
     * Toggles between GONE and VISIBLE. Any state other than GONE, including INVISIBLE, becomes
     * GONE. The heading argument is not read.
     */
    private void showHide(RecyclerView recyclerView, TextView part) {
        if(recyclerView.getVisibility()==View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    void handleYogaClick(View v) {
        showHide(recyclerYoga, partYoga);
    }

    void handlePart2Click(View v) {
        showHide(recyclerView2, part2);
    }

    void handlePart6Click(View v) {
        showHide(recyclerView6, part6);
    }

    void handlePart7Click(View v) {
            showHide(recyclerView7, part7);
    }

    void handlePart8Click(View v) {

            showHide(recyclerView8, part8);
        }

}
