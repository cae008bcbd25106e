/*
 * Shows information about one planet in one house: the title combines the planet and house names,
 * and the description is HTML loaded from "info/<lang>/planet/<planetDir>/house<N>.html". The
 * HOUSE_POSITION and PLANET_POSITION arguments, set by PlanetInfoPagerAdapter, choose both the
 * title and the asset. The title view's tag tracks the shown language. toggleLanguage, reached
 * through ClickDispatcher with kind 3, swaps the description between English and the user's
 * language.
 */
package com.priberia.calendarweather.information;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlanetInfoFragment extends Fragment {
    public static final String PLANET_POSITION = "PLANET_POSITION";
    public static final String HOUSE_POSITION = "HOUSE_POSITION";
    PrefManager mPref;
    MainActivity mContext;
    Resources mRes;
    String l_planet_info;
    String l_planet_info_title;
    TextView title;
    TextView desc;
    int houseIndex;
    int planetIndex;
    String planetDir = "sun";
    String lang;
    String[] le_arr_planet;
    String[] l_arr_house;


    public PlanetInfoFragment() {
    }

    public static PlanetInfoFragment newInstance() {
        PlanetInfoFragment fragment = new PlanetInfoFragment();
        return fragment;
    }

    /**
     * Remaps indices 2, 3, 4, 5, 7 and 8 to other entries of le_arr_planet; for example i=2
     * returns entry 4 and i=7 returns entry 10. Any other index returns le_arr_planet[i].
     * le_arr_planet is null until onViewCreated has run.
     */
    public String getTitle(int i) {
        String title = le_arr_planet[i];
        switch (i) {
            case 5:
                title = le_arr_planet[3];
                break;
            case 4:
                title = le_arr_planet[5];
                break;
            case 3:
                title = le_arr_planet[2];
                break;
            case 2:
                title = le_arr_planet[4];
                break;
            case 7:
                title = le_arr_planet[10];
                break;
            case 8:
                title = le_arr_planet[11];
                break;
        }
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requireActivity().addMenuProvider(new OptionMenuProvider(),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        View rootView = inflater.inflate(R.layout.frag_house_info, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        mContext = (MainActivity) getActivity();
        mRes = mContext.getResources();
        mPref = PrefManager.getInstance(mContext);
        lang = mPref.getMyLanguage();

        l_planet_info = mRes.getString(R.string.l_planet_info);
        le_arr_planet = mRes.getStringArray(R.array.l_arr_planet);
        l_arr_house = mRes.getStringArray(R.array.l_arr_house);
        l_planet_info_title = mRes.getString(R.string.l_planet_info_title);

        Bundle args = getArguments();
        // A missing key falls back to 0, but if no arguments were set at all, args is null and
        // this line throws.
        houseIndex = args.getInt(HOUSE_POSITION, 0);
        planetIndex = args.getInt(PLANET_POSITION, 0);

        // planetIndex 0 to 8 picks the asset folder. Any other value keeps the field's starting
        // value, "sun".
        switch (planetIndex) {
            case 0:
                planetDir = "sun";
                break;
            case 1:
                planetDir = "moon";
                break;
            case 2:
                planetDir = "mercury";
                break;
            case 3:
                planetDir = "venus";
                break;
            case 4:
                planetDir = "mars";
                break;
            case 5:
                planetDir = "jupiter";
                break;
            case 6:
                planetDir = "saturn";
                break;
            case 7:
                planetDir = "rahu";
                break;
            case 8:
                planetDir = "ketu";
                break;

        }

        title = (TextView) view.findViewById(R.id.title);
        desc = (TextView) view.findViewById(R.id.desc);

        // drop the three entries from index 7 before indexing by planetIndex
        List<String> planets = Arrays.asList(le_arr_planet);
        // The list is copied because Arrays.asList is fixed-size and remove would throw
        // UnsupportedOperationException. Each remove(7) shifts later entries down, so the original
        // entries 7, 8 and 9 go, and planetIndex 7 reads original entry 10, the same entry
        // getTitle(7) returns. The array needs at least 10 entries for the three removals.
        List<String> tmpPlanets = new ArrayList<>(planets);
        tmpPlanets.remove(7);
        tmpPlanets.remove(7);
        tmpPlanets.remove(7);

        // l_planet_info_title takes the planet name first and the house name second, and
        // houseIndex indexes l_arr_house directly.
        title.setText(String.format(l_planet_info_title, tmpPlanets.get(planetIndex), l_arr_house[houseIndex]));
        title.setTag("0");

        Utility instance = Utility.getInstance(mContext);
        TextView translator = (TextView) view.findViewById(R.id.translator);
        //translator title
        if (lang.contains("en") || mPref.isEnglishVersion()) {
            translator.setVisibility(View.GONE);
        } else {
            translator.setVisibility(View.VISIBLE);
            translator.setOnClickListener(view1 -> {
                title.performClick();
            });
        }
        // Kind 3 falls into ClickDispatcher's default case, which calls onTranslatorClick here.
        title.setOnClickListener(new ClickDispatcher(this, translator, instance, 3));
        if (mPref.getMyLanguage().contains("en")) {
            title.setCompoundDrawables(null, null, null, null);
            title.setClickable(false);
        }
        if (mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
            title.setTag("0");
            // houseIndex is zero-based and file names are one-based. For example, planetIndex 4
            // with houseIndex 11 loads "info/en/planet/mars/house12.html".
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/en/planet/" + planetDir + "/house" + (houseIndex + 1) + ".html"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setTag("1");
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/" + lang + "/planet/" + planetDir + "/house" + (houseIndex + 1) + ".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public static void onTranslatorClick(PlanetInfoFragment fragment, TextView translator, Utility instance, View titleView) {
        fragment.toggleLanguage(translator, instance, titleView);
    }

    private void toggleLanguage(TextView translator, Utility instance, View titlView) {
        // This works like InfoPageFragment.toggleLanguage: a tag of "1" or Integer 1 switches to
        // English and hides the translator label, and any other tag switches back to the
        // two-letter language code.
        String langCode = mPref.getMyLanguage().substring(0, 2);
        String tag = titlView.getTag().toString();
        if (tag.contains("1")) {
            titlView.setTag(0);
            lang = langCode + "e";
            translator.setVisibility(View.GONE);
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/en/planet/" + planetDir + "/house" + (houseIndex + 1) + ".html"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            titlView.setTag(1);
            lang = langCode;
            translator.setVisibility(View.VISIBLE);
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/" + lang + "/planet/" + planetDir + "/house" + (houseIndex + 1) + ".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

}
