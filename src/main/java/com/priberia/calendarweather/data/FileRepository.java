/*
 * Builds daily position records for a time range from yearly text assets. getFileData reads each
 * year's asset under txt/, splits its lines on '|' into fixed-width entries, keeps the entries
 * whose date falls in the range, and pairs each one with the entry after it to derive a daily
 * motion and a direction letter. When the stored ayanamsa type is not 0, it shifts every position
 * first. The other public methods only build millisecond bounds, with the year shifted by 100,
 * call getFileData and wrap the list in a new MutableLiveData. A single instance, from
 * getInstance, holds the first Context, a PrefManager loaded once and a Utility used for number
 * formatting.
 */
package com.priberia.calendarweather.data;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FileRepository {

    private static final Object LOCK = new Object();
    /**
     * Context of the first getInstance call; its AssetManager supplies the txt/ files read in
     * getFileData.
     */
    Context mCtx;
    private static FileRepository sInstance;
    /**
     * getFileData asks this for the ayanamsa type on each in-range record.
     */
    private final PrefManager mPref;

    static MutableLiveData ephemerisData;
    /**
     * Formats the numbers built by dmPlanet and convertDecimalToDegAyansa, using the pattern
     * strings they pass.
     */
    Utility utility;

    private FileRepository(Context context) {
        mCtx = context;
        utility = Utility.getInstance(mCtx);
        mPref = PrefManager.getInstance(mCtx);
        // Loads the stored preferences before any getFileData call reads the ayanamsa type.
        mPref.load();
    }

    /**
     * The method is synchronized on the class, so only the first call creates the instance and
     * sets ephemerisData; the Context of that first call is kept, and later calls ignore their
     * argument.
     */
    public static synchronized FileRepository getInstance(Context context) {
        if (null == sInstance) {
            synchronized (LOCK) {
                sInstance = new FileRepository(context);
                ephemerisData = new MutableLiveData();
            }
        }
        return sInstance;
    }

    /**
     * Returns getFileData's list as is; both bounds are epoch milliseconds and both are inclusive.
     */
    public List<EphemerisModel> getEphemerisList(long calex, long calex2) {
        List<EphemerisModel> list;
        list = getFileData(calex, calex2);
        return list;
    }

    /**
     * Same list as getEphemerisList, wrapped in a new MutableLiveData on each call, so every
     * caller gets its own holder with the value already set.
     */
    public LiveData getEphemerisData(long calex, long calex2) {
        List<EphemerisModel> list;
        list = getFileData(calex, calex2);
        return new MutableLiveData<>(list);
    }

    /**
     * Both bounds are inclusive epoch milliseconds on the same year-plus-100 timeline that record
     * dates are moved to below. The list is empty when no asset exists for the years or no record
     * falls in the range, and a record is only emitted if another entry follows it in the merged
     * list.
     */
    public List<EphemerisModel> getFileData(long calex, long calex2) {
        List<EphemerisModel> listEphemeris = new ArrayList<>();

        Calendar calStartYear = Calendar.getInstance(Locale.ENGLISH);
        calStartYear.setTimeInMillis(calex);
        int calStartYearReal = calStartYear.get(Calendar.YEAR);
        Calendar calEndYear =  Calendar.getInstance(Locale.ENGLISH);
        calEndYear.setTimeInMillis(calex2);
        int endYearDay = calEndYear.get(Calendar.DATE);
        int endYearMonth = calEndYear.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so 11 is December: from 30 December on, the end moves 30
        // days later into the next year, so that year's file is read too, and the range itself
        // grows by those days. Example: an end of 31 December 2124 becomes 30 January 2125, so
        // calEndYearReal is 2125.
        if(endYearDay>=30 && endYearMonth==11){
            calEndYear.add(Calendar.DATE,30);
        }
        int calEndYearReal = calEndYear.get(Calendar.YEAR);

        long milsStartLocal = calStartYear.getTimeInMillis();
        long milsEndLocal = calEndYear.getTimeInMillis();

        boolean filesDataAvailable = false;

        List<String> listMerge = new ArrayList<>();
        // Calendar year Y maps to asset txt/_(Y-2000).txt: for Y = 2124, i = 2024, year = 124 and
        // the name is txt/_124.txt. Years are read in ascending order, so the merged list keeps
        // file order across years.
        for (int i = calStartYearReal - 100; i <= calEndYearReal - 100; i++) {
            int year = i - 1900;
            String monthStr = "_" + year;
            try {
                String fileName = "txt/" + monthStr + ".txt";
                // try-with-resources closes the reader even when readLine throws; a missing asset
                // makes open throw IOException, and that year is skipped after logging.
                try (BufferedReader ins = new BufferedReader(new InputStreamReader(mCtx.getAssets().open(fileName)))) {
                    // read file till its end
                    String line = null;
                    while ((line = ins.readLine()) != null) {
                        // One line may hold several '|'-separated entries; each one becomes its
                        // own element of listMerge.
                        List<String> lines = Arrays.asList(line.split("\\|"));
                        listMerge.addAll(lines);
                    }
                }
            } catch (IOException e) { // Catch all IO operation exceptions
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }
        }

        int tableRowInit = 0;

        // each entry is read together with the entry that follows it
        for (int i = 0; i < listMerge.size() - 1; i++) {
            // Stopping at size - 1 keeps i + 1 valid, so the last merged entry only ever serves as
            // a follower; with fewer than two entries no record is built.
            String strLocal = listMerge.get(i);
            String strLocal2 = listMerge.get(i + 1);

            // Entries are fixed width and must have at least 94 characters, or substring throws.
            // Characters 0-7 hold the moon as 3+2+2 digits, e.g. 1234501 becomes 123_45_01. Twelve
            // 6-character groups from 7 to 79 each split into 4+2 characters, e.g. 0123 and 45
            // give 0123_45. After that, 79-87 hold the date and 87-94 hold the sun in the same
            // layout as the moon.
            StringBuilder sb = new StringBuilder();
            sb.append(strLocal.substring(0, 3)).append("_");
            sb.append(strLocal.substring(3, 5)).append("_");
            String moon = sb.append(strLocal.substring(5, 7)).toString();
            // In each 6-character group the first character is a direction flag; it is compared
            // with the follower's flag and stripped before the position is stored.
            sb = new StringBuilder();
            sb.append(strLocal.substring(7, 11)).append("_");
            String mercery = sb.append(strLocal.substring(11, 13)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(13, 17)).append("_");
            String venus = sb.append(strLocal.substring(17, 19)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(19, 23)).append("_");
            String mars = sb.append(strLocal.substring(23, 25)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(25, 29)).append("_");
            String jupitor = sb.append(strLocal.substring(29, 31)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(31, 35)).append("_");
            String saturn = sb.append(strLocal.substring(35, 37)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(37, 41)).append("_");
            String uranus = sb.append(strLocal.substring(41, 43)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(43, 47)).append("_");
            String neptune = sb.append(strLocal.substring(47, 49)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(49, 53)).append("_");
            String pluto = sb.append(strLocal.substring(53, 55)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(55, 59)).append("_");
            String node = sb.append(strLocal.substring(59, 61)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(61, 65)).append("_");
            String truenode = sb.append(strLocal.substring(65, 67)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(67, 71)).append("_");
            String chiron = sb.append(strLocal.substring(71, 73)).toString();
            sb = new StringBuilder();
            sb.append(strLocal.substring(73, 77)).append("_");
            String lilith = sb.append(strLocal.substring(77, 79)).toString();

            sb = new StringBuilder();
            sb.append(strLocal.substring(87, 90)).append("_");
            sb.append(strLocal.substring(90, 92)).append("_");
            String sun = sb.append(strLocal.substring(92, 94)).toString();

            // following entry, used for the daily motion
            sb = new StringBuilder();
            sb.append(strLocal2.substring(0, 3)).append("_");
            sb.append(strLocal2.substring(3, 5)).append("_");
            String moonDM = sb.append(strLocal2.substring(5, 7)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(7, 11)).append("_");
            String mercuryDM = sb.append(strLocal2.substring(11, 13)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(13, 17)).append("_");
            String venusDM = sb.append(strLocal2.substring(17, 19)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(19, 23)).append("_");
            String marsDM = sb.append(strLocal2.substring(23, 25)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(25, 29)).append("_");
            String jupitorDM = sb.append(strLocal2.substring(29, 31)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(31, 35)).append("_");
            String saturnDM = sb.append(strLocal2.substring(35, 37)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(37, 41)).append("_");
            String uranusDM = sb.append(strLocal2.substring(41, 43)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(43, 47)).append("_");
            String neptuneDM = sb.append(strLocal2.substring(47, 49)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(49, 53)).append("_");
            String plutoDM = sb.append(strLocal2.substring(53, 55)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(55, 59)).append("_");
            String nodeDM = sb.append(strLocal2.substring(59, 61)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(61, 65)).append("_");
            String truenodeDM = sb.append(strLocal2.substring(65, 67)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(67, 71)).append("_");
            String chironDM = sb.append(strLocal2.substring(71, 73)).toString();
            sb = new StringBuilder();
            sb.append(strLocal2.substring(73, 77)).append("_");
            String lilithDM = sb.append(strLocal2.substring(77, 79)).toString();

            sb = new StringBuilder();
            sb.append(strLocal2.substring(87, 90)).append("_");
            sb.append(strLocal2.substring(90, 92)).append("_");
            String sunDM = sb.append(strLocal2.substring(92, 94)).toString();

            // Only the current entry's date is read; the follower is picked by list order alone.
            String yearStr = strLocal.substring(79, 79 + 4);
            String monthStr = strLocal.substring(83, 83 + 2);
            String dayStr = strLocal.substring(85, 85 + 2);
            // Integer.parseInt throws NumberFormatException on a non-digit field, which ends the
            // whole call.
            int yearFinal = Integer.parseInt(yearStr);
            int monthFinal = Integer.parseInt(monthStr);
            int dayFinal = Integer.parseInt(dayStr);

            // The record's year is shifted by 100, the same shift the callers below add to their
            // bounds, so both sides of the comparison are on one timeline; the time is set to
            // midnight.
            Calendar calListLocal = Helper.setCalendar(yearFinal + 100, monthFinal, dayFinal, 0, 0, 0);

            long mils = calListLocal.getTimeInMillis();
            // Entries before the range are skipped with continue; the first entry after an
            // in-range one breaks the loop. This relies on entries being in date order: a range
            // inside one year skips the earlier days and stops at the first later day.
            if(milsStartLocal<=mils && milsEndLocal>=mils) {
                filesDataAvailable = true;
            }else{
                if(filesDataAvailable==true){
                   break;
                }
                continue;
            }

            // The files hold Lahiri (type 0) longitudes, kept as read. Any other type shifts every
            // position, including the following entry's, by the same offset: its ayanamsa's
            // difference from Lahiri's (Helper.ayamansa returns minus the ayanamsa).
            int ayanamsaType = mPref.getAyanamsaType();
            if (ayanamsaType != 0) {
                double ayanaMasa = Helper.ayamansa(yearFinal, monthFinal + 1, dayFinal, ayanamsaType)
                        - Helper.ayamansa(yearFinal, monthFinal + 1, dayFinal, 0);

                // Indices 1 and 2 mark the sun and moon strings, which have no flag; for every
                // other index calculateTropicalEphemeris keeps the first character and puts it
                // back unchanged.
                sun = calculateTropicalEphemeris(sun, ayanaMasa,1);
                moon = calculateTropicalEphemeris(moon, ayanaMasa,2);
                mercery = calculateTropicalEphemeris(mercery, ayanaMasa,3);
                venus = calculateTropicalEphemeris(venus, ayanaMasa,4);
                mars = calculateTropicalEphemeris(mars, ayanaMasa,5);
                jupitor = calculateTropicalEphemeris(jupitor, ayanaMasa,6);
                saturn = calculateTropicalEphemeris(saturn, ayanaMasa,7);
                uranus = calculateTropicalEphemeris(uranus, ayanaMasa,8);
                neptune = calculateTropicalEphemeris(neptune, ayanaMasa,9);
                pluto = calculateTropicalEphemeris(pluto, ayanaMasa,10);
                node = calculateTropicalEphemeris(node, ayanaMasa,11);
                truenode = calculateTropicalEphemeris(truenode, ayanaMasa,12);
                lilith = calculateTropicalEphemeris(lilith, ayanaMasa,13);
                chiron = calculateTropicalEphemeris(chiron, ayanaMasa,14);

                sunDM = calculateTropicalEphemeris(sunDM, ayanaMasa,1);
                moonDM = calculateTropicalEphemeris(moonDM, ayanaMasa,2);
                mercuryDM = calculateTropicalEphemeris(mercuryDM, ayanaMasa,3);
                venusDM = calculateTropicalEphemeris(venusDM, ayanaMasa,4);
                marsDM = calculateTropicalEphemeris(marsDM, ayanaMasa,5);
                jupitorDM = calculateTropicalEphemeris(jupitorDM, ayanaMasa,6);
                saturnDM = calculateTropicalEphemeris(saturnDM, ayanaMasa,7);
                uranusDM = calculateTropicalEphemeris(uranusDM, ayanaMasa,8);
                neptuneDM = calculateTropicalEphemeris(neptuneDM, ayanaMasa,9);
                plutoDM = calculateTropicalEphemeris(plutoDM, ayanaMasa,10);
                nodeDM = calculateTropicalEphemeris(nodeDM, ayanaMasa,11);
                truenodeDM = calculateTropicalEphemeris(truenodeDM, ayanaMasa,12);
                lilithDM = calculateTropicalEphemeris(lilithDM, ayanaMasa,13);
                chironDM = calculateTropicalEphemeris(chironDM, ayanaMasa,14);
            }

            EphemerisModel ephemeris = new EphemerisModel();
            // row_id counts the records emitted in this call, starting at 0, so it is not unique
            // across calls or across lists joined from several calls.
            ephemeris.row_id = tableRowInit++;
            // timestamp is the shifted-year midnight in milliseconds, written as a decimal string.
            ephemeris.timestamp = "" + calListLocal.getTimeInMillis();
            // year, month and day keep the file's text, without the 100-year shift.
            ephemeris.year = yearStr;
            ephemeris.month = monthStr;
            ephemeris.day = dayStr;
            ephemeris.sun = sun;
            ephemeris.moon = moon;

            // Stored positions drop the one-character flag; the sun and moon have none and are
            // stored whole.
            ephemeris.mercury = mercery.substring(1);
            ephemeris.venus = venus.substring(1);
            ephemeris.mars = mars.substring(1);
            ephemeris.jupitor = jupitor.substring(1);
            ephemeris.saturn = saturn.substring(1);
            ephemeris.uranus = uranus.substring(1);
            ephemeris.neptune = neptune.substring(1);
            ephemeris.pluto = pluto.substring(1);
            ephemeris.node = node.substring(1);
            ephemeris.truenode = truenode.substring(1);
            ephemeris.chiron = chiron.substring(1);
            ephemeris.lilith = lilith.substring(1);

            // Sun and moon motion is always the plain difference, with no direction letter and no
            // copy from the previous record.
            ephemeris.dmsun = dmPlanet(sunDM, ephemeris.sun, "0.0000000000");
            ephemeris.dmmoon = dmPlanet(moonDM, ephemeris.moon, "00.00");

            // listSize becomes the index of the last emitted record, or -1 when there is none yet.
            int listSize = listEphemeris.size();
            listSize = listSize == 0 ? -1 : listSize - 1;
            // When the flag differs between this entry and its follower, the previous record's
            // value, letter included, is reused; with no previous record, the value is computed as
            // usual. Otherwise the letter is F for flag '0' and R for any other flag, followed by
            // dmPlanet's motion. The same rule holds for each flagged position below.
            if (!mercery.substring(0, 1).equals(mercuryDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmmercury = listEphemeris.get(listSize).dmmercury;
            } else {
                ephemeris.dmmercury = (mercery.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(mercuryDM.substring(1), ephemeris.mercury, "000.00");
            }
            if (!venus.substring(0, 1).equals(venusDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmvenus = listEphemeris.get(listSize).dmvenus;
            } else {
                ephemeris.dmvenus = (venus.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(venusDM.substring(1), ephemeris.venus, "000.00");
            }
            if (!mars.substring(0, 1).equals(marsDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmmars = listEphemeris.get(listSize).dmmars;
            } else {
                ephemeris.dmmars = (mars.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(marsDM.substring(1), ephemeris.mars, "000.00");
            }
            if (!jupitor.substring(0, 1).equals(jupitorDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmjupitor = listEphemeris.get(listSize).dmjupitor;
            } else {
                ephemeris.dmjupitor = (jupitor.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(jupitorDM.substring(1), ephemeris.jupitor, "000.00");
            }
            if (!saturn.substring(0, 1).equals(saturnDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmsaturn = listEphemeris.get(listSize).dmsaturn;
            } else {
                ephemeris.dmsaturn = (saturn.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(saturnDM.substring(1), ephemeris.saturn, "000.00");
            }
            if (!uranus.substring(0, 1).equals(uranusDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmuranus = listEphemeris.get(listSize).dmuranus;
            } else {
                ephemeris.dmuranus = (uranus.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(uranusDM.substring(1), ephemeris.uranus, "000.00");
            }
            if (!neptune.substring(0, 1).equals(neptuneDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmneptune = listEphemeris.get(listSize).dmneptune;
            } else {
                ephemeris.dmneptune = (neptune.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(neptuneDM.substring(1), ephemeris.neptune, "000.00");
            }
            if (!pluto.substring(0, 1).equals(plutoDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmpluto = listEphemeris.get(listSize).dmpluto;
            } else {
                ephemeris.dmpluto = (pluto.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(plutoDM.substring(1), ephemeris.pluto, "000.00");
            }
            // Node and true node get neither a letter nor the flag check; their motion is always
            // computed from the strings without the flag.
            ephemeris.dmnode = dmPlanet(nodeDM.substring(1), ephemeris.node, "000.00");
            ephemeris.dmtruenode = dmPlanet(truenodeDM.substring(1), ephemeris.truenode, "000.00");

            if (!chiron.substring(0, 1).equals(chironDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmchiron = listEphemeris.get(listSize).dmchiron;
            } else {
                ephemeris.dmchiron = (chiron.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(chironDM.substring(1), ephemeris.chiron, "000.00");
            }
            if (!lilith.substring(0, 1).equals(lilithDM.substring(0, 1)) && listSize != -1) {
                ephemeris.dmlilith = listEphemeris.get(listSize).dmlilith;
            } else {
                ephemeris.dmlilith = (lilith.substring(0, 1).contains("0") ? "F" : "R") + dmPlanet(lilithDM.substring(1), ephemeris.lilith, "000.00");
            }
            listEphemeris.add(ephemeris);

        }// outer for loop
        return listEphemeris;
    }


    /**
     * Both strings are D_M or D_M_S with no flag, and each is turned into decimal degrees as D +
     * (M*60 + S)/3600. A smaller follower means the longitude passed 360, so 360 is added before
     * subtracting. Example: the current 359_30_00 is 359.5; the follower 000_15_00 is 0.25, which
     * becomes 360.25; the result is 0.75.
     */
    private String dmPlanet(String daily_motion, String stringEphemeris, String format) {

        String[] splitDm = daily_motion.split("_");
        double dailymotioninit = Integer.parseInt(splitDm[0])+(Integer.parseInt(splitDm[1])*60+(splitDm.length==3?Integer.parseInt(splitDm[2]):0))/3600.0;

        String[] splitEphris = stringEphemeris.split("_");
        double ephrisfinalint = Integer.parseInt(splitEphris[0])+(Integer.parseInt(splitEphris[1])*60+(splitEphris.length==3?Integer.parseInt(splitEphris[2]):0))/3600.0;

        if(dailymotioninit<ephrisfinalint){
          dailymotioninit+=360.0;
        }
        double finalDM = dailymotioninit - ephrisfinalint;

        return utility.getFormattedValue(format, finalDM);
    }

    /**
     * Adds aya degrees to a D_M or D_M_S position and keeps seconds only if the input had them.
     * For planetIndex other than 1 or 2, the first character is removed before parsing and put
     * back in front of the result. Example: flag 0 with 000_30 and aya -1.0 gives -0.5, then 359.5
     * after the wrap, returned as flag 0 with 359 degrees and 30 minutes.
     */
    public String calculateTropicalEphemeris(String stringEphemeris, double aya, int planetIndex) {
        String sign = "";
        if(planetIndex!=1 && planetIndex!=2){
            sign = stringEphemeris.substring(0, 1);
            stringEphemeris = stringEphemeris.substring(1);
        }

        String[] splitImput = stringEphemeris.split("_");
        int splitImputD = Integer.parseInt(splitImput[0]);
        int splitImputM = Integer.parseInt(splitImput[1]);
        int splitImputS = 0;
        boolean secondsPresent = false;
        if (splitImput.length == 3) {
            secondsPresent = true;
            splitImputS = Integer.parseInt(splitImput[2]);
        }
        double ephrisfinalint = splitImputD + (splitImputM * 60 + splitImputS) / 3600.0;

        ephrisfinalint = ephrisfinalint + aya;

        // Only one wrap is applied and exactly 360 stays 360, so the result lands in range only
        // while the sum lies between -360 and 720.
        if (ephrisfinalint > 360) {
            ephrisfinalint = ephrisfinalint - 360;
        } else if (ephrisfinalint < 0) {
            ephrisfinalint = 360 + ephrisfinalint;
        }
        if(planetIndex!=1 && planetIndex!=2){
          return sign + convertDecimalToDegAyansa(ephrisfinalint, secondsPresent);
        }
        // sun and moon strings carry no direction prefix
        return convertDecimalToDegAyansa(ephrisfinalint, secondsPresent);
    }

    /**
     * Whole degrees come from an int cast; minutes and seconds come from the fractional part and
     * are truncated, not rounded.
     */
    private String convertDecimalToDegAyansa(double eprisFinalDecimal, boolean secondsPresent) {

        double modulaVal, mintues, seconds;
        modulaVal = (int) eprisFinalDecimal;
        // e.g. 37.357650692100: find how many minutes and seconds
        mintues = (int) ((eprisFinalDecimal - modulaVal) * 60); // value gives 21
        seconds = (int) (((eprisFinalDecimal - modulaVal) * 60 - mintues) * 60); // value gives 27

        // Degrees use pattern 000, and minutes and seconds use 00; seconds are appended only when
        // the input had them, so the output has as many parts as the input.
        return utility.getFormattedValue("000", modulaVal) + "_" + utility.getFormattedValue("00", mintues) + (secondsPresent ? "_" + utility.getFormattedValue("00", seconds) : "");
    }

    /**
     * Builds a one-day range from midnight to 23:59:59 with the year shifted by 100, as record
     * dates are, and returns the first record; if no record falls on that day, dataSet.get(0)
     * throws IndexOutOfBoundsException.
     */
    public LiveData getPlanetInfo(int day, int month, int year) {

        List<EphemerisModel> dataSet;

        Calendar calex = Helper.setCalendar(year + 100, month, day, 0, 0, 0);
        Calendar calex2 = Helper.setCalendar(year + 100, month, day, 23, 59, 59);
        dataSet = getFileData(calex.getTimeInMillis(), calex2.getTimeInMillis());

        return new MutableLiveData<>(dataSet.get(0));
    }

    /**
     * Reads each listed year from 1 January to the next 1 January, both inclusive, and appends the
     * results in list order; row_id restarts at 0 in each year's block, and an empty yearList
     * gives an empty list.
     */
    public LiveData setSelectedYearlyPlanetInfo(List<Integer> yearList) {
        List<EphemerisModel> dataSet = new ArrayList<>();
        for (Integer year : yearList) {
            Calendar calex = Helper.setCalendar(year + 100, 0, 1, 0, 0, 0);
            Calendar calex2 = Helper.setCalendar(year + 100 + 1, 0, 1, 0, 0, 0);
            dataSet.addAll(getFileData(calex.getTimeInMillis(), calex2.getTimeInMillis()));
        }

        return new MutableLiveData<>(dataSet);
    }

    /**
     * Same one-year range as each step of setSelectedYearlyPlanetInfo, for a single year.
     */
    public LiveData setYearlyPlanetInfo(int selectedYear) {
        List<EphemerisModel> dataSet;

        Calendar calex = Helper.setCalendar(selectedYear + 100, 0, 1, 0, 0, 0);
        Calendar calex2 = Helper.setCalendar(selectedYear + 100 + 1, 0, 1, 0, 0, 0);
        dataSet = getFileData(calex.getTimeInMillis(), calex2.getTimeInMillis());
        return new MutableLiveData<>(dataSet);
    }

    /**
     * Joins the two ranges in argument order with no merging, so overlapping ranges give repeated
     * records.
     */
    public LiveData setYearlyPlanetInfo(long calex, long calex2, long calex3, long calex4) {
        List<EphemerisModel> dataSet = new ArrayList<>();

        List<EphemerisModel> dataSet1 = getFileData(calex, calex2);
        List<EphemerisModel> dataSet2 = getFileData(calex3, calex4);

        dataSet.addAll(dataSet1);
        dataSet.addAll(dataSet2);
        return new MutableLiveData<>(dataSet);
    }
}
