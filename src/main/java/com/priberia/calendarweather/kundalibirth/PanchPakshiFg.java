/*
 * Shows the Pancha Pakshi reading for a birth tithi and nakshatra, with an HTML explanation that
 * can be switched between the chosen language and English. As in NumerologyFg, two view-model
 * bundles are observed once the view exists, and the one whose number matches the
 * KUNDALI_DATA_TYPE argument runs extracted. extracted decodes three JSON maps from the bundle and
 * loads the string resources. It then calls setUp, which finds the views and writes the reading
 * through setCalendarData and the explanation through loadData. That order matters, since both
 * later steps read the arrays, utility and title set before them.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PanchPakshiFg extends Fragment {
    private final String DATE_FORMAT_1 = "EEEE, dd MMM yyyy";
    private final String DATE_FORMAT_2 = "hh:mm a z";
    private final Observer bundleObserver1 = new PanchPakshiFgObserver(this, 0);
    private final Observer bundleObserver2 = new PanchPakshiFgObserver(this, 1);
    private int mPakshya;
    private String[] le_arr_panch_pakshi;
    private String[] le_arr_paksha;
    private String[] le_arr_nakshatra;
    private String le_pakshi_result;
    private String PAGE_TITLE_LOCAL;
    private Resources res;
    private PrefManager mPref;
    private Utility utility;
    private String lang;
    private TextView txt, txt1, nibaranaTitle, nibarana;
    private String pageTitle;
    private ArrayMap<String, String> hmString;
    private int tithiKundali;
    private int nakshetraKundali;
    private MainActivity mContext;
    private WeakReference<View> rootViewRef;
    private MainViewModel viewModel;
    private Bundle fragArg;
    private Bundle args;
    private CoreDataHelper myCoreData;
    private ArrayMap<String, CoreDataHelper> coreDataMap;
    private ArrayMap<String, Integer> hmInt;

    private int selYear, selMonth, selDate, selHour, selMin;

    public PanchPakshiFg() {

    }

    public static void onBundleData2(PanchPakshiFg fragment, Bundle value) {
        fragment.onBundleData2(value);
    }

    public static void onBundleData1(PanchPakshiFg fragment, Bundle value) {
        fragment.onBundleData1(value);

    }

    private void extracted() {

        try {
            View mView = rootViewRef.get();
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayMap<String, CoreDataHelper>>() {
            }.getType();
            // Each JSON entry is read into its own map type; Gson returns null for a missing
            // entry, and the first lookup on that map then throws into the catch.
            coreDataMap = gson.fromJson(args.getString("CORE_DATA_MAP"), type);
            type = new TypeToken<ArrayMap<String, Integer>>() {
            }.getType();
            hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), type);
            type = new TypeToken<ArrayMap<String, String>>() {
            }.getType();
            hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), type);
            // The core data helper stored under CORE_DATA_SERIALIZE supplies the paksha used later
            // in setCalendarData.
            myCoreData = coreDataMap.get("CORE_DATA_SERIALIZE");

            // All seven integers must be in the map; unboxing a missing one throws, and the catch
            // skips every later step, leaving the views as inflated.
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            selHour = hmInt.get("selHour");
            selMin = hmInt.get("selMin");
            tithiKundali = hmInt.get("tithiKundali");
            nakshetraKundali = hmInt.get("nakshetraKundali");

            lang=hmString.get("lang");

            mPref = PrefManager.getInstance(mContext);
            utility = Utility.getInstance(mContext);
            // Must run before setUp, because setCalendarData indexes the arrays this loads.
            getMyResource();


            PAGE_TITLE_LOCAL = res.getString(ResourceIds.string.l_pancha_pakshi);
            // The stored preference replaces the language read from the bundle, and this is the
            // value loadData later reads.
            lang = mPref.getMyLanguage();
            setUp(mView);
            pageTitle = mContext.getResources().getString(ResourceIds.string.pakshi_calc_title);

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void onBundleData1(Bundle args) {
        this.args = args;
        // The bundle is stored whether or not its number matches; fragArg cannot be null here
        // because the observers are registered only when arguments exist.
        if (null != args && fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
            extracted();
        }

    }

    private void onBundleData2(Bundle args) {
        this.args = args;
        if (null != args && fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
            extracted();
        }
    }

    /**
     * A tag whose text contains 1 means the translation is showing, so the English file is loaded
     * and tag 0 stored; otherwise the two-letter language folder is loaded and tag 1 stored. Both
     * branches show the title again with PAGE_TITLE_LOCAL. setUp stores the first tag as a String
     * and this method stores Integers; only their text is compared.
     */
    private void toggleLanguage(View textView) {
        Utility utility = Utility.getInstance(mContext);
        Spanned strRes;
        String lang1 = mPref.getMyLanguage().substring(0, 2);
        if (textView.getTag().toString().contains("1")) {
            textView.setTag(0);
            strRes = Html.fromHtml(utility.getAssetsContent("info/" + "en" + "/dasha/panch_pakshi.html"), Html.FROM_HTML_MODE_LEGACY);
        } else {
            textView.setTag(1);
            strRes = Html.fromHtml(utility.getAssetsContent("info/" + lang1 + "/dasha/panch_pakshi.html"), Html.FROM_HTML_MODE_LEGACY);
        }

        nibarana.setVisibility(View.VISIBLE);
        nibaranaTitle.setVisibility(View.VISIBLE);
        nibaranaTitle.setText(PAGE_TITLE_LOCAL);
        nibarana.setText(strRes);
    }

    private void loadData(String fileName, String title) {
        Spanned strRes;
        // A code longer than two characters ending in e, such as a two-letter code with e
        // appended, reads the English folder. A plain en has length 2 and takes the other branch,
        // which also loads the en folder.
        if (lang.endsWith("e") && lang.length() > 2) {
            strRes = Html.fromHtml(utility.getAssetsContent("info/" + "en" + "/dasha/" + fileName + ".html"), Html.FROM_HTML_MODE_LEGACY);
        } else {
            strRes = Html.fromHtml(utility.getAssetsContent("info/" + lang + "/dasha/" + fileName + ".html"), Html.FROM_HTML_MODE_LEGACY);
        }
        nibarana.setVisibility(View.VISIBLE);
        nibaranaTitle.setVisibility(View.VISIBLE);
        nibaranaTitle.setText(title);
        nibarana.setText(strRes);
    }

    public static PanchPakshiFg newInstance(Bundle bundle) {
        PanchPakshiFg fragment = new PanchPakshiFg();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void getMyResource() {
        res = mContext.getResources();
        le_pakshi_result = res.getString(ResourceIds.string.l_pakshi_result);
        le_arr_nakshatra = mContext.getResources().getStringArray(ResourceIds.array.l_arr_nakshatra);
        le_arr_paksha = mContext.getResources().getStringArray(ResourceIds.array.l_arr_paksha);
        le_arr_panch_pakshi = mContext.getResources().getStringArray(ResourceIds.array.l_arr_panch_pakshi);
    }

    /**
     * opt 1 gives the weekday, two-digit day, short month and year, any other value a 12-hour time
     * with AM/PM marker and zone, always with English names.
     */
    public String getSetSelectedDateTime(int opt, Calendar calSelDate) {
        Locale locale = Locale.ENGLISH;
        SimpleDateFormat dateFormat;
        if (opt == 1) {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_1, locale);
        } else {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_2, locale);
        }
        return dateFormat.format(calSelDate.getTime());
    }

    /**
     * The reading depends on the fields tithiKundali, nakshetraKundali and myCoreData. The paksha
     * index picks from le_arr_paksha, and nakshetraKundali is 1-based, so 1 selects the first
     * nakshatra name. Any failure, for example getPanchPakshi returning fewer than five strings,
     * is logged and leaves txt with the empty text setUp gave it.
     */
    public void setCalendarData(int selYear, int selMonth, int selDate, int selHour, int selMin) {
        try {

            mPakshya = myCoreData.getPaksha(tithiKundali);
            String[] strNakshetra = utility.getPanchPakshi(le_arr_panch_pakshi, mPakshya, nakshetraKundali);
            String sp1_strings = strNakshetra[0];
            String sp2_strings = strNakshetra[1];
            String sp3_strings = strNakshetra[2];
            String sp4_strings = strNakshetra[3];
            String sp5_strings = strNakshetra[4];
            txt.setTypeface(Typeface.DEFAULT);
            txt.setTextColor(res.getColor(ResourceIds.color.pdYellow, null));
            // le_pakshi_result is a format string taking the nakshatra, the paksha and the five
            // pakshi strings in that order, and the result is parsed as HTML.
            String strRes = String.format(le_pakshi_result,
                    le_arr_nakshatra[nakshetraKundali - 1],
                    le_arr_paksha[mPakshya],
                    sp1_strings,
                    sp2_strings,
                    sp3_strings,
                    sp4_strings,
                    sp5_strings
            );
            txt.setText(Html.fromHtml(strRes, Html.FROM_HTML_MODE_LEGACY));
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.State.RESUMED);
        // Inflating with a null parent returns the layout unattached, without parent-generated
        // layout params for its root.
        return inflater.inflate(ResourceIds.layout.fg_panch_pakshi, null);
    }

    @Override
    public void onViewCreated(@NonNull View mView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mView, savedInstanceState);
        CalendarWeatherApp.updateAppResource(this.requireActivity());

        viewModel = new ViewModelProvider(this.requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(mView);

        fragArg = this.getArguments();

        if (null != fragArg) {
            // Observing with the view lifecycle stops callbacks when the view is destroyed; any
            // value the LiveData already holds arrives once the view starts.
            viewModel.getBundleData1().observe(this.getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(this.getViewLifecycleOwner(), bundleObserver2);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity or this cast throws; extracted and getMyResource use it
        // for resources and preferences.
        mContext = (MainActivity) context;
    }

    public void setUp(View mView) {
        txt1 = mView.findViewById(ResourceIds.id.txt1);
        txt = mView.findViewById(ResourceIds.id.txt);
        txt.setText("");
        nibarana = mView.findViewById(ResourceIds.id.nibarana);
        nibaranaTitle = mView.findViewById(ResourceIds.id.nibaranaTitle);
        // The tag tells the click handler which language the text is shown in
        if (mPref.isEnglishVersion()) {
            nibaranaTitle.setTag("0");
        } else {
            nibaranaTitle.setTag("1");
        }
        nibaranaTitle.setOnClickListener(
                (mView1) -> toggleLanguage(mView1));


        txt = mView.findViewById(ResourceIds.id.txt);

        // The reading is written before the explanation; the arguments passed are the fields
        // decoded from CORE_DATA_INT.
        setCalendarData(selYear, selMonth, selDate, selHour, selMin);
        loadData("panch_pakshi", PAGE_TITLE_LOCAL);
    }

}
