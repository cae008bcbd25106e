/*
 * Computes a numerology life path number from a selected birth date and shows it with a matching
 * HTML description read from assets. Once the view exists and arguments are present, two bundles
 * from the activity-wide MainViewModel are observed. Each bundle reaches onBundleData1 or
 * onBundleData2 through the static bridges, and extracted runs only when KUNDALI_DATA_TYPE
 * matches. extracted fills the views and installs the toggle, so toggleLanguage relies on fields
 * it sets.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;
import android.text.Html;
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
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public class NumerologyFg extends Fragment {


    private final Observer bundleObserver1 = new NumerologyBundleObserver(this, 0);
    private final Observer bundleObserver2 = new NumerologyBundleObserver(this, 1);
    private String lang;
    private TextView life_path_desc,life_path,translator2;
    private PrefManager mPref;
    private int selYear, selMonth, selDate;
    private Utility utility;
    private Bundle fragArg;
    private MainActivity mContext;
    private WeakReference<View> rootViewRef;
    private MainViewModel viewModel;
    private Bundle args;
    private int dobNumber = 0;

    public NumerologyFg() {

    }

    public static void onBundleData2(NumerologyFg fragment, Bundle value) {
        fragment.onBundleData2(value);
    }

    public static void onBundleData1(NumerologyFg fragment, Bundle value) {
        fragment.onBundleData1(value);
    }

    /**
     * Any exception here, such as a missing map key or a cleared view reference, is caught and
     * logged, so the views keep what they showed before.
     */
    private void extracted() {

        try {
            View mView = rootViewRef.get();
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayMap<String, Integer>>() {
            }.getType();
            // CORE_DATA_INT is a JSON object of integer fields; selYear, selMonth and selDate must
            // all be present, since unboxing a missing one throws.
            ArrayMap<String, Integer> hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), type);
            selYear = hmInt.get("selYear");
            selMonth = hmInt.get("selMonth");
            selDate = hmInt.get("selDate");
            utility = Utility.getInstance(mContext);
            mPref = PrefManager.getInstance(mContext);
            mPref.load();

            translator2=mView.findViewById(ResourceIds.id.translator2);
            life_path_desc=mView.findViewById(ResourceIds.id.life_path_desc);
            life_path=mView.findViewById(ResourceIds.id.life_path);

            lang=mPref.getMyLanguage();

            // Sum every digit of year, month (1-based) and day; 11 and 22 are kept unreduced
            int total = 0;

            // The month is added before concatenation, so it enters as the digits of the 1-based
            // value: for 2000, month index 0 and day 8 the string is 200018, whose digits sum to
            // 11.
            String str=""+selYear+(selMonth+1)+selDate;
            if(str.length()>0) {
                for (char c:str.toCharArray()) {
                    total += Integer.parseInt(String.valueOf((c)));
                }
            }
            // Totals above 9 other than the master numbers are handed to utility.singleDigit; the
            // resulting number also names the asset file, lifepath_ followed by the number.
            if(total==11||total==22||total<=9){
               dobNumber=total;
            }else{
               dobNumber= utility.singleDigit(total);
            }
            life_path.setText(""+dobNumber);

            // English text is chosen when the stored language code contains en or the
            // English-version preference is on; otherwise the asset folder is named by the full
            // language code.
            if(lang.contains("en")||mPref.isEnglishVersion()){
                translator2.setText("Tap to switch language");
                life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" + "en" + "/numerology/lifepath/lifepath_"+dobNumber+".html"), Html.FROM_HTML_MODE_LEGACY));

            }else{
                translator2.setText("You could encounter inaccurate translations.\nTap here to view in English.");
                life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" +lang+ "/numerology/lifepath/lifepath_"+dobNumber+".html"), Html.FROM_HTML_MODE_LEGACY));

            }
            // The click handler reads the tag on translator2 to decide which language to switch
            // to.
            translator2.setOnClickListener(view -> toggleLanguage(view));
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }

    }

    /**
     * A tag whose text contains 1 means the translation is showing, so it switches to English,
     * stores tag 0 and sets lang to the two-letter code plus e. Any other tag loads the two-letter
     * folder and stores tag 1. Tags are stored as Integers whose text is 0 or 1.
     */
    private void toggleLanguage(View textView) {
        String lang1 = mPref.getMyLanguage().substring(0,2);
        if (textView.getTag().toString().contains("1")) {
            textView.setTag(0);
            lang = lang1+"e";
            translator2.setText("Tap to switch language");
            life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" + "en" + "/numerology/lifepath/lifepath_"+dobNumber+".html"), Html.FROM_HTML_MODE_LEGACY));

        } else {
            textView.setTag(1);
            translator2.setText("You could encounter inaccurate translations.\nTap here to view in English.");
            lang = lang1;
            life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" +lang+ "/numerology/lifepath/lifepath_"+dobNumber+".html"), Html.FROM_HTML_MODE_LEGACY));

        }
    }

    /**
     * The bundle is kept even when the type does not match; fragArg is non-null here because the
     * observers are registered only when arguments exist.
     */
    private void onBundleData1(Bundle args) {
        this.args = args;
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
     * Writes PAGE_TITLE into the caller's own bundle, which must not be null.
     */
    public static NumerologyFg newInstance(Bundle bundle) {
        NumerologyFg fragment = new NumerologyFg();
        bundle.putString("PAGE_TITLE", "title");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tying the menu provider to the view lifecycle removes it when the view is destroyed and
        // shows it only while RESUMED.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.State.RESUMED);
        return inflater.inflate(ResourceIds.layout.fg_numerology, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View mView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mView, savedInstanceState);
        CalendarWeatherApp.updateAppResource(this.requireActivity());
        viewModel = new ViewModelProvider(this.requireActivity()).get(MainViewModel.class);
        rootViewRef = new WeakReference<>(mView);

        fragArg = this.getArguments();

        if (null != fragArg) {
            // Bound to the view lifecycle, so callbacks stop when the view goes away; a value the
            // LiveData already holds is delivered once the view starts.
            viewModel.getBundleData1().observe(this.getViewLifecycleOwner(), bundleObserver1);
            viewModel.getBundleData2().observe(this.getViewLifecycleOwner(), bundleObserver2);
        }
    }

    /**
     * Sums the decimal digits of n and recurses until the sum is at most 9 or equals 11 or 22: 29
     * gives 11, kept; 99 gives 18, then 9.
     */
    public int singleDigit(int n) {
        String string = n + "";
        int sum = 0, temp = 0;
        for (char ch : string.toCharArray()) {
            temp = Integer.parseInt(String.valueOf(ch));
            sum += temp;
        }
        if (sum == 11 || sum == 22 || sum <= 9) {
            return sum;
        } else {
            return singleDigit(sum);
        }
    }

}
