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

public class InfoPageFragment extends Fragment {
    public static final String ARG_POSITION = "ARG_POSITION";
    PrefManager mPref;
    MainActivity mContext;
    String[] pageDetails;
    Resources mRes;
    TextView title;
    TextView desc;
    String lang;

    public InfoPageFragment() {
    }

    public static InfoPageFragment newInstance() {
        InfoPageFragment fragment = new InfoPageFragment();
        return fragment;
    }

    /**
     * Maps a category code and an index to {asset folder, html file name, formatted title} and
     * also stores the result in pageDetails. An unknown code returns null, and onViewCreated then
     * throws NullPointerException at pageDetails[2]. subpageId must be a valid index into both the
     * resource array and the local name list, so C01 with index 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] getpageDetails(String pageId, int subpageId) {
        String[] _pageDetails = null;
        switch (pageId) {
            case "C01":
                _pageDetails = new String[3];
                _pageDetails[0] = "daywise";

                // The name is wrapped in a one-element array and passed to String.format as its
                // varargs, so it fills the first format specifier of l_born_title.
                String[] l_arr_bara = new String[]{
                        mRes.getStringArray(R.array.l_arr_bara)[subpageId]
                };

                // The same subpageId picks both the shown name from l_arr_bara and the file name
                // from this list, so the two must be in the same order; index 0 gives
                // "sunday.html".
                String[] pageIdArray = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

                String pageTitle = String.format(mRes.getString(R.string.l_born_title), l_arr_bara);
                _pageDetails[1] = pageIdArray[subpageId] + ".html";
                _pageDetails[2] = pageTitle;
                pageDetails = _pageDetails;
                break;
            case "C02":
                _pageDetails = new String[3];
                _pageDetails[0] = "tithiwise";

                String[] l_arr_tithi = new String[]{
                        mRes.getStringArray(R.array.l_arr_tithi15)[subpageId] + " " + mRes.getString(R.string.l_tithi)
                };

                pageTitle = String.format(mRes.getString(R.string.l_born_title), l_arr_tithi);
                // Tithi files are named by their index, so subpageId 4 gives "t4.html" and no name
                // list is needed.
                _pageDetails[1] = "t" + subpageId + ".html";
                _pageDetails[2] = pageTitle;
                pageDetails = _pageDetails;
                break;
            case "C03":
                _pageDetails = new String[3];
                _pageDetails[0] = "pakshyawise";

                String[] l_arr_paksya = new String[]{
                        mRes.getStringArray(R.array.l_arr_paksha)[subpageId] + " " + mRes.getString(R.string.l_paksha)
                };
                pageIdArray = new String[]{"shuklapakshya", "krishnapaakshya"};
                pageTitle = String.format(mRes.getString(R.string.l_born_title), l_arr_paksya);
                _pageDetails[1] = pageIdArray[subpageId] + ".html";
                _pageDetails[2] = pageTitle;
                pageDetails = _pageDetails;
                break;
            case "C04":
                _pageDetails = new String[3];
                _pageDetails[0] = "monthwise";

                String[] l_arr_masa = new String[]{
                        mRes.getStringArray(R.array.l_arr_masa)[subpageId] + " " + mRes.getString(R.string.l_masa)
                };
                pageIdArray = new String[]{"vaishakh", "jyeshtha", "ashadha", "shravana", "bhadrapada", "ashwina", "kartika", "margashirsha", "pousha", "magha", "phalguna", "chaitra"};
                pageTitle = String.format(mRes.getString(R.string.l_born_title), l_arr_masa);
                _pageDetails[1] = pageIdArray[subpageId] + ".html";

                _pageDetails[2] = pageTitle;
                pageDetails = _pageDetails;
                break;
            case "C05":
                _pageDetails = new String[3];
                _pageDetails[0] = "rashiwise";
                String[] l_arr_rashi = new String[]{
                        mRes.getStringArray(R.array.l_arr_rasi_kundali)[subpageId] + " " + mRes.getString(R.string.l_lunar_rashi)
                };
                pageIdArray = new String[]{"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces"};
                pageTitle = String.format(mRes.getString(R.string.l_born_title), l_arr_rashi);
                _pageDetails[1] = pageIdArray[subpageId] + ".html";
                _pageDetails[2] = pageTitle;
                pageDetails = _pageDetails;
                break;
            case "C06":
                _pageDetails = new String[3];
                _pageDetails[0] = "starwise";

                String[] l_arr_star = new String[]{
                        mRes.getStringArray(R.array.l_arr_nakshatra)[subpageId] + " " + mRes.getString(R.string.l_nakshetra)
                };

                // This list holds 27 names, so subpageId runs from 0 to 26; index 26 gives
                // "revati.html".
                pageIdArray = new String[]{"ashwini", "bharani", "krittika", "rohini", "mrigashira", "ardra", "punarvasu", "pushya", "ashlesha", "magha", "purvaphalguni", "uttaraphalguni", "hasta", "chitra", "swati", "vishakha", "anuradha", "jyeshtha", "mula", "purvaashadha", "uttaraashadha", "shravana", "dhanishta", "shatabhisha", "purvabhadrapada", "uttarabhadrapada", "revati"};
                pageTitle = String.format(mRes.getString(R.string.l_born_title), l_arr_star);
                _pageDetails[1] = pageIdArray[subpageId] + ".html";
                _pageDetails[2] = pageTitle;
                pageDetails = _pageDetails;
                break;

        }
        return _pageDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The menu provider is shown only while the view lifecycle is at least RESUMED, and it is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(),
                getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        // The fragment reuses the frag_house_info layout, which must contain the title, translator
        // and desc views found below.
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

        // The arguments must have been set, as InfoPagerAdapter.getItem does. Without them
        // getArguments returns null and the next line throws.
        Bundle args = getArguments();
        String pageId = args.getString("PAGE_ID");
        int subpageId = args.getInt("SUB_PAGE_ID");

        pageDetails = getpageDetails(pageId, subpageId);


        title = (TextView) view.findViewById(R.id.title);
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

        title.setOnClickListener(new ClickDispatcher(this, translator, instance, 2));

        desc = (TextView) view.findViewById(R.id.desc);

        title.setText(pageDetails[2]);
        // In English the title loses its drawables and its clickability, so no toggle can happen.
        if (mPref.getMyLanguage().contains("en")) {
            title.setCompoundDrawables(null, null, null, null);
            title.setClickable(false);
        }
        // The starting tag matches the loaded text: "0" with the English asset and "1" with the
        // user's language. For example, C05 with subpage 0 and language L loads
        // "info/L/rashiwise/aries.html".
        if (mPref.isEnglishVersion() || mPref.getMyLanguage().contains("en")) {
            title.setTag("0");
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/en/" + pageDetails[0] + "/" + pageDetails[1]), Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setTag("1");
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/" + lang + "/" + pageDetails[0] + "/" + pageDetails[1]), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public static void onTranslatorClick(InfoPageFragment fragment, TextView translator, Utility instance, View titleView) {
        fragment.toggleLanguage(translator, instance, titleView);
    }

    private void toggleLanguage(TextView translator, Utility instance, View titlView) {
        // Only the first two characters of the stored language are used. A stored value shorter
        // than two characters makes substring throw StringIndexOutOfBoundsException.
        String langCode = mPref.getMyLanguage().substring(0, 2);
        String tag = titlView.getTag().toString();
        // The first tags are the Strings "0" and "1", while this method stores the Integers 0 and
        // 1. Reading the tag through toString gives the same text for either type, so the check
        // works on every click.
        if (tag.contains("1")) {
            titlView.setTag(0);
            // The "e" suffix marks the English state in lang. The other branch resets lang to the
            // bare code before it builds a path.
            lang = langCode + "e";
            // Only the translator label is hidden; the title stays clickable, so another tap on it
            // returns to the user's language.
            translator.setVisibility(View.GONE);
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/en/" + pageDetails[0] + "/" + pageDetails[1]), Html.FROM_HTML_MODE_LEGACY));
        } else {
            titlView.setTag(1);
            lang = langCode;
            translator.setVisibility(View.VISIBLE);
            desc.setText(Html.fromHtml(instance.getAssetsContent("info/" + lang + "/" + pageDetails[0] + "/" + pageDetails[1]), Html.FROM_HTML_MODE_LEGACY));
        }
    }

}
