/*
 * Renders a karakansa chart and its table for one kundali. Once the view exists, the fragment
 * observes two bundle streams on the activity-scoped MainViewModel. A bundle triggers extracted()
 * only when the fragment argument KUNDALI_DATA_TYPE matches its stream: 1 for the first stream and
 * 2 for the second. extracted() parses the bundle's JSON maps into fields and finds the planet
 * whose degree within its sign equals the first karaka value. It then rotates the house keys so
 * that planet's house becomes 0, draws a CustomCanvasView and fills the table through addTableRow.
 * addTableRow and getDChartInfo read mContext, res and utility, which only extracted() sets, so
 * extracted() must run before them.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PatakiHelper;
import com.priberia.calendarweather.utility.Utility;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class KarakansaChartFrag extends Fragment {

	/**
	 * Filled from the "CORE_DATA_INT" map in extracted(); moonSignKundali and nakshetraKundali are
	 * passed to the chart view decremented by one.
	 */
	private int moonSignKundali, nakshetraKundali, chartType, selYear, selMonth, selDate, selHour, selMin, selSec;
	private Double lagnaDeg;
	private String lang;
	private Boolean isEnglishVersion;
	private MainActivity mContext;
	private Bundle args, fragArg;
	private MainViewModel viewModel;
	private WeakReference<View> rootViewRef;
	private Utility utility;
	private Resources res;
	private TableLayout tableLayout;
	private ArrayMap<Integer, HouseInfo> houseInfoMap;
	private ArrayList<PlanetData2> planetDataList;
	private ArrayMap<String, Integer> hmInt;
	private ArrayMap<String, Double> hmDouble;
	private ArrayMap<String, String> hmString;
	private ArrayMap<String, Boolean> hmBoolean;

	/**
	 * Both observers are built once per fragment instance and reused each time a view is created;
	 * they wrap this fragment and differ only in the integer 0 or 1 given to
	 * KarakansaChartObserver.
	 */
	private final Observer<Bundle> bundleObserver1 = new KarakansaChartObserver(this, 0);
	private final Observer<Bundle> bundleObserver2 = new KarakansaChartObserver(this, 1);

	// Called by the bundle observers
	public static void handleTypeOneBundle(KarakansaChartFrag f, Bundle bundle) {
		// Forwarding through a public static method lets the observer class reach the handler
		// while the handler itself stays private.
		f.onTypeOneBundle(bundle);
	}

	public static void handleTypeTwoBundle(KarakansaChartFrag f, Bundle bundle) {
		f.onTypeTwoBundle(bundle);
	}

	public static KarakansaChartFrag newInstance(Bundle patakaBundle) {
		KarakansaChartFrag fragment = new KarakansaChartFrag();
		fragment.setArguments(patakaBundle);
		return fragment;
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		// Default view-model creation gets no extras, such as these arguments; MainViewModel is
		// obtained through the activity's provider, so it does not depend on this.
		return CreationExtras.Empty.INSTANCE;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Create and attach the menu provider
		// Register it with the viewLifecycleOwner
		requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
		// The fg_dchart layout supplies chartCntr, d_desc and tableLayout, which extracted() looks
		// up.
		return inflater.inflate(R.layout.fg_dchart, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		CalendarWeatherApp.updateAppResource(requireActivity());

		// Obtain the activity-scoped MainViewModel
		viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

		// extracted() dereferences this reference without a null check; if the view has been
		// collected, the resulting exception is caught and logged there.
		rootViewRef = new WeakReference<>(view); // avoid memory leaks.
		fragArg = getArguments();

		// Observers are attached only when arguments are present, because both handlers read
		// KUNDALI_DATA_TYPE from fragArg; without arguments nothing is drawn.
		if(fragArg != null) {
			viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
			viewModel.getBundleData2().observe(getViewLifecycleOwner(), bundleObserver2);
		}
	}

	private void onTypeOneBundle(Bundle bundle) {
		// args takes the bundle even when the type does not match, so it holds the latest bundle
		// delivered to either handler; the chart is rebuilt only for type 1.
		this.args = bundle;
		if(args != null) {
			if(fragArg.getInt("KUNDALI_DATA_TYPE") == 1) {
				extracted();
			}
		}
	}

	private void onTypeTwoBundle(Bundle bundle) {
		// Mirror of the type-one handler for KUNDALI_DATA_TYPE 2; extracted() renders whatever
		// args holds at that moment.
		this.args = bundle;
		if(args != null) {
			if(fragArg.getInt("KUNDALI_DATA_TYPE") == 2) {
				extracted();
			}
		}
	}

	private void extracted() {
		// Any exception stops the render and only logs the message. This includes a null map value
		// being unboxed, a cleared view reference or a missing match in a lookup.
		try {
			View rootView = rootViewRef.get(); // avoid memory leaks.
			mContext = (MainActivity) getActivity();

			if (args != null) {
				utility = Utility.getInstance(mContext);
				res = mContext.getResources();

				// Parse the JSON strings into respective maps and list
				Gson gson = new Gson();
				// The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
				// can build a map with Integer values.
				Type intType = new TypeToken<ArrayMap<String, Integer>>(){}.getType();
				hmInt = gson.fromJson(args.getString("CORE_DATA_INT"), intType);

				Type doubleType = new TypeToken<ArrayMap<String, Double>>(){}.getType();
				hmDouble = gson.fromJson(args.getString("CORE_DATA_DOUBLE"), doubleType);

				Type stringType = new TypeToken<ArrayMap<String, String>>(){}.getType();
				hmString = gson.fromJson(args.getString("CORE_DATA_STRING"), stringType);

				Type boolType = new TypeToken<ArrayMap<String, Boolean>>(){}.getType();
				hmBoolean = gson.fromJson(args.getString("CORE_DATA_BOOLEAN"), boolType);

				Type type = new TypeToken<ArrayList<PlanetData2>>() { }.getType();
				planetDataList = gson.fromJson(args.getString("CORE_DATA_PLANET"), type);

				// Each value is unboxed into an int, so a missing key throws a
				// NullPointerException and the render is abandoned in the catch block.
				selYear = hmInt.get("selYear");
				selMonth = hmInt.get("selMonth");
				selDate = hmInt.get("selDate");
				selHour = hmInt.get("selHour");
				selMin = hmInt.get("selMin");
				selSec = hmInt.get("selSec");
				moonSignKundali = hmInt.get("moonSignKundali");
				nakshetraKundali = hmInt.get("nakshetraKundali");
				chartType = hmInt.get("chartType");
				lagnaDeg = hmDouble.get("lagnaTotalDeg");
				lang = hmString.get("lang");
				isEnglishVersion = hmBoolean.get("is_english");

				String[] planets = mContext.getResources().getStringArray(R.array.l_arr_planet);

				houseInfoMap = Helper.getInstance().getHouseMapData(lagnaDeg, 9, false, planetDataList, planets);

				// Karaka
				ArrayList<Double> karakaDegList = Helper.getInstance().getKarakaData(planetDataList);
				// Only the first value from getKarakaData is used as the target degree; the loop
				// below compares it by exact double equality.
				Double tempKaraka = karakaDegList.get(0);

				PlanetData2 mPlanetData = null;
				// The loop skips the last three entries of planetDataList and planet types 8, 9,
				// 10 and 12. Example: planetAsDeg 47.5 gives 47.5 % 30 = 17.5, or 30 - 17.5 = 12.5
				// for type 11; the first planet whose value equals tempKaraka is chosen.
				for(int i=0, size = planetDataList.size()-3; i<size; i++){
					PlanetData2 pData = planetDataList.get(i);
					if(pData.planetType != 12 && pData.planetType !=10 && pData.planetType !=9 && pData.planetType != 8){
						double degInRashi = pData.planetAsDeg %30.0;
						if(pData.planetType == 11){ // for planet type 11 the degree is counted from the end of the sign
							degInRashi = 30.0 - degInRashi;
						}
						if(degInRashi == tempKaraka ){
							mPlanetData = pData;
							break;
						}
					}
				}

				// Both stay -1 when no planet matched. The >= test below then holds for every key,
				// so each house key moves up by one.
				int _AKHouseNo = -1 , _AKRashi = -1;
				// Find the House no. and Rashi no, for Atma karaka
				if(mPlanetData != null) {
					for (Map.Entry<Integer, HouseInfo> entry : houseInfoMap.entrySet()) {
						// The search uses planetIndex, not planetType; the first house whose list
						// contains it gives both the house number and the rashi.
						if( entry.getValue().planetListInt.contains(mPlanetData.planetIndex) ){
							_AKHouseNo = entry.getValue().houseno;
							_AKRashi = entry.getValue().rashi;
							break;
						}
					}
				}
				// Create shifted arraymaps so the karaka's house is always at 0
				ArrayMap<Integer, HouseInfo> houseInfoMapTemp = new ArrayMap<>();
				ArrayMap<Integer, HouseInfo> planetMapTemp = new ArrayMap<>();
				// Rotation example with _AKHouseNo 4: key 4 becomes 0, key 6 becomes 2, and key 1
				// becomes 12 - (4 - 1) = 9.
				for (Map.Entry<Integer, HouseInfo> entry : houseInfoMap.entrySet()) {

					if (entry.getKey() >= _AKHouseNo) {
						houseInfoMapTemp.put(entry.getKey() - _AKHouseNo, entry.getValue());
					} else {
						houseInfoMapTemp.put(12 - (_AKHouseNo - entry.getKey()), entry.getValue());
					}

					// Maps every planet index to the HouseInfo holding it; a planet listed in two
					// houses keeps the later one.
					for (Integer planetIndexInt : entry.getValue().planetListInt) {
						planetMapTemp.put(planetIndexInt, entry.getValue());
					}
				}

				// Only the rotated copy is used from here on. The loop below renumbers houseno in
				// place on the shared HouseInfo objects, so planetMapTemp, which holds the same
				// objects, also sees the rotated numbers.
				houseInfoMap.clear();
				for (Map.Entry<Integer, HouseInfo> entry : houseInfoMapTemp.entrySet()) {
					entry.getValue().houseno = entry.getKey();
				}

				int padding = utility.dpToPx(false, 5);

				// density holds the screen width in pixels. The chart is a square of that width
				// minus the padding on both sides: if the padding came out as 15 px, 1080 px gives
				// 1050.
				int density = getResources().getDisplayMetrics().widthPixels;
				int chartWidth = density - (padding * 2);

				Calendar birthCal = Helper.setCalendar(selYear,selMonth, selDate, selHour,selMin,selSec );

				// The view draws the rotated map, not houseInfoMap.
				View chartView = new CustomCanvasView(mContext, chartWidth, planetDataList, houseInfoMapTemp, birthCal, false, 4, chartType, moonSignKundali - 1,nakshetraKundali - 1, lang, false, false, lagnaDeg);
				LinearLayout chartCntr = rootView.findViewById(R.id.chartCntr);
				// Clearing first means a later bundle replaces the chart instead of adding a
				// second one; the table is cleared the same way below.
				chartCntr.removeAllViews();

				chartView.setLayoutParams(new LinearLayout.LayoutParams(chartWidth, chartWidth));
				chartCntr.addView(chartView);

				rootView.findViewById(R.id.d_desc).setVisibility(View.GONE);
				tableLayout = rootView.findViewById(R.id.tableLayout);
				tableLayout.removeAllViews();


				// Row 0 from PatakiHelper is the header; the loop below uses isFirstRow only to
				// skip that row so it is not added twice.
				String[][] rows = PatakiHelper.getInstance(mContext).getKarakansaChartInfo(lang, isEnglishVersion, planetDataList, houseInfoMapTemp, planetMapTemp, _AKRashi);
				addTableRow(tableLayout, rows[0], true);
				boolean isFirstRow = false;
				for (String[] row : rows) {
					if (!isFirstRow) {
						isFirstRow = true;
						continue;
					}
					addTableRow(tableLayout, row, false);
				}

			} // If condition for args ends

		} catch (Exception e) {
			Log.e("MAIN_ACTIVITY:", e.getMessage());
		}
	} // -> extracted() ends


	public void addTableRow( TableLayout tableLayout, String[] rowValue, boolean isFirstRow){

		// Uses mContext, so extracted() must have set it first.
		TableRow row = new TableRow(mContext);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		row.setLayoutParams(lp);

		for(String text : rowValue) {
			TextView tv = new TextView(mContext);
			tv.setText(text);
			tv.setPadding(5, 10, 5, 10);
			// Width 0 with weight 1 makes every cell share the row width equally, whatever its
			// text length.
			TableRow.LayoutParams textParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
			tv.setLayoutParams(textParams);
			// A header row gets the gradient on the row and yellow text; other rows get red text
			// and a bordered background on each cell.
			if (isFirstRow) {
				row.setBackgroundResource(R.drawable.bg_gradient_180);

				tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdYellow));
				tv.setTypeface(null, Typeface.NORMAL);
			} else {
				tv.setTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
				tv.setBackgroundResource(R.drawable.cell_border);
			}
			row.addView(tv);
		}
		tableLayout.addView(row);
	}

	/**
	 * Builds the planet, house, rashi and lord rows for the divisional chart.
	 */
	public String[][] getDChartInfo(String lang, Boolean isEnglishVersion, ArrayList<PlanetData2> planetDataList, ArrayMap<Integer, HouseInfo> houseInfoMap, int _AKRashi){
		// Needs res and utility from an earlier extracted() call. Builds size-1 rows of 4 columns:
		// row 0 is the header, row 1 the ascendant, and rows 2 onward one per planet, for all but
		// the last three entries of planetDataList.
		String[][] rows;

		String houseW = res.getString(R.string.l_kundali_menu_house_no);
		String grahaS = res.getString(R.string.l_menu_planet);
		String[] planets = res.getStringArray(R.array.l_arr_planet);

		String[] rasi;
		// isEnglishVersion is unboxed here, so a null value throws when lang does not contain
		// "en".
		if(lang.contains("en") || isEnglishVersion){
			rasi = res.getStringArray(R.array.l_arr_rasi_kundali_abbr);
			houseW = "HSE";
			grahaS = "GRAH";

		}else{
			rasi = res.getStringArray(R.array.l_arr_rasi_kundali);
		}

		// rashiList at position k is the rashi of rotated house k, starting from the karaka's
		// rashi: with _AKRashi 10 the list is 10, 11, 0, 1 … 9. After twelve steps the counter is
		// back at _AKRashi, which the next loop relies on.
		int d9HouseNoForRashi = _AKRashi;

		ArrayList<Integer> rashiList = new ArrayList<>();
		for( int i = 0; i < 12; i++){
			rashiList.add(d9HouseNoForRashi);
			d9HouseNoForRashi++;
			if(d9HouseNoForRashi >= 12){
				d9HouseNoForRashi = 0;
			}
		}

		ArrayList<Integer> dHouseNo = new ArrayList<>();
		ArrayMap<Integer, Integer> lagnaHouseNo = new ArrayMap<>();
		// map each house index to its rashi
		for (int i=0; i<12; i++) {
			// Keys are rashis and values are house indexes: with _AKRashi 10, rashi 10 maps to 0,
			// 11 to 1 and 0 to 2.
			lagnaHouseNo.put(d9HouseNoForRashi, i);
			d9HouseNoForRashi++;
			if (d9HouseNoForRashi >= 12) d9HouseNoForRashi = 0;
		}

		int rashiNo;
		for(int i=0, size = planetDataList.size()-3; i<size; i++) {
			double orbTotalDeg = planetDataList.get(i).planetAsDeg;
			// The index returned for division 9 is used as a rashi key; a value that is not in the
			// map gives null, and unboxing it throws.
			int d9_index = Helper.getInstance().calculateDChartVal(orbTotalDeg, 9);
			rashiNo = lagnaHouseNo.get(d9_index);
			dHouseNo.add(rashiNo);
		}

		// Indexed by rashi 0 to 11; each entry is an index into the l_arr_planet names.
		int[] rashiLord = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
		rows = new String[planetDataList.size()-1][4];
		for( int i=0, size = planetDataList.size()-3; i<size;i++){

			if(i==0){
				rows[0][3] = res.getString(R.string.l_lord).toUpperCase(Locale.ENGLISH);
				rows[0][2] = res.getString(R.string.l_planet_rashi).toUpperCase(Locale.ENGLISH);
				rows[0][1] = houseW.toUpperCase(Locale.ENGLISH);
				rows[0][0] = grahaS.toUpperCase(Locale.ENGLISH);

				HouseInfo startHousInfo = houseInfoMap.get(0);

				// The ascendant row describes rotated house 0, the karaka's house, numbered "1".
				String lagnalord = planets[rashiLord[startHousInfo.rashi]];
				rows[1][3] = lagnalord;
				rows[1][2] = rasi[startHousInfo.rashi]; //Lagna
				rows[1][1] = utility.getDayNo("1"); //Lagna
				rows[1][0] = res.getString(R.string.l_asc).toUpperCase(Locale.ENGLISH); //Lagna
			}

			// house no and translation
			String planetName = planets[planetDataList.get(i).planetType -1];
			int dPstnHseIndex = dHouseNo.get(i);
			// dPstnHseIndex is zero-based, so house index 0 is shown as "1".
			String _deg2 = utility.getDayNo("" + (dPstnHseIndex + 1));

			int rashiHouse = rashiList.get(dPstnHseIndex);
			String lordName = planets[rashiLord[rashiHouse]];


				rows[i + 2][3] = lordName;
				rows[i + 2][2] = rasi[rashiHouse];
				rows[i + 2][1] = _deg2;
				rows[i + 2][0] = planetName;
		} // For loop for planet data ends

		return rows;
	}


}
