/*
 * Lists samvat periods for the current date in a vertical RecyclerView, using a list type sType
 * chosen by the caller. sType comes in through the constructor, is saved to the instance state and
 * restored in onCreate, and is used in onViewCreated to ask Utility for a year-keyed map of
 * periods. The first year's list feeds SamvatListAdapter. onDestroy puts back the activity's
 * action bar title and subtitle, and getLatLng separately formats a longitude into sign, degree,
 * minute and second text.
 */
package com.priberia.calendarweather.samvat;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.DoshaDashaData;
import com.priberia.calendarweather.data.SamvatData;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class SamvatFragment extends Fragment {

    public static final String POSITION1 = "POSITION1";
    public static final String ARG_POSITION = "POSITION";
    private MainActivity mContext;
    int position1;
    Resources mRes;
    String[] le_arr_rasi_kundali;

    RecyclerView myRecyclerView1;   //RecyclerView declaration
    SamvatListAdapter myYearlyDashaListAdapter;   //Adapter Class object

    PrefManager mPref;
    ArrayList<SamvatData> myYearlyDashaUniqueList;
    Utility utility;
    private int sType;

    /**
     * The framework recreates the fragment with the no-argument constructor below, which is why
     * sType is also kept in the saved state.
     */
    public SamvatFragment(int sType) {
        this.sType = sType;
    }

    public SamvatFragment() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that an instance rebuilt with the no-argument constructor gets the same type
        // back in onCreate.
        outState.putInt("S_TYPE", sType);
    }

    public static SamvatFragment newInstance(int sType) {
        return new SamvatFragment(sType);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so view models built through this fragment's default factory get
        // no creation extras from it.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Returns {longitude text, decimal text}, where the decimal text uses the value before
     * wrapping, at two decimals. For example, 45.5 gives 15 degrees in sign index 1 (45 / 30), 30
     * minutes and 0 seconds, since 0.5 × 3600 = 1800 seconds.
     */
    public String[] getLatLng(double longitude) {
        String decimalFormatToString = utility.getFormattedValue("##.00", longitude);
        if (longitude >= 360.0) {
            longitude -= 360.0;
        }
        // Splitting the decimal string separates the whole degrees from the fraction, and the
        // fraction is then turned into seconds of arc.
        String[] longitudeSplit = (longitude + "").split("\\.");
        int rasiPart = Integer.parseInt(longitudeSplit[0]);
        double minSub = longitude - Double.parseDouble(longitudeSplit[0]);
        long totalSec = Math.round(minSub * 3600);
        // Rounding can reach a full degree. For example, 29.99999 gives round(3599.96) = 3600
        // seconds, so the carry makes it 30 degrees: sign index 1, 0 minutes, 0 seconds.
        if (totalSec >= 3600) {
            totalSec -= 3600;
            rasiPart = (rasiPart + 1) % 360;
        }
        // Each sign spans 30 degrees, so the quotient picks the sign name and the remainder is the
        // degree within that sign.
        int rasiNo = rasiPart / 30;
        rasiPart = rasiPart % 30;
        long minute = totalSec / 60;
        long second = totalSec % 60;
        // The integer and fractional parts of the two-decimal text are converted separately and
        // joined again with a dot below.
        String decimalFormatFloorValue = utility.getDayNo(decimalFormatToString.split("\\.")[0]);
        String decimalFormatFraction = utility.getDayNo(decimalFormatToString.split("\\.")[1]);
        String lng = "", lat = "";
        String floorPart = utility.getDayNo("" + rasiPart);

        String minPart = utility.getDayNo(minute + "");
        String secPart = utility.getDayNo(second + "");

        lng = floorPart + "° " + le_arr_rasi_kundali[rasiNo] + " " +
                minPart + "′ " + secPart + "′′";

        lat = decimalFormatFloorValue + "." + decimalFormatFraction;

        return new String[]{lng, lat};
    }

    /*** START LIFECYCLE FUNCTIONS  ***/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
        if (savedInstanceState != null) {
            sType = savedInstanceState.getInt("S_TYPE", sType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The menu provider is bound to the view lifecycle and is active only while RESUMED, so it
        // goes away with the view instead of piling up when the view is recreated.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_samvat, container, false);
    }

    @Override
    public void onDestroy() {
        // Resets the shared action bar to the app name and a date subtitle, since onViewCreated
        // may have set a page title. Failures such as a missing action bar are only logged.
        super.onDestroy();
        try {
            Objects.requireNonNull(mContext.getSupportActionBar()).
                    setTitle(mContext.getResources().getString(
                            R.string.app_name));

            Objects.requireNonNull(mContext.getSupportActionBar())
                    .setSubtitle(utility.getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        try {
            mRes = mContext.getResources();
            CalendarWeatherApp.updateAppResource(mContext);

            mPref = PrefManager.getInstance(mContext);

            utility = Utility.getInstance(mContext);

            Bundle args = getArguments();
            // Requires arguments: a missing bundle throws here, and the catch then skips the rest
            // of the setup, leaving the list unset.
            position1 = args.getInt(POSITION1, 0);
            if (args.getString("PAGE_TITLE") != null) {
                Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString(
                        "PAGE_TITLE"));
            }
            Calendar curCal = Calendar.getInstance(Locale.ENGLISH);
            ArrayMap<Integer, ArrayList<SamvatData>> yearlyDashaHashMap =
                    utility.getSamvatList(curCal, true,sType);
            Set<Integer> yearsSet = yearlyDashaHashMap.keySet();
            ArrayList<Integer> yearsList = new ArrayList<>(yearsSet);
            // Takes the first key in the map's key order as the year to show. An empty map throws
            // here, and the error is logged.
            Integer defaultYear = yearsList.get(0);
            myYearlyDashaUniqueList = yearlyDashaHashMap.get(defaultYear);

            myRecyclerView1 = (RecyclerView) view.findViewById(R.id.myRecyclerView1);
            myYearlyDashaListAdapter = new SamvatListAdapter(mContext, myYearlyDashaUniqueList, "",sType);

            RecyclerView.LayoutManager mLayoutManager;
            mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            myRecyclerView1.setLayoutManager(mLayoutManager);

            myRecyclerView1.setHasFixedSize(false);
            myRecyclerView1.setAdapter(myYearlyDashaListAdapter);

            // Treats the year key as a 1-based row number, so key 3 scrolls to row 2.
            myRecyclerView1.scrollToPosition(defaultYear - 1);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }
    /*********************** END LIFECYCLE FUNCTIONS *********************/

    /** class to sort the dasha info according to the start date */
    public class CustomComparator implements Comparator<DoshaDashaData> {
        @Override
        public int compare(DoshaDashaData t, DoshaDashaData t1) {
            // Compares at whole-second precision, so start times within the same second count as
            // equal; 1000 ms and 1999 ms both give 1.
            int result = Long.compare(t.startTime.getTimeInMillis()/1000,
                    t1.startTime.getTimeInMillis()/1000);
            return result;
        }
    }
}
