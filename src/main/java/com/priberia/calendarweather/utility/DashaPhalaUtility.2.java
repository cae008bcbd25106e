package com.priberia.calendarweather.utility;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.kundalibirth.TextHelper;

// Builds dasha phala text for each planet from the effect keys of the dasha lord and sub-period planet.
public class DashaPhalaUtility {

    /**
     * Every getter dereferences both fields without a null check, so they must be set before any
     * getter is called.
     */
    private DashaPlanet dashaObj;
    private DashaEffectManager dem;

    /**
     * Picks the text for the sub-period planet within a Jupiter dasha and passes it to formatStr.
     */
    public String[] getJupDashaPhala(){

        String dpFull = "";

        // sub-period planet index: 0 sun .. 8 ketu
        switch (dashaObj.dasha) {

            case 0:
                dpFull = getJupSunDashaPhala();
                break;
            case 1:
                dpFull = getJupMoonDashaPhala();
                break;
            case 2:
                dpFull = getJupMarDashaPhala();
                break;
            case 3:
                dpFull = getJupMerDashaPhala();
                break;
            case 4:
                dpFull = getJupJupDashaPhala();
                break;
            case 5:
                dpFull = getJupVenusDashaPhala();
                break;
            case 6:
                dpFull = getJupSatDashaPhala();
                break;
            case 7:
                dpFull = getJupRahuDashaPhala();
                break;
            case 8:
                dpFull = getJupKetuDashaPhala();
                break;
            // An index outside 0..8 leaves dpFull as the empty string, and formatStr is still
            // called with it.
            default: break;

        }
        return formatStr(dpFull);
    }

    
    /**
     * The checks are independent ifs, so several keys can be appended together. Their order here
     * fixes the order of the text.
     */
    public String getJupJupDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse)
            sb.append(dem.getEffect("dp_jup_jup_1"));
        if (dashaObj.inDebilitation || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_jup_jup_2"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_jup_3"));

        // The newline sits between the conditional effects and the closing key. The closing key
        // goes to TextHelper.appendEffect whichever conditions held, even when sb holds only this
        // newline.
        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_jup_4", sb);

    }

    
    public String getJupKetuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.withBenefic || dashaObj.conjunctionWithBenefic)
            sb.append(dem.getEffect("dp_jup_ket_1"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_ket_2"));
        if (dashaObj.fromDashaLord == 5 || dashaObj.fromDashaLord == 9 || dashaObj.fromDashaLord == 4 || dashaObj.fromDashaLord == 10)
            sb.append(dem.getEffect("dp_jup_ket_3"));
        // Either lordship of the 2nd or 7th house, or placement in the 2nd or 7th from the
        // ascendant, triggers this key.
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7)
            sb.append(dem.getEffect("dp_jup_ket_4"));

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_jup_ket_5", sb);

    }

    
    public String getJupMarDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign)
            sb.append(dem.getEffect("dp_jup_mar_1"));
        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11 || dashaObj.fromAsc == 2
                || dashaObj.withBenefic || dashaObj.aspectedByBenefic)
            sb.append(dem.getEffect("dp_jup_mar_2"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.inDebilitation || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_mar_3"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_mar_4"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_mar_5", sb);

    }


    public String getJupMerDashaPhala() {
        StringBuilder sb = new StringBuilder();
        // This check compares the dasha lord's own value against associatedPlanets. inExaltation
        // also appears in the dp_jup_mer_3 check, so an exalted planet gets both keys.
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.associatedPlanets.contains(dashaObj.dashaLord))
            sb.append(dem.getEffect("dp_jup_mer_1"));
        // The literal 3 is a fixed value, checked whichever planet is the dasha lord.
        if (dashaObj.associatedPlanets.contains(3))
            sb.append(dem.getEffect("dp_jup_mer_2"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.inExaltation)
            sb.append(dem.getEffect("dp_jup_mer_3"));
        // && binds tighter than ||, so this reads isInAuspiciousHseFromLord || (withMalefic &&
        // !aspectedByBenefic). A malefic association counts here only when no benefic aspects it,
        // while the first flag fires on its own.
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic && !dashaObj.aspectedByBenefic)
            sb.append(dem.getEffect("dp_jup_mer_4"));
        // Unlike the check above, withMalefic alone triggers this key. A malefic association
        // without a benefic aspect therefore appends both dp_jup_mer_4 and dp_jup_mer_5.
        if (dashaObj.isInAuspiciousHse || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_mer_5"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_mer_6"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_mer_7", sb);

    }


    
    public String getJupMoonDashaPhala() {
        StringBuilder sb = new StringBuilder();
        // isAuspiciousHseFromLord is a different field from isInAuspiciousHseFromLord, which the
        // next check uses. Swapping one for the other changes which key fires.
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.isAuspiciousHseFromLord)
            sb.append(dem.getEffect("dp_jup_mon_1"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.isInAuspiciousHse || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_mon_2"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_mon_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_mon_4", sb);

    }


    
    public String getJupRahuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.inMoolaTrikona || dashaObj.withBenefic)
            sb.append(dem.getEffect("dp_jup_rah_1"));
        if (dashaObj.isInAuspiciousHseFromLord)
            sb.append(dem.getEffect("dp_jup_rah_2"));
        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7)
            sb.append(dem.getEffect("dp_jup_rah_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_rah_4", sb);

    }


    
    public String getJupSatDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse)
            sb.append(dem.getEffect("dp_jup_sat_1"));
        if (dashaObj.isInAuspiciousHse || dashaObj.inEnemySign || dashaObj.isAsta)
            sb.append(dem.getEffect("dp_jup_sat_2"));
        // Beyond kendra or trikona from the lord, this check also accepts the 11th and 2nd houses
        // counted from the dasha lord.
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11
                || dashaObj.fromDashaLord == 2)
            sb.append(dem.getEffect("dp_jup_sat_3"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_sat_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_sat_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_sat_6", sb);

    }


    
    public String getJupSunDashaPhala() {
        StringBuilder sb = new StringBuilder();
        // This check uses inOwnHse, not the inOwnSign field that the other sub-period checks use.
        if (dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.fromAsc == 3 || dashaObj.fromAsc == 11 || dashaObj.fromAsc == 2)
            sb.append(dem.getEffect("dp_jup_sun_1"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_jup_sun_2"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_sun_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_sun_4", sb);

    }


    
    public String getJupVenusDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inOwnSign
                || dashaObj.fromAsc == 11)
            sb.append(dem.getEffect("dp_jup_ven_1"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.inDebilitation)
            sb.append(dem.getEffect("dp_jup_ven_2"));
        if (dashaObj.associatedPlanets.contains(6) || dashaObj.associatedPlanets.contains(10))
            sb.append(dem.getEffect("dp_jup_ven_3"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 2)
            sb.append(dem.getEffect("dp_jup_ven_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_ven_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_ven_6", sb);

    }


    /**
     * Same dispatch as getJupDashaPhala, for a Ketu dasha.
     */
    public String[] getKetDashaPhala(){

        String dpFull = "";

        // sub-period planet index: 0 sun .. 8 ketu
        switch (dashaObj.dasha){

            case 0: dpFull = getKetSunDashaPhala();
                break;
            case 1: dpFull = getKetMoonDashaPhala();
                break;
            case 2: dpFull = getKetMarDashaPhala();
                break;
            case 3: dpFull = getKetMerDashaPhala();
                break;
            case 4: dpFull = getKetJupDashaPhala();
                break;
            case 5: dpFull = getKetVenusDashaPhala();
                break;
            case 6: dpFull = getKetSatDashaPhala();
                break;
            case 7: dpFull = getKetRahuDashaPhala();
                break;
            case 8: dpFull = getKetKetuDashaPhala();
                break;

            // As in getJupDashaPhala, an out-of-range index still reaches formatStr with an empty
            // dpFull.
            default: break;
        }

        return formatStr(dpFull);
    }


    public String getKetJupDashaPhala() {

        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.assocWithLordOfAsc)
            sb.append(dem.getEffect("dp_ket_jup_1"));
        if (dashaObj.inDebilitation || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_ket_jup_2"));

        // This key is appended unconditionally, between the conditional keys. Moving the line
        // changes where its text sits in the output, not whether it appears.
        sb.append(dem.getEffect("dp_ket_jup_3"));

        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 3
                || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_jup_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_ket_jup_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_jup_6", sb);


    }


    
    public String getKetKetuDashaPhala() {

        StringBuilder sb = new StringBuilder();
        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.assocWithLordOfAsc || dashaObj.fromAsc == 9
                || dashaObj.fromAsc == 10 || dashaObj.fromAsc == 4 || dashaObj.assocWithLordOf4thHse
                || dashaObj.assocWithLordOf9thHse || dashaObj.assocWithLordOf10thHse)
            sb.append(dem.getEffect("dp_ket_ket_1"));
        if (dashaObj.isAsta || dashaObj.inDebilitation || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_ket_ket_2"));
        // As in getJupKetuDashaPhala, lordship of the 2nd or 7th house and placement in the 2nd or
        // 7th from the ascendant are interchangeable here.
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7)
            sb.append(dem.getEffect("dp_ket_ket_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_ket_4", sb);

    }


    
    public String getKetMarDashaPhala() {

        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse)
            sb.append(dem.getEffect("dp_ket_mar_1"));
        if (dashaObj.assocWithLordOf9thHse|| dashaObj.assocWithLordOf10thHse)
            sb.append(dem.getEffect("dp_ket_mar_2"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 3
                || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_mar_3"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.fromDashaLord == 2)
            sb.append(dem.getEffect("dp_ket_mar_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_ket_mar_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_mar_6", sb);

    }


    
    public String getKetMerDashaPhala() {


        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inOwnSign)
            sb.append(dem.getEffect("dp_ket_mer_1"));
        if (dashaObj.assocWithLordOf9thHse|| dashaObj.assocWithLordOf10thHse)
            sb.append(dem.getEffect("dp_ket_mer_2"));
        // The parentheses make isInAuspiciousHse a requirement for all three associations. Without
        // them, && would bind only to the contains(10) test.
        if ((dashaObj.associatedPlanets.contains(6) || dashaObj.associatedPlanets.contains(4)
                || dashaObj.associatedPlanets.contains(10)) && dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_ket_mer_3"));

        // This key is always appended, after the placement and association checks and before the
        // checks relative to the dasha lord.
        sb.append(dem.getEffect("dp_ket_mer_4"));

        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_mer_5"));
        if (dashaObj.isInAuspiciousHseFromLord)
            sb.append(dem.getEffect("dp_ket_mer_6"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_ket_mer_7"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_mer_8", sb);


    }


    
    public String getKetMoonDashaPhala() {


        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 11)
            sb.append(dem.getEffect("dp_ket_mon_1"));
        if (dashaObj.isInAuspiciousHse || dashaObj.inDebilitation)
            sb.append(dem.getEffect("dp_ket_mon_2"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_mon_3"));

        // This key is always appended, between the kendra/trikona-from-lord check and the
        // auspicious-house-from-lord check.
        sb.append(dem.getEffect("dp_ket_mon_4"));

        if (dashaObj.isInAuspiciousHseFromLord)
            sb.append(dem.getEffect("dp_ket_mon_5"));
        // In this file, only this check adds lordship of the 8th house to the 2nd/7th lordship
        // test.
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.isLordOf8thHse)
            sb.append(dem.getEffect("dp_ket_mon_6"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_mon_7", sb);

    }

}
