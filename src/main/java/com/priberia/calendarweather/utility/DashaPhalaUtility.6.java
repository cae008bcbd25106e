package com.priberia.calendarweather.utility;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.kundalibirth.TextHelper;

/**
 * Builds the dasha result text for a major and sub-period pair. Each getter tests flags on
 * dashaObj and appends effect strings from dem in a fixed order, so the order of the if blocks is
 * the order of the sentences in the output. The tests are independent unless they are chained with
 * else, so one chart can collect several effects.
 */
public class DashaPhalaUtility {
    private DashaPlanet dashaObj;
    private DashaEffectManager dem;

    /**
     * Following are Sat dasha phala
     */
    public String getSatKetuDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse || dashaObj.withBenefic) {
            dashaPhala.append(dem.getEffect("dp_sat_ket_1"));
        }

        if (dashaObj.isLordOfAsc || dashaObj.assocWithLordOfAsc) {
            dashaPhala.append(dem.getEffect("dp_sat_ket_2"));
        }

        // Houses 3 and 11 from the dasha lord count the same here as kendra or trikona positions
        // from the lord.
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
                || dashaObj.fromDashaLord == 3 || dashaObj.fromDashaLord == 11) {
            dashaPhala.append(dem.getEffect("dp_sat_ket_3"));
        }

        if (dashaObj.isInAuspiciousHse || dashaObj.isInAuspiciousHseFromLord) {

            dashaPhala.append(dem.getEffect("dp_sat_ket_4"));
        }

        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7 ) {
            dashaPhala.append(dem.getEffect("dp_sat_ket_5"));
        }

        //Line break
        dashaPhala.append("\n");
        // The closing key is handed to TextHelper.appendEffect together with the builder rather
        // than appended here. It therefore comes after the line break, and every getter ends the
        // same way.
        return TextHelper.appendEffect(dem, "dp_sat_ket_6", dashaPhala);

    }

    /**
     * This methods contains details about sun jupiter dasha
     */
    public String getSunJupDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sun_jup_1"));
        }

        if (dashaObj.isLordOf9thHse || dashaObj.isLordOf10thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_jup_2"));
        }

        // isAuspiciousHseFromLord and isInAuspiciousHseFromLord are separate flags tested
        // separately, so both effects appear when both flags are set.
        if (dashaObj.isAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_jup_3"));
        }

        if (dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_jup_4"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sun_jup_5", dashaPhala);


    }

    public String getSatMarDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        // Having dashaLord in associatedPlanets counts the same here as exaltation or own sign.
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.assocWithLordOfAsc ||
                dashaObj.associatedPlanets.contains(dashaObj.dashaLord)) {
            dashaPhala.append(dem.getEffect("dp_sat_mar_1"));
        }

        if (dashaObj.inDebilitation || dashaObj.isAsta || dashaObj.isInAuspiciousHse
                || dashaObj.withMalefic) {
            dashaPhala.append(dem.getEffect("dp_sat_mar_2"));
        }

        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 8 || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sat_mar_3"));
        }


        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_mar_4", dashaPhala);

    }

    public String getSatMerDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sat_mer_1"));
        }

        if (dashaObj.isAuspiciousHseFromLord || dashaObj.isInAuspiciousHse ||
                dashaObj.associatedPlanets.contains(10) ||
                dashaObj.associatedPlanets.contains(0) ||
                dashaObj.associatedPlanets.contains(4) ) {
            dashaPhala.append(dem.getEffect("dp_sat_mer_2"));
        }

        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sat_mer_3"));

        // This test follows the unconditional dp_sat_mer_3, so text for the lord of the 2nd or 7th
        // house always comes after the general statement.
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sat_mer_4"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_mer_5", dashaPhala);
    }

    public String getSatMoonDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        // fromDashaLord == 11 is also in the dp_sat_mon_3 test below, so that placement always
        // adds both effects.
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse || dashaObj.fromDashaLord == 11 ||
                dashaObj.withBenefic || dashaObj.aspectedByBenefic) {
            dashaPhala.append(dem.getEffect("dp_sat_mon_1"));
        }

            if (dashaObj.withMalefic || dashaObj.inDebilitation) {
                dashaPhala.append(dem.getEffect("dp_sat_mon_2"));
            }

        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord ||
                dashaObj.fromDashaLord == 11) {
            dashaPhala.append(dem.getEffect("dp_sat_mon_3"));
        }

        if (dashaObj.isInAuspiciousHseFromLord) {

            dashaPhala.append(dem.getEffect("dp_sat_mon_4"));
        }
        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7) {
            dashaPhala.append(dem.getEffect("dp_sat_mon_5"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_mon_6", dashaPhala);
    }

    public String getSatRahuDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        // Appended whenever the planet is not exalted. An exalted planet still gets it if it is
        // neither isAuspiciousHseFromLord nor in a kendra or trikona. This is not the negation of
        // the next test, so dp_sat_rah_1 and dp_sat_rah_2 can both appear, for example for an
        // unexalted planet in a kendra.
        if ((!dashaObj.inExaltation) || (!dashaObj.isAuspiciousHseFromLord
                && (!dashaObj.inKendraHouse) && (!dashaObj.inTrikonaHouse))) {
            dashaPhala.append(dem.getEffect("dp_sat_rah_1"));
        }
        if (dashaObj.inExaltation || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse || dashaObj.inOwnSign
                || dashaObj.assocWithLordOfAsc || dashaObj.fromAsc == 11 ||
                dashaObj.fromDashaLord == 11) {
            dashaPhala.append(dem.getEffect("dp_sat_rah_2"));
        }
        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sat_rah_3"));

        // Rashi 2 is listed here and again in the next condition, so a planet in rashi 2 yields
        // both dp_sat_rah_4 and dp_sat_rah_5.
        if (dashaObj.planetInRashi == 1 || dashaObj.planetInRashi == 6 || dashaObj.planetInRashi == 2
                || dashaObj.planetInRashi == 4 || dashaObj.planetInRashi == 9 || dashaObj.planetInRashi == 11) {
            dashaPhala.append(dem.getEffect("dp_sat_rah_4"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.planetInRashi == 2
                || dashaObj.planetInRashi == 7) {
            dashaPhala.append(dem.getEffect("dp_sat_rah_5"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_rah_6", dashaPhala);
    }

    public String getSatSatDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inFriendSign || dashaObj.inOwnSign
                || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sat_sat_1"));
        }

        if (dashaObj.inDebilitation || dashaObj.isInAuspiciousHse  || dashaObj.withMalefic) {
            dashaPhala.append(dem.getEffect("dp_sat_sat_2"));
        }
        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sat_sat_3"));

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sat_sat_4"));
        }
        //Line Break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_sat_5", dashaPhala);
    }

    public String getSatSunDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse || dashaObj.assocWithLordOf9thHse
                || dashaObj.withBenefic) {
            dashaPhala.append(dem.getEffect("dp_sat_sun_1"));
        }
        if (dashaObj.isInAuspiciousHse || dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sat_sun_2"));
        }

        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7) {
            dashaPhala.append(dem.getEffect("dp_sat_sun_3"));

        }
        //Line Break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_sun_4", dashaPhala);
    }

    public String getSatVenusDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

            // && binds tighter than ||, so withBenefic only qualifies the fromAsc == 11 case.
            // Exaltation alone, or a kendra placement alone, is enough for dp_sat_ven_1.
            if (dashaObj.inExaltation || dashaObj.inKendraHouse
                    || (dashaObj.fromAsc == 11) && dashaObj.withBenefic) {
                dashaPhala.append(dem.getEffect("dp_sat_ven_1"));
            }

        if (dashaObj.inDebilitation || dashaObj.isInAuspiciousHse) {
            dashaPhala.append(dem.getEffect("dp_sat_ven_2"));
        }

        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
                || dashaObj.fromDashaLord == 11) {
            dashaPhala.append(dem.getEffect("dp_sat_ven_3"));
        }

        if (dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sat_ven_4"));
        }

        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7) {
            dashaPhala.append(dem.getEffect("dp_sat_ven_5"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_ven_6", dashaPhala);
    }

    public String[] getSunDashaPhala() {
        String dashaPhala = "";
        // The case value picks the sub-period getter: 0 Sun, 1 Moon, 2 Mars, 3 Mercury, 4 Jupiter,
        // 5 Venus, 6 Saturn, 7 Rahu, 8 Ketu. Any other value matches no case and leaves dashaPhala
        // as the empty string, which is still passed to formatStr.
        switch (dashaObj.dasha) {
            case 0:
                dashaPhala = getSunSunDashaPhala();
                break;
            case 1:
                dashaPhala = getSunMoonDashaPhala();
                break;
            case 2:
                dashaPhala = getSunMarDashaPhala();
                break;
            case 3:
                dashaPhala = getSunMerDashaPhala();
                break;
            case 4:
                dashaPhala = getSunJupDashaPhala();
                break;
            case 5:
                dashaPhala = getSunVenusDashaPhala();
                break;
            case 6:
                dashaPhala = getSunSatDashaPhala();
                break;
            case 7:
                dashaPhala = getSunRahuDashaPhala();
                break;
            case 8:
                dashaPhala = getSunKetuDashaPhala();
                break;

        }

        // Whatever text the chosen getter built, including the empty string, is turned into the
        // returned array by formatStr.
        return formatStr(dashaPhala);
    }

    /**
     * This methods contains details about sun ketu dasha
     */
    public String getSunKetuDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();
        if (dashaObj.assocWithLordOfAsc) {
            dashaPhala.append(dem.getEffect("dp_sun_ket_1"));
        }

        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sun_ket_2"));

        if (dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_ket_3"));
        }
        if (dashaObj.inUpachayaHse || dashaObj.fromAsc == 11) {
            dashaPhala.append(dem.getEffect("dp_sun_ket_4"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_ket_5"));
        }

        //LineBreak
        dashaPhala.append("\n");

        return TextHelper.appendEffect(dem, "dp_sun_ket_6", dashaPhala);


    }

    /**
     * This method provides Sun and Mars dasha details
     */
    public String getSunMarDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse ) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_1"));
        }

        if (dashaObj.conjunctionWithLordOfAsc) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_2"));
        }

        // Fires for any planet that is neither debilitated nor exalted. A debilitated planet gets
        // only dp_sun_mar_4 below, unless withMalefic or isInAuspiciousHseFromLord holds, in which
        // case both effects appear.
        if ((!dashaObj.inDebilitation && !dashaObj.inExaltation) || dashaObj.withMalefic
                || dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_3"));

        }

        if (dashaObj.inDebilitation) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_4"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_5"));
        }


        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sun_mar_6", dashaPhala);

    }

    public String getSunMerDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sun_mer_1"));
        }
        if (dashaObj.assocWithLordOf9thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_mer_2"));
        }
        if (dashaObj.fromAsc == 9 || dashaObj.fromAsc == 5 || dashaObj.fromAsc == 10) {
            dashaPhala.append(dem.getEffect("dp_sun_mer_3"));
        }
        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sun_mer_4"));

        if (dashaObj.isAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_mer_5"));
        }
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_mer_6"));
        }
        //LineBreak
        dashaPhala.append("\n");

        return TextHelper.appendEffect(dem, "dp_sun_mer_7", dashaPhala);
    }

    public String getSunMoonDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sun_mon_1"));
        }
        if (dashaObj.inExaltation || dashaObj.inOwnSign) {
            dashaPhala.append(dem.getEffect("dp_sun_mon_2"));
        }
        if (dashaObj.withMalefic) {
            dashaPhala.append(dem.getEffect("dp_sun_mon_3"));
        }
        if (dashaObj.isInAuspiciousHse) {
            dashaPhala.append(dem.getEffect("dp_sun_mon_4"));
        }
        if (dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_mon_5"));
        }
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_mon_6"));
        }
        //LineBreak
        dashaPhala.append("\n");

        return TextHelper.appendEffect(dem, "dp_sun_mon_7", dashaPhala);
    }

    public String getSunRahuDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sun_rah_1"));
        }
        if (dashaObj.conjunctionWithBenefic) {
            dashaPhala.append(dem.getEffect("dp_sun_rah_2"));
        }
        if (dashaObj.inUpachayaHse || dashaObj.isAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_rah_3"));
        }
        if (dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_rah_4"));
        }
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_rah_5"));
        }
        //LineBreak
        dashaPhala.append("\n");

        return TextHelper.appendEffect(dem, "dp_sun_rah_6", dashaPhala);
    }

    public String getSunSatDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sun_sat_1"));
        }

        if (dashaObj.inExaltation || dashaObj.inFriendSign || dashaObj.inOwnSign) {
            dashaPhala.append(dem.getEffect("dp_sun_sat_2"));
        }

        if (dashaObj.withMalefic || dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_sat_3"));
        }
        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sun_sat_4"));

        if (dashaObj.inDebilitation) {
            dashaPhala.append(dem.getEffect("dp_sun_sat_5"));
        }
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_sat_6"));
        }
        //LineBreak
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sun_sat_7", dashaPhala);
    }

    /**
     * This methods contains details about sun sun dasha
     */
    public String getSunSunDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

        // Exactly one of dp_sun_sun_1, dp_sun_sun_2 or dp_sun_sun_3 is appended. The favourable
        // test runs first, so a chart that matches both lists gets dp_sun_sun_1, for example a
        // debilitated planet in a kendra. Swapping the branches would change that result.
        if (dashaObj.inMoolaTrikona || dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse ||
                dashaObj.inTrikonaHouse || (dashaObj.fromAsc == 11) || dashaObj.conjunctionWithLordOf9thHse
                || dashaObj.conjunctionWithLordOf10thHse) {

            dashaPhala.append(dem.getEffect("dp_sun_sun_1"));
        } else if (dashaObj.inDebilitation || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse) {

            dashaPhala.append(dem.getEffect("dp_sun_sun_2"));
        } else {

            dashaPhala.append(dem.getEffect("dp_sun_sun_3"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_sun_4"));
        }

        //LineBreak
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sun_sun_5", dashaPhala);
    }
}
