/*
 * Turns a house index and the house its lord occupies, both 0 to 11, into localized prediction
 * text from a DashaEffectManager that the constructor loads for the stored language.
 * getBhabaLordEffect stores the planet name and both indices in fields. getBhabaLordEffectInHouse
 * then picks a per-house method by houseIndex, and that method picks a key
 * "L<house+1>_B<placement+1>" by lordInHouseIndex. formatStr packs the DashaPlanet's good and bad
 * lists, the effect text and a placement sentence into a three-element array. The fields are
 * shared state, so they must be set before any lookup runs, and no lookup can follow clear(). Two
 * helpers remap planet numbers.
 */
package com.priberia.calendarweather.utility;

import android.text.TextUtils;
import android.util.Log;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.data.DashaPlanet;

import java.util.Locale;

/**
 * An instance holds the state of one lookup at a time, because each call to getBhabaLordEffect
 * overwrites lordName, houseIndex and lordInHouseIndex before formatting.
 */
public class BhabaLordEffectUtility {
    /**
     * The 0-based house the lord sits in. Each per-house method maps 0..11 to key suffixes
     * _B1.._B12, and any other value matches no branch, so the effect comes back empty.
     */
    private int lordInHouseIndex;
    /**
     * The 0-based house whose lord is described. It selects the per-house method, and formatStr
     * prints it as houseIndex + 1 in the placement sentence.
     */
    private int houseIndex;
    /**
     * Set by getBhabaLordEffectInHouse and read by formatStr for its good and bad lists. Calling
     * formatStr before any lookup has set it throws a NullPointerException.
     */
    private DashaPlanet dashaObj;
    /**
     * Read only by formatStr, as the middle argument of the "L_effect" placement template.
     */
    private String lordName;
    /**
     * Used by formatStr to turn 1-based house numbers, passed as strings, into the text inserted
     * into the placement template.
     */
    private Utility utility;

    // effect manager obj
    private DashaEffectManager dem;
    /**
     * Supplies the language whose effects the constructor loads. This class never reloads the
     * effects, so a later language change does not reach an existing instance.
     */
    private final PrefManager mPref;

    /**
     * The order matters. load() runs before getMyLanguage(), so the language comes from the loaded
     * preferences. The effects are loaded before any lookup can ask the manager for a key.
     */
    public BhabaLordEffectUtility(MainActivity activity)
    {
        this.mPref = PrefManager.getInstance(activity);
        this.mPref.load();
        this.utility = Utility.getInstance(activity);
        // load the lord effects for the current language
        this.dem = new DashaEffectManager(activity);
        this.dem.loadEffects(this.mPref.getMyLanguage(), "lord_effects");
        // get all key effects
        this.dem.getEffects();
    }

    /**
     * Releases the effect manager and drops the reference. After this, every per-house method and
     * formatStr would throw a NullPointerException on the null dem, so the instance cannot be
     * reused. If dem.clear() throws, the exception is logged and swallowed, and dem keeps its
     * reference because the null assignment is skipped.
     */
    public void clear()
    {
        try {
            this.dem.clear();
            this.dem = null;
        }
        catch (Exception e)
        {
            Log.e("MAIN_ACTIVITY", e.getMessage());
        }
    }

    /**
     * Returns {goodBadList, effect text, placement sentence} in that order. dashaObj must already
     * be set, which getBhabaLordEffectInHouse does before calling here.
     */
    public String[] formatStr(String calcLordEffect)
    {
        String goodBadList = "";
        if (!this.dashaObj.goodList.isEmpty())
        {
            // join the good entries
            goodBadList = TextUtils.join(", ", this.dashaObj.goodList);
        }
        // The ", " separator is added only when good entries come first. For example, goodList [a,
        // b] with badList [c] gives "a, b, c". An empty goodList with badList [c] gives "c". Two
        // empty lists give "".
        if (!this.dashaObj.badList.isEmpty())
        {
            // append the bad entries
            goodBadList += (goodBadList.isEmpty() ? "" : ", ") + TextUtils.join(", ", this.dashaObj.badList);
        }

        // a blank effect string gets the "no prediction" text
        boolean blank = true;
        // The blank test walks code points rather than chars, so a surrogate pair is tested as one
        // character. Character.isWhitespace treats a no-break space as not whitespace, so text
        // made only of those is not blank. The empty string that a per-house method returns for an
        // unmatched index has length 0 and stays blank.
        int len = calcLordEffect.length();
        for (int i = 0; i < len; ) {
            int codePoint = calcLordEffect.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                // found non white-space character
                blank = false;
                break;
            }
            // Advancing by 1 or 2 chars keeps i on a code-point boundary for the next codePointAt.
            i += Character.charCount(codePoint);
        }

        if (blank)
        {
            // Empty or whitespace-only effect text is swapped for the "dp_no_prediction" entry, so
            // the second array element is never left blank by an index that matched no key.
            calcLordEffect = this.dem.getEffect("dp_no_prediction");
        }

        // describe the house, its lord and the house the lord sits in
        String lordPlacement = String.format( Locale.ENGLISH, this.dem.getEffect("L_effect"),
                this.utility.getDayNo("" + (this.houseIndex + 1)),
                lordName,
                this.utility.getDayNo("" + (this.lordInHouseIndex + 1)));

        // Placement example: houseIndex 9 and lordInHouseIndex 3 pass getDayNo("10"), lordName and
        // getDayNo("4") into the "L_effect" template. Locale.ENGLISH keeps that formatting the
        // same whatever the device locale is.
        return new String[]{goodBadList, calcLordEffect, lordPlacement};
    }

    /**
     * Effect text for the lord of house 10 (houseIndex 9). lordInHouseIndex 0..11 selects
     * L10_B1..L10_B12, so index 3 reads "L10_B4". Any other index appends nothing and returns "",
     * which formatStr turns into the no-prediction text.
     */
    public String getBhaba10LordEffect()
    {
        // Every branch makes exactly one append and the branches are exclusive, so the builder
        // ends up holding either one lookup result or nothing.
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0){
            calcLordEffect.append(dem.getEffect("L10_B1"));

        } else if (this.lordInHouseIndex == 1){
            calcLordEffect.append(dem.getEffect("L10_B2"));

        } else if (this.lordInHouseIndex == 2){
            calcLordEffect.append(dem.getEffect("L10_B3"));

        } else if (this.lordInHouseIndex == 3){
            calcLordEffect.append(dem.getEffect("L10_B4"));

        } else if (this.lordInHouseIndex == 4){
            calcLordEffect.append(dem.getEffect("L10_B5"));

        } else if (this.lordInHouseIndex == 5){
            calcLordEffect.append(dem.getEffect("L10_B6"));

        } else if (this.lordInHouseIndex == 6){
            calcLordEffect.append(dem.getEffect("L10_B7"));

        } else if (this.lordInHouseIndex == 7){
            calcLordEffect.append(dem.getEffect("L10_B8"));

        } else if (this.lordInHouseIndex == 8){
            calcLordEffect.append(dem.getEffect("L10_B9"));

        } else if (this.lordInHouseIndex == 9){
            calcLordEffect.append(dem.getEffect("L10_B10"));


        } else if (this.lordInHouseIndex == 10){
            calcLordEffect.append(dem.getEffect("L10_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L10_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 11 (houseIndex 10). Index 0 gives "L11_B1" and index 11
     * gives "L11_B12". An index outside 0..11 returns "".
     */
    public String getBhaba11LordEffect()
    {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0){
            calcLordEffect.append(dem.getEffect("L11_B1"));

        } else if (this.lordInHouseIndex == 1){
            calcLordEffect.append(dem.getEffect("L11_B2"));

        } else if (this.lordInHouseIndex == 2){
            calcLordEffect.append(dem.getEffect("L11_B3"));

        } else if (this.lordInHouseIndex == 3){
            calcLordEffect.append(dem.getEffect("L11_B4"));

        } else if (this.lordInHouseIndex == 4){
            calcLordEffect.append(dem.getEffect("L11_B5"));

        } else if (this.lordInHouseIndex == 5){
            calcLordEffect.append(dem.getEffect("L11_B6"));

        } else if (this.lordInHouseIndex == 6){
            calcLordEffect.append(dem.getEffect("L11_B7"));

        } else if (this.lordInHouseIndex == 7){
            calcLordEffect.append(dem.getEffect("L11_B8"));

        } else if (this.lordInHouseIndex == 8){
            calcLordEffect.append(dem.getEffect("L11_B9"));

        } else if (this.lordInHouseIndex == 9){
            calcLordEffect.append(dem.getEffect("L11_B10"));


        } else if (this.lordInHouseIndex == 10){
            calcLordEffect.append(dem.getEffect("L11_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L11_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 12 (houseIndex 11). The key suffix is lordInHouseIndex +
     * 1, so index 7 reads "L12_B8". Unmatched indices return an empty string.
     */
    public String getBhaba12LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L12_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L12_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L12_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L12_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L12_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L12_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L12_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L12_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L12_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L12_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L12_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L12_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 1 (houseIndex 0), read as L1_B1..L1_B12.
     * getBhabaLordEffectInHouse also uses this method when houseIndex falls outside 0..11.
     */
    public String getBhaba1LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L1_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L1_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L1_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L1_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L1_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L1_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L1_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L1_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L1_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L1_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L1_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L1_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 2 (houseIndex 1). Index 5 reads "L2_B6", and any index
     * outside 0..11 yields "".
     */
    public String getBhaba2LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L2_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L2_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L2_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L2_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L2_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L2_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L2_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L2_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L2_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L2_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L2_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L2_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 3 (houseIndex 2), keyed L3_B1..L3_B12 by lordInHouseIndex
     * + 1. For example, index 10 reads "L3_B11".
     */
    public String getBhaba3LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L3_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L3_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L3_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L3_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L3_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L3_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L3_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L3_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L3_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L3_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L3_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L3_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 4 (houseIndex 3). Index 0 reads "L4_B1". With no matching
     * branch, the empty builder gives "".
     */
    public String getBhaba4LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L4_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L4_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L4_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L4_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L4_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L4_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L4_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L4_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L4_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L4_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L4_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L4_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 5 (houseIndex 4), one key per placement from L5_B1 to
     * L5_B12. For example, index 2 reads "L5_B3".
     */
    public String getBhaba5LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L5_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L5_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L5_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L5_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L5_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L5_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L5_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L5_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L5_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L5_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L5_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L5_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 6 (houseIndex 5). Index 11 reads "L6_B12", and
     * out-of-range indices give "".
     */
    public String getBhaba6LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L6_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L6_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L6_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L6_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L6_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L6_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L6_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L6_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L6_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L6_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L6_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L6_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 7 (houseIndex 6), keyed L7_B1..L7_B12. For example, index
     * 6 reads "L7_B7".
     */
    public String getBhaba7LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L7_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L7_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L7_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L7_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L7_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L7_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L7_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L7_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L7_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L7_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L7_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L7_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 8 (houseIndex 7). Index 4 reads "L8_B5". An unmatched
     * index leaves the result empty.
     */
    public String getBhaba8LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L8_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L8_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L8_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L8_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L8_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L8_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L8_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L8_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L8_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L8_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L8_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L8_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Effect text for the lord of house 9 (houseIndex 8), keyed L9_B1..L9_B12. For example, index
     * 9 reads "L9_B10".
     */
    public String getBhaba9LordEffect() {
        StringBuilder calcLordEffect = new StringBuilder();

        if (this.lordInHouseIndex == 0) {
            calcLordEffect.append(dem.getEffect("L9_B1"));
        } else if (this.lordInHouseIndex == 1) {
            calcLordEffect.append(dem.getEffect("L9_B2"));
        } else if (this.lordInHouseIndex == 2) {
            calcLordEffect.append(dem.getEffect("L9_B3"));
        } else if (this.lordInHouseIndex == 3) {
            calcLordEffect.append(dem.getEffect("L9_B4"));
        } else if (this.lordInHouseIndex == 4) {
            calcLordEffect.append(dem.getEffect("L9_B5"));
        } else if (this.lordInHouseIndex == 5) {
            calcLordEffect.append(dem.getEffect("L9_B6"));
        } else if (this.lordInHouseIndex == 6) {
            calcLordEffect.append(dem.getEffect("L9_B7"));
        } else if (this.lordInHouseIndex == 7) {
            calcLordEffect.append(dem.getEffect("L9_B8"));
        } else if (this.lordInHouseIndex == 8) {
            calcLordEffect.append(dem.getEffect("L9_B9"));
        } else if (this.lordInHouseIndex == 9) {
            calcLordEffect.append(dem.getEffect("L9_B10"));


        } else if (this.lordInHouseIndex == 10) {
            calcLordEffect.append(dem.getEffect("L9_B11"));


        } else if (this.lordInHouseIndex == 11) {
            calcLordEffect.append(dem.getEffect("L9_B12"));

        }
        return calcLordEffect.toString();
    }

    /**
     * Entry point. It overwrites lordName, houseIndex and lordInHouseIndex with the arguments,
     * then formats against a newly constructed DashaPlanet, so the good/bad part reflects whatever
     * lists a fresh DashaPlanet holds.
     */
    public String[] getBhabaLordEffect(String planetName, int planetVal, int lordHouseIndex, int lordInHouseIndex)
    {
        this.lordName = planetName;
        this.houseIndex = lordHouseIndex;
        this.lordInHouseIndex = lordInHouseIndex;

        return getBhabaLordEffectInHouse(new DashaPlanet());
    }

    /**
     * Takes only the DashaPlanet from its argument and relies on houseIndex and lordInHouseIndex
     * already being set in the fields. dasha must be stored before formatStr runs, because
     * formatStr reads the lists from dashaObj.
     */
    public String[] getBhabaLordEffectInHouse(DashaPlanet dasha){
        this.dashaObj = dasha;
        String calcLordEffect = "";
        // houseIndex 0..11 maps to the house 1..12 methods in order. For example, 4 calls
        // getBhaba5LordEffect.
        switch (this.houseIndex)
        {
            case 0:
                calcLordEffect = getBhaba1LordEffect();
                break;
            case 1:
                calcLordEffect = getBhaba2LordEffect();
                break;
            case 2:
                calcLordEffect = getBhaba3LordEffect();
                break;
            case 3:
                calcLordEffect = getBhaba4LordEffect();
                break;
            case 4:
                calcLordEffect = getBhaba5LordEffect();
                break;
            case 5:
                calcLordEffect = getBhaba6LordEffect();
                break;
            case 6:
                calcLordEffect = getBhaba7LordEffect();
                break;
            case 7:
                calcLordEffect = getBhaba8LordEffect();
                break;
            case 8:
                calcLordEffect = getBhaba9LordEffect();
                break;
            case 9:
                calcLordEffect = getBhaba10LordEffect();
                break;
            case 10:
                calcLordEffect = getBhaba11LordEffect();
                break;
            case 11:
                calcLordEffect = getBhaba12LordEffect();
                break;
            // Any houseIndex outside 0..11 reads the first house's keys. Using += on the initial
            // "" has the same effect as assignment.
            default:
                calcLordEffect += getBhaba1LordEffect();
                break;
        }
        // The raw lookup result is passed on unchanged, and formatStr handles the blank fallback.
        return formatStr(calcLordEffect);
    }

    /**
     * Forward remap: 10→7, 11→8, 4→2, 2→3, 5→4, 3→5. Every other value, negatives included, is
     * returned unchanged. The conditions are mutually exclusive, so branch order does not affect
     * the result.
     */
    public int getMappingPlanet( int lordName)
    {
        int mapPlanet = lordName;
        // map in forward direction
        if (lordName == 10) {
            mapPlanet = 7;
        }
        else if (lordName == 11) {
            mapPlanet = 8;
        }
        else if (lordName == 4){
            mapPlanet = 2;
        }
        else if (lordName == 2){
            mapPlanet = 3;
        }
        else if (lordName == 5){
            mapPlanet = 4;
        }
        else if (lordName == 3){
            mapPlanet = 5;
        }
        return mapPlanet;
    }

    /**
     * Undoes getMappingPlanet on the values it changes: 7→10, 8→11, 2→4, 3→2, 4→5, 5→3, with other
     * values unchanged. getMappingPlanet2(getMappingPlanet(x)) returns x for every x except 7 and
     * 8, which the forward map leaves alone and this map sends to 10 and 11. For example, 3 → 5 →
     * 3, but 7 → 7 → 10.
     */
    public int getMappingPlanet2( int lordName)
    {
        int mapPlanet = lordName;
        // map in reverse direction
        if (lordName == 7) {
            mapPlanet = 10;
        }
        else if (lordName == 8) {
            mapPlanet = 11;
        }
        else if (lordName == 2){
            mapPlanet = 4;
        }
        else if (lordName == 3){
            mapPlanet = 2;
        }
        else if (lordName == 4){
            mapPlanet = 5;
        }
        else if (lordName == 5){
            mapPlanet = 3;
        }
        return mapPlanet;
    }
}
