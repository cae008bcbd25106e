/*
 * Shows the birth-character texts for one kundali. It reads the day, tithi, paksha, moon sign,
 * nakshatra and lunar month from a Bundle published by the activity-wide MainViewModel and uses
 * them to pick entries from localized string arrays. Two LiveData sources are observed, and the
 * fragment argument KUNDALI_DATA_TYPE (1 or 2) decides which one triggers a refresh. onViewCreated
 * must run first, because it stores the root view and arguments that populateChart reads. Every
 * refresh decodes all the Gson JSON strings in the bundle again and rewrites the TextViews.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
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
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.VimshottariDasha;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CharacterFrag extends Fragment {
    private MainActivity mContext;
    private MainViewModel viewModel;
    /**
     * Held weakly and read back in populateChart; if the reference is empty, the first
     * findViewById call throws and the catch at the end of populateChart ends the fill.
     */
    private WeakReference<View> rootViewRef;
    private TextView charByRashi, charByDay, charByMasa, charByNakshetra, charByPakshya, charByTithi;
    private TextView charByRashiTitle, charByDayTitle, charByMasaTitle, charByNakshetraTitle, charByPakshyaTitle, charByTithiTitle;
    private int selYear, selMonth, selDate, selHour, selMin, selSec;
    /**
     * lunarMonth is 0-based. It is -1 when the selected year falls outside the supported range,
     * and that value hides the masa views.
     */
    private int lunarMonth, solarMonth;
    private int lunarDay, solarDay;
    private int weekDay, tithiKundali;
    private int moonSignKundali, nakshetraKundali;
    private Double lagnaDeg;
    private int  chartType, paksha;
    private String lang;

    private Boolean is_english;
    private Bundle fragArg;
    private Resources res;
    private String le_janma;

    private String[] le_arr_char_as_bday,le_arr_char_as_bmasa,le_arr_char_as_btithi, le_arr_char_as_brashi, le_arr_char_as_bnakshetra;
    private ArrayMap<String, CoreDataHelper> hmc;  private ArrayMap<String, Integer> hm;
    private ArrayMap<String, Double> hmd;  private ArrayMap<String, String> hms;  private ArrayMap<String, Boolean> hmb;
    /**
     * b1 holds the bundle most recently delivered by either observer, whichever data type this
     * fragment shows.
     */
    private ArrayList<PlanetData2> lst; private Bundle b1;
    private ArrayList<String> dashaList;


    /**
     * Kept as final fields so the same observer instances are registered with the view lifecycle
     * owner; the method references bind to this fragment.
     */
    private final Observer<Bundle> bundleObserver1 = this::updateBundleData1;
    private final Observer<Bundle> bundleObserver2 = this::updateBundleData2;

    /**
     * Stores the bundle even when the type does not match, so a later populateChart call works
     * from the latest delivered data. It redraws only for type 1; a null bundle clears b1 and
     * leaves the views unchanged.
     */
    void updateBundleData1(Bundle bundleReader) {
        b1 = bundleReader;
        if (bundleReader != null) {
            int type = fragArg.getInt("KUNDALI_DATA_TYPE");
            if (type == 1) {
                populateChart();
            }
        }
    }
    /**
     * Same as updateBundleData1 but for the second LiveData source, and it redraws only when
     * KUNDALI_DATA_TYPE is 2.
     */
    void updateBundleData2(Bundle bundleReader) {
        b1 = bundleReader;
        if (bundleReader != null) {
            int type = fragArg.getInt("KUNDALI_DATA_TYPE");
            if (type == 2) {
                populateChart();
            }
        }
    }

    /**
     * Decodes the bundle's JSON strings, copies the integer indices into fields and fills each
     * title and body TextView from resource arrays.
     */
    private void populateChart(){
        try {
            if (b1 != null) {
                View mContentView = rootViewRef.get();
                this.mContext = (MainActivity) getActivity();
                this.res = mContext.getResources();
                Gson gson = new Gson();
                Bundle bundle = this.b1;
                // A missing bundle key makes getString return null, and Gson then returns null, so
                // the map lookups below throw.
                this.hmc = gson.fromJson(bundle.getString("CORE_DATA_MAP"), new TypeToken<ArrayMap<String, CoreDataHelper>>(){}.getType());
                this.hm = gson.fromJson(bundle.getString("CORE_DATA_INT"), new TypeToken<ArrayMap<String, Integer>>(){}.getType());
                this.hmd = gson.fromJson(bundle.getString("CORE_DATA_DOUBLE"), new TypeToken<ArrayMap<String, Double>>(){}.getType());
                this.hms = gson.fromJson(bundle.getString("CORE_DATA_STRING"), new TypeToken<ArrayMap<String, String>>(){}.getType());
                this.hmb = gson.fromJson(bundle.getString("CORE_DATA_BOOLEAN"), new TypeToken<ArrayMap<String, Boolean>>(){}.getType());
                this.lst = gson.fromJson(bundle.getString("CORE_DATA_PLANET"), new TypeToken<ArrayList<PlanetData2>>(){}.getType());
                this.dashaList = gson.fromJson(bundle.getString("CORE_DATA_DASHA"), new TypeToken<ArrayList<VimshottariDasha>>(){}.getType());

                // Each hm.get result is unboxed into an int, so a missing key throws a
                // NullPointerException and the fields after it are not assigned.
                this.selYear = hm.get("selYear");
                this.selMonth = hm.get("selMonth");
                this.selDate = hm.get("selDate");

                this.selHour = hm.get("selHour");
                this.selMin = hm.get("selMin");
                this.selSec = hm.get("selSec");

                this.moonSignKundali = hm.get("moonSignKundali");
                this.nakshetraKundali = hm.get("nakshetraKundali");
                this.weekDay = hm.get("weekDay");
                this.tithiKundali = hm.get("tithiKundali");
                this.paksha = hm.get("paksha");
                this.solarMonth = hm.get("solarMonth");
                this.solarDay = hm.get("solarDay");
                // Both bounds come from string resources parsed as integers, and the check below
                // includes both ends.
                int minYear = Integer.parseInt(this.res.getString(ResourceIds.string.minYear));
                int maxYear = Integer.parseInt(this.res.getString(ResourceIds.string.maxYear));
                if (selYear >= minYear && selYear <= maxYear) {
                    this.lunarMonth = this.hm.get("lunarMonth");
                    this.lunarDay = this.hm.get("lunarDay");
                } else {
                    this.lunarMonth = -1;
                    this.lunarDay = -1; // Value will not be used.
                }
                this.chartType = hm.get("chartType");
                this.lagnaDeg = hmd.get("lagnaTotalDeg");
                this.lang = hms.get("lang");
                this.is_english = hmb.get("is_english");


                // These arrays are indexed by position, so their order in the resources must match
                // the index ranges used below.
                le_arr_char_as_bday = this.res.getStringArray(ResourceIds.array.l_arr_char_as_bday);
                le_arr_char_as_bmasa = this.res.getStringArray(ResourceIds.array.l_arr_char_as_bmasa);
                le_arr_char_as_btithi = this.res.getStringArray(ResourceIds.array.l_arr_char_as_btithi);
                le_arr_char_as_brashi = this.res.getStringArray(ResourceIds.array.l_arr_char_as_brashi);
                le_arr_char_as_bnakshetra = this.res.getStringArray(ResourceIds.array.l_arr_char_as_bnakshetra);

                this.le_janma = res.getString(ResourceIds.string.l_janma);

                charByTithi = mContentView.findViewById(ResourceIds.id.charByTithi);
                charByDay = mContentView.findViewById(ResourceIds.id.charByDay);
                charByMasa = mContentView.findViewById(ResourceIds.id.charByMasa);
                charByPakshya = mContentView.findViewById(ResourceIds.id.charByPakshya);
                charByPakshyaTitle = mContentView.findViewById(ResourceIds.id.charByPakshyaTitle);
                charByTithiTitle = mContentView.findViewById(ResourceIds.id.charByTithiTitle);
                charByDayTitle = mContentView.findViewById(ResourceIds.id.charByDayTitle);
                charByMasaTitle = mContentView.findViewById(ResourceIds.id.charByMasaTitle);

                charByRashiTitle = mContentView.findViewById(ResourceIds.id.charByRashiTitle);
                charByRashi = mContentView.findViewById(ResourceIds.id.charByRashi);
                charByNakshetraTitle = mContentView.findViewById(ResourceIds.id.charByNakshetraTitle);
                charByNakshetra = mContentView.findViewById(ResourceIds.id.charByNakshetra);

                // weekDay is 1-based: 1 selects index 0 and 7 selects index 6.
                charByDay.setText(le_arr_char_as_bday[this.weekDay -1]);

                // Tithis 16-29 reuse the entries of tithis 1-14; tithi 30 has its own entry at index 15.
                int tithiIndex = (this.tithiKundali - 1) >= 15 && this.tithiKundali != 30 ? (this.tithiKundali - 16) : ((this.tithiKundali == 30) ? 15 : this.tithiKundali - 1);

                // Example: tithi 15 gives (15-1)>=15 false, so index 14. Tithi 20 gives index 4,
                // and tithi 30 gives index 15.
                String tithiVal =  le_arr_char_as_btithi[tithiIndex] ;
                String rashiVal =  le_arr_char_as_brashi[this.moonSignKundali -1] ;
                String naksh =  le_arr_char_as_bnakshetra[this.nakshetraKundali -1] ;

                charByTithi.setText(tithiVal);
                // Only the rashi text is rendered as HTML. The other entries are set as plain
                // text.
                charByRashi.setText(Html.fromHtml(rashiVal, Html.FROM_HTML_MODE_LEGACY));
                charByNakshetra.setText(naksh);
                // The paksha body text comes from the tithi array at paksha+16, so paksha 0 reads
                // index 16 and paksha 1 reads index 17.
                charByPakshya.setText(le_arr_char_as_btithi[paksha+16]);


                // get the names in different language
                String tithiLang = mContext.getResources().getString(ResourceIds.string.l_tithi);
                String nakshetItral = mContext.getResources().getString(ResourceIds.string.l_nakshetra);
                String pakshaTitle = mContext.getResources().getString(ResourceIds.string.l_paksha);
                String masaLang = res.getString(ResourceIds.string.l_masa);
                String rashiStr = mContext.getResources().getString(ResourceIds.string.l_planet_rashi);


                String[] pakshaTitleArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_paksha);
                String[] rashiTitleArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_rasi_kundali);
                String[] tithiTitleArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_tithi);
                String[] nakshetraArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_nakshatra);
                String[] dayTitleArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_bara);
                String[] masaTitleArr = mContext.getResources().getStringArray(ResourceIds.array.l_arr_masa);

                String dayValStr = dayTitleArr[this.weekDay -1];
                // Title arrays use paksha directly as a 0-based index, while weekday, tithi, rashi
                // and nakshatra are shifted down by one.
                String pakshaValStr = pakshaTitleArr[this.paksha] + " " + pakshaTitle;
                // Unlike the body text, the tithi title uses the full 1-to-30 value, so tithi 20
                // reads title index 19.
                String tithiValStr = tithiTitleArr[this.tithiKundali -1] + " " + tithiLang;
                String rashiValStr = rashiTitleArr[this.moonSignKundali -1] + " " + rashiStr;
                String nakshetraValStr = nakshetraArr[this.nakshetraKundali -1] + " " + nakshetItral;

                // This suffix is appended straight after each title with no separator, so any
                // spacing must live in the resource string.
                String janma = res.getString(ResourceIds.string.l_janma_re_swababha);
                charByTithiTitle.setText(tithiValStr + janma);
                charByRashiTitle.setText(rashiValStr + janma);
                charByNakshetraTitle.setText(nakshetraValStr + janma);
                charByDayTitle.setText(dayValStr + janma);
                charByPakshyaTitle.setText(pakshaValStr + janma);

                // The -1 sentinel set for out-of-range years hides both masa views rather than
                // indexing an array with -1.
                if(this.lunarMonth == -1){
                    charByMasa.setVisibility(View.GONE);
                    charByMasaTitle.setVisibility(View.GONE);
                }else{
                    charByMasa.setText(le_arr_char_as_bmasa[this.lunarMonth]);
                    String masaValStr = masaTitleArr[this.lunarMonth] + " " + masaLang;
                    charByMasaTitle.setText(masaValStr + janma);
                }
            }
        }catch(Exception e){}
    }

    public CharacterFrag() {  }
    /**
     * The bundle becomes the fragment arguments and needs KUNDALI_DATA_TYPE. Without it getInt
     * returns 0, and neither observer ever calls populateChart.
     */
    public static CharacterFrag newInstance(Bundle bundle) {
        CharacterFrag fragment = new CharacterFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns empty extras, so factories that rely on this fragment's default creation extras
     * receive no arguments from it.
     */
    @Override @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.layout.fg_character, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Scoped to the activity, so this fragment shares its LiveData with the activity and its
        // other fragments.
        this.viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // A. set the data event for the bundle
        this.rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments no observer is registered and the layout stays as inflated.
        if(fragArg != null) {
            // Both observers are bound to the view lifecycle, so they stop with the view. A value
            // already held by either LiveData is delivered once that lifecycle is active.
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
        }
    }
}
