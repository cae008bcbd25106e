/*
 * Fills a detail page for one planet, picked by the index in its arguments. It pairs the field
 * labels from one string array with that planet's values from a second array, and joins them into
 * an HTML block with coloured labels. Element 1 of the planet's array also becomes the heading.
 * The pager adapter creates one of these for each tab and sets ARG_POSITION on it.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;

public class NabagrahaFragment extends Fragment {
    public static final String ARG_POSITION = "ARG_POSITION";
    MainActivity mContext;
    Resources mRes;
    int planetIndex;
    String[] le_planet_character;
    String[] planet_character;

    public NabagrahaFragment() {}

    public static NabagrahaFragment newInstance() {
        NabagrahaFragment fragment = new NabagrahaFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.frag_nabagraha, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        // Throws ClassCastException if the host activity is not MainActivity.
        mContext = (MainActivity) getActivity();
        mRes = mContext.getResources();
        //------------ GET PLANET --------------------------------------
        le_planet_character = mRes.getStringArray(R.array.l_planet_character);

        //-------- GET PLANET INDEX/POSITION FROM ARG
        planetIndex = getArguments().getInt(ARG_POSITION, 0);

        TextView txt1 = view.findViewById(R.id.txt1);
        TextView title = view.findViewById(R.id.title);

        StringBuilder tempPlanetStr = new StringBuilder();
        // Only indices 0–8, the pager's nine positions, pick an array. Any other index leaves
        // planet_character unset, and the loop below needs it.
        switch (planetIndex) {
            case 0: planet_character = mRes.getStringArray(R.array.l_planet_rabi_character);     break;
            case 1: planet_character = mRes.getStringArray(R.array.l_planet_chandra_character);  break;
            case 2: planet_character = mRes.getStringArray(R.array.l_planet_mangala_character);  break;
            case 3: planet_character = mRes.getStringArray(R.array.l_planet_budha_character);    break;
            case 4: planet_character = mRes.getStringArray(R.array.l_planet_guru_character);     break;
            case 5: planet_character = mRes.getStringArray(R.array.l_planet_shukra_character);   break;
            case 6: planet_character = mRes.getStringArray(R.array.l_planet_sani_character);     break;
            case 7: planet_character = mRes.getStringArray(R.array.l_planet_rahu_character);     break;
            case 8: planet_character = mRes.getStringArray(R.array.l_planet_ketu_character);     break;
        }

        // Labels and values are parallel arrays matched by index, so each planet's array must be
        // at least as long as the label array. A value that is an empty string drops the whole
        // row. For example, label "A" with value "B" becomes <p><font color=#e75480> A:</font>
        // B</p>.
        for (int i = 0; i < le_planet_character.length; i++) {
            String label = le_planet_character[i];
            String labelTxt = planet_character[i];

            if (!labelTxt.isEmpty()) {
                String str = "<p><font color=#e75480> " + label.trim() + ":</font>";
                tempPlanetStr.append(str);
                tempPlanetStr.append(" ");
                tempPlanetStr.append(labelTxt.trim());
                tempPlanetStr.append("</p>");
            }
        }

        // Element 1 is the same entry NabagrahaListAdapter.getStr shows as the card text, so the
        // heading matches the tapped card.
        title.setText(planet_character[1]);

        String htmlStr = tempPlanetStr.toString();
        // Legacy mode is what renders the font colour tags and paragraph breaks built above.
        txt1.setText(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY));
        title.setTextColor(mRes.getColor(R.color.pdYellow, null));
        title.setBackgroundResource(R.drawable.bg_gradient_180);

        txt1.setTextColor(mRes.getColor(R.color.pdRed, null));
    }
}
