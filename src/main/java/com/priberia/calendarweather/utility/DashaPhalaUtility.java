package com.priberia.calendarweather.utility;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.data.DashaPlanet;
import com.priberia.calendarweather.data.HouseInfo;
import com.priberia.calendarweather.data.PlanetData2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class DashaPhalaUtility {

    /**
     * Sign index 0..11 maps to the index of the planet that owns it; all twelve entries are needed
     * because any house's sign is looked up here.
     */
    private int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};//owning planet index for each sign
    private final PrefManager mPref;
    private int lagnaRashiIndex;
    private String[] le_arr_rasi_kundali;
    private ArrayList<HouseInfo> houseinfos;
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    private String[] le_arr_planet;
    private String mlagna;
    private ArrayList<Integer> rashiInHouse;
    private ArrayList<Integer> planetInHouse;
    private ArrayList<PlanetData2> planetDataList;
    private Utility utility;
    private DashaPlanet dashaObj;

    private DashaEffectManager dem;

    /**
     * The list arguments are kept by reference, not copied; rashiInHouse is indexed by 0-based
     * house and gives a 0-based sign, and planetInHouse by planet index gives a 0-based house.
     */
    public DashaPhalaUtility(MainActivity mainActivity, int lagnaRashiIndex, String[] le_arr_rasi_kundali, ArrayList<HouseInfo> houseinfos, ArrayMap<Integer, HouseInfo> houseinfosMap, String[] le_arr_planet, String mlagna, ArrayList<Integer> rashiInHouse, ArrayList<Integer> planetInHouse, ArrayList<PlanetData2> planetDataList) {
        // Preferences must be loaded before the effects, because the effect text is chosen by the
        // stored language.
        mPref=PrefManager.getInstance(mainActivity);
        mPref.load();
        this.lagnaRashiIndex = lagnaRashiIndex;
        this.le_arr_rasi_kundali = le_arr_rasi_kundali;
        this.houseinfos = houseinfos;
        this.houseinfosMap = houseinfosMap;
        this.le_arr_planet = le_arr_planet;
        this.mlagna = mlagna;
        this.rashiInHouse = rashiInHouse;
        this.planetInHouse = planetInHouse;
        this.planetDataList = planetDataList;
        utility = Utility.getInstance(mainActivity);

        dem=new DashaEffectManager(mainActivity);
        dem.loadEffects(mPref.getMyLanguage(),"dasha_effects");
        dem.getEffects();
    }

    /**
     * Builds one DashaPlanet and fills its goodList and badList with formatted effect lines. The
     * asp map is keyed by the unmapped dashaPlanet code, while planetDataList and planetInHouse
     * use the mapped index.
     */
    public DashaPlanet getDashaPlanetDetails(String planetName, String dashaLord, int dashaPlanet, PlanetData2 dashaPlanetData, int dashaIndex, Map<Integer, ArrayList<Integer>> asp, DashaPlanet lastDashaPlanet) {
        ArrayList<Integer> drishti = asp.get(dashaPlanet);

        int planetIndex = getMappingPlanet(dashaPlanet);
        int dashaIndex2 = getMappingPlanet(dashaIndex);


        DashaPlanet dashaPlanetObj = new DashaPlanet();

        //create planet data
        PlanetData2 planetData = planetDataList.get(planetIndex);
        dashaPlanetObj.dasha = planetIndex;
        dashaPlanetObj.dashaLord = dashaIndex2;
        dashaPlanetObj.isYogaKaraka = isYogaKarakaPlanet(planetIndex);


        int planetHouse = planetInHouse.get(planetIndex);
        int signOfPlanet = rashiInHouse.get(planetHouse);
        // Read below as [0] exaltation, [1] debilitation, [2] moolatrikona; each element is
        // unboxed, so none may be null.
        Boolean[] diginities = utility.getDiginities(planetData.getPlanetAsDeg(), planetData.planetType);

        // Houses and signs are stored 1-based from here on, while the lookups above are 0-based.
        dashaPlanetObj.fromAsc = planetHouse + 1;
        dashaPlanetObj.planetInRashi = signOfPlanet + 1;
        dashaPlanetObj.signRel = utility.getSignRelationShip(planetData.planetType, signOfPlanet);
        dashaPlanetObj.houseRel = utility.getHouseRelationShip(planetData.planetType, houseOwnerPlanet[signOfPlanet]);
        dashaPlanetObj.isInAuspiciousHse = utility.isInAuspiciousHouse(dashaPlanetObj.fromAsc);
        //set from dasha lord
        if (lastDashaPlanet != null) {
            // Inclusive count of houses from the previous lord's house, range 1..12. Same house
            // gives 1; lord in 10 and this planet in 3 gives (12 - 10) + 3 + 1 = 6. With no
            // previous lord the field is not set here.
            if (lastDashaPlanet.fromAsc <= dashaPlanetObj.fromAsc) {
                dashaPlanetObj.fromDashaLord = dashaPlanetObj.fromAsc - lastDashaPlanet.fromAsc + 1;
            } else {
                dashaPlanetObj.fromDashaLord = (12 - lastDashaPlanet.fromAsc) + dashaPlanetObj.fromAsc + 1;
            }
        }
        //moola trikona
        if (dashaPlanetObj.inMoolaTrikona = diginities[2]) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_mool_trikona"), planetName));
        }
        //exalted
        if (dashaPlanetObj.inExaltation = diginities[0]) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_exaltation"), planetName));
        }
        //check yoga karaka
        if (dashaPlanetObj.isYogaKaraka) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_yoga_karaka"), planetName, mlagna));
        }
        //get aspected on, only when both names have visible text
        boolean lordHasText = false;
        int lordCp;
        for (int k = 0, len = dashaLord.length(); k < len; k += Character.charCount(lordCp)) {
            lordCp = dashaLord.codePointAt(k);
            if (!Character.isWhitespace(lordCp)) {
                lordHasText = true;
                break;
            }
        }
        boolean nameHasText = false;
        if (lordHasText) {
            int nameCp;
            for (int k = 0, len = planetName.length(); k < len; k += Character.charCount(nameCp)) {
                nameCp = planetName.codePointAt(k);
                if (!Character.isWhitespace(nameCp)) {
                    nameHasText = true;
                    break;
                }
            }
        }
        if (lordHasText && nameHasText) {
            if (drishti != null) {
                dashaPlanetObj.aspectedBy = drishti;
                StringBuilder aspectBy = new StringBuilder();
                for (Integer d : drishti) {
                    //benefic aspect
                    if (d == 5 || d == 3 || d == 4 || d == 1) {
                        dashaPlanetObj.aspectedByBenefic = true;
                    }

                    //malefic aspect
                    if (d == 2 || d == 7 || d == 6 || d == 8 || d == 0) {
                        dashaPlanetObj.aspectedByMalefic = true;
                    }


                    aspectBy.append(le_arr_planet[getMappingPlanet2(d)]);
                    aspectBy.append(",");
                }
                // Drops the trailing comma; an empty drishti list yields an empty string, and then
                // no aspect effect is added.
                dashaPlanetObj.aspectedByStr = aspectBy.toString().replaceAll(",$", "");
                boolean aspectHasText = false;
                int aspectCp;
                for (int k = 0, len = dashaPlanetObj.aspectedByStr.length(); k < len; k += Character.charCount(aspectCp)) {
                    aspectCp = dashaPlanetObj.aspectedByStr.codePointAt(k);
                    if (!Character.isWhitespace(aspectCp)) {
                        aspectHasText = true;
                        break;
                    }
                }
                if (aspectHasText) {
                    dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_aspected_by"), planetName, dashaPlanetObj.aspectedByStr));
                }
            }
        }
        dashaPlanetObj.dashaLord = dashaIndex2;

        dashaPlanetObj.conjunctionWithLordOfAsc = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 0);
        dashaPlanetObj.conjunctionWithLordOf9thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 8);
        dashaPlanetObj.conjunctionWithLordOf11thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 10);
        dashaPlanetObj.conjunctionWithLordOf8thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 7);
        dashaPlanetObj.conjunctionWithLordOf10thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 9);
        dashaPlanetObj.conjunctionWithBenefic = conjunctionWithBenefic(planetData.planetAsDeg, planetIndex);
        //planets sharing the house
        if (houseinfosMap.get(planetHouse) != null) {
            // planetIndexList must be comma-separated integers; an empty or non-numeric token
            // makes parseInt throw NumberFormatException.
            String planetIndexList = houseinfos.get(planetHouse).planetIndexList;
            //convert to array
            ArrayList<Integer> assPlanets = new ArrayList<>();
            for (String pl : planetIndexList.split(",")) {
                assPlanets.add(Integer.parseInt(pl));
            }
            dashaPlanetObj.associatedPlanets = assPlanets;
            dashaPlanetObj.withMalefic = isWithMalefic(assPlanets, getMappingPlanet2(planetIndex));
            if (dashaPlanetObj.withMalefic) {
                dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_with_malefic"), planetName));
            }
            dashaPlanetObj.withBenefic = isWithBenefic(dashaPlanetObj.associatedPlanets, getMappingPlanet2(planetIndex));
            if (dashaPlanetObj.withBenefic) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_with_benefic"), planetName));
            }

            dashaPlanetObj.assocWithLordOf9thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 8);
            if (dashaPlanetObj.assocWithLordOf9thHse) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("9")));
            }

            dashaPlanetObj.assocWithLordOf8thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 7);
            if (dashaPlanetObj.assocWithLordOf8thHse) {
                dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("8")));
            }

            dashaPlanetObj.assocWithLordOf12thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 11);
            if (dashaPlanetObj.assocWithLordOf12thHse) {
                dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("12")));
            }

            dashaPlanetObj.assocWithLordOf10thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 9);
            if (dashaPlanetObj.assocWithLordOf10thHse) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("10")));
            }

            dashaPlanetObj.assocWithLordOf4thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 3);
            if (dashaPlanetObj.assocWithLordOf4thHse) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("4")));
            }

            dashaPlanetObj.assocWithLordOf11thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 10);
            if (dashaPlanetObj.assocWithLordOf11thHse) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("11")));
            }

            dashaPlanetObj.assocWithLordOfAsc = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 0);
            if (dashaPlanetObj.assocWithLordOfAsc) {
                // The index here is never -1, because the enclosing check uses the same condition
                // as assocWithLordOfNthHseInt.
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_asc_lord"), planetName, le_arr_planet[assocWithLordOfNthHseInt(dashaPlanetObj.associatedPlanets, 0)]));
            }

        }

        dashaPlanetObj.inKendraHouse = utility.isKendra(planetHouse);
        dashaPlanetObj.inTrikonaHouse = utility.isTrikona(planetHouse);

        // fromDashaLord is 1-based, while isKendra and isTrikona take a 0-based house.
        dashaPlanetObj.inKendraHouseFromLord = utility.isKendra(dashaPlanetObj.fromDashaLord - 1);
        dashaPlanetObj.inTrikonaHouseFromLord = utility.isTrikona(dashaPlanetObj.fromDashaLord - 1);
        dashaPlanetObj.isInAuspiciousHseFromLord = utility.isInAuspiciousHouse(dashaPlanetObj.fromDashaLord);
        dashaPlanetObj.isAuspiciousHseFromLord = utility.isAuspiciousHouse(dashaPlanetObj.fromDashaLord);

        boolean cnjVenusForAngle = false;
        // The angle key is "F" when planetType is 2 or direction is 0, otherwise "X".
        if (planetData.planetType == 2 || planetData.direction == 0) {
            cnjVenusForAngle = true;
        }
        //closeness to the dasha planet decides asta
        double cnjAngle = utility.getAngle(cnjVenusForAngle ? "F" : "X", planetData.planetType);
        // Plain absolute difference with no wrap at 360, so 355 and 3 count as 352 apart.
        boolean cnjSun = Math.abs(planetData.planetAsDeg - dashaPlanetData.planetAsDeg) <= cnjAngle;

        if (planetData.direction == 1) {
            dashaPlanetObj.isBakri = true;
        }
        // planetType 1 never gets asta.
        if (cnjSun && planetData.planetType != 1) {
            dashaPlanetObj.isAsta = true;
        }

        if (dashaPlanetObj.isBakri) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_bakri"), planetName));
        }

        if (cnjSun && planetData.planetType != 1) {
            dashaPlanetObj.isAsta = true;
        }

        if (dashaPlanetObj.isAsta) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_asta"), planetName));
        }


        // Only one ascendant-based line is added; the first matching branch wins.
        if (dashaPlanetObj.inKendraHouse && dashaPlanetObj.inTrikonaHouse) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_asc"), planetName));
        } else {
            if (dashaPlanetObj.inKendraHouse) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_kendra_from_asc"), planetName));
            } else if (dashaPlanetObj.inTrikonaHouse) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_trine_from_asc"), planetName));
            } else if (dashaPlanetObj.fromAsc == 3 || dashaPlanetObj.fromAsc == 11) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_asc"), planetName, utility.getDayNo("" + dashaPlanetObj.fromAsc)));
            } else if (dashaPlanetObj.fromAsc == 2 || dashaPlanetObj.fromAsc == 7) {
                dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_asc"), planetName, utility.getDayNo("" + dashaPlanetObj.fromAsc)));
            } else if (dashaPlanetObj.fromAsc == 6 || dashaPlanetObj.fromAsc == 8 || dashaPlanetObj.fromAsc == 12) {
                dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_asc"), planetName, utility.getDayNo("" + dashaPlanetObj.fromAsc)));
            }
        }


        // Only this first branch requires the planet to differ from the dasha lord. The later
        // branches apply even when the two names are equal.
        if (!planetName.equals(dashaLord) && dashaPlanetObj.inKendraHouseFromLord && dashaPlanetObj.inTrikonaHouseFromLord) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_dasha_lord2"), planetName, dashaLord));
        } else if (dashaPlanetObj.inKendraHouseFromLord && !dashaPlanetObj.inTrikonaHouseFromLord) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_kendra_from_dasha_lord"), planetName, dashaLord));
        } else if (!dashaPlanetObj.inKendraHouseFromLord && dashaPlanetObj.inTrikonaHouseFromLord) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_trine_from_dasha_lord"), planetName, dashaLord));
        } else if (dashaPlanetObj.fromDashaLord == 3 || dashaPlanetObj.fromDashaLord == 10 || dashaPlanetObj.fromDashaLord == 11) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_dasha_lord"), planetName, dashaLord, utility.getDayNo("" + dashaPlanetObj.fromDashaLord)));
        } else if (dashaPlanetObj.fromDashaLord == 2 || dashaPlanetObj.fromDashaLord == 7) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_dasha_lord"), planetName, dashaLord, utility.getDayNo("" + dashaPlanetObj.fromDashaLord)));
        }

        if (dashaPlanetObj.isInAuspiciousHseFromLord) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_dasha_lord"), planetName, dashaLord, utility.getDayNo("" + dashaPlanetObj.fromDashaLord)));
        }

        // Upachaya houses are 3, 6, 10 and 11 from the ascendant. A planet in 3 or 11 can
        // therefore get both this line and the dp_from_asc line above.
        dashaPlanetObj.inUpachayaHse = (dashaPlanetObj.fromAsc == 3 || dashaPlanetObj.fromAsc == 6 || dashaPlanetObj.fromAsc == 10 || dashaPlanetObj.fromAsc == 11);
        if (dashaPlanetObj.inUpachayaHse) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_upachaya_hse"), planetName, utility.getDayNo("" + dashaPlanetObj.fromAsc)));
        }

        //friend sign
        if (dashaPlanetObj.signRel == 1) {
            dashaPlanetObj.inFriendSign = true;
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_frnd_sign"), planetName, le_arr_rasi_kundali[signOfPlanet]));
        } else if (dashaPlanetObj.signRel == 2) {
            dashaPlanetObj.inEnemySign = true;
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_ene_sign"), planetName, le_arr_rasi_kundali[signOfPlanet]));
        } else if (dashaPlanetObj.signRel == 3) {
            dashaPlanetObj.inNeutralSign = true;
        } else if (dashaPlanetObj.signRel == 4) {
            dashaPlanetObj.inOwnSign = true;
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_own_sign"), planetName, le_arr_rasi_kundali[signOfPlanet]));
        }

        //friend house
        if (dashaPlanetObj.houseRel == 1) {
            dashaPlanetObj.inFriendHse = true;
        } else if (dashaPlanetObj.houseRel == 2) {
            dashaPlanetObj.inEnemyHse = true;
        } else if (dashaPlanetObj.houseRel == 3) {
            dashaPlanetObj.inNeutralHse = true;
        } else if (dashaPlanetObj.houseRel == 4) {
            dashaPlanetObj.inOwnHse = true;
        }


        //benefic / malefic houses owned
        dashaPlanetObj.planetOwnHouse = planetOwnHouse(planetIndex);
        // planetOwnHouse holds 1-based house numbers, so contains(1) means lord of the ascendant.
        if (dashaPlanetObj.planetOwnHouse.contains(2)) {
            dashaPlanetObj.isLordOf2ndHse = true;
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_2_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(6)) {
            dashaPlanetObj.isLordOf6thHse = true;
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_6_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(7)) {
            dashaPlanetObj.isLordOf7thHse = true;
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_7_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(8)) {
            dashaPlanetObj.isLordOf8thHse = true;
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_8_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(12)) {
            dashaPlanetObj.isLordOf12thHse = true;
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_12_house"), planetName));
        }

        if (dashaPlanetObj.planetOwnHouse.contains(9)) {
            dashaPlanetObj.isLordOf9thHse = true;
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_9_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(5)) {
            dashaPlanetObj.isLordOf5thHse = true;
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_5_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(1)) {
            dashaPlanetObj.isLordOfAsc = true;
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_1_house"), planetName));
        }
        if (dashaPlanetObj.planetOwnHouse.contains(10)) {
            dashaPlanetObj.isLordOf10thHse = true;
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_lord_of_10_house"), planetName));
        }
        if (dashaPlanetObj.inDebilitation = diginities[1]) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_debilitation"), planetName));
        }

        return dashaPlanetObj;
    }

    /**
     * hse is 0-based (8 is the 9th house). A size above 1 requires at least one other planet in
     * the house. The lord can still be the planet being examined.
     */
    public boolean assocWithLordOfNthHse(ArrayList<Integer> assocPlanets, int hse) {
        int hseOwned = houseOwnerPlanet[rashiInHouse.get(hse)];
        return (assocPlanets.size() > 1 && assocPlanets.contains(hseOwned));
    }

    /**
     * Same test as assocWithLordOfNthHse, but returns the lord's planet index, or -1 when there is
     * no match.
     */
    public int assocWithLordOfNthHseInt(ArrayList<Integer> assocPlanets, int hse) {
        int hseOwned = houseOwnerPlanet[rashiInHouse.get(hse)];
        return (assocPlanets.size() > 1 && assocPlanets.contains(hseOwned)) ? hseOwned : -1;
    }

    /**
     * Drops references so the effect table can be released; the instance cannot be used
     * afterwards. A repeated call fails on the null dem, and the swallowed exception makes that
     * harmless.
     */
    public void clear() {
        try {
            dem.clear();
            dem=null;
            le_arr_rasi_kundali = null;
            houseinfos = null;
            houseinfosMap = null;
            le_arr_planet = null;
            mlagna = null;
            rashiInHouse = null;
            planetInHouse = null;
            planetDataList = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks planet indexes 4, 5, 1 and 3 within 10 degrees, skipping the planet itself. The first
     * match returns, and the difference is not wrapped at 360.
     */
    public boolean conjunctionWithBenefic(double planetAsDeg, int planetIndex) {
        if ((planetIndex != 4) && Math.abs(planetAsDeg - planetDataList.get(4).planetAsDeg) <= 10) {
            return true;
        }

        if ((planetIndex != 5) && Math.abs(planetAsDeg - planetDataList.get(5).planetAsDeg) <= 10) {
            return true;
        }

        if ((planetIndex != 1) && Math.abs(planetAsDeg - planetDataList.get(1).planetAsDeg) <= 10) {
            return true;
        }

        return (planetIndex != 3) && Math.abs(planetAsDeg - planetDataList.get(3).planetAsDeg) <= 10;
    }

    /**
     * nthHouse is 0-based. If the planet owns that house it is compared with itself, a difference
     * of 0, and counts as conjunct.
     */
    public boolean conjunctionWithLordOfNthHouse(double planetAsDeg, int nthHouse) {
        int nthHouseOwner = houseOwnerPlanet[rashiInHouse.get(nthHouse)];
        return (Math.abs(planetAsDeg - planetDataList.get(nthHouseOwner).planetAsDeg) <= 10);
    }

    /**
     * Reads dashaObj, so getDashaPhala must run first. Good lines come before bad lines in
     * keyPoints. overAll must not be null; blank or whitespace-only text is replaced by the
     * no-prediction effect.
     */
    public String[] formatStr(String overAll) {
        String keyPoints = "";
        if (!dashaObj.goodList.isEmpty()) {
            keyPoints = String.join(", ", dashaObj.goodList);
        }
        if (!dashaObj.badList.isEmpty()) {
            keyPoints = keyPoints + ", " + String.join(", ", dashaObj.badList);
        }
        boolean isBlank = true;
        int cp;
        for (int i = 0, len = overAll.length(); i < len; i += Character.charCount(cp)) {
            cp = overAll.codePointAt(i);
            if (!Character.isWhitespace(cp)) {
                isBlank = false;
                break;
            }
        }
        if (isBlank) {
            overAll=dem.getEffect("dp_no_prediction");
        }

        return new String[]{keyPoints, overAll};
    }

    /**
     * Dispatch is by the mapped dasha lord index 0..8. Any other value yields an empty array. Case
     * 8 returns at once, with the same result as assigning r.
     */
    public String[] getDashaPhala(DashaPlanet dp) {
        this.dashaObj = dp;
        String[] r;
        switch (dp.dashaLord) {
            case 0:
                r = getSunDashaPhala();
                break;
            case 1:
                r = getMoonDashaPhala();
                break;
            case 2:
                r = getMarDashaPhala();
                break;
            case 3:
                r = getMerDashaPhala();
                break;
            case 4:
                r = getJupDashaPhala();
                break;
            case 5:
                r = getVenDashaPhala();
                break;
            case 6:
                r = getSatDashaPhala();
                break;
            case 7:
                r = getRahDashaPhala();
                break;
            case 8:
                return getKetDashaPhala();
            default:
                r = new String[0];
                break;
        }

        return r;
    }
}
