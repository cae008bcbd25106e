package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import compat.ColorResources;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.JoginDasha;
import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.response.CustomerModel;
import com.priberia.calendarweather.settings.AstroContactDialog;
import com.priberia.calendarweather.settings.SettingsCoverPhotoDialog;
import com.priberia.calendarweather.settings.SettingsKundaliTypeDialog;
import com.priberia.calendarweather.utility.PlanetDetailsUtility;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public class KundaliPdfReportFrag extends Fragment {
    /**
     * There are 12 entries, indexed by rashi index. Each value is 0 to 6 and is used both for
     * getHouseRelationShip and as a joginDasha column offset.
     */
    private final int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};
    private Resources res;
    private int printType;
    private PrefManager mPref;
    private String lang;
    private ArrayList<Integer> rashiInHouse;
    private ArrayList<Integer> planetInHouse;
    private ArrayList<Double> planetKaraka;
    private double lagnaDeg;
    private int selYear, selMonth, selDate, selHour, selMin;
    private String longitude, latitude, area;
    private Calendar selCal;
    private boolean isEnglishVersion;
    private CoreDataHelper hmCoreData;
    private String le_menu_planet;
    private MainActivity mContext;
    private MainViewModel viewModel;
    private Bundle fragArg;
    private WeakReference<View> rootViewRef;
    private int textColor;
    private final Observer<Bundle> bundleObserver1;

    /**
     * Start PLANET KARAKA AND AVASTHA SECTION
     **/

    public String[][] getPlanetKarakAvastha(boolean mIsEnglish, String[][] joginDasha, ArrayMap<Integer, HouseInfo> maHouseInfo) {
        String[] abastha = res.getStringArray(R.array.l_arr_planet_abastha1);
        String[] karakLabel = res.getStringArray(R.array.l_planet_karaka);
        String[] karakLabel2 = res.getStringArray(R.array.l_planet_karaka1);
        String[] jaghratadiAbastha = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha2);
        String[] deptadiAbastha = mContext.getResources().getStringArray(R.array.l_arr_planet_abastha3);
        String[] lajjitadiAbastha = res.getStringArray(R.array.l_arr_planet_abastha4);
        String[] sayanadiAbastha = res.getStringArray(R.array.l_arr_sayanabastha);
        // The last three entries of planetDataList get no row. Row 0 is the header, so output row
        // i+1 holds planet i. The method needs at least three entries for the array size and two
        // for get(1).
        int rowSize = planetDataList.size() - 3;
        int rowSize2 = rowSize + 1;
        String[][] planetKarakAvastha = new String[rowSize2][8];

//        Planet mapping with avastha
        PlanetData2 tempPlanetData = planetDataList.get(0);
        PlanetDetailsUtility pdUtil = PlanetDetailsUtility.getInstance(mContext);
        double planetLagnaDeg = planetDataList.get(1).planetAsDeg;
        for (int i = 0; i < rowSize; i++) {
            if (i == 0) {
                planetKarakAvastha[0][7] = res.getString(R.string.l_karaka1);
                planetKarakAvastha[0][6] = res.getString(R.string.l_karaka);

                // For English, only the first word of each karaka label is kept.
                if (lang.contains("en")) {
                    planetKarakAvastha[0][7] = planetKarakAvastha[0][7].split(" ")[0];
                    planetKarakAvastha[0][6] = planetKarakAvastha[0][6].split(" ")[0];
                }

                planetKarakAvastha[0][5] = res.getString(R.string.l_avasthas12).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][4] = res.getString(R.string.l_avasthas9).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][3] = res.getString(R.string.l_avasthas6).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][2] = res.getString(R.string.l_avasthas5).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][1] = res.getString(R.string.l_avasthas3).toUpperCase(Locale.ENGLISH);
                planetKarakAvastha[0][0] = mPref.getMyLanguage().contains("en") || mPref.isEnglishVersion().booleanValue() ? "GRAH" : le_menu_planet.toUpperCase(Locale.ENGLISH);
            }

            PlanetData2 planet = planetDataList.get(i);
            double totalPlanetDegreeLong = planet.planetAsDeg;

            // This is the degree within the rashi. For example, 47.5 gives planetDeg 17.5 and
            // rashi 1.
            double planetDeg = totalPlanetDegreeLong % 30.0D;
            utility.getLatLng(totalPlanetDegreeLong);
            int rashi = (int) (totalPlanetDegreeLong / 30D);
            String jagratadi = pdUtil.getSayanadiAbasta(planet, planetLagnaDeg, sayanadiAbastha, selCal, hmCoreData, lagnaDeg);
            // This is true for rashi 0, 2, 4 and so on. For example, 47.5 gives rashi 1 and false.
            boolean rashiParity = ((rashi + 1) % 2 != 0); // even rashi check
            int baladiIndex = pdUtil.getBaladiIndex(planetDeg, rashiParity);

            // The reversal happens after the baladi index and before the karaka lookup. Only the
            // karaka match uses the reversed degree: 17.5 becomes 12.5.
            if (planet.planetType == 11)
                planetDeg = 30.0D - planetDeg; //for Rahu

            // indexOf compares Doubles by equals, so only an exact degree match finds a karaka.
            // Any other value gives -1 and the cell shows "-".
            int karakPos = planetKaraka.indexOf(planetDeg);
            // Types 8, 9, 10 and 12 always show "-", even when a degree matches.
            String karakName = karakPos > -1 && planet.planetType != 12 && planet.planetType != 10 && planet.planetType != 9 && planet.planetType != 8 ? karakLabel[karakPos] : "-";
            int planetPos = 0;
            // Other types map to type - 1, so they must stay within the karakLabel2 array.
            if (planet.planetType == 11) planetPos = 7; //Rahu
            else if (planet.planetType == 12) planetPos = 8; //Ketu
            else planetPos = planet.planetType - 1;

            String karakLabel2Name = karakLabel2[planetPos];
            // planetInHouse is indexed by planet and gives a house. rashiInHouse maps that house
            // to a rashi index, which must be 0 to 11 to fit houseOwnerPlanet.
            int planetInHouseIdx = planetInHouse.get(i);
            int rashiIdx = rashiInHouse.get(planetInHouseIdx);
            int houseIdxOwner = houseOwnerPlanet[rashiIdx];

//            *** CONDITION FOR LORD ***
            int rashiLord = utility.getHouseRelationShip(planet.planetType, houseIdxOwner);
            Boolean[] diginities = utility.getDiginities(planet.getPlanetAsDeg(), planet.planetType);
            int jagajjadiIdx = pdUtil.getJagradadiIndex(rashiLord, diginities);
            String jagrataDiValue = jaghratadiAbastha[jagajjadiIdx];

//            *** CONDITION FOR POSITION ***
            ArrayList<Integer> planets2 = maHouseInfo.get(planetInHouseIdx).planetListInt;
            int planetIdx = planet.planetType;
            // This row mapping (11 to 8, 12 to 9) differs from planetPos above (11 to 7, 12 to 8).
            // The two must not be merged.
            if (planetIdx == 11) planetIdx = 8; //Rahu
            else if (planetIdx == 12) planetIdx = 9;
            // houseIdxOwner is 0 to 6, so every joginDasha row needs at least 8 columns.
            String rashiValue = joginDasha[planetIdx][1 + houseIdxOwner];
            String deeptadi2Value;
            // This is true only when the house holds more than one planet and one of them is 0, 4,
            // 6, 10 or 11.
            boolean isPlanetInKendra = planets2.size() > 1 && (planets2.contains(0) || planets2.contains(4) || planets2.contains(6) || planets2.contains(10) || planets2.contains(11));

            String planetStrAsSun = planet.planetAsStr;
            // Type 2, or a direction of 0, always counts as "F". Everything else is "X".
            String directionPosition = ((planet.planetType == 2) || (planet.direction == 0)) ? "F" : "X";
            // This is a plain absolute difference of longitudes. For example, 100 and 85.5 give
            // 14.5.
            double abDiff = Math.abs(planet.planetAsDeg - tempPlanetData.planetAsDeg);
            double angle = utility.getAngle(directionPosition, planet.planetType);
            boolean isLessThanCold = abDiff <= angle;
            //get deeptadi value
            Iterable<String> deeptadiIdx = pdUtil.getDeepthaIndex(rashiValue, diginities, isLessThanCold, isPlanetInKendra, deptadiAbastha);
            StringBuilder deeptadi2 = new StringBuilder();
            // The loop joins the items with ", " and adds no trailing separator. An empty result
            // gives "".
            for (Iterator<String> iterator1 = deeptadiIdx.iterator(); iterator1.hasNext(); ) {
                deeptadi2.append(iterator1.next());
                if (iterator1.hasNext())
                    deeptadi2.append(", ");
            }
            deeptadi2Value = deeptadi2.toString();

            //get lajjitadi value
            Iterable<String> lajjitadiValue = pdUtil.getLajjitaIndex(planetInHouseIdx, planets2, diginities, rashiLord, rashiIdx, isPlanetInKendra, lajjitadiAbastha, i);
            StringBuilder lajjitaString = new StringBuilder();
            for (Iterator<String> iterator1 = lajjitadiValue.iterator(); iterator1.hasNext(); ) {
                lajjitaString.append(iterator1.next());
                if (iterator1.hasNext())
                    lajjitaString.append(", ");
            }
            String lajjitadi2Value = lajjitaString.toString();

            // The columns run from 7 down to 0 so they line up with the header set in row 0.
            planetKarakAvastha[i + 1][7] = karakLabel2Name.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][6] = karakName.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][5] = jagratadi.toUpperCase(Locale.ENGLISH);
            // Only these languages get the break after the second comma. All others keep the text
            // on one line.
            planetKarakAvastha[i + 1][4] = lang.contains("en") || this.isEnglishVersion || lang.contains("te") || lang.contains("ta") || lang.contains("kn") || lang.contains("ml") ? utility.addNewLineAfterSecondComma(deeptadi2Value.toUpperCase(Locale.ENGLISH), 2) : deeptadi2Value.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][3] = lang.contains("en") || this.isEnglishVersion || lang.contains("te") || lang.contains("ta") || lang.contains("kn") || lang.contains("ml") ? utility.addNewLineAfterSecondComma(lajjitadi2Value.toUpperCase(Locale.ENGLISH), 2) : lajjitadi2Value.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][2] = abastha[baladiIndex].toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][1] = jagrataDiValue.toUpperCase(Locale.ENGLISH);
            planetKarakAvastha[i + 1][0] = planetStrAsSun;
        }

        return planetKarakAvastha;
    }

    /**
     * END PLANET KARAKA AND AVASTHA TABLE
     **/

    private ArrayList<PlanetData2> planetDataList;
    private int birthRashiIndex, birthStarIndex;
    private Utility utility;
    private CustomerModel asm;


    public void insertUpdateData() {
        try {
            //prepare kundli data
            BirthDeathEntity muhurtHistory = new BirthDeathEntity();
            // accessTime is the current time in milliseconds, so every save marks the record as
            // the latest.
            muhurtHistory.accessTime = String.valueOf(Calendar.getInstance(Locale.ENGLISH).getTimeInMillis()); //always latest one
            muhurtHistory.place = latitude + "," + longitude + "," + area;
            muhurtHistory.dateTime = selYear + "," + selMonth + "," + selDate + "," + selHour + "," + selMin;
            muhurtHistory.rashi = birthRashiIndex + "";
            muhurtHistory.type = 1; //birth
            muhurtHistory.nakshetra = birthStarIndex + "";
            muhurtHistory.lang = mPref.getMyLanguage();
            //update app DB
            muhurtHistory.vedicName = asm.jatak_name;
            muhurtHistory.father = asm.father;
            muhurtHistory.mother = asm.mother;
            muhurtHistory.caste = asm.caste;
            muhurtHistory.gotra = asm.gotra;
            muhurtHistory.state = asm.state;
            muhurtHistory.dist = asm.dist;
            muhurtHistory.village = asm.village;
            muhurtHistory.name = asm.full_name;
            muhurtHistory.birthNo = asm.birth_no;
            muhurtHistory.gender = asm.gender;
            muhurtHistory.kundliType = asm.kundli_type;
            muhurtHistory.themeType = asm.theme_type;
            // Each save is marked unsynced again.
            muhurtHistory.synced = 0;
            AppDatabase appDatabase = AppDatabase.getInstance(mContext);
            //update DB
            BirthDeathDao deathDao = appDatabase.birthDeathDao();
            //check if row exist before then update
            int rowUpdated = deathDao.updateFromKundaliFull(muhurtHistory.place, muhurtHistory.dateTime, muhurtHistory.accessTime, muhurtHistory.rashi, muhurtHistory.nakshetra, muhurtHistory.name, muhurtHistory.vedicName, muhurtHistory.birthNo, muhurtHistory.father, muhurtHistory.mother, muhurtHistory.caste, muhurtHistory.gotra, muhurtHistory.state, muhurtHistory.dist, muhurtHistory.village, muhurtHistory.gender, muhurtHistory.kundliType, muhurtHistory.themeType, muhurtHistory.synced);
            // If the update does not touch exactly one row, a new row is inserted. This also
            // happens when more than one row matched.
            if (rowUpdated != 1) {
                deathDao.insert(muhurtHistory);
            }

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }


    /**
     * CHART START
     ***/
    public void joginDashaAntraDasha(Canvas canvas, ArrayList<JoginDasha> joginPratiyantarDasha, Calendar selCal, int spaceFromLeft, int spaceFromTop, int printType, Paint paintToWidth) {

        Paint antraTablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        antraTablePaint.setColor(textColor);
        antraTablePaint.setTypeface(Typeface.DEFAULT_BOLD);
        antraTablePaint.setTextSize(12);
        antraTablePaint.setTextAlign(Paint.Align.CENTER);
        Paint remarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        remarkPaint.setColor(ColorResources.getColor(mContext, R.color.pdRed));
        remarkPaint.setTextSize(12);
        remarkPaint.setTextAlign(Paint.Align.CENTER);
        remarkPaint.setTypeface(Typeface.DEFAULT);
        remarkPaint.setColor(textColor);

//        DRAW JOGIN DASHA WITH REMARKS
//        *** JOGIN DASHA ***
        float ht1 = remarkPaint.descent() - remarkPaint.ascent();
//        *** JOGIN DASHA AND ANTARDESHA ***
        String[] jogins = mContext.getResources().getStringArray(R.array.l_arr_jogin_dasha);

        Integer[] widths = {5, 2, 3, 3, 3, 3};
        Integer[] columnHorizontalAlign = {1, 1, 2, 2, 1, 1};
        Integer[] columnVerticalAlign = {1, 1, 2, 2, 1, 1};
        Integer[] fontSize = {16, 16, 9, 13};
        Integer[] horizontalAlign = {2, 2, 1, 1};
        Integer[] verticalAlign = {2, 2, 1, 1};
        String[][] table = utility.prepareJoginTable(joginPratiyantarDasha, jogins, 1, selCal, printType);

        int jP1 = spaceFromTop + (int) ht1;
        // 297.5 is half of 595, the page width used below, so the title is centered.
        canvas.drawText(res.getString(R.string.l_jogin_dasha_title).toUpperCase(), 297.5f, jP1, antraTablePaint);

        jP1 = jP1 + (int) ht1 + 5;
        // Print type 1 widens the first two columns and adds a remark line built from table row 1,
        // columns 0, 1 and 4.
        if (printType == 1) {
            widths = new Integer[]{6, 6, 3, 3, 3, 3};
            columnHorizontalAlign = new Integer[]{1, 1, 2, 2, 1, 1};
            columnVerticalAlign = new Integer[]{1, 1, 2, 2, 1, 1};
            String rem = String.format(Locale.ENGLISH, res.getString(R.string.l_rem_jdasha), table[1][0] + "/" + table[1][1], table[1][4]);
            canvas.drawText(rem, 297.5f, jP1, remarkPaint);
            jP1 = jP1 + (int) ht1 + 5;
        }
        // The separator sits 5 above the current baseline and spans the page minus the left margin
        // on each side.
        canvas.drawLine(spaceFromLeft, jP1 - 5, 595 - spaceFromLeft, jP1 - 5, paintToWidth);

        int height = 130;
        // The table starts one text height plus 10 below the separator.
        DrawTable jadTable = new DrawTable(mContext, 535, height, table, widths, columnHorizontalAlign, columnVerticalAlign, true, true, this.printType, lang, canvas, spaceFromLeft, jP1 - 5 + (int) ht1 + 10);
        int yAxis = jadTable.getCurrPosY() + 10;
        // The boxes sit in three columns at offsets 0, 180 and 360. Only the third call of each
        // row returns the y for the next row.
        int joginLeft = 180;
        int joginRight = 360;
        int adHeight = 175;
        //draw jogindasha and antardasha
        drawJoginAntraDasha(canvas, 1, table, spaceFromLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(0), selCal);
        drawJoginAntraDasha(canvas, 2, table, spaceFromLeft + joginLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(1), selCal);
        yAxis = drawJoginAntraDasha(canvas, 3, table, spaceFromLeft + joginRight, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(2), selCal);
        yAxis += 10;
        drawJoginAntraDasha(canvas, 4, table, spaceFromLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(3), selCal);
        drawJoginAntraDasha(canvas, 5, table, spaceFromLeft + joginLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(4), selCal);
        yAxis = drawJoginAntraDasha(canvas, 6, table, spaceFromLeft + joginRight, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(5), selCal);

        yAxis += 10;
        drawJoginAntraDasha(canvas, 7, table, spaceFromLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(6), selCal);
        drawJoginAntraDasha(canvas, 8, table, spaceFromLeft + joginLeft, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(7), selCal);
        // The nine calls read entries 0 to 8, so joginPratiyantarDasha needs at least nine items.
        drawJoginAntraDasha(canvas, 9, table, spaceFromLeft + joginRight, yAxis, ht1, adHeight, remarkPaint, fontSize, horizontalAlign, verticalAlign, jogins, joginPratiyantarDasha.get(8), selCal);
    }
    /**
     * PRATIYANTAR DASHA END
     **/


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu is tied to the view lifecycle and is active only while the fragment is resumed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fg_pdf_kundali, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        changeLang(lang);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are refreshed before any view-model data arrives and gets drawn.
        CalendarWeatherApp.updateAppResource(requireActivity());
        //view model shared with the activity
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // The reference is weak so that the fragment does not keep the view alive after it is
        // destroyed.
        rootViewRef = new WeakReference<>(view);
        fragArg = getArguments();
        // Without arguments nothing is observed. The observer is removed when the view is
        // destroyed.
        if (fragArg != null) {
            viewModel.getBundleData1().observe(getViewLifecycleOwner(), bundleObserver1);
        }
    }

    public void openSettingDialog(int fragCode, Bundle bundle) {
        MainActivity mContext = this.mContext;
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only a dialog tagged "SettingDialog" is removed. Dialogs shown under the other two tags
        // stay open.
        Fragment fragmentByTag = mContext.getSupportFragmentManager().findFragmentByTag("SettingDialog");
        if (fragmentByTag != null) transaction.remove(fragmentByTag);
        // For any other code the transaction is never committed, so the removal above does not
        // happen.
        switch (fragCode) {
            case 3:
                SettingsKundaliTypeDialog kundaliTypeDialog = SettingsKundaliTypeDialog.newInstance();
                kundaliTypeDialog.setArguments(bundle);
                kundaliTypeDialog.show(transaction, "SettingDialog");
                break;
            case 4:
                AstroContactDialog contactDialog = AstroContactDialog.newInstance();
                contactDialog.setArguments(bundle);
                contactDialog.show(transaction, "AstroContactDialog");
                break;
            case 5:
                SettingsCoverPhotoDialog settingsCoverPhotoDialog = SettingsCoverPhotoDialog.newInstance();
                settingsCoverPhotoDialog.setArguments(bundle);
                settingsCoverPhotoDialog.show(transaction, "SettingsCoverPhoto");
                break;
        }
    }

}
