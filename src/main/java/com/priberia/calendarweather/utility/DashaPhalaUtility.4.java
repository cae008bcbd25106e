package com.priberia.calendarweather.utility;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.kundalibirth.TextHelper;

/**
 * Builds the phala text for one dasha and bhukti from the flags of dashaObj, appending effect
 * strings looked up in dem by key. Each check is a separate if, not else-if, so several effects,
 * even opposing ones, can be appended for one chart, in the order the checks appear.
 */
public class DashaPhalaUtility {

    /**
     * Both fields must be set before any method runs, since every method dereferences them
     * directly.
     */
    private DashaEffectManager dem;
    private DashaPlanet dashaObj;

    /**
     * Mercury dasa, Jupiter bhukti. Keys dp_mer_jup_1 to 5 are conditional; dp_mer_jup_6 is the
     * closing key given to TextHelper.appendEffect.
     */
    public String getMerJupDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Jupiter Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc==11) {
            sb.append(dem.getEffect("dp_mer_jup_1"));
        }
        if(dashaObj.inDebilitation || dashaObj.isAsta || dashaObj.isInAuspiciousHse
                || dashaObj.associatedPlanets.contains(6)||dashaObj.associatedPlanets.contains(4)) {
            sb.append(dem.getEffect("dp_mer_jup_2"));
        }
        // Placement from the dasha lord and dignity must both hold; either alone adds nothing.
        if((dashaObj.inKendraHouseFromLord||dashaObj.inTrikonaHouseFromLord||dashaObj.fromDashaLord==11)
                && (dashaObj.inExaltation||dashaObj.inOwnSign||dashaObj.inFriendSign)){
            sb.append(dem.getEffect("dp_mer_jup_3"));
        }
        if(dashaObj.isInAuspiciousHseFromLord && (dashaObj.inDebilitation||dashaObj.inEnemySign||dashaObj.isAsta)){
            sb.append(dem.getEffect("dp_mer_jup_4"));
        }
        if(dashaObj.fromAsc==2 || dashaObj.fromAsc==6 || dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_jup_5"));
        }
        // Ends the block of conditional effects before the closing key is handed to
        // TextHelper.appendEffect. It is added even when no condition matched, so the text is
        // never empty at that point.
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_jup_6", sb);
    }

    public String getMerKetuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Ketu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromDashaLord==11
                || dashaObj.conjunctionWithLordOfAsc || dashaObj.isYogaKaraka){
            sb.append(dem.getEffect("dp_mer_ket_1"));
        }
        if(dashaObj.isInAuspiciousHseFromLord) {
            sb.append(dem.getEffect("dp_mer_ket_2"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_ket_3"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_ket_4", sb);
    }

    public String getMerMarDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Mars Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.assocWithLordOfAsc) {
            sb.append(dem.getEffect("dp_mer_mar_1"));
        }
        // Needs both isInAuspiciousHse and withMalefic; either one alone adds nothing.
        if(dashaObj.isInAuspiciousHse && dashaObj.withMalefic) {
            sb.append(dem.getEffect("dp_mer_mar_2"));
        }
        if(dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord==11){
            sb.append(dem.getEffect("dp_mer_mar_3"));
        }
        // Same pairing as above, but measured from the dasha lord instead of the ascendant.
        if(dashaObj.isInAuspiciousHseFromLord && dashaObj.withMalefic){
            sb.append(dem.getEffect("dp_mer_mar_4"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            sb.append(dem.getEffect("dp_mer_mar_5"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_mar_6", sb);
    }

    public String getMerMerDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Mercury Bhukti

        if(dashaObj.inExaltation) {
            sb.append(dem.getEffect("dp_mer_mer_1"));
        }
        if(dashaObj.inDebilitation || dashaObj.isInAuspiciousHse || dashaObj.withMalefic) {
            sb.append(dem.getEffect("dp_mer_mer_2"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_mer_3"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_mer_4", sb);
    }

    public String getMerMoonDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Moon Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                ||  dashaObj.associatedPlanets.contains(5) ||  dashaObj.isYogaKaraka ||  dashaObj.aspectedByBenefic) {
            sb.append(dem.getEffect("dp_mer_mon_1"));
        }
        if(dashaObj.inDebilitation || dashaObj.inEnemySign) {
            sb.append(dem.getEffect("dp_mer_mon_2"));
        }
        // fromDashaLord 3 counts here along with 11, which the Mercury bhukti checks do not
        // accept.
        if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord ||
                dashaObj.fromDashaLord==3 || dashaObj.fromDashaLord==11){
            sb.append(dem.getEffect("dp_mer_mon_3"));
        }
        if(dashaObj.isInAuspiciousHseFromLord){
            sb.append(dem.getEffect("dp_mer_mon_4"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_mon_5"));
        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_mon_6", sb);
    }

    public String getMerRahuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Rahu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.planetInRashi == 1 || dashaObj.planetInRashi == 2 || dashaObj.planetInRashi == 11 || dashaObj.planetInRashi == 6){
            sb.append(dem.getEffect("dp_mer_rah_1"));
        }
        // dp_mer_rah_2 is appended for every chart, between the first conditional effect and the
        // rest.
        sb.append(dem.getEffect("dp_mer_rah_2"));
        if(dashaObj.isInAuspiciousHse){
            sb.append(dem.getEffect("dp_mer_rah_3"));
        }
        if(dashaObj.fromAsc==3 || dashaObj.fromAsc==8 || dashaObj.fromAsc==10 || dashaObj.fromAsc==11){
            sb.append(dem.getEffect("dp_mer_rah_4"));
        }
        // Uses the same house set as the check above. dp_mer_rah_5 therefore only ever appears
        // right after dp_mer_rah_4, when withBenefic also holds.
        if((dashaObj.fromAsc==3 || dashaObj.fromAsc==8 || dashaObj.fromAsc==10 || dashaObj.fromAsc==11) && dashaObj.withBenefic){
            sb.append(dem.getEffect("dp_mer_rah_5"));
        }
        if(dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic){
            sb.append(dem.getEffect("dp_mer_rah_6"));
        }
        if(dashaObj.fromAsc==2 || dashaObj.fromAsc==6){
            sb.append(dem.getEffect("dp_mer_rah_7"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_rah_8", sb);
    }

    public String getMerSatDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Saturn Bhukti
        if(dashaObj.inExaltation || dashaObj.inFriendSign || dashaObj.inOwnSign
                || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc==11) {
            sb.append(dem.getEffect("dp_mer_sat_1"));
        }
        if(dashaObj.isInAuspiciousHseFromLord) {
            sb.append(dem.getEffect("dp_mer_sat_2"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_sat_3"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_sat_4", sb);
    }

    public String getMerSunDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Sun Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11) {
            sb.append(dem.getEffect("dp_mer_sun_1"));
        }

        // aspectedBy.contains(3) is tested apart from aspectedByMalefic, so that aspect alone is
        // enough for dp_mer_sun_2.
        if(dashaObj.aspectedByMalefic || dashaObj.aspectedBy.contains(3)) {
            sb.append(dem.getEffect("dp_mer_sun_2"));
        }

        if(dashaObj.isInAuspiciousHseFromLord || dashaObj.isInAuspiciousHse || dashaObj.associatedPlanets.contains(6) || dashaObj.associatedPlanets.contains(4)
                || dashaObj.associatedPlanets.contains(10) || dashaObj.inDebilitation) {
            sb.append(dem.getEffect("dp_mer_sun_3"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_sun_4"));
        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_sun_5", sb);
    }

    public String getMerVenusDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Venus Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc==11){
            sb.append(dem.getEffect("dp_mer_ven_1"));
        }
        if(dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord==11){
            sb.append(dem.getEffect("dp_mer_ven_2"));
        }
        if(dashaObj.isInAuspiciousHseFromLord){
            sb.append(dem.getEffect("dp_mer_ven_3"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_ven_4"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_ven_5", sb);
    }

    /**
     * Returns the Moon dasha phala for the bhukti named by dashaObj.dasha, split by formatStr.
     */
    public String[] getMoonDashaPhala() {
        // dasha: 0 Sun, 1 Moon, 2 Mars, 3 Mercury, 4 Jupiter, 5 Venus, 6 Saturn, 7 Rahu, 8 Ketu
        switch (dashaObj.dasha) {
            case 0:
                return formatStr(getMoonSunDashaPhala());
            case 1:
                return formatStr(getMoonMoonDashaPhala());
            case 2:
                return formatStr(getMoonMarDashaPhala());
            case 3:
                return formatStr(getMoonMerDashaPhala());
            case 4:
                return formatStr(getMoonJupDashaPhala());
            case 5:
                return formatStr(getMoonVenusDashaPhala());
            case 6:
                return formatStr(getMoonSatDashaPhala());
            case 7:
                return formatStr(getMoonRahuDashaPhala());
            case 8:
                return formatStr(getMoonKetuDashaPhala());
            default:
                return formatStr("");
        }
    }

    public String getMoonJupDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Jupiter Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse){
            sb.append(dem.getEffect("dp_mon_jup_1"));
        }
        if(dashaObj.isInAuspiciousHse || dashaObj.isAsta || dashaObj.inDebilitation || dashaObj.withMalefic) {
            sb.append(dem.getEffect("dp_mon_jup_2"));
        }
        if(dashaObj.fromDashaLord==3 || dashaObj.fromDashaLord==11) {
            sb.append(dem.getEffect("dp_mon_jup_3"));
        }
        if(dashaObj.inEnemySign || dashaObj.isInAuspiciousHseFromLord){
            sb.append(dem.getEffect("dp_mon_jup_4"));
        }
        // Always appended, whatever the flags; it sits between the conditional effects and
        // dp_mon_jup_6.
        sb.append(dem.getEffect("dp_mon_jup_5"));

        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mon_jup_6"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_jup_7", sb);
    }

    public String getMoonKetuDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Ketu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc==3 || dashaObj.inExaltation || dashaObj.inOwnSign){
            sb.append(dem.getEffect("dp_mon_ket_1"));
        }
        // Always appended, regardless of the chart flags.
        sb.append(dem.getEffect("dp_mon_ket_2"));
        // Both groups must hold: a placement from the dasha lord and strength of the planet
        // itself. For example, fromDashaLord 11 with inOwnSign gives dp_mon_ket_3, but
        // fromDashaLord 11 alone does not.
        if((dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord==11)
                && (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inExaltation || dashaObj.inOwnSign)){
            sb.append(dem.getEffect("dp_mon_ket_3"));
        }
        if(dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic){
            sb.append(dem.getEffect("dp_mon_ket_4"));

        }
        if(dashaObj.fromAsc==7 || dashaObj.fromAsc==2){
            sb.append(dem.getEffect("dp_mon_ket_5"));

        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_ket_6", sb);
    }

    public String getMoonMarDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Mars Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse){
            sb.append(dem.getEffect("dp_mon_mar_1"));
        }
        if(dashaObj.inExaltation || dashaObj.inOwnSign){
            sb.append(dem.getEffect("dp_mon_mar_2"));
        }
        // Any one of debilitation or houses 6, 8 and 12 from the ascendant suffices, while
        // withMalefic counts only together with isInAuspiciousHseFromLord.
        if( (dashaObj.inDebilitation) || dashaObj.fromAsc==6 || dashaObj.fromAsc==8 || dashaObj.fromAsc==12
                ||(dashaObj.withMalefic && dashaObj.isInAuspiciousHseFromLord)){
            // The newline is added only together with dp_mon_mar_3. It separates that effect from
            // the earlier ones and is absent when this condition fails.
            sb.append("\n");
            sb.append(dem.getEffect("dp_mon_mar_3"));
        }

        // Unlike the other bhukti methods, this one neither adds a closing newline nor passes
        // through TextHelper.appendEffect. Its text ends right after the last matched effect and
        // no closing effect key is used.
        return sb.toString();
    }

    public String getMoonMerDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Mercury Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse){
            sb.append(dem.getEffect("dp_mon_mer_1"));
        }
        if(dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord==2 || dashaObj.fromDashaLord==11){
            sb.append(dem.getEffect("dp_mon_mer_2"));
        }
        if(dashaObj.inDebilitation || dashaObj.isInAuspiciousHseFromLord){
            sb.append(dem.getEffect("dp_mon_mer_3"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mon_mer_4"));
        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_mer_5", sb);
    }

    public String getMoonMoonDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Moon Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.isLordOf9thHse || dashaObj.isLordOf10thHse){
            sb.append(dem.getEffect("dp_mon_mon_1"));
        }
        if(dashaObj.inDebilitation || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse){
            sb.append(dem.getEffect("dp_mon_mon_2"));
        }
        // Association with the 8th or 12th lord triggers dp_mon_mon_3 even when the planet rules
        // neither the 2nd nor the 7th house.
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.assocWithLordOf8thHse || dashaObj.assocWithLordOf12thHse){
            sb.append(dem.getEffect("dp_mon_mon_3"));
        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_mon_4", sb);
    }

    public String getMoonRahuDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Rahu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse){
            sb.append(dem.getEffect("dp_mon_rah_1"));
        }

        // conjunctionWithBenefic alone is enough; the house test is an alternative, not an added
        // condition.
        if(dashaObj.conjunctionWithBenefic ||
                (dashaObj.fromAsc==3 || dashaObj.fromAsc==6 || dashaObj.fromAsc==10 || dashaObj.fromAsc==11)) {
            sb.append(dem.getEffect("dp_mon_rah_2"));
        }

        if(dashaObj.inEnemySign || dashaObj.inDebilitation || dashaObj.isInAuspiciousHseFromLord){
            sb.append(dem.getEffect("dp_mon_rah_3"));
        }

        if((dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord==3 || dashaObj.fromDashaLord==11)) {
            sb.append(dem.getEffect("dp_mon_rah_4"));
        }

        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mon_rah_5"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_rah_6", sb);
    }

}
