package com.priberia.calendarweather.utility;

import android.content.Context;

import com.priberia.calendarweather.data.PlanetData2;
import com.priberia.calendarweather.panchang.CoreDataHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The avasthas (states) of a planet after Brihat Parashara Hora Shastra: baladi (age), jagradadi
 * (alertness), deeptadi (mood), lajjitadi (disposition) and sayanadi (activity). Relationship
 * codes are those of Utility.getHouseRelationShip (1 friend, 2 enemy, 3 neutral, 4 own) and of
 * Helper.getMaitriChakraV3 (5 great friend, 1 friend, 2 neutral, 3 enemy, 4 great enemy, "-" none);
 * dignities are Utility.getDiginities' [exalted, debilitated, moolatrikona].
 */
public class PlanetDetailsUtility {

    private static PlanetDetailsUtility sInstance;

    /** Planet index (l_arr_planet order) of each kundali list position: Sun, Moon, Mars, ... */
    private static final int[] LIST_TO_PLANET = {0, 1, 4, 2, 5, 3, 6, 10, 11};
    private static final int SUN = 0, JUPITER = 5, SATURN = 6;

    private PlanetDetailsUtility() {
    }

    public static synchronized PlanetDetailsUtility getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PlanetDetailsUtility();
        }
        return sInstance;
    }

    /**
     * Baladi: the sign's five six-degree parts are Bala, Kumara, Yuva, Vriddha and Mrita in odd
     * signs, the other way round in even ones. Index into l_arr_planet_abastha1.
     */
    public int getBaladiIndex(double degInSign, boolean oddSign) {
        int part = Math.max(0, Math.min(4, (int) (degInSign / 6.0)));
        return oddSign ? part : 4 - part;
    }

    /**
     * Jagradadi: awake (0) in its own sign or exaltation, asleep (2) in an enemy's sign or
     * debilitation, dreaming (1) otherwise. Index into l_arr_planet_abastha2.
     */
    public int getJagradadiIndex(int relation, Boolean[] dignities) {
        if (Boolean.TRUE.equals(dignities[0]) || Boolean.TRUE.equals(dignities[2]) || relation == 4) {
            return 0;
        }
        if (Boolean.TRUE.equals(dignities[1]) || relation == 2) {
            return 2;
        }
        return 1;
    }

    /**
     * Deeptadi, names from l_arr_planet_abastha3 (Deepta, Swastha, Mudita, Shanta, Deena,
     * Dukhita, Vikala, Khala, Kopa): exalted; in its own sign; in a great friend's, friend's,
     * neutral's or enemy's sign; with a malefic; in a great enemy's sign or debilitated; combust.
     */
    public List<String> getDeepthaIndex(String signLordRelation, Boolean[] dignities, boolean isAsta,
                                        boolean hasMalefic, String[] names) {
        List<Integer> idx = new ArrayList<>();
        String rel = signLordRelation == null ? "" : signLordRelation.trim();
        if (Boolean.TRUE.equals(dignities[0])) {
            idx.add(0);
        }
        if (rel.equals("-")) {
            idx.add(1);
        } else if (rel.equals("5")) {
            idx.add(2);
        } else if (rel.equals("1")) {
            idx.add(3);
        } else if (rel.equals("2")) {
            idx.add(4);
        } else if (rel.equals("3")) {
            idx.add(5);
        }
        if (hasMalefic) {
            idx.add(6);
        }
        if (rel.equals("4") || Boolean.TRUE.equals(dignities[1])) {
            idx.add(7);
        }
        if (isAsta) {
            idx.add(8);
        }
        return pick(idx, names);
    }

    /**
     * Lajjitadi, names from l_arr_planet_abastha4 (Lajjita, Garvita, Kshudhita, Trushita, Mudita,
     * Kshobhita): in the fifth house with a malefic; exalted or in moolatrikona; in an enemy's
     * sign or with Saturn; in a watery sign with a malefic and without Jupiter; in a friend's sign
     * or with Jupiter; with the Sun. house and sign are zero-based, listIndex the position in the
     * kundali planet list.
     */
    public List<String> getLajjitaIndex(int house, ArrayList<Integer> planetsInHouse, Boolean[] dignities,
                                        int relation, int sign, boolean hasMalefic, String[] names, int listIndex) {
        int self = listIndex >= 0 && listIndex < LIST_TO_PLANET.length ? LIST_TO_PLANET[listIndex] : -1;
        boolean withSaturn = with(planetsInHouse, SATURN, self);
        boolean withJupiter = with(planetsInHouse, JUPITER, self);
        boolean withSun = with(planetsInHouse, SUN, self);
        boolean watery = sign == 3 || sign == 7 || sign == 11;
        List<Integer> idx = new ArrayList<>();
        if (house == 4 && hasMalefic) {
            idx.add(0);
        }
        if (Boolean.TRUE.equals(dignities[0]) || Boolean.TRUE.equals(dignities[2])) {
            idx.add(1);
        }
        if (relation == 2 || withSaturn) {
            idx.add(2);
        }
        if (watery && hasMalefic && !withJupiter) {
            idx.add(3);
        }
        if (relation == 1 || withJupiter) {
            idx.add(4);
        }
        if (withSun) {
            idx.add(5);
        }
        return pick(idx, names);
    }

    /**
     * Sayanadi: (planet's nakshetra x planet's number x its navamsa in the sign + janma nakshetra
     * + ghatis from sunrise + lagna sign) mod 12 gives Shayana (1) ... Nidra (12, remainder 0),
     * names from l_arr_sayanabastha. Planet numbers run Sun 1, Moon 2, Mars 3, Mercury 4,
     * Jupiter 5, Venus 6, Saturn 7, Rahu 8, Ketu 9; other bodies give "-".
     */
    public String getSayanadiAbasta(PlanetData2 planet, double moonDeg, String[] names, Calendar time,
                                    CoreDataHelper coreData, Double lagnaDeg) {
        int number;
        switch (planet.planetType) {
            case 1: number = 1; break;
            case 2: number = 2; break;
            case 5: number = 3; break;
            case 3: number = 4; break;
            case 6: number = 5; break;
            case 4: number = 6; break;
            case 7: number = 7; break;
            case 11: number = 8; break;
            case 12: number = 9; break;
            default: return "-";
        }
        double deg = planet.getPlanetAsDeg();
        int star = (int) (deg / (360.0 / 27.0)) + 1;
        int navamsa = (int) ((deg % 30.0) / (30.0 / 9.0)) + 1;
        int janmaStar = (int) (moonDeg / (360.0 / 27.0)) + 1;
        int lagna = (int) (lagnaDeg / 30.0) + 1;
        long sinceRise = time.getTimeInMillis() - coreData.getSunRise().getTimeInMillis();
        if (sinceRise < 0) {
            sinceRise += 24 * 3600 * 1000L;
        }
        // a ghati is 24 minutes; a begun ghati counts
        int ghati = (int) Math.ceil(sinceRise / (24 * 60 * 1000.0));
        int rem = (star * number * navamsa + janmaStar + ghati + lagna) % 12;
        return names[(rem == 0 ? 12 : rem) - 1];
    }

    private static boolean with(ArrayList<Integer> planets, int planet, int self) {
        return planet != self && planets != null && planets.contains(planet);
    }

    private static List<String> pick(List<Integer> idx, String[] names) {
        List<String> out = new ArrayList<>();
        for (int i : idx) {
            if (i < names.length) {
                out.add(names[i]);
            }
        }
        return out;
    }
}
