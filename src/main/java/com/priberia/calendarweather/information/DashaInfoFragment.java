/*
 * Shows one HTML information page in a text view, chosen by the "PAGE_ID" argument. A numeric id
 * from "601" to "621" maps through getDashaFile to a file under the "dasha" asset folder, and an
 * id containing "YEARLY_HORO-" picks one of twelve sign files under "horo". onViewCreated reads
 * the language preference, builds the path "info/<lang>/<subFolder>/<dashaFile>.html", renders it
 * with Html.fromHtml and records in the title's tag which language is showing. Title taps go to a
 * ClickDispatcher, and toggleLanguage swaps between the English and localized files using that tag
 * plus the dashaFile and subFolder set earlier. onDestroy puts the app name and date back on the
 * action bar.
 */
package com.priberia.calendarweather.information;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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

public class DashaInfoFragment extends Fragment {

    public static final String ARG_POSITION = "ARG_POSITION";

    MainActivity mContext;
    Resources mRes;
    PrefManager mPref;

    TextView title;
    TextView desc;

    String lang;
    String[] l_arr_special_part9;
    /**
     * Asset file name without extension. It is set once in onViewCreated and reused by
     * toggleLanguage, so it must be set before any language toggle.
     */
    String dashaFile;
    /**
     * Asset sub-folder placed between the language and the file name. It stays "dasha" unless the
     * page is a yearly horoscope, which switches it to "horo".
     */
    String subFolder = "dasha";

    public static DashaInfoFragment newInstance() {
        return new DashaInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The provider is bound to the view lifecycle and is active only while RESUMED, so it goes
        // away with the view.
        requireActivity().addMenuProvider(new OptionMenuProvider(),getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        View view = inflater.inflate(R.layout.frag_house_info,container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // requireNonNull throws when there is no action bar; that exception, like any other thrown
        // here, is only logged.
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(Utility.getInstance(mContext).getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are refreshed before any string or array below is read, so the text follows
        // the current app resource setting.
        CalendarWeatherApp.updateAppResource(requireActivity());

        mContext = (MainActivity) getActivity();
        mRes = mContext.getResources();
        mPref = PrefManager.getInstance(mContext);
        lang = mPref.getMyLanguage();
        l_arr_special_part9 = mRes.getStringArray(R.array.l_arr_special_part9);

        // Arguments must exist and carry "PAGE_ID"; a null bundle or a missing id throws
        // NullPointerException further down.
        Bundle bundle = getArguments();
        TextView translator = view.findViewById(R.id.translator);
        title = view.findViewById(R.id.title);
        Utility utility = Utility.getInstance(mContext);
        desc = view.findViewById(R.id.desc);

        String pageTitle = bundle.getString("PAGE_TITLE", "DASHA INFORMATION");
        String pageId = bundle.getString("PAGE_ID");

        // The translator view is shown only when the language isn't English and English-only mode
        // is off. Its click replays a click on the title, so both taps reach the same listener.
        if (lang.contains("en") || mPref.isEnglishVersion()) {
            translator.setVisibility(View.GONE);
        } else {
            translator.setVisibility(View.VISIBLE);
            translator.setOnClickListener(v -> title.performClick());
        }

        // This fragment and the code 0 go to ClickDispatcher; HouseInfoFragment passes 1 in the
        // same position.
        title.setOnClickListener(new ClickDispatcher(this, translator, utility, 0));

        // Yearly horoscope pages hide the translator and make the title inert, so no toggle is
        // offered for them. The test uses contains, so the marker can sit anywhere in the id.
        if(pageId.contains("YEARLY_HORO-")) {
            translator.setVisibility(View.GONE);
            title.setClickable(false);
            title.setCompoundDrawables(null, null, null, null);

            // Split with limit 2 keeps everything after the first hyphen. "YEARLY_HORO-3" gives
            // ["YEARLY_HORO", "3"], parseInt gives 3, and arr_file[3] is "cancer", so
            // info/<lang>/horo/cancer.html is loaded. The number must parse and lie in 0..11, or
            // an exception is thrown.
            String chunk[] = pageId.split("-", 2);
            String sign = chunk[1];

            String arr_file[] = new String[] {"aries", "taurus", "gemini", "cancer", "leo", "vigro", "libra", "scorpio", "sagittarius", "capricorns", "aquarius", "pisces"};
            dashaFile = arr_file[Integer.parseInt(sign)];
            subFolder = "horo";
        }
        else {
            // Numeric ids go through getDashaFile, and subFolder keeps "dasha".
            dashaFile = getDashaFile(pageId);
        }

        title.setText(pageTitle);

        // English needs no language toggle
        if (mPref.getMyLanguage().contains("en")) {
            title.setCompoundDrawables(null,null,null,null);
            title.setClickable(false);
        }

        // Tag "0" marks English text and "1" localized text; toggleLanguage reads it back. In
        // English-only mode with a non-English language, the title stays clickable even though the
        // translator is hidden.
        if (mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
            title.setTag("0");
            desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/"+subFolder+"/" + dashaFile + ".html"), Html.FROM_HTML_MODE_LEGACY));
        } else{
            title.setTag("1");
            desc.setText(Html.fromHtml(utility.getAssetsContent("info/"+lang+"/"+subFolder+"/" + dashaFile + ".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Maps "601".."621" to 0..20, which is the id minus 601; for example "615" gives 14. Any other
     * id returns 1.
     */
    public int getDashaIndex (String pageId) {
        int index = 1;
        switch (pageId) {
            case "601":
                index = 0;
                break;
            case "602":
                index = 1;
                break;
            case "603":
                index = 2;
                break;
            case "604":
                index = 3;
                break;
            case "605":
                index = 4;
                break;
            case "606":
                index = 5;
                break;
            case "607":
                index = 6;
                break;
            case "608":
                index = 7;
                break;
            case "609":
                index = 8;
                break;
            case "610":
                index = 9;
                break;
            case "611":
                index = 10;
                break;
            case "612":
                index = 11;
                break;
            case "613":
                index = 12;
                break;
            case "614":
                index = 13;
                break;
            case "615":
                index = 14;
                break;
            case "616":
                index = 15;
                break;
            case "617":
                index = 16;
                break;
            case "618":
                index = 17;
                break;
            case "619":
                index = 18;
                break;
            case "620":
                index = 19;
                break;
            case "621":
                index = 20;
                break;
        }
        return index;
    }


    /**
     * Maps each id from "601" to "621" to its asset file name; for example "612" gives
     * "dasha_mars". Any unrecognized id falls back to "dasha_dasha_mars".
     */
    public String getDashaFile (String pageId) {
        String file = "dasha_dasha_mars";
        switch (pageId) {
            case "601":
                file = "mangala_dosha";
                break;
            case "602":
                file = "pitru_dosha";
                break;
            case "603":
                file = "kala_sarpa_dosha";
                break;
            case "604":
                file = "guru_chandala_dosha";
                break;
            case "605":
                file = "mangala_chandala_dosha";
                break;
            case "606":
                file = "sani_chandala_dosha";
                break;
            case "607":
                file = "sani_sade_sati_dosha";
                break;
            case "608":
                file = "dasha_sun";
                break;
            case "609":
                file = "dasha_moon";
                break;
            case "610":
                file = "dasha_mercury";
                break;
            case "611":
                file = "dasha_venus";
                break;
            case "612":
                file = "dasha_mars";
                break;
            case "613":
                file = "dasha_jupiter";
                break;
            case "614":
                file = "dasha_saturn";
                break;
            case "615":
                file = "dasha_rahu";
                break;
            case "616":
                file = "dasha_ketu";
                break;
            case "617":
                file = "pancha_purush_yoga";
                break;
            case "618":
                file = "ganesha_yoga";
                break;
            case "619":
                file = "gaj_keshari_yoga";
                break;
            case "620":
                file = "sakata_dosha";
                break;
            case "621":
                file = "kemdrum_dosha";
                break;
        }
        return  file;
    }

    /**
     * Static entry point that runs the private toggle on the given fragment instance.
     */
    public static void toggleLanguage(DashaInfoFragment fragment, TextView translator, Utility utility, View titleView) {
        fragment.toggleLanguage(translator, utility, titleView);
    }

    /**
     * Flips between English and the localized file according to the title tag. The check
     * toString().contains("1") works for both the String tags set in onViewCreated and the Integer
     * tags set here, since Integer 1 prints as "1". The language preference needs at least two
     * characters, or substring throws.
     */
    private void toggleLanguage(TextView translator, Utility utility, View titleView) {
        String _lang = mPref.getMyLanguage().substring(0, 2);
        if (titleView.getTag().toString().contains("1")) {
            //English
            titleView.setTag(0);
            // lang becomes the two-letter prefix plus "e". The English path below does not use it,
            // since it is fixed to info/en/.
            lang = _lang + "e";
            translator.setVisibility(View.GONE);

            desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/"+subFolder+"/" + dashaFile + ".html"), Html.FROM_HTML_MODE_LEGACY));

        } else {
            // Set mesage to other language
            titleView.setTag(1);
            // Here lang is only the two-letter prefix, so this localized path uses the first two
            // characters of the preference, while onViewCreated uses the whole value.
            lang = _lang;
            translator.setVisibility(View.VISIBLE);

            desc.setText(Html.fromHtml(utility.getAssetsContent("info/"+lang+"/"+subFolder+"/" + dashaFile + ".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
