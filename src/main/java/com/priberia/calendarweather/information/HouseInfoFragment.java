/*
 * Shows the information page for one of twelve houses. The "PAGE_ID" argument "A01".."A12" becomes
 * houseIndex 0..11, which picks both the title text and the asset file "house<houseIndex+1>.html".
 * onViewCreated chooses English or the stored language, renders the HTML into desc and tags the
 * title "0" or "1". toggleLanguage later reads that tag to swap the text between the English and
 * localized files. Title taps go through a ClickDispatcher, the translator view forwards its taps
 * to the title, and onDestroy resets the action bar title and subtitle.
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

import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HouseInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HouseInfoFragment extends Fragment {
    public static final String ARG_POSITION = "ARG_POSITION";

    MainActivity mContext;
    Resources mRes;
    PrefManager mPref;

    TextView title;
    TextView desc;

    String l_house_info_title;
    /**
     * Holds the l_arr_house array and is indexed by houseIndex to fill the title.
     */
    String[] le_planet_character;
    String lang;

    String[] planet_character;

    /**
     * Zero-based house number from getHouseIndex; the asset file number is one higher.
     */
    int houseIndex;

    public HouseInfoFragment() {
        // Required empty public constructor
    }

    public static HouseInfoFragment newInstance() {
        HouseInfoFragment fragment = new HouseInfoFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requireActivity().addMenuProvider(new OptionMenuProvider(),getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        View view = inflater.inflate(R.layout.frag_house_info,container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception here is ignored, including the one requireNonNull throws when there is no
        // action bar.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e) {}
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        mContext = (MainActivity) getActivity();
        mRes = mContext.getResources();
        l_house_info_title = mRes.getString(R.string.l_house_info_title);
        mPref = PrefManager.getInstance(mContext);
        lang = mPref.getMyLanguage();
        le_planet_character = mRes.getStringArray(R.array.l_arr_house);

        Bundle bundle = getArguments();

        // A null bundle or a missing "PAGE_ID" ends in NullPointerException, because getHouseIndex
        // switches on this string.
        String pageId = bundle.getString("PAGE_ID");
        houseIndex = getHouseIndex(pageId);

        title = view.findViewById(R.id.title);
        // Provisional tag, overwritten below once the language is known.
        title.setTag("0");
        Utility utility = Utility.getInstance(mContext);

        TextView translator = view.findViewById(R.id.translator);

        if (lang.contains("en") || mPref.isEnglishVersion()) {
            translator.setVisibility(View.GONE);
        } else {
            translator.setVisibility(View.VISIBLE);
            translator.setOnClickListener(v -> title.performClick());
        }

        // Passes 1 where DashaInfoFragment passes 0 to the same ClickDispatcher constructor.
        title.setOnClickListener(new ClickDispatcher(this, translator, utility, 1));

        desc = view.findViewById(R.id.desc);

        // l_house_info_title is a format string whose placeholder receives the house name. For
        // example, houseIndex 2 inserts the third entry of l_arr_house.
        title.setText(String.format(l_house_info_title,le_planet_character[houseIndex]));

        // English needs no language toggle
        if (mPref.getMyLanguage().contains("en")) {
            title.setCompoundDrawables(null,null,null,null);
            title.setClickable(false);
        }

        // Tag "0" marks English and "1" localized text. For example, "A05" gives houseIndex 4,
        // which loads info/en/house/house5.html in English.
        if (mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
            title.setTag("0");
            desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/house/house"+ (houseIndex+1) +".html"), Html.FROM_HTML_MODE_LEGACY));
        } else{
            title.setTag("1");
            desc.setText(Html.fromHtml(utility.getAssetsContent("info/"+lang+"/house/house"+ (houseIndex+1) +".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * "A01".."A12" map to 0..11; any other id falls back to 1.
     */
    public int getHouseIndex(String pageId) {
        int index = 1;
        switch (pageId) {
            case "A01":
                index = 0;
                break;
            case "A02":
                index = 1;
                break;
            case "A03":
                index = 2;
                break;
            case "A04":
                index = 3;
                break;
            case "A05":
                index = 4;
                break;
            case "A06":
                index = 5;
                break;
            case "A07":
                index = 6;
                break;
            case "A08":
                index = 7;
                break;
            case "A09":
                index = 8;
                break;
            case "A10":
                index = 9;
                break;
            case "A11":
                index = 10;
                break;
            case "A12":
                index = 11;
                break;
        }
        return index;
    }

    public static void toggleLanguage(HouseInfoFragment fragment, TextView translator, Utility utility, View titleView) {
        fragment.toggleLanguage(translator, utility, titleView);
    }

    /**
     * Same toggle as in DashaInfoFragment, applied to house files; contains("1") matches both
     * String and Integer tags. The language preference needs at least two characters for
     * substring.
     */
    private void toggleLanguage(TextView translator, Utility utility, View titleView) {
        String _lang = mPref.getMyLanguage().substring(0, 2);
        if (titleView.getTag().toString().contains("1")) {
            //English
            titleView.setTag(0);
            // lang is set here, but the English path below is fixed to info/en/ and does not use
            // it.
            lang = _lang + "e";
            translator.setVisibility(View.GONE);

            desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/house/house"+ (houseIndex+1) +".html"), Html.FROM_HTML_MODE_LEGACY));

        } else {
            // Set mesage to other language
            titleView.setTag(1);
            lang = _lang;
            translator.setVisibility(View.VISIBLE);

            desc.setText(Html.fromHtml(utility.getAssetsContent("info/"+lang+"/house/house"+ (houseIndex+1) +".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
