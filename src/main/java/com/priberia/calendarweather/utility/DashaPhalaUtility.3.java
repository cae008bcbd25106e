package com.priberia.calendarweather.utility;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.kundalibirth.TextHelper;

/**
 * Builds dasha effect text from the flags on dashaObj. Each builder tests its conditions as
 * separate ifs, not an else-if chain, so several effects can stack. Output follows block order:
 * moving a block moves its text. For each key whose condition holds, the effect comes from
 * dem.getEffect and is appended. Then a newline goes in, and the closing key and builder are
 * passed to TextHelper.appendEffect.
 */
public class DashaPhalaUtility {

    /**
     * Every method reads dem and dashaObj with no null check, so both must be set before any
     * getter is called.
     */
    private DashaEffectManager dem;
    private DashaPlanet dashaObj;  // dasha object

    /**
     * A condition made of ORed flags adds its key once, however many of the flags hold.
     * dp_ket_rah_2 is always appended, so the builder holds at least one effect before the
     * newline. Example: fromAsc == 11 with no other flag set gives rah_1, rah_2, a newline, then
     * the closing rah_5 handling.
     */
    public String getKetRahuDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inFriendSign
                    || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.fromAsc == 11 || dashaObj.fromAsc == 2) {
                dashaPhala = "dp_ket_rah_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // common for all
            dashaPhala = "dp_ket_rah_2";
            sb.append(dem.getEffect(dashaPhala));
        }

        {
            if((dashaObj.fromAsc == 8 || dashaObj.fromAsc == 12)
                    && dashaObj.withMalefic) {
                dashaPhala = "dp_ket_rah_3";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_ket_rah_4";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        // The newline separates the condition-driven effects from the closing key. It is appended
        // even when nothing matched.
        sb.append("\n");

        {
            // From here dashaPhala holds what TextHelper.appendEffect returns instead of a lookup
            // key. That value is the method's result, so sb reaches the caller only through this
            // call.
            dashaPhala = TextHelper.appendEffect(dem, "dp_ket_rah_5", sb);
        }


        return dashaPhala;
    }

    /**
     * This builder has no unconditional block. With every flag false, the builder holds only the
     * newline when appendEffect runs. The checks are not exclusive: inEnemySign together with
     * withBenefic adds both dp_ket_sat_1 and dp_ket_sat_3.
     */
    public String getKetSatDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inDebilitation || dashaObj.inEnemySign) {
                dashaPhala = "dp_ket_sat_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.fromAsc == 12 || dashaObj.fromAsc == 8) {
                dashaPhala = "dp_ket_sat_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.inOwnSign || dashaObj.withBenefic) {
                dashaPhala = "dp_ket_sat_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.withMalefic
                    || dashaObj.isInAuspiciousHseFromLord) {
                dashaPhala = "dp_ket_sat_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_ket_sat_5";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_ket_sat_6", sb);
        }


        return dashaPhala;
    }

    /**
     * dp_ket_sun_5 is always appended. It lands after whichever of keys 1 to 4 matched and before
     * key 6.
     */
    public String getKetSunDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse
                    || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11) {
                dashaPhala = "dp_ket_sun_1";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            // withMalefic also appears in no other block here, so it alone is enough to add
            // dp_ket_sun_2.
            if(dashaObj.withMalefic
                    || dashaObj.isInAuspiciousHse) {
                dashaPhala = "dp_ket_sun_2";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.inKendraHouseFromLord
                    || dashaObj.inTrikonaHouseFromLord
                    || dashaObj.fromDashaLord == 11
                    || dashaObj.fromDashaLord == 2) {
                dashaPhala = "dp_ket_sun_3";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isInAuspiciousHseFromLord) {
                dashaPhala = "dp_ket_sun_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // common for all
            dashaPhala = "dp_ket_sun_5";
            sb.append(dem.getEffect(dashaPhala));
        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_ket_sun_6";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_ket_sun_7", sb);
        }

        return dashaPhala;
    }

    /**
     * inDebilitation feeds dp_ket_ven_4, while inExaltation feeds dp_ket_ven_1. A single planet
     * state can therefore add at most one of the two.
     */
    public String getKetVenusDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.inOwnSign || dashaObj.inFriendSign) {
                dashaPhala = "dp_ket_ven_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
                    || dashaObj.fromDashaLord == 3 || dashaObj.fromDashaLord == 11) {
                dashaPhala = "dp_ket_ven_2";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isInAuspiciousHseFromLord) {
                dashaPhala = "dp_ket_ven_3";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isInAuspiciousHse
                    || dashaObj.inDebilitation) {
                dashaPhala = "dp_ket_ven_4";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_ket_ven_5";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_ket_ven_6", sb);
        }

        return dashaPhala;
    }

    /**
     * Picks the Mar* builder by dashaObj.dasha. Codes 0 to 8 map to Sun, Moon, Mar, Mer, Jup,
     * Venus, Sat, Rahu and Ketu, matching the method names. The case order in the switch does not
     * matter. A code outside 0 to 8 matches no case, and the empty string is passed to formatStr.
     */
    public String[] getMarDashaPhala() {
        String dashaPhala = "";

        switch (dashaObj.dasha) {
            case 7:
                dashaPhala = getMarRahuDashaPhala();
                break;
            case 2:
                dashaPhala = getMarMarDashaPhala();
                break;
            case 6:
                dashaPhala = getMarSatDashaPhala();
                break;
            case 5:
                dashaPhala = getMarVenusDashaPhala();
                break;
            case 4:
                dashaPhala = getMarJupDashaPhala();
                break;
            case 0:
                dashaPhala = getMarSunDashaPhala();
                break;
            case 3:
                dashaPhala = getMarMerDashaPhala();
                break;
            case 1:
                dashaPhala = getMarMoonDashaPhala();
                break;
            case 8:
                dashaPhala = getMarKetuDashaPhala();
                break;
        }

        return formatStr(dashaPhala);
    }

    public String getMarJupDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inExaltation || dashaObj.inOwnSign
                    || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.fromAsc == 11 || dashaObj.fromAsc == 2) {
                dashaPhala = "dp_mar_jup_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
                    || dashaObj.fromDashaLord == 11 || dashaObj.assocWithLordOf9thHse
                    || dashaObj.assocWithLordOf10thHse || dashaObj.assocWithLordOf4thHse
                    || dashaObj.assocWithLordOfAsc) {
                dashaPhala = "dp_mar_jup_2";
                sb.append(dem.getEffect(dashaPhala));
            }
        }


        {
            if(dashaObj.inDebilitation || dashaObj.withMalefic
                    || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse
                    || dashaObj.aspectedByMalefic) {
                dashaPhala = "dp_mar_jup_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isLordOf2ndHse) {
                dashaPhala = "dp_mar_jup_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }
        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_jup_5", sb);
        }


        return dashaPhala;
    }

    public String getMarKetuDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            // Effects 1 and 2 always come first. dp_mar_ket_2 is appended on every call, whether
            // or not dp_mar_ket_1 matched.
            if(dashaObj.inKendraHouse
                    || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 3 || dashaObj.fromAsc == 11
                    || dashaObj.withBenefic || dashaObj.conjunctionWithBenefic) {
                dashaPhala = "dp_mar_ket_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // common for all
            dashaPhala = "dp_mar_ket_2";
            sb.append(dem.getEffect(dashaPhala));
        }

        {
            if(dashaObj.inExaltation || dashaObj.isYogaKaraka
                    || dashaObj.inOwnSign) {
                dashaPhala = "dp_mar_ket_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isInAuspiciousHseFromLord) {
                dashaPhala = "dp_mar_ket_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7) {
                dashaPhala = "dp_mar_ket_5";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        sb.append("\n");


        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_ket_6", sb);
        }


        return dashaPhala;
    }

    public String getMarMarDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            // inKendraHouse is tested here and again in the next block. A kendra placement
            // therefore always adds both dp_mar_mar_1 and dp_mar_mar_2, in that order.
            if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.fromAsc == 11 || dashaObj.fromAsc == 3
                    || dashaObj.fromAsc == 2 || dashaObj.assocWithLordOfAsc) {
                dashaPhala = "dp_mar_mar_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inExaltation || dashaObj.inOwnSign
                    || dashaObj.conjunctionWithBenefic || dashaObj.inKendraHouse) {
                dashaPhala = "dp_mar_mar_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // withMalefic and aspectedByMalefic are ORed. Either one, or both, adds dp_mar_mar_3
            // exactly once.
            if(dashaObj.fromAsc == 8 || dashaObj.fromAsc == 12
                    || dashaObj.withMalefic || dashaObj.aspectedByMalefic) {
                dashaPhala = "dp_mar_mar_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_mar_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }
        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_mar_5", sb);
        }


        return dashaPhala;
    }

    public String getMarMerDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inKendraHouse
                    || dashaObj.inTrikonaHouse) {
                dashaPhala = "dp_mar_mer_1";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isInAuspiciousHse
                    || dashaObj.inDebilitation || dashaObj.isAsta) {
                dashaPhala = "dp_mar_mer_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // associatedPlanets is read with no check, so it must be non-null whenever this
            // builder runs. The match uses contains, which compares by element equality.
            if(dashaObj.associatedPlanets.contains(dashaObj.dashaLord)) {
                dashaPhala = "dp_mar_mer_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // isAuspiciousHseFromLord is a different field from isInAuspiciousHseFromLord, which
            // is tested in the next block. Each one drives its own effect, so keep the two
            // distinct when editing.
            if(dashaObj.isAuspiciousHseFromLord || dashaObj.inExaltation) {
                dashaPhala = "dp_mar_mer_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic) {
                dashaPhala = "dp_mar_mer_5";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_mer_6";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_mer_7", sb);
        }


        return dashaPhala;
    }

    public String getMarMoonDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.inExaltation || dashaObj.inOwnSign
                    || dashaObj.assocWithLordOfAsc || dashaObj.assocWithLordOf9thHse
                    || dashaObj.assocWithLordOf10thHse
                    || dashaObj.assocWithLordOf4thHse) {
                dashaPhala = "dp_mar_mon_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inDebilitation || dashaObj.inEnemySign
                    || dashaObj.isInAuspiciousHseFromLord
                    || dashaObj.isInAuspiciousHse) {
                dashaPhala = "dp_mar_mon_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_mon_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }


        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_mon_4", sb);
        }


        return dashaPhala;
    }

    public String getMarRahuDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            // inMoolaTrikona counts only toward dp_mar_rah_1 in this builder.
            if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.fromAsc == 11 || dashaObj.withBenefic
                    || dashaObj.inMoolaTrikona) {
                dashaPhala = "dp_mar_rah_1";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isInAuspiciousHse || dashaObj.withMalefic) {
                dashaPhala = "dp_mar_rah_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inUpachayaHse || dashaObj.isAuspiciousHseFromLord) {
                dashaPhala = "dp_mar_rah_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // fromAsc == 7 meets this test and the next one, giving dp_mar_rah_4 followed by
            // dp_mar_rah_5. fromAsc == 2 gives only dp_mar_rah_4.
            if(dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7) {
                dashaPhala = "dp_mar_rah_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.fromAsc == 7) {
                dashaPhala = "dp_mar_rah_5";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_rah_6", sb);
        }


        return dashaPhala;
    }

    public String getMarSatDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.inMoolaTrikona || dashaObj.inExaltation
                    || dashaObj.assocWithLordOfAsc || dashaObj.withBenefic) {
                dashaPhala = "dp_mar_sat_1";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.inDebilitation || dashaObj.inEnemySign
                    || dashaObj.isInAuspiciousHse) {
                dashaPhala = "dp_mar_sat_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // withMalefic is tested here and again for dp_mar_sat_5. A malefic association
            // therefore always adds both keys 3 and 5.
            if(dashaObj.withMalefic || dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_sat_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // Only a 5th or 11th count from the dasha lord qualifies here, unless
            // inKendraHouseFromLord holds.
            if(dashaObj.inKendraHouseFromLord
                    || dashaObj.fromDashaLord == 11 || dashaObj.fromDashaLord == 5) {
                dashaPhala = "dp_mar_sat_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isInAuspiciousHseFromLord
                    || dashaObj.withMalefic) {
                dashaPhala = "dp_mar_sat_5";
                sb.append(dem.getEffect(dashaPhala));
            }

        }


        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_sat_6", sb);
        }


        return dashaPhala;
    }

    public String getMarSunDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inExaltation || dashaObj.inOwnHse
                    || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                    || dashaObj.fromAsc == 11 || dashaObj.assocWithLordOf10thHse
                    || dashaObj.assocWithLordOf11thHse) {
                dashaPhala = "dp_mar_sun_1";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            if(dashaObj.isInAuspiciousHseFromLord
                    || dashaObj.withMalefic) {
                dashaPhala = "dp_mar_sun_2";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_sun_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_sun_4", sb);
        }

        return dashaPhala;
    }

    /**
     * dp_mar_ven_2 is always appended, so the builder is never down to just the newline.
     */
    public String getMarVenusDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
            if(dashaObj.inExaltation || dashaObj.inKendraHouse
                    || dashaObj.inTrikonaHouse || dashaObj.inOwnSign
                    || dashaObj.isLordOf9thHse || dashaObj.isLordOf5thHse
                    || dashaObj.isLordOfAsc) {
                dashaPhala = "dp_mar_ven_1";
                sb.append(dem.getEffect(dashaPhala));
            }
        }

        {
            // common for all
            dashaPhala = "dp_mar_ven_2";
            sb.append(dem.getEffect(dashaPhala));
        }

        {
            if(dashaObj.assocWithLordOfAsc) {
                dashaPhala = "dp_mar_ven_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // Any one of the four listed counts from the dasha lord adds dp_mar_ven_4 once.
            if(dashaObj.fromDashaLord == 5 || dashaObj.fromDashaLord == 9
                    || dashaObj.fromDashaLord == 11 || dashaObj.fromDashaLord == 2) {
                dashaPhala = "dp_mar_ven_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // Lordship of the 10th and association with its lord share one key. Having both does
            // not repeat it.
            if(dashaObj.isLordOf10thHse || dashaObj.assocWithLordOf10thHse) {
                dashaPhala = "dp_mar_ven_5";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            if(dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic) {
                dashaPhala = "dp_mar_ven_6";
                sb.append(dem.getEffect(dashaPhala));
            }

        }


        {
            if(dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_ven_7";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_mar_ven_8", sb);
        }


        return dashaPhala;
    }

    /**
     * Uses the same code-to-builder mapping as getMarDashaPhala, here with the Mer* builders. An
     * unmatched code again passes the empty string to formatStr.
     */
    public String[] getMerDashaPhala() {
        String dashaPhala = "";

        switch (dashaObj.dasha) {
            case 7:
                dashaPhala = getMerRahuDashaPhala();
                break;

            case 2:
                dashaPhala = getMerMarDashaPhala();
                break;
            case 6:
                dashaPhala = getMerSatDashaPhala();
                break;
            case 5:
                dashaPhala = getMerVenusDashaPhala();
                break;
            case 4:
                dashaPhala = getMerJupDashaPhala();
                break;
            case 0:
                dashaPhala = getMerSunDashaPhala();
                break;
            case 3:
                dashaPhala = getMerMerDashaPhala();
                break;
            case 1:
                dashaPhala = getMerMoonDashaPhala();
                break;
            case 8:
                dashaPhala = getMerKetuDashaPhala();
                break;
        }

        return formatStr(dashaPhala);
    }

}
