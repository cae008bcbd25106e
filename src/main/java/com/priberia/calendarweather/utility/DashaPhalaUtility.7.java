package com.priberia.calendarweather.utility;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.kundalibirth.TextHelper;

import java.util.ArrayList;

/**
 * Builds the text of a Venus period for each sub-period planet. The text is assembled from effect
 * keys looked up through dem, and the key flags are read from dashaObj.
 */
public class DashaPhalaUtility {

    private DashaEffectManager dem;
    private DashaPlanet dashaObj;

    /**
     * Lord of each rashi, indexed by rashi 0 to 11, in the numbering that getMappingPlanet takes
     * (4 is Mars, 2 Mercury, 3 Venus, 5 Guru). Rashi 0 gives 4, which maps to 2, Mars. No entry is
     * 10 or 11, so Rahu and Ketu own no rashi here.
     */
    private int[] houseOwnerPlanet = new int[]{4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};

    /**
     * Rashi index of each house, with house 1 at position 0. It needs 12 entries, each 0 to 11,
     * because planetOwnHouse reads all twelve and uses each one to index houseOwnerPlanet.
     */
    private ArrayList<Integer> rashiInHouse;

    /**
     * Read only by isYogaKarakaPlanet. Values outside 0 to 11 match no case.
     */
    private int lagnaRashiIndex;

    /**
     * Chooses the text by the sub-period planet in dasha numbering (0 Sun through 8 Ketu). Any
     * other value sends an empty string to formatStr.
     */
    public String[] getVenDashaPhala() {

        String html = "";
        switch (this.dashaObj.dasha) {
            case 0: // Sun
                html = getVenSunDashaPhala();
                break;

            case 1: // Moon
                html = getVenMoonDashaPhala();
                break;

            case 2: // MARS
                html = getVenMarDashaPhala();
                break;

            case 3: // MERCURY
                html = getVenMerDashaPhala();
                break;

            case 4: // Guru
                html = getVenJupDashaPhala();
                break;

            case 5: // VENUS
                html = getVenVenusDashaPhala();
                break;

            case 6: // SATURN
                html = getVenSatDashaPhala();
                break;

            case 7: // RAHU
                html = getVenRahuDashaPhala();
                break;

            case 8: // KETU
                html = getVenKetuDashaPhala();
                break;
        }

        return formatStr(html);
    }

    /**
     * Effects are appended in key order, and that order is the order of the output text. Key _2 is
     * always included. A newline goes in before the closing key that TextHelper.appendEffect adds.
     */
    public String getSunVenusDashaPhala() {
        StringBuilder effect = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inOwnSign || dashaObj.inFriendSign ) {
            effect.append(dem.getEffect("dp_sun_ven_1"));
        }

        effect.append(dem.getEffect("dp_sun_ven_2"));

        if ( dashaObj.isInAuspiciousHseFromLord ) {
            effect.append(dem.getEffect("dp_sun_ven_3"));
        }

        if (dashaObj.isInAuspiciousHseFromLord) {
            effect.append(dem.getEffect("dp_sun_ven_4"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_sun_ven_5"));
        }

        effect.append("\n");

        return TextHelper.appendEffect(dem, "dp_sun_ven_6", effect);
    }

    public String getVenMoonDashaPhala() {

        StringBuilder effect = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse  ||
                dashaObj.assocWithLordOf9thHse  || dashaObj.assocWithLordOf11thHse ||
                dashaObj.assocWithLordOf10thHse  || dashaObj.withBenefic) {
            effect.append(dem.getEffect("dp_ven_mon_1"));
        }

        if (dashaObj.inDebilitation  || dashaObj.isAsta  || dashaObj.isInAuspiciousHse ) {
            effect.append(dem.getEffect("dp_ven_mon_2"));
        }

        // Besides kendra and trikona from the lord, counts of 3 and 11 from the dasha lord also
        // qualify.
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 3 || dashaObj.fromDashaLord == 11 ) {
            effect.append(dem.getEffect("dp_ven_mon_3"));
        }

        effect.append(dem.getEffect("dp_ven_mon_4"));

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_mon_5"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_mon_6", effect);
    }

    public String getVenMarDashaPhala() {
        StringBuilder effect = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse  ||
                dashaObj.fromAsc == 11 || dashaObj.assocWithLordOfAsc ||
                dashaObj.assocWithLordOf9thHse  || dashaObj.assocWithLordOf10thHse) {

            effect.append(dem.getEffect("dp_ven_mar_1"));
        }

        if (dashaObj.isInAuspiciousHse || dashaObj.isInAuspiciousHseFromLord) {
            effect.append(dem.getEffect("dp_ven_mar_2"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse ||
            dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7) {
            effect.append(dem.getEffect("dp_ven_mar_3"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_mar_4", effect);
    }


    public String getVenMerDashaPhala() {
        StringBuilder effect = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse  ||
                dashaObj.fromAsc == 11 || dashaObj.inKendraHouseFromLord ||
                dashaObj.inTrikonaHouseFromLord  || dashaObj.fromDashaLord == 11) {

            effect.append(dem.getEffect("dp_ven_mer_1"));
        }

        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.inDebilitation ||
                dashaObj.withMalefic) {
            effect.append(dem.getEffect("dp_ven_mer_2"));
        }

        effect.append(dem.getEffect("dp_ven_mer_3"));

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_mer_4"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_mer_5", effect);
    }

    public String getVenJupDashaPhala() {
        StringBuilder effect = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse  ||
                dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord) {

            effect.append(dem.getEffect("dp_ven_jup_1"));
        }

        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic) {
            effect.append(dem.getEffect("dp_ven_jup_2"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_jup_3"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_jup_4", effect);
    }

    public String getVenKetuDashaPhala() {
        StringBuilder effect = new StringBuilder();

        effect.append(dem.getEffect("dp_ven_ket_1"));

        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic) {
            effect.append(dem.getEffect("dp_ven_ket_2"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_ket_3"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_ket_4", effect);
    }


    public String getVenRahuDashaPhala() {

        StringBuilder effect = new StringBuilder();

        // A planet at 11 from the ascendant meets this check and also the next one, so it gets
        // both _1 and _2.
        if (dashaObj.inExaltation || dashaObj.inOwnSign||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse  ||
                dashaObj.fromAsc == 11 || dashaObj.withBenefic) {
            effect.append(dem.getEffect("dp_ven_rah_1"));
        }

        if (dashaObj.fromAsc == 3 || dashaObj.fromAsc == 6 ||
                dashaObj.fromAsc == 10 || dashaObj.fromAsc == 11) {
            effect.append(dem.getEffect("dp_ven_rah_2"));
        }

        effect.append(dem.getEffect("dp_ven_rah_3"));

        if (dashaObj.isInAuspiciousHseFromLord) {
            effect.append(dem.getEffect("dp_ven_rah_4"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_rah_5"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_rah_6", effect);
    }

    public String getVenSatDashaPhala() {
        StringBuilder effect = new StringBuilder();

        // A debilitated planet gets _2 and _4 as separate fragments, with _3 in between when that
        // also applies.
        if (dashaObj.inExaltation || dashaObj.inOwnSign||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            effect.append(dem.getEffect("dp_ven_sat_1"));
        }

        if (dashaObj.inDebilitation) {
            effect.append(dem.getEffect("dp_ven_sat_2"));
        }

        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.isInAuspiciousHse) {
            effect.append(dem.getEffect("dp_ven_sat_3"));
        }

        if (dashaObj.inDebilitation) {
            effect.append(dem.getEffect("dp_ven_sat_4"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_sat_5"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_sat_6", effect);
    }


    public String getVenSunDashaPhala() {
        StringBuilder effect = new StringBuilder();

        // An exalted planet skips _1 but still gets _2 through the next check.
        if (!dashaObj.inExaltation) {
            effect.append(dem.getEffect("dp_ven_sun_1"));
        }

        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord ||
                dashaObj.inKendraHouse || dashaObj.inTrikonaHouse ||
                dashaObj.inOwnSign || dashaObj.inExaltation) {
            effect.append(dem.getEffect("dp_ven_sun_2"));
        }

        if (dashaObj.isInAuspiciousHse || dashaObj.inDebilitation || dashaObj.inEnemySign ) {
            effect.append(dem.getEffect("dp_ven_sun_3"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_sun_4"));
        }

        effect.append("\n");
        return TextHelper.appendEffect(dem, "dp_ven_sun_5", effect);
    }

    public String getVenVenusDashaPhala() {
        StringBuilder effect = new StringBuilder();

        // A planet at 11 from the ascendant gets both _1 and _4.
        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11 ) {
            effect.append(dem.getEffect("dp_ven_ven_1"));
        }

        effect.append(dem.getEffect("dp_ven_ven_2"));

        if (dashaObj.inExaltation || dashaObj.inOwnSign) {
            effect.append(dem.getEffect("dp_ven_ven_3"));
        }

        if ( dashaObj.withBenefic || dashaObj.inFriendSign || dashaObj.fromAsc == 3 ||
                dashaObj.fromAsc == 6  || dashaObj.fromAsc == 11) {
            effect.append(dem.getEffect("dp_ven_ven_4"));
        }

        if (dashaObj.isInAuspiciousHse || dashaObj.withMalefic) {
            effect.append(dem.getEffect("dp_ven_ven_5"));
        }

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            effect.append(dem.getEffect("dp_ven_ven_6"));
        }

        effect.append("\n");

        return TextHelper.appendEffect(dem, "dp_ven_ven_7", effect);
    }

    /**
     * Returns false for a null or empty list. Every entry equal to aspectPlanet is skipped, so
     * duplicates of it never count.
     */
    public boolean isWithBenefic(ArrayList<Integer> withPlanetHseList, int aspectPlanet) {
        // true if the list holds a benefic planet other than the given one
        if (withPlanetHseList != null) {
            for (int houseOfPlanet : withPlanetHseList) {
                if (houseOfPlanet == aspectPlanet) {
                    continue;
                }

                // The value 4 is also in the isWithMalefic set. A list holding 4, other than
                // aspectPlanet, makes both checks true.
                if (houseOfPlanet == 1 || houseOfPlanet == 2 || houseOfPlanet == 3
                        || houseOfPlanet == 4 ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns false for a null or empty list. Entries equal to aspectPlanet are skipped.
     */
    public boolean isWithMalefic(ArrayList<Integer> withPlanetHseList, int aspectPlanet) {

        // true if the list holds a malefic planet other than the given one
        if (withPlanetHseList != null) {
            for (int houseOfPlanet : withPlanetHseList) {
                if (houseOfPlanet == aspectPlanet) {
                    continue;
                }

                // These ids follow getMappingPlanet's input numbering: 0 Sun, 4 Mars, 6 Saturn, 10
                // Rahu, 11 Ketu.
                if (houseOfPlanet == 0 || houseOfPlanet == 4 || houseOfPlanet == 6
                        || houseOfPlanet == 10 || houseOfPlanet == 11 ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Looks up one planet per lagna, in dasha numbering (6 Saturn, 2 Mars, 5 Venus). -1 marks a
     * lagna with no entry and also any rashi outside 0 to 11.
     */
    public boolean isYogaKarakaPlanet(int planet) {
        int yogKarakaPlanet = -1;
        switch (lagnaRashiIndex) {
            case 0:
                yogKarakaPlanet = -1;
                break;

            case 1:
                yogKarakaPlanet = 6;
                break;

            case 2:
                yogKarakaPlanet = -1;
                break;

            case 3:
                yogKarakaPlanet = 2;
                break;

            case 4:
                yogKarakaPlanet = 2;
                break;

            case 5:
                yogKarakaPlanet = -1;
                break;

            case 6:
                yogKarakaPlanet = 6;
                break;

            case 7:
                yogKarakaPlanet = -1;
                break;

            case 8:
                yogKarakaPlanet = -1;
                break;

            case 9:
                yogKarakaPlanet = 5;
                break;

            case 10:
                yogKarakaPlanet = 5;
                break;

            case 11:
                yogKarakaPlanet = -1;
                break;
        }

        // Because -1 is the no-entry marker, a planet value of -1 compares equal to it for those
        // lagnas.
        if (planet == yogKarakaPlanet) {
            return true;
        }

        return false;
    }

    // return in 1 to 12 format
    public ArrayList<Integer> planetOwnHouse(int planet) {
        int houseNum, rashiIndexOfHouse;
        int lord;
        ArrayList<Integer> ownHouses = new ArrayList<>();

        for (int i=0; i<12; i++) {
            houseNum = i + 1;
            rashiIndexOfHouse = rashiInHouse.get(i);
            lord = houseOwnerPlanet[rashiIndexOfHouse];
            // The lord is converted to dasha numbering before the comparison, since callers pass
            // planets in that numbering.
            lord = getMappingPlanet(lord);

            if (planet == lord) {
                ownHouses.add(houseNum);
            }
        }

        return ownHouses;
    }

    /**
     * Converts houseOwnerPlanet numbering to dasha numbering: 4→2, 2→3, 5→4, 3→5, 10→7, 11→8.
     * Values 0, 1 and 6 (Sun, Moon, Saturn) pass through unchanged, as does any value it does not
     * list.
     */
    public int getMappingPlanet(int lord) {
        if (lord == 10) {
            return 7;
        } // Rahu

        if (lord == 11) {
            return 8;
        } // Ketu

        if (lord == 4) {
            return 2;
        }  // Mars

        if (lord == 2) {
            return 3;
        } // Mer

        if (lord == 5) {
            return 4;
        }  // Guru

        if (lord == 3) {
            return 5;
        }  // Ven
        return lord;
    }

    /**
     * The inverse of getMappingPlanet, so getMappingPlanet(getMappingPlanet2(x)) == x for 0 to 8,
     * e.g. 2→4→2. The two methods must be changed together.
     */
    public int getMappingPlanet2(int lord) {
        if (lord == 7) {
            return 10;
        } // Rahu

        if (lord == 8) {
            return 11;
        } // Ketu

        if (lord == 2) {
            return 4;
        }  // Mars

        if (lord == 3) {
            return 2;
        } // Mer

        if (lord == 4) {
            return 5;
        }  // Guru

        if (lord == 5) {
            return 3;
        }  // Ven
        return lord;
    }
}
