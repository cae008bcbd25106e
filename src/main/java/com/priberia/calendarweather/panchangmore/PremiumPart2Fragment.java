/*
 * Builds a screen of collapsible sections, pairing title TextViews with RecyclerView grids that
 * PremiumListAdapter fills from string-array resources. onAttach stores the host as MainActivity.
 * onViewCreated refreshes the app resources, loads preferences, reads every array through the
 * activity's Resources and then calls setUp. setUp sets the titles and the starting visibility,
 * builds each grid and makes each title click toggle its grid through showHide. The views, arrays
 * and res live in fields, so setUp must run only after res and the arrays have been loaded.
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
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PremiumPart2Fragment extends Fragment {

    public static final String ARG_POSITION = "ARG_POSITION";
    /**
     * One layout manager per grid; the number passed to each constructor in setUp is its column
     * count.
     */
    GridLayoutManager layoutManager3, layoutManager4, layoutManager9, layoutManager10, layoutManager11, layoutManager1, layoutManager5, layoutManagerYaga, layoutManagerPdf;
    RecyclerView recycler_view_pdf, recyclerView11, recyclerView10, recyclerView1, recyclerView5, recyclerView3, recyclerView4, recyclerView9, recyclerYoga;
    String[] le_arr_special_calculator1, le_arr_special_ausp_day2, le_arr_special_dasha, le_arr_special_admin, le_arr_special_part6, le_arr_special_part7, le_arr_special_part9, le_arr_special_part11, le_arr_born_Info, le_arr_yoga_Info, le_arr_house, le_arr_planet, le_arr_pdf;
    /**
     * Section titles; setUp gives each one a string resource and a click that toggles the
     * RecyclerView with the matching suffix.
     */
    TextView premium_title, part10, part1, part9, part11, part5, part3, part4, partYoga, part_pdf;
    String partYogaTxt, part1Txt, part10Txt, part3Txt, part4Txt, part9Txt, part11Txt, part5Txt, partPdfTxt;
    /**
     * Set in onAttach and used as the Context for the layout managers, the adapters and
     * PrefManager.
     */
    MainActivity activity;
    PrefManager mPref;
    /**
     * Resources of the host activity, from which every array and title string is read.
     */
    Resources res;


    /**
     * Creates the fragment with no arguments Bundle, so it needs no setup before it is shown.
     */
    public static PremiumPart2Fragment newInstance() {
        PremiumPart2Fragment fragment = new PremiumPart2Fragment();
        return fragment;
    }

    /**
     * Returns the shared empty CreationExtras, so ViewModel factories reached through this
     * fragment get no extras from it, such as its arguments.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a MainActivity, so only that
        // activity can attach this fragment.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Adds the options menu while this fragment's view is resumed
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_premium_part2, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before any resource is read, so the array and string lookups below see whatever it
        // updates.
        CalendarWeatherApp.updateAppResource(requireActivity());
        res = activity != null ? activity.getResources() : null;
        mPref = PrefManager.getInstance(activity);
        mPref.load();

        // Each array feeds one grid in setUp: calculator goes to section 1, dasha to 5, part11 to
        // 11, born_Info to 10, house to 3, planet to 4 and pdf to the pdf section.
        le_arr_special_calculator1 = res.getStringArray(R.array.l_arr_special_calculator);
        le_arr_special_ausp_day2 = res.getStringArray(R.array.l_arr_special_ausp_day);
        le_arr_special_dasha = res.getStringArray(R.array.l_arr_special_dasha);
        le_arr_special_admin = res.getStringArray(R.array.l_arr_special_admin);


        le_arr_special_part6 = res.getStringArray(R.array.l_arr_special_part6);
        le_arr_special_part7 = res.getStringArray(R.array.l_arr_special_part7);
        le_arr_special_part9 = res.getStringArray(R.array.l_arr_special_part9);
        le_arr_special_part11 = res.getStringArray(R.array.l_arr_special_part11);

        le_arr_born_Info = res.getStringArray(R.array.l_arr_born_Info);
        le_arr_yoga_Info = res.getStringArray(R.array.l_arr_anandadi_yoga);

        le_arr_house = res.getStringArray(R.array.l_arr_house_box);
        le_arr_planet = res.getStringArray(R.array.l_arr_planet_box);
        le_arr_pdf = res.getStringArray(R.array.l_arr_pdf);

        setUp(view);
    }


    /**
     * Needs res and the le_arr_ fields already filled by onViewCreated, and a view that contains
     * every id looked up here.
     */
    public void setUp(View v) {

        premium_title = v.findViewById(R.id.premium_title);


        partPdfTxt = res.getString(R.string.l_menu_premium_pdf);

        part3Txt = res.getString(R.string.l_menu_premium3);
        part4Txt = res.getString(R.string.l_menu_premium4);
        part9Txt = res.getString(R.string.l_menu_premium9);
        part11Txt = res.getString(R.string.l_menu_premium11);
        part1Txt = res.getString(R.string.l_menu_premium1);
        part10Txt = res.getString(R.string.l_menu_premium10);

        part3 = v.findViewById(R.id.part3);
        part4 = v.findViewById(R.id.part4);
        part9 = v.findViewById(R.id.part9);
        part11 = v.findViewById(R.id.part11);
        part1 = v.findViewById(R.id.part1);
        part10 = v.findViewById(R.id.part10);
        part_pdf = v.findViewById(R.id.part_pdf);

        part3.setText(part3Txt);
        part4.setText(part4Txt);
        part9.setText(part9Txt);
        part11.setText(part11Txt);
        part10.setText(part10Txt);
        part1.setText(part1Txt);
        part_pdf.setText(partPdfTxt);

        part5Txt = res.getString(R.string.l_menu_premium5);
        part5 = v.findViewById(R.id.part5);
        part5.setText(part5Txt);
        recycler_view_pdf = v.findViewById(R.id.recycler_view_pdf);
        recyclerView5 = v.findViewById(R.id.recycler_view5);
        recyclerView4 = v.findViewById(R.id.recycler_view4);
        recyclerView3 = v.findViewById(R.id.recycler_view3);
        recyclerView9 = v.findViewById(R.id.recycler_view9);
        recyclerView11 = v.findViewById(R.id.recycler_view11);
        recyclerView1 = v.findViewById(R.id.recycler_view1);
        recyclerView10 = v.findViewById(R.id.recycler_view10);


        // Starting state: only sections 5, 10 and 11 are expanded, and the premium title stays
        // hidden for the life of the view.
        recyclerView3.setVisibility(View.GONE);
        recyclerView4.setVisibility(View.GONE);
        recyclerView9.setVisibility(View.GONE);
        recyclerView5.setVisibility(View.VISIBLE);
        recyclerView1.setVisibility(View.GONE);
        recyclerView10.setVisibility(View.VISIBLE);
        recycler_view_pdf.setVisibility(View.GONE);
        recyclerView11.setVisibility(View.VISIBLE);
        premium_title.setVisibility(View.GONE);




        // Every section follows the same steps: a fixed-size RecyclerView, a vertical grid layout,
        // a mutable copy of the array, and an adapter that gets the copy, the full array and a
        // section number.
        recyclerView10.setHasFixedSize(true);
        // One column, so section 10 shows its entries as a single vertical list.
        layoutManager10 = new GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false);
        recyclerView10.setLayoutManager(layoutManager10);
        List<String> intListMP10 = Arrays.asList(le_arr_born_Info);
        // The ArrayList copy is needed because Arrays.asList gives a fixed-size list; removing
        // from it, as section 4 does, would throw UnsupportedOperationException.
        ArrayList<String> arrayWMP10 = new ArrayList<>(intListMP10);
        PremiumListAdapter rvWrAdapterMP10 = new PremiumListAdapter(activity, arrayWMP10, le_arr_born_Info, 1);
        recyclerView10.setAdapter(rvWrAdapterMP10);
        part10.setOnClickListener(view -> showHide(recyclerView10, part10));



        recyclerView1.setHasFixedSize(true);
        // Three columns, so for example seven entries take three rows: 3, 3 and 1.
        layoutManager1 = new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(layoutManager1);
        List<String> intListMP1 = Arrays.asList(le_arr_special_calculator1);
        ArrayList<String> arrayWMP1 = new ArrayList<>(intListMP1);
        PremiumListAdapter rvWrAdapterMP1 = new PremiumListAdapter(activity, arrayWMP1, le_arr_special_calculator1, 1);
        recyclerView1.setAdapter(rvWrAdapterMP1);
        part1.setOnClickListener(view -> showHide(recyclerView1, part1));



        recyclerView11.setHasFixedSize(true);
        layoutManager11 = new GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false);
        recyclerView11.setLayoutManager(layoutManager11);
        List<String> intListMP11 = Arrays.asList(le_arr_special_part11);
        ArrayList<String> arrayWMP11 = new ArrayList<>(intListMP11);
        PremiumListAdapter rvWrAdapterMP11 = new PremiumListAdapter(activity, arrayWMP11, le_arr_special_part11, 11);
        recyclerView11.setAdapter(rvWrAdapterMP11);
        part11.setOnClickListener(view -> showHide(recyclerView11, part11));



        recyclerView5.setHasFixedSize(true);
        // Four columns; a ten-entry array would take three rows of 4, 4 and 2.
        layoutManager5 = new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false);
        recyclerView5.setLayoutManager(layoutManager5);
        List<String> intListMP5 = Arrays.asList(le_arr_special_dasha);
        ArrayList<String> arrayWMP5 = new ArrayList<>(intListMP5);
        PremiumListAdapter rvWrAdapterMP5 = new PremiumListAdapter(activity, arrayWMP5, le_arr_special_dasha, 5);
        recyclerView5.setAdapter(rvWrAdapterMP5);
        part5.setOnClickListener(view -> showHide(recyclerView5, part5));



        recyclerView3.setHasFixedSize(true);
        layoutManager3 = new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView3.setLayoutManager(layoutManager3);
        List<String> intListMP3 = Arrays.asList(le_arr_house);
        ArrayList<String> arrayWMP3 = new ArrayList<>(intListMP3);
        PremiumListAdapter rvWrAdapterMP3 = new PremiumListAdapter(activity, arrayWMP3, le_arr_house, 3);
        recyclerView3.setAdapter(rvWrAdapterMP3);
        part3.setOnClickListener(view -> showHide(recyclerView3, part3));



        recyclerView4.setHasFixedSize(true);
        layoutManager4 = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView4.setLayoutManager(layoutManager4);
        List<String> intListMP4 = Arrays.asList(le_arr_planet);
        ArrayList<String> arrayWMP4 = new ArrayList<>(intListMP4);
        // Every removal shifts the later entries down by one, so three removals at index 7 drop
        // the entries that were at 7, 8 and 9. The array must have at least ten entries, or this
        // throws IndexOutOfBoundsException. The adapter still gets the full le_arr_planet as its
        // second argument.
        arrayWMP4.remove(7);
        arrayWMP4.remove(7);
        arrayWMP4.remove(7);
        PremiumListAdapter rvWrAdapterMP4 = new PremiumListAdapter(activity, arrayWMP4, le_arr_planet, 4);
        recyclerView4.setAdapter(rvWrAdapterMP4);
        part4.setOnClickListener(view -> showHide(recyclerView4, part4));



        recyclerView9.setHasFixedSize(true);
        // Two columns, like section 4.
        layoutManager9 = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView9.setLayoutManager(layoutManager9);
        List<String> intListMP9 = Arrays.asList(le_arr_special_part9);
        ArrayList<String> arrayWMP9 = new ArrayList<>(intListMP9);
        PremiumListAdapter rvWrAdapterMP9 = new PremiumListAdapter(activity, arrayWMP9, le_arr_house, 9);
        recyclerView9.setAdapter(rvWrAdapterMP9);


        part9.setOnClickListener(view -> showHide(recyclerView9, part9));


        recycler_view_pdf.setHasFixedSize(true);
        layoutManagerPdf = new GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false);
        recycler_view_pdf.setLayoutManager(layoutManagerPdf);
        List<String> intListPdf = Arrays.asList(le_arr_pdf);
        ArrayList<String> arrayWM_pdf = new ArrayList<>(intListPdf);
        // The section number 50 is what the adapter gets for the pdf grid, while sections 1 to 11
        // pass their own part numbers.
        PremiumListAdapter rvWr_pdf = new PremiumListAdapter(activity, arrayWM_pdf, le_arr_pdf, 50);
        recycler_view_pdf.setAdapter(rvWr_pdf);
        part_pdf.setOnClickListener(view -> showHide(recycler_view_pdf, part_pdf));

    }

    /**
     * Toggles the list between GONE and VISIBLE. Only GONE counts as hidden, so an INVISIBLE list
     * becomes GONE on the first click rather than being shown.
     */
    void showHide(RecyclerView view, TextView textView) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);

        } else {
            view.setVisibility(View.GONE);
        }

    }


    /**
     * Public holder pairing an int type with a page string; both start as 0 and null until they
     * are assigned.
     */
    public static class data {
        public int type;
        public String page;
    }

}
