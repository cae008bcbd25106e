/*
 * Mutable record of one planet's data within a dasha: public int codes, boolean flags and lists,
 * filled and read by other code, with no methods or checks of its own.
 */
package com.priberia.calendarweather.data;

import java.util.ArrayList;

public class DashaPlanet{
    public int dasha, dashaLord,signRel,houseRel,planetInRashi,fromDashaLord,fromAsc;

    /**
     * Every flag defaults to false until set, and nothing here keeps the flags consistent with
     * each other or with the int fields.
     */
    public boolean inOwnSign,inOwnHse,inExaltation,inUpachayaHse,inFriendHse,
            inKendraHouse,inMoolaTrikona,inNeutralHse,inEnemySign,inEnemyHse,inDebilitation,
            inTrikonaHouse,inNeutralSign,inFriendSign;
    public boolean isYogaKaraka;

    public boolean isAuspiciousHseFromLord,isInAuspiciousHse,isAsta,isBakri;
    public boolean isInAuspiciousHseFromLord;
    public boolean isLordOf2ndHse,isLordOf5thHse,isLordOf6thHse,isLordOf7thHse,isLordOf12thHse,isLordOf10thHse,isLordOf8thHse,isLordOf9thHse;
    public boolean assocWithLordOf10thHse,assocWithLordOf11thHse,assocWithLordOf12thHse,assocWithLordOf4thHse,assocWithLordOf8thHse,assocWithLordOf9thHse;
    public boolean conjunctionWithLordOf8thHse,conjunctionWithLordOf9thHse,conjunctionWithLordOfAsc,conjunctionWithLordOf10thHse;
    public boolean conjunctionWithLordOf11thHse;
    public boolean isLordOfAsc,assocWithLordOfAsc,inKendraHouseFromLord,inTrikonaHouseFromLord;
    public boolean withBenefic,withMalefic,aspectedByBenefic,aspectedByMalefic,conjunctionWithBenefic;
    public String aspectedByStr;
    /**
     * Starts null, as do aspectedBy and associatedPlanets, so callers must assign these lists
     * before reading them.
     */
    public ArrayList<Integer> planetOwnHouse;
    public ArrayList<Integer> aspectedBy;
    public ArrayList<Integer> associatedPlanets;
    /**
     * Created empty for each instance, unlike the lists above, so strings can be added without a
     * null check.
     */
    public ArrayList<String> goodList= new ArrayList<>();
    public ArrayList<String> badList= new ArrayList<>();


}
