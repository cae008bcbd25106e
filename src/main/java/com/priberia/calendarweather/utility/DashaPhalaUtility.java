/*
 * Turns one birth chart into dasha-period readings made of localized effect texts. The constructor
 * keeps the chart tables (sign per house, house per planet, planet data, house groupings and name
 * arrays) and loads the effect strings for the stored language into a DashaEffectManager.
 * getDashaPlanetDetails reads those tables to fill a DashaPlanet with placement flags and with
 * good and bad key-point texts. getDashaPhala then stores that record in dashaObj and routes by
 * dashaLord and dasha to a per-pair builder, whose text formatStr pairs with the joined key
 * points. Planets appear in two numberings, converted by getMappingPlanet and getMappingPlanet2:
 * index numbering (0 Sun to 8 Ketu) for planetDataList, planetInHouse and the dispatchers, and
 * owner numbering for houseOwnerPlanet, le_arr_planet and the associated-planet lists; the
 * builders read dashaObj, so getDashaPhala must come first, and clear belongs after the last call.
 */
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
import com.priberia.calendarweather.kundalibirth.TextHelper;

public class DashaPhalaUtility {

    /**
     * Lord of each sign index 0 to 11, in owner numbering. Before an entry can index
     * planetDataList it must pass through getMappingPlanet: sign 8 gives 5, which maps to index 4.
     * No entry is 10 or 11, so the nodes own no sign here.
     */
    private int[] houseOwnerPlanet = {4, 3, 2, 1, 0, 2, 3, 4, 5, 6, 6, 5};//owning planet index for each sign
    /**
     * Loaded in the constructor before its language is read, so the effect set matches the stored
     * language.
     */
    private final PrefManager mPref;
    /**
     * Read only by isYogaKarakaPlanet, which expects a sign index 0 to 11; any other value leaves
     * no yoga karaka planet.
     */
    private int lagnaRashiIndex;
    /**
     * Sign names indexed by sign 0 to 11; filled into the friend, enemy and own sign texts.
     */
    private String[] le_arr_rasi_kundali;
    /**
     * Indexed by 0-based house, but only read after houseinfosMap shows an entry for that same
     * house.
     */
    private ArrayList<HouseInfo> houseinfos;
    /**
     * Used only as a presence test per house before houseinfos is read.
     */
    private ArrayMap<Integer, HouseInfo> houseinfosMap;
    /**
     * Planet names in owner numbering: the aspect loop maps through getMappingPlanet2 before
     * indexing, and the ascendant-lord text indexes with an owner-numbered lord.
     */
    private String[] le_arr_planet;
    /**
     * Second argument of the dp_yoga_karaka text, after the planet name.
     */
    private String mlagna;
    /**
     * Maps a 0-based house to its sign index; every house-lord lookup goes through it and then
     * through houseOwnerPlanet.
     */
    private ArrayList<Integer> rashiInHouse;
    /**
     * Maps an index-numbered planet to its 0-based house.
     */
    private ArrayList<Integer> planetInHouse;
    /**
     * Indexed by planet index; conjunctionWithBenefic reads positions 1, 3, 4 and 5 directly, so
     * the list must hold at least six entries.
     */
    private ArrayList<PlanetData2> planetDataList;
    private Utility utility;
    /**
     * Record for the current period, set by getDashaPhala; formatStr and every builder read it.
     */
    private DashaPlanet dashaObj;

    /**
     * Source of every localized text; clear releases it.
     */
    private DashaEffectManager dem;

    /**
     * Stores references to the caller's tables, not copies, so later changes to them by the caller
     * are seen here.
     */
    public DashaPhalaUtility(MainActivity mainActivity, int lagnaRashiIndex, String[] le_arr_rasi_kundali, ArrayList<HouseInfo> houseinfos, ArrayMap<Integer, HouseInfo> houseinfosMap, String[] le_arr_planet, String mlagna, ArrayList<Integer> rashiInHouse, ArrayList<Integer> planetInHouse, ArrayList<PlanetData2> planetDataList) {
        mPref=PrefManager.getInstance(mainActivity);
        // Must run before getMyLanguage is read a few lines below, or the effect set could load
        // for a default language.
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
        // Every getEffect key used below comes from this "dasha_effects" set for the chosen
        // language.
        dem.loadEffects(mPref.getMyLanguage(),"dasha_effects");
        dem.getEffects();
    }

    /**
     * Fills one DashaPlanet. dashaPlanet and dashaIndex come in owner numbering and are stored as
     * index numbering in dasha and dashaLord; asp is looked up by dashaPlanet before conversion.
     * lastDashaPlanet is used only to count fromDashaLord, and dashaPlanetData supplies the
     * reference longitude for the asta test. planetName and dashaLord are display names that go
     * into the texts.
     */
    public DashaPlanet getDashaPlanetDetails(String planetName, String dashaLord, int dashaPlanet, PlanetData2 dashaPlanetData, int dashaIndex, Map<Integer, ArrayList<Integer>> asp, DashaPlanet lastDashaPlanet) {
        // Null when the planet has no aspect entry; the aspect block below checks for that.
        ArrayList<Integer> drishti = asp.get(dashaPlanet);

        // Owner to index numbering: dashaPlanet 5 becomes 4, 6 stays 6.
        int planetIndex = getMappingPlanet(dashaPlanet);
        int dashaIndex2 = getMappingPlanet(dashaIndex);


        DashaPlanet dashaPlanetObj = new DashaPlanet();

        //create planet data
        PlanetData2 planetData = planetDataList.get(planetIndex);
        // dasha selects the builder inside a lord's dispatcher; dashaLord selects the dispatcher
        // in getDashaPhala.
        dashaPlanetObj.dasha = planetIndex;
        dashaPlanetObj.dashaLord = dashaIndex2;
        // Compares the index-numbered planet with the one chosen for lagnaRashiIndex.
        dashaPlanetObj.isYogaKaraka = isYogaKarakaPlanet(planetIndex);


        // planetHouse is 0-based; signOfPlanet is the sign index in that house.
        int planetHouse = planetInHouse.get(planetIndex);
        int signOfPlanet = rashiInHouse.get(planetHouse);
        // Used below as [0] exaltation, [1] debilitation and [2] moolatrikona.
        Boolean[] diginities = utility.getDiginities(planetData.getPlanetAsDeg(), planetData.planetType);

        // 1-based: house 0 becomes 1, house 11 becomes 12.
        dashaPlanetObj.fromAsc = planetHouse + 1;
        dashaPlanetObj.planetInRashi = signOfPlanet + 1;
        dashaPlanetObj.signRel = utility.getSignRelationShip(planetData.planetType, signOfPlanet);
        // The house relation is taken against the lord of the planet's own sign, in owner
        // numbering.
        dashaPlanetObj.houseRel = utility.getHouseRelationShip(planetData.planetType, houseOwnerPlanet[signOfPlanet]);
        // isInAuspiciousHouse takes the 1-based count, while isKendra and isTrikona below take the
        // 0-based house.
        dashaPlanetObj.isInAuspiciousHse = utility.isInAuspiciousHouse(dashaPlanetObj.fromAsc);
        //set from dasha lord
        if (lastDashaPlanet != null) {
            // Counts inclusively from the previous planet's house, wrapping past 12: last in 4,
            // this in 9 gives 9-4+1 = 6; last in 10, this in 3 gives (12-10)+3+1 = 6; the same
            // house gives 1. With no lastDashaPlanet, fromDashaLord keeps whatever DashaPlanet
            // starts it at, and the from-lord tests below see that value.
            if (lastDashaPlanet.fromAsc <= dashaPlanetObj.fromAsc) {
                dashaPlanetObj.fromDashaLord = dashaPlanetObj.fromAsc - lastDashaPlanet.fromAsc + 1;
            } else {
                dashaPlanetObj.fromDashaLord = (12 - lastDashaPlanet.fromAsc) + dashaPlanetObj.fromAsc + 1;
            }
        }
        //moola trikona
        if (dashaPlanetObj.inMoolaTrikona = diginities[2]) {
            // The assignment in the condition both stores the moolatrikona flag and tests it; the
            // text takes planetName as its single argument.
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_mool_trikona"), planetName));
        }
        //exalted
        if (dashaPlanetObj.inExaltation = diginities[0]) {
            // Same assign-and-test pattern for exaltation.
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_exaltation"), planetName));
        }
        //check yoga karaka
        if (dashaPlanetObj.isYogaKaraka) {
            // This text takes both the planet name and mlagna.
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_yoga_karaka"), planetName, mlagna));
        }
        //get aspected on, only when both names have visible text
        boolean lordHasText = false;
        // Steps by code point, so a surrogate pair is one unit; an empty or all-whitespace
        // dashaLord leaves the flag false and the aspect block is skipped.
        int lordCp;
        for (int k = 0, len = dashaLord.length(); k < len; k += Character.charCount(lordCp)) {
            lordCp = dashaLord.codePointAt(k);
            if (!Character.isWhitespace(lordCp)) {
                lordHasText = true;
                break;
            }
        }
        boolean nameHasText = false;
        // The name is only scanned once the lord has shown text, since both must be non-blank for
        // the block below.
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
            // With no aspects, aspectedBy, aspectedByStr and both aspect flags stay as DashaPlanet
            // starts them.
            if (drishti != null) {
                dashaPlanetObj.aspectedBy = drishti;
                StringBuilder aspectBy = new StringBuilder();
                // Each aspecting planet sets one of two flags and adds its name; a mix of both
                // kinds sets both flags.
                for (Integer d : drishti) {
                    //benefic aspect
                    if (d == 5 || d == 3 || d == 4 || d == 1) {
                        // Drishti values are index numbered: 1, 3, 4, 5 mark a benefic aspect
                        // here, and 0, 2, 6, 7, 8 a malefic one below.
                        dashaPlanetObj.aspectedByBenefic = true;
                    }

                    //malefic aspect
                    if (d == 2 || d == 7 || d == 6 || d == 8 || d == 0) {
                        dashaPlanetObj.aspectedByMalefic = true;
                    }


                    // le_arr_planet is in owner numbering, so d is converted first: d 4 reads
                    // le_arr_planet[5].
                    aspectBy.append(le_arr_planet[getMappingPlanet2(d)]);
                    aspectBy.append(",");
                }
                // Drops only the final comma: "Sun,Moon," becomes "Sun,Moon"; an empty aspect list
                // gives "".
                dashaPlanetObj.aspectedByStr = aspectBy.toString().replaceAll(",$", "");
                // Blank check so an empty list or blank names add no text.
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
                    // Added to goodList whatever the mix of benefic and malefic aspectors.
                    dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_aspected_by"), planetName, dashaPlanetObj.aspectedByStr));
                }
            }
        }
        dashaPlanetObj.dashaLord = dashaIndex2;

        // House arguments are 0-based: 0 ascendant, 8 ninth, 10 eleventh, 7 eighth, 9 tenth.
        dashaPlanetObj.conjunctionWithLordOfAsc = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 0);
        dashaPlanetObj.conjunctionWithLordOf9thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 8);
        dashaPlanetObj.conjunctionWithLordOf11thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 10);
        dashaPlanetObj.conjunctionWithLordOf8thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 7);
        dashaPlanetObj.conjunctionWithLordOf10thHse = conjunctionWithLordOfNthHouse(planetData.planetAsDeg, 9);
        // Passes planetIndex so the planet is not counted as conjunct with itself.
        dashaPlanetObj.conjunctionWithBenefic = conjunctionWithBenefic(planetData.planetAsDeg, planetIndex);
        //planets sharing the house
        if (houseinfosMap.get(planetHouse) != null) {
            // The map gates entry, but the list is read by the same house index, so both must
            // describe the same houses. planetIndexList must be comma-separated integers: "3,10"
            // gives [3, 10]; an empty or non-numeric piece makes parseInt throw
            // NumberFormatException.
            String planetIndexList = houseinfos.get(planetHouse).planetIndexList;
            //convert to array
            ArrayList<Integer> assPlanets = new ArrayList<>();
            for (String pl : planetIndexList.split(",")) {
                assPlanets.add(Integer.parseInt(pl));
            }
            // Owner-numbered list, so it is compared with owner numbers below; when the map has no
            // entry, associatedPlanets and the with and assoc flags keep DashaPlanet's initial
            // values.
            dashaPlanetObj.associatedPlanets = assPlanets;
            // The planet's own owner number is skipped, so Mars (index 2, owner 4) does not count
            // as a malefic next to itself.
            dashaPlanetObj.withMalefic = isWithMalefic(assPlanets, getMappingPlanet2(planetIndex));
            if (dashaPlanetObj.withMalefic) {
                dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_with_malefic"), planetName));
            }
            dashaPlanetObj.withBenefic = isWithBenefic(dashaPlanetObj.associatedPlanets, getMappingPlanet2(planetIndex));
            if (dashaPlanetObj.withBenefic) {
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_with_benefic"), planetName));
            }

            // Needs at least two entries, so a planet alone in its house is never associated, even
            // with its own lord.
            dashaPlanetObj.assocWithLordOf9thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 8);
            if (dashaPlanetObj.assocWithLordOf9thHse) {
                // The house number reaches the text as a string through utility.getDayNo.
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_house_lord"), planetName, utility.getDayNo("9")));
            }

            dashaPlanetObj.assocWithLordOf8thHse = assocWithLordOfNthHse(dashaPlanetObj.associatedPlanets, 7);
            if (dashaPlanetObj.assocWithLordOf8thHse) {
                // Association with the 8th and 12th lords goes to badList; the 9th, 10th, 4th and
                // 11th go to goodList.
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
                // assocWithLordOfNthHseInt gives the owner-numbered lord, which indexes
                // le_arr_planet directly; the if above already saw the same test true, so it is
                // never -1 here.
                dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_assoc_with_asc_lord"), planetName, le_arr_planet[assocWithLordOfNthHseInt(dashaPlanetObj.associatedPlanets, 0)]));
            }

        }

        // 0-based house, as isKendra and isTrikona expect.
        dashaPlanetObj.inKendraHouse = utility.isKendra(planetHouse);
        dashaPlanetObj.inTrikonaHouse = utility.isTrikona(planetHouse);

        // fromDashaLord is 1-based, so one is taken off to match isKendra's 0-based input: 7th
        // from the lord becomes 6.
        dashaPlanetObj.inKendraHouseFromLord = utility.isKendra(dashaPlanetObj.fromDashaLord - 1);
        dashaPlanetObj.inTrikonaHouseFromLord = utility.isTrikona(dashaPlanetObj.fromDashaLord - 1);
        // isInAuspiciousHouse and isAuspiciousHouse are separate utility tests on the same 1-based
        // count, stored in separate flags; the builders read both.
        dashaPlanetObj.isInAuspiciousHseFromLord = utility.isInAuspiciousHouse(dashaPlanetObj.fromDashaLord);
        dashaPlanetObj.isAuspiciousHseFromLord = utility.isAuspiciousHouse(dashaPlanetObj.fromDashaLord);

        boolean cnjVenusForAngle = false;
        // planetType 2 or direction 0 decides which code, "F" or "X", getAngle receives along with
        // planetType.
        if (planetData.planetType == 2 || planetData.direction == 0) {
            cnjVenusForAngle = true;
        }
        //closeness to the dasha planet decides asta
        double cnjAngle = utility.getAngle(cnjVenusForAngle ? "F" : "X", planetData.planetType);
        // The shorter arc, wrapping at 360, so 355 and 3 count as 8 apart.
        double cnjDiff = Math.abs(planetData.planetAsDeg - dashaPlanetData.planetAsDeg);
        // The wrapped difference is tested against the orb: with an orb of 10, longitudes 355 and
        // 4 are 9 apart and count as conjunct.
        boolean cnjSun = Math.min(cnjDiff, 360.0 - cnjDiff) <= cnjAngle;

        if (planetData.direction == 1) {
            // Direction 1 marks the planet as bakri.
            dashaPlanetObj.isBakri = true;
        }
        if (cnjSun && planetData.planetType != 1) {
            // A planetType of 1 is never marked asta, however close.
            dashaPlanetObj.isAsta = true;
        }

        if (dashaPlanetObj.isBakri) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_bakri"), planetName));
        }

        if (cnjSun && planetData.planetType != 1) {
            dashaPlanetObj.isAsta = true;
        }

        if (dashaPlanetObj.isAsta) {
            // The asta text is added once, here, after both flag assignments.
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_asta"), planetName));
        }


        // At most one ascendant-placement text is added: kendra and trikona together give
        // dp_in_asc, then kendra alone, trikona alone, 3rd or 11th as good, 2nd or 7th and 6th,
        // 8th or 12th as bad. For example fromAsc 8 adds dp_from_asc with the house number to
        // badList; a house matching none adds nothing.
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


        // The first case also needs different names, so a planet in its own period drops to the
        // later cases. The chain then tries kendra only, trine only, counts 3, 10, 11 as good and
        // 2, 7 as bad, adding at most one text.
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

        // Independent of the chain above, so this bad text can join a from-lord text already
        // added, and with count 2 or 7 the same text appears twice.
        if (dashaPlanetObj.isInAuspiciousHseFromLord) {
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_from_dasha_lord"), planetName, dashaLord, utility.getDayNo("" + dashaPlanetObj.fromDashaLord)));
        }

        // Upachaya counts are 3, 6, 10 and 11; 3 and 11 may also have added a text in the
        // ascendant chain.
        dashaPlanetObj.inUpachayaHse = (dashaPlanetObj.fromAsc == 3 || dashaPlanetObj.fromAsc == 6 || dashaPlanetObj.fromAsc == 10 || dashaPlanetObj.fromAsc == 11);
        if (dashaPlanetObj.inUpachayaHse) {
            dashaPlanetObj.goodList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_upachaya_hse"), planetName, utility.getDayNo("" + dashaPlanetObj.fromAsc)));
        }

        //friend sign
        if (dashaPlanetObj.signRel == 1) {
            // signRel codes: 1 friend, 2 enemy, 3 neutral (flag only, no text), 4 own.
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
            // House relations use the same codes but only set flags, adding no text.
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
        // planetOwnHouse gives 1-based houses. Lordship of 2, 6, 7, 8 or 12 adds a bad text; 9, 5,
        // 1 or 10 a good one; 3, 4 and 11 add nothing. A planet owning both 2 and 7 gets both bad
        // texts.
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
            // Debilitation is tested last, so its text ends badList.
            dashaPlanetObj.badList.add(String.format(Locale.ENGLISH,dem.getEffect("dp_in_debilitation"), planetName));
        }

        return dashaPlanetObj;
    }

    /**
     * hse is 0-based; its lord, in owner numbering, is looked for in the owner-numbered list. With
     * [4] only, the answer is false even when 4 is the lord, because the list must hold at least
     * two entries.
     */
    public boolean assocWithLordOfNthHse(ArrayList<Integer> assocPlanets, int hse) {
        int hseOwned = houseOwnerPlanet[rashiInHouse.get(hse)];
        return (assocPlanets.size() > 1 && assocPlanets.contains(hseOwned));
    }

    /**
     * Same test, but returns the matching lord number, or -1 when the test fails.
     */
    public int assocWithLordOfNthHseInt(ArrayList<Integer> assocPlanets, int hse) {
        int hseOwned = houseOwnerPlanet[rashiInHouse.get(hse)];
        return (assocPlanets.size() > 1 && assocPlanets.contains(hseOwned)) ? hseOwned : -1;
    }

    /**
     * Releases the effect texts and chart tables; lagnaRashiIndex, utility, mPref and dashaObj are
     * kept. A second call hits the null dem inside the try and returns quietly.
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
     * Looks for index-numbered planets 4, 5, 1 and 3, skipping the planet's own index, within 10
     * degrees by plain absolute difference: 28 and 36 match; 358 and 2 are 356 apart and do not.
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
     * nthHouse is 0-based. The lord is found in owner numbering and converted before reading
     * planetDataList; the 10-degree test uses a plain absolute difference with no wrap at 360, and
     * a planet that itself rules the house matches at distance 0.
     */
    public boolean conjunctionWithLordOfNthHouse(double planetAsDeg, int nthHouse) {
        int nthHouseOwner = houseOwnerPlanet[rashiInHouse.get(nthHouse)];
        return (Math.abs(planetAsDeg - planetDataList.get(getMappingPlanet(nthHouseOwner)).planetAsDeg) <= 10);
    }

    /**
     * Builds the pair the dispatchers return. keyPoints lists goodList then badList: good ["A",
     * "B"] and bad ["C"] give "A, B, C"; with no good entries, bad ["C"] gives "C".
     */
    public String[] formatStr(String overAll) {
        String keyPoints = "";
        if (!dashaObj.goodList.isEmpty()) {
            keyPoints = String.join(", ", dashaObj.goodList);
        }
        if (!dashaObj.badList.isEmpty()) {
            keyPoints = (keyPoints.isEmpty() ? "" : keyPoints + ", ") + String.join(", ", dashaObj.badList);
        }
        boolean isBlank = true;
        int cp;
        // Code-point blank test: "" or whitespace only counts as blank.
        for (int i = 0, len = overAll.length(); i < len; i += Character.charCount(cp)) {
            cp = overAll.codePointAt(i);
            if (!Character.isWhitespace(cp)) {
                isBlank = false;
                break;
            }
        }
        if (isBlank) {
            // A blank reading is replaced by the dp_no_prediction text.
            overAll=dem.getEffect("dp_no_prediction");
        }

        // Index 0 holds the key points, index 1 the reading.
        return new String[]{keyPoints, overAll};
    }

    /**
     * Stores dp in dashaObj before anything else, since every builder and formatStr read it.
     * dashaLord is index numbered; any value outside 0 to 8 returns an empty array, so callers
     * must check the length before reading elements 0 and 1.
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

    // Builds dasha phala text for each planet from the effect keys of the dasha lord and sub-period planet.

    public String[] getJupDashaPhala(){

        // A sub-period outside 0 to 8 leaves "", which formatStr turns into the no-prediction
        // text.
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
            default: break;

        }
        return formatStr(dpFull);
    }

    
    /**
     * Conditions are independent, so one planet can get both the favourable key 1 and key 2
     * (debilitated or isInAuspiciousHse). Texts are appended back to back, so any spacing comes
     * from the texts themselves; then a newline, and the buffer and final key go to
     * TextHelper.appendEffect, whose result is returned.
     */
    public String getJupJupDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse)
            sb.append(dem.getEffect("dp_jup_jup_1"));
        if (dashaObj.inDebilitation || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_jup_jup_2"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_jup_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_jup_4", sb);

    }

    
    /**
     * withBenefic means sharing a house with a benefic; conjunctionWithBenefic means within 10
     * degrees of one. Either is enough for key 1.
     */
    public String getJupKetuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.withBenefic || dashaObj.conjunctionWithBenefic)
            sb.append(dem.getEffect("dp_jup_ket_1"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_ket_2"));
        // Counts from the dasha lord: lord in 7 and planet in 10 give 4, which qualifies, as do 5,
        // 9 and 10.
        if (dashaObj.fromDashaLord == 5 || dashaObj.fromDashaLord == 9 || dashaObj.fromDashaLord == 4 || dashaObj.fromDashaLord == 10)
            sb.append(dem.getEffect("dp_jup_ket_3"));
        // Both lordship and placement count: a planet merely placed 2nd or 7th from the ascendant
        // also gets key 4.
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7)
            sb.append(dem.getEffect("dp_jup_ket_4"));

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_jup_ket_5", sb);

    }

    
    /**
     * Key 2 adds the 2nd and 11th from the ascendant, a benefic in the house and a benefic aspect
     * to the kendra and trikona tests.
     */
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
        // This check compares the dasha lord, in owner numbering, against associatedPlanets. inExaltation
        // also appears in the dp_jup_mer_3 check, so an exalted planet gets both keys.
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.associatedPlanets.contains(getMappingPlanet2(dashaObj.dashaLord)))
            sb.append(dem.getEffect("dp_jup_mer_1"));
        // Value 3 in the owner-numbered list, which getMappingPlanet labels Venus.
        // associatedPlanets is assigned only in the house-info branch of getDashaPlanetDetails;
        // otherwise it keeps DashaPlanet's initial value.
        if (dashaObj.associatedPlanets.contains(3))
            sb.append(dem.getEffect("dp_jup_mer_2"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.inExaltation)
            sb.append(dem.getEffect("dp_jup_mer_3"));
        // && binds tighter than ||: key 4 comes with isInAuspiciousHseFromLord alone, or with
        // withMalefic when no benefic aspect is present.
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic && !dashaObj.aspectedByBenefic)
            sb.append(dem.getEffect("dp_jup_mer_4"));
        if (dashaObj.isInAuspiciousHse || dashaObj.withMalefic)
            sb.append(dem.getEffect("dp_jup_mer_5"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_mer_6"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_mer_7", sb);

    }


    
    /**
     * Key 1 uses isAuspiciousHseFromLord, a flag separate from the isInAuspiciousHseFromLord
     * tested for key 2.
     */
    public String getJupMoonDashaPhala() {
        StringBuilder sb = new StringBuilder();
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


    
    /**
     * Moolatrikona and a benefic in the house also count toward key 1.
     */
    public String getJupRahuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.inMoolaTrikona || dashaObj.withBenefic)
            sb.append(dem.getEffect("dp_jup_rah_1"));
        if (dashaObj.isInAuspiciousHseFromLord)
            sb.append(dem.getEffect("dp_jup_rah_2"));
        // Only placement 2nd or 7th counts here, not lordship of those houses.
        if (dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7)
            sb.append(dem.getEffect("dp_jup_rah_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_rah_4", sb);

    }


    
    /**
     * Being asta is one of the conditions for key 2.
     */
    public String getJupSatDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse)
            sb.append(dem.getEffect("dp_jup_sat_1"));
        if (dashaObj.isInAuspiciousHse || dashaObj.inEnemySign || dashaObj.isAsta)
            sb.append(dem.getEffect("dp_jup_sat_2"));
        // Counts 11 and 2 from the dasha lord join the kendra and trine tests for key 3.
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


    
    /**
     * Key 1 reads inOwnHse, the house relation with code 4, not inOwnSign; it also accepts 2nd,
     * 3rd and 11th from the ascendant.
     */
    public String getJupSunDashaPhala() {
        StringBuilder sb = new StringBuilder();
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


    
    /**
     * An 11th-house placement counts toward key 1 alongside the dignity and angle tests.
     */
    public String getJupVenusDashaPhala() {
        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inOwnSign
                || dashaObj.fromAsc == 11)
            sb.append(dem.getEffect("dp_jup_ven_1"));
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.inDebilitation)
            sb.append(dem.getEffect("dp_jup_ven_2"));
        // Owner numbers 6 and 10 in the house list, which the mapping comments label Saturn and
        // Rahu.
        if (dashaObj.associatedPlanets.contains(6) || dashaObj.associatedPlanets.contains(10))
            sb.append(dem.getEffect("dp_jup_ven_3"));
        // Count 2 from the dasha lord counts with the kendra and trine tests.
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 2)
            sb.append(dem.getEffect("dp_jup_ven_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_jup_ven_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_jup_ven_6", sb);

    }


    public String[] getKetDashaPhala(){

        // Same routing as the Jupiter dispatcher; an unmatched sub-period leaves "".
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

            default: break;
        }

        return formatStr(dpFull);
    }


    /**
     * Key 3 is appended whatever the chart, between the placement keys and the from-lord key.
     */
    public String getKetJupDashaPhala() {

        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.assocWithLordOfAsc)
            sb.append(dem.getEffect("dp_ket_jup_1"));
        if (dashaObj.inDebilitation || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_ket_jup_2"));

        sb.append(dem.getEffect("dp_ket_jup_3"));

        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 3
                || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_jup_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_ket_jup_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_jup_6", sb);


    }


    
    /**
     * Key 1 lists houses 4, 9 and 10 from the ascendant and association with the lords of houses
     * 1, 4, 9 and 10.
     */
    public String getKetKetuDashaPhala() {

        StringBuilder sb = new StringBuilder();
        if (dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.assocWithLordOfAsc || dashaObj.fromAsc == 9
                || dashaObj.fromAsc == 10 || dashaObj.fromAsc == 4 || dashaObj.assocWithLordOf4thHse
                || dashaObj.assocWithLordOf9thHse || dashaObj.assocWithLordOf10thHse)
            sb.append(dem.getEffect("dp_ket_ket_1"));
        if (dashaObj.isAsta || dashaObj.inDebilitation || dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_ket_ket_2"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7)
            sb.append(dem.getEffect("dp_ket_ket_3"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_ket_4", sb);

    }


    
    /**
     * Key 2 needs the planet to share a house with the 9th or 10th lord and at least one other
     * planet.
     */
    public String getKetMarDashaPhala() {

        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse)
            sb.append(dem.getEffect("dp_ket_mar_1"));
        if (dashaObj.assocWithLordOf9thHse|| dashaObj.assocWithLordOf10thHse)
            sb.append(dem.getEffect("dp_ket_mar_2"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 3
                || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_mar_3"));
        // Count 2 from the dasha lord is grouped with the bad from-lord flag here.
        if (dashaObj.isInAuspiciousHseFromLord || dashaObj.fromDashaLord == 2)
            sb.append(dem.getEffect("dp_ket_mar_4"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
            sb.append(dem.getEffect("dp_ket_mar_5"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_mar_6", sb);

    }


    
    /**
     * Key 4 is added whatever the chart.
     */
    public String getKetMerDashaPhala() {


        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inOwnSign)
            sb.append(dem.getEffect("dp_ket_mer_1"));
        if (dashaObj.assocWithLordOf9thHse|| dashaObj.assocWithLordOf10thHse)
            sb.append(dem.getEffect("dp_ket_mer_2"));
        // The parentheses make key 3 need both a listed associate (owner numbers 6, 4 or 10) and
        // isInAuspiciousHse.
        if ((dashaObj.associatedPlanets.contains(6) || dashaObj.associatedPlanets.contains(4)
                || dashaObj.associatedPlanets.contains(10)) && dashaObj.isInAuspiciousHse)
            sb.append(dem.getEffect("dp_ket_mer_3"));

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


    
    /**
     * Key 4 is added whatever the chart; key 6 also takes 8th lordship.
     */
    public String getKetMoonDashaPhala() {


        StringBuilder sb = new StringBuilder();
        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 11)
            sb.append(dem.getEffect("dp_ket_mon_1"));
        if (dashaObj.isInAuspiciousHse || dashaObj.inDebilitation)
            sb.append(dem.getEffect("dp_ket_mon_2"));
        if (dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11)
            sb.append(dem.getEffect("dp_ket_mon_3"));

        sb.append(dem.getEffect("dp_ket_mon_4"));

        if (dashaObj.isInAuspiciousHseFromLord)
            sb.append(dem.getEffect("dp_ket_mon_5"));
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.isLordOf8thHse)
            sb.append(dem.getEffect("dp_ket_mon_6"));

        sb.append("\n");

        return TextHelper.appendEffect(dem, "dp_ket_mon_7", sb);

    }

    /**
     * dashaPhala first holds each key name and finally the returned text; the bare braces only
     * group the steps.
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
            // Needs both: 8th or 12th from the ascendant and a malefic in the same house.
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

        sb.append("\n");

        {
            dashaPhala = TextHelper.appendEffect(dem, "dp_ket_rah_5", sb);
        }


        return dashaPhala;
    }

    /**
     * Placement tests are independent, so a debilitated planet in a kendra gets both key 1 and key
     * 3.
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
     * Key 5 is added whatever the chart; key 1 reads inOwnHse rather than inOwnSign.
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
     * A friendly sign also counts toward key 1.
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
            // Counts 3 and 11 from the dasha lord join the kendra and trine tests.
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

    public String[] getMarDashaPhala() {
        String dashaPhala = "";

        // Cases are listed out of order but cover 0 to 8 once each; with no default, another value
        // leaves "".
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

    /**
     * Key 4 checks only 2nd lordship, not 7th.
     */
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
            // A malefic aspect or a malefic in the house adds key 3 even when key 1 also applies.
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

    /**
     * Key 2 is added whatever the chart; being yoga karaka counts toward key 3.
     */
    public String getMarKetuDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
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

    /**
     * inKendraHouse appears in the tests for both key 1 and key 2, so a kendra placement gives
     * both.
     */
    public String getMarMarDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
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

    /**
     * Key 1 reads only the kendra and trikona flags, with no dignity test.
     */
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
            if(dashaObj.associatedPlanets.contains(dashaObj.dashaLord)) {
                dashaPhala = "dp_mar_mer_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // Uses isAuspiciousHseFromLord, while key 5 uses isInAuspiciousHseFromLord.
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

    /**
     * Key 1 includes association with the lords of houses 1, 4, 9 and 10.
     */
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

    /**
     * Placement 7th from the ascendant gives both key 4 and key 5.
     */
    public String getMarRahuDashaPhala() {
        String dashaPhala = "";
        StringBuilder sb = new StringBuilder();


        {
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
            // Upachaya placement and isAuspiciousHseFromLord are alternatives for key 3.
            if(dashaObj.inUpachayaHse || dashaObj.isAuspiciousHseFromLord) {
                dashaPhala = "dp_mar_rah_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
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

    /**
     * withMalefic appears in the tests for key 3 and key 5, so a malefic in the house adds both.
     */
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
            if(dashaObj.withMalefic || dashaObj.isLordOf2ndHse
                    || dashaObj.isLordOf7thHse) {
                dashaPhala = "dp_mar_sat_3";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
            // Count 5 from the dasha lord counts here; trine from the lord does not.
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

    /**
     * Key 1 reads inOwnHse and association with the 10th and 11th lords.
     */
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
     * Key 2 is added whatever the chart; key 1 also takes lordship of houses 9, 5 and 1.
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
            // Counts 2, 5, 9 and 11 from the dasha lord.
            if(dashaObj.fromDashaLord == 5 || dashaObj.fromDashaLord == 9
                    || dashaObj.fromDashaLord == 11 || dashaObj.fromDashaLord == 2) {
                dashaPhala = "dp_mar_ven_4";
                sb.append(dem.getEffect(dashaPhala));
            }

        }

        {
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

    public String[] getMerDashaPhala() {
        String dashaPhala = "";

        // Cases cover 0 to 8 once each; an unmatched value leaves "", which formatStr replaces.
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

    /**
     * Key 2 also takes owner numbers 6 or 4 in the house list, labelled Saturn and Mars by the
     * mapping comments.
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
        // Key 3 needs both a good from-lord placement and a good dignity (exalted, own or friendly
        // sign).
        if((dashaObj.inKendraHouseFromLord||dashaObj.inTrikonaHouseFromLord||dashaObj.fromDashaLord==11)
                && (dashaObj.inExaltation||dashaObj.inOwnSign||dashaObj.inFriendSign)){
            sb.append(dem.getEffect("dp_mer_jup_3"));
        }
        // Key 4 needs both the bad from-lord flag and debilitation, an enemy sign or asta.
        if(dashaObj.isInAuspiciousHseFromLord && (dashaObj.inDebilitation||dashaObj.inEnemySign||dashaObj.isAsta)){
            sb.append(dem.getEffect("dp_mer_jup_4"));
        }
        if(dashaObj.fromAsc==2 || dashaObj.fromAsc==6 || dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mer_jup_5"));
        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_jup_6", sb);
    }

    /**
     * Key 1 mixes a from-lord count, 11, with conjunction with the ascendant lord and yoga karaka
     * status.
     */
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

    /**
     * Keys 2 and 4 need a malefic in the house as well as the house flag.
     */
    public String getMerMarDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Mars Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.assocWithLordOfAsc) {
            sb.append(dem.getEffect("dp_mer_mar_1"));
        }
        if(dashaObj.isInAuspiciousHse && dashaObj.withMalefic) {
            sb.append(dem.getEffect("dp_mer_mar_2"));
        }
        if(dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord==11){
            sb.append(dem.getEffect("dp_mer_mar_3"));
        }
        if(dashaObj.isInAuspiciousHseFromLord && dashaObj.withMalefic){
            sb.append(dem.getEffect("dp_mer_mar_4"));
        }
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            sb.append(dem.getEffect("dp_mer_mar_5"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mer_mar_6", sb);
    }

    /**
     * Only exaltation gives the favourable key 1.
     */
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

    /**
     * Owner number 5 in the house list, labelled Guru by getMappingPlanet, counts toward key 1.
     */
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

    /**
     * planetInRashi is 1-based, so 1, 2, 6 and 11 are sign indices 0, 1, 5 and 10. Key 2 is added
     * whatever the chart.
     */
    public String getMerRahuDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Rahu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
                || dashaObj.planetInRashi == 1 || dashaObj.planetInRashi == 2 || dashaObj.planetInRashi == 11 || dashaObj.planetInRashi == 6){
            sb.append(dem.getEffect("dp_mer_rah_1"));
        }
        sb.append(dem.getEffect("dp_mer_rah_2"));
        if(dashaObj.isInAuspiciousHse){
            sb.append(dem.getEffect("dp_mer_rah_3"));
        }
        if(dashaObj.fromAsc==3 || dashaObj.fromAsc==8 || dashaObj.fromAsc==10 || dashaObj.fromAsc==11){
            sb.append(dem.getEffect("dp_mer_rah_4"));
        }
        // Key 5 uses the same houses as key 4 plus a benefic in the house, so it only comes
        // together with key 4.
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

    /**
     * Key 1 also takes a friendly sign and the 11th from the ascendant.
     */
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

    /**
     * Key 1 reads inOwnHse; key 2 reads aspectedBy, which is assigned only inside the aspect block
     * of getDashaPlanetDetails.
     */
    public String getMerSunDashaPhala() {
        StringBuilder sb = new StringBuilder();
        //		Mercury Dasa Sun Bhukti
        if(dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11) {
            sb.append(dem.getEffect("dp_mer_sun_1"));
        }

        // aspectedBy holds index-numbered values, so 3 is Mercury in that order.
        if(dashaObj.aspectedByMalefic || dashaObj.aspectedBy.contains(3)) {
            sb.append(dem.getEffect("dp_mer_sun_2"));
        }

        // Owner numbers 6, 4 and 10 in the house list count toward key 3.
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

    /**
     * Conditions are independent, so kendra placements from both the ascendant and the lord add
     * keys 1 and 2.
     */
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

    /**
     * Key 5 is added whatever the chart, between the conditional keys.
     */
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
        sb.append(dem.getEffect("dp_mon_jup_5"));

        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse){
            sb.append(dem.getEffect("dp_mon_jup_6"));
        }

        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_jup_7", sb);
    }

    /**
     * Key 2 is added whatever the chart; key 3 needs both a good from-lord count and a good
     * placement or dignity.
     */
    public String getMoonKetuDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Ketu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc==3 || dashaObj.inExaltation || dashaObj.inOwnSign){
            sb.append(dem.getEffect("dp_mon_ket_1"));
        }
        sb.append(dem.getEffect("dp_mon_ket_2"));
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

    /**
     * Unlike the other builders, no trailing newline or final key is added: a newline comes only
     * before key 3. If no test matches the result is "" and formatStr supplies the no-prediction
     * text.
     */
    public String getMoonMarDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Mars Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse){
            sb.append(dem.getEffect("dp_mon_mar_1"));
        }
        if(dashaObj.inExaltation || dashaObj.inOwnSign){
            sb.append(dem.getEffect("dp_mon_mar_2"));
        }
        if( (dashaObj.inDebilitation) || dashaObj.fromAsc==6 || dashaObj.fromAsc==8 || dashaObj.fromAsc==12
                ||(dashaObj.withMalefic && dashaObj.isInAuspiciousHseFromLord)){
            sb.append("\n");
            sb.append(dem.getEffect("dp_mon_mar_3"));
        }

        return sb.toString();
    }

    /**
     * Count 2 from the dasha lord counts with the kendra, trine and 11 tests.
     */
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

    /**
     * Key 1 reads inOwnHse and 9th or 10th lordship; key 3 adds association with the 8th and 12th
     * lords.
     */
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
        if(dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.assocWithLordOf8thHse || dashaObj.assocWithLordOf12thHse){
            sb.append(dem.getEffect("dp_mon_mon_3"));
        }
        sb.append("\n");
        return TextHelper.appendEffect(dem, "dp_mon_mon_4", sb);
    }

    /**
     * Houses 3, 6, 10 and 11 are spelled out here; they are the same set inUpachayaHse holds.
     */
    public String getMoonRahuDashaPhala() {
        StringBuilder sb = new StringBuilder();
//		Moon Dasa Rahu Bhukti
        if(dashaObj.inKendraHouse || dashaObj.inTrikonaHouse){
            sb.append(dem.getEffect("dp_mon_rah_1"));
        }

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
    

    
    
	/**
	 * This family appends the final key straight after the newline with getEffect and returns the
	 * buffer, without TextHelper.appendEffect.
	 */
	public String getRahSatDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in own sign, in a kendra or trikona, 3rd or 11th from the
		// ascendant, or in moolatrikona
		if ( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
				|| dashaObj.inTrikonaHouse || dashaObj.fromAsc == 3 || dashaObj.fromAsc == 11
				|| dashaObj.inMoolaTrikona ) {
			
			description.append(dem.getEffect("dp_rah_sat_1"));
		}
		

		// Debilitated, in an enemy sign or in an inauspicious house
		if( dashaObj.inDebilitation || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse )
		{
			description.append(dem.getEffect("dp_rah_sat_2"));
		}

		if( dashaObj.isInAuspiciousHseFromLord ) 
		{
			description.append(dem.getEffect("dp_rah_sat_3"));
		}

		// Lord of the 2nd or 7th house
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse  )
		{
			description.append(dem.getEffect("dp_rah_sat_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_sat_5"));

		return description.toString();

	}
	
	/**
	 * Key 3 repeats every placement test of key 1 except the 11th, so a well placed planet gets
	 * both; 2nd from the ascendant appears in key 2 and key 4.
	 */
	public String getMoonSatDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in own sign, in a trikona or kendra, conjunct a benefic,
		// or 11th from the ascendant
		if ( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inTrikonaHouse
				|| dashaObj.inKendraHouse || dashaObj.conjunctionWithBenefic || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_mon_sat_1"));
		}

		if ( dashaObj.isInAuspiciousHse || dashaObj.fromAsc == 2 || dashaObj.inDebilitation )
		{	
			description.append(dem.getEffect("dp_mon_sat_2"));
		}

		// In a kendra or trikona from the dasha lord, or well placed itself
		if ( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
				|| dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inTrikonaHouse
				|| dashaObj.inKendraHouse || dashaObj.conjunctionWithBenefic)
		{
			description.append(dem.getEffect("dp_mon_sat_3"));
		}

		// 2nd, 7th or 8th from the ascendant
		if ( dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7 || dashaObj.fromAsc == 8)
		{
			description.append(dem.getEffect("dp_mon_sat_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_mon_sat_5"));

		return description.toString();

	}
	
	/**
	 * Key 2 is added whatever the chart.
	 */
	public String getMoonSunDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in own sign, in a kendra or trikona, or 11th, 2nd or 3rd
		// from the ascendant
		int dashaPlanetHse = dashaObj.fromAsc;

		if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
				|| dashaObj.inTrikonaHouse || dashaPlanetHse == 11 || dashaPlanetHse == 2
				|| dashaPlanetHse == 3) {
			description.append(dem.getEffect("dp_mon_sun_1"));
		}

		description.append(dem.getEffect("dp_mon_sun_2"));

		if ( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_mon_sun_3"));

			
		}

		// Lord of the 2nd or 7th house
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_mon_sun_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_mon_sun_5"));

		return description.toString();

	}

	/**
	 * Exaltation and own sign appear in both key 1 and key 4. Conjunction means within 10 degrees,
	 * association means sharing a house.
	 */
	public String getMoonVenusDashaPhala() {
		StringBuilder description = new StringBuilder();

		// Exalted, in a kendra or trikona, 11th from the ascendant, or in own sign
		if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
				|| dashaObj.fromAsc == 11 || dashaObj.inOwnSign) {
			description.append(dem.getEffect("dp_mon_ven_1"));
		}

		// Associated with the dasha lord
		if (dashaObj.associatedPlanets.contains(dashaObj.dashaLord)) {
			description.append(dem.getEffect("dp_mon_ven_2"));
		}

		// Combust, debilitated or with malefics
		if (dashaObj.isAsta || dashaObj.inDebilitation || dashaObj.withMalefic) {
			description.append(dem.getEffect("dp_mon_ven_3"));
		}

		// Exalted, in own sign, or associated with the 11th lord
		if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.assocWithLordOf11thHse) {
			description.append(dem.getEffect("dp_mon_ven_4"));
		}

		// Conjunct the 9th or 11th lord
		if (dashaObj.conjunctionWithLordOf9thHse || dashaObj.conjunctionWithLordOf11thHse) {
			description.append(dem.getEffect("dp_mon_ven_5"));
		}

		if (dashaObj.isInAuspiciousHseFromLord) {
			description.append(dem.getEffect("dp_mon_ven_6"));
		}

		// Lord of the 2nd or 7th house
		if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
			description.append(dem.getEffect("dp_mon_ven_7"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_mon_ven_8"));

		return description.toString();
	}

	public String[] getRahDashaPhala()
	{
		String vinsalTemp;
		
		// Each case routes one sub-period; a value outside 0 to 8 leaves "", which formatStr
		// replaces.
		switch (dashaObj.dasha)
		{
			
		case 0:// sun
		    vinsalTemp = getRahSunDashaPhala();
		    break;
		    
		case 1:// moon
		    vinsalTemp = getRahMoonDashaPhala();
		    break;
		    
		case 2:// mars
		    vinsalTemp = getRahMarDashaPhala();
		    break;
		    
		case 3:// mercury
		    vinsalTemp = getRahMerDashaPhala();
		    break;
		    
		case 4:// jupiter
		    vinsalTemp = getRahJupDashaPhala();
		    break;
		    
		case 5:// venus
		    vinsalTemp = getRahVenusDashaPhala();
		    break;
		    
		case 6:// saturn
		    vinsalTemp = getRahSatDashaPhala();
		    break;
		    
		case 7:// rahu
		    vinsalTemp = getRahRahuDashaPhala();
		    break;
		    
		case 8:// ketu
		    vinsalTemp = getRahKetuDashaPhala();
		    break;
		    
		default:
		    vinsalTemp = "";
		    break;
		}
		
		return formatStr(vinsalTemp);
	}

	/**
	 * Conditions are independent: an exalted planet with a malefic in its house gets keys 1, 2, 3
	 * and 4.
	 */
	public String getRahJupDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Exalted, in own sign, or in a kendra or trikona
		if( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_jup_1"));
		}

		// Debilitated, in an enemy sign, in an inauspicious house, combust or with malefics
		if( dashaObj.inDebilitation || dashaObj.inEnemySign || dashaObj.isInAuspiciousHse || dashaObj.isAsta
				|| dashaObj.withMalefic )
		{
			description.append(dem.getEffect("dp_rah_jup_2"));
		}

		// In a kendra or trikona from the dasha lord, 11th, 2nd or 3rd from it,
		// or in a friendly sign, exalted or in own sign
		int fromDashaLord = dashaObj.fromDashaLord;
		// Besides the kendra, trine and counts 11, 2 and 3, dignity alone (friendly, exalted or
		// own sign) is enough.
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
				|| fromDashaLord == 11 || fromDashaLord == 2 || fromDashaLord == 3
				|| dashaObj.inFriendSign || dashaObj.inExaltation || dashaObj.inOwnSign )
		{
			description.append(dem.getEffect("dp_rah_jup_3"));
		}

		if( dashaObj.isInAuspiciousHseFromLord || dashaObj.withMalefic )
		{
			description.append(dem.getEffect("dp_rah_jup_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_jup_5"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_jup_6"));

		return description.toString();
	}

	/**
	 * Key 3 joins withMalefic with isAuspiciousHseFromLord.
	 */
	public String getRahMarDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Exalted, in own sign, or in a kendra or trikona
		if( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_mar_1"));
		}

		// In a kendra or trikona from the dasha lord, or 11th from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11 )
		{
			description.append(dem.getEffect("dp_rah_mar_2"));
		}

		if( dashaObj.withMalefic || dashaObj.isAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_rah_mar_3"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_mar_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_mar_5"));

		return description.toString();
	}

	/**
	 * Key 4 adds 12th lordship to the 2nd and 7th.
	 */
	public String getRahMoonDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Exalted, in own sign, in a kendra or trikona, in a friendly sign,
		// or 11th from the ascendant
		if( dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse
				|| dashaObj.inFriendSign || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_rah_mon_1"));
		}

		// In a kendra or trikona from the dasha lord, or 11th from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord || dashaObj.fromDashaLord == 11 )
		{
			description.append(dem.getEffect("dp_rah_mon_2"));
		}

		if( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_rah_mon_3"));
		}

		// Lord of the 2nd, 7th or 12th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.isLordOf12thHse )
		{
			description.append(dem.getEffect("dp_rah_mon_4"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_mon_5"));

		return description.toString();
	}
	
	/**
	 * Key 2 reads kendra from the lord and counts 3, 9, 10 and 11; trine from the lord is not
	 * tested.
	 */
	public String getRahMerDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Exalted, in a kendra, 5th from the ascendant, in own or friendly sign,
		// or in a trikona
		if( dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.fromAsc == 5
				|| dashaObj.inOwnSign || dashaObj.inFriendSign || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_mer_1"));
		}

		// In a kendra from the dasha lord, or 11th, 3rd, 9th or 10th from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.fromDashaLord == 11
				|| dashaObj.fromDashaLord == 3 || dashaObj.fromDashaLord == 9 || dashaObj.fromDashaLord == 10 )
		{
			description.append(dem.getEffect("dp_rah_mer_2"));
		}

		// aspectedBy is index numbered, so 6 is Saturn in that order; it is assigned only inside
		// the aspect block of getDashaPlanetDetails.
		if( dashaObj.isInAuspiciousHse || dashaObj.aspectedBy.contains(6))
		{	
			description.append(dem.getEffect("dp_rah_mer_3"));
		}


		// Lord of the 2nd or 7th house
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse)
		{
			description.append(dem.getEffect("dp_rah_mer_4"));
		}


		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_mer_5"));

		return description.toString();
		
	}
	
	/**
	 * isInAuspiciousHseFromLord appears in the tests for key 4 and key 6, so it adds both.
	 */
	public String getRahVenusDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// In a kendra or trikona, or 11th from the ascendant
		if( dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_rah_ven_1"));
		}

		// Exalted or in own sign
		if( dashaObj.inExaltation || dashaObj.inOwnSign )
		{
			description.append(dem.getEffect("dp_rah_ven_2"));
		}

		// In an inauspicious house, debilitated, with malefics or in an enemy sign
		if( dashaObj.isInAuspiciousHse || dashaObj.inDebilitation || dashaObj.withMalefic
				|| dashaObj.inEnemySign )
		{
			description.append(dem.getEffect("dp_rah_ven_3"));
		}

		// 10th or 11th from the dasha lord
		if( dashaObj.isInAuspiciousHseFromLord || dashaObj.fromDashaLord == 10
				|| dashaObj.fromDashaLord == 11 )
		{
			description.append(dem.getEffect("dp_rah_ven_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_ven_5"));
		}

		if( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_rah_ven_6"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_ven_7"));

		return description.toString();

	}
	
	/**
	 * Association (same house, at least two planets) and conjunction (within 10 degrees) with the
	 * lords of houses 1, 9 and 10 are alternatives for key 2.
	 */
	public String getRahSunDashaPhala()
	{

		StringBuilder description = new StringBuilder();

		// Exalted, in own house, in a kendra or trikona, or 11th from the ascendant
		if( dashaObj.inExaltation || dashaObj.inOwnHse || dashaObj.inKendraHouse
				|| dashaObj.inTrikonaHouse || dashaObj.fromAsc == 11 )
		{
			description.append(dem.getEffect("dp_rah_sun_1"));
		}

		// Associated or conjunct with the lord of the ascendant, 9th or 10th house
		if( dashaObj.assocWithLordOfAsc || dashaObj.assocWithLordOf9thHse || dashaObj.assocWithLordOf10thHse
				|| dashaObj.conjunctionWithLordOfAsc || dashaObj.conjunctionWithLordOf9thHse || dashaObj.conjunctionWithLordOf10thHse )
		{
			description.append(dem.getEffect("dp_rah_sun_2"));
		}

		if( dashaObj.inDebilitation || dashaObj.isInAuspiciousHseFromLord )
		{ 
			description.append(dem.getEffect("dp_rah_sun_3"));
		}

		// In a kendra or trikona from the dasha lord, or 3rd or 11th from it
		int fromDashaLord = dashaObj.fromDashaLord;
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord
				|| fromDashaLord == 3 || fromDashaLord == 11)
		{
			description.append(dem.getEffect("dp_rah_sun_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_sun_5"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_sun_6"));

		return description.toString();

	}
	
	/**
	 * Key 2 is added whatever the chart.
	 */
	public String getRahKetuDashaPhala()
	{
		StringBuilder description = new StringBuilder();

		// Conjunct the 8th lord
		if( dashaObj.conjunctionWithLordOf8thHse )
		{
			description.append(dem.getEffect("dp_rah_ket_1"));
		}

		description.append(dem.getEffect("dp_rah_ket_2"));

		// With or conjunct a benefic
		if( dashaObj.withBenefic || dashaObj.conjunctionWithBenefic )
		{
			description.append(dem.getEffect("dp_rah_ket_3"));
		}

		// Lord of the ascendant, associated with it, or in a kendra or trikona
		if( dashaObj.isLordOfAsc || dashaObj.assocWithLordOfAsc || dashaObj.inKendraHouse
		|| dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_rah_ket_4"));
		}

		// In an inauspicious house without any of the strengthening placements
		if( dashaObj.isInAuspiciousHse && !dashaObj.inKendraHouse && !dashaObj.inTrikonaHouse
		&& !dashaObj.inOwnSign && !dashaObj.inExaltation && !dashaObj.inFriendSign )
		{
			description.append(dem.getEffect("dp_rah_ket_5"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_rah_ket_6"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_ket_7"));

		return description.toString();
	}
	
	public String getRahRahuDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// 1-based sign number, so 4, 6, 8 and 9 are sign indices 3, 5, 7 and 8.
		int planetInRashi = dashaObj.planetInRashi;
		
		// In rashi 4, 6, 8 or 9 and 3rd, 6th, 10th or 11th from the ascendant
		if ( (planetInRashi == 4 || planetInRashi == 6) || (planetInRashi == 8 || planetInRashi == 9) )
		{

			// Nested, so key 1 needs both a listed sign and a listed house.
			if( dashaObj.fromAsc == 3 || dashaObj.fromAsc == 6 || dashaObj.fromAsc == 10 || dashaObj.fromAsc == 11)
			{
				description.append(dem.getEffect("dp_rah_rah_1"));
			}
			
		}
		
		
		// 8th or 12th from the ascendant, or with malefics
		if ( dashaObj.fromAsc == 8 || dashaObj.fromAsc == 12 || dashaObj.withMalefic )
		{
			description.append(dem.getEffect("dp_rah_rah_2"));
		}

		// Lord of the 2nd or 7th house, or placed 2nd or 7th from the ascendant
		if ( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.fromAsc == 2 || dashaObj.fromAsc == 7 )
		{
			description.append(dem.getEffect("dp_rah_rah_3"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_rah_rah_4"));

		return description.toString();

	}
	
	
	public String[] getSatDashaPhala()
	{
		String vinsalTemp;
		
		// Each case routes one sub-period; a value outside 0 to 8 leaves "", which formatStr
		// replaces.
		switch (dashaObj.dasha)
		{
			
		case 0:// sun
		    vinsalTemp = getSatSunDashaPhala();
		    break;
		    
		case 1:// moon
		    vinsalTemp = getSatMoonDashaPhala();
		    break;
		    
		case 2:// mars
		    vinsalTemp = getSatMarDashaPhala();
		    break;
		    
		case 3:// mercury
		    vinsalTemp = getSatMerDashaPhala();
		    break;
		    
		case 4:// jupiter
		    vinsalTemp = getSatJupDashaPhala();
		    break;
		    
		case 5:// venus
		    vinsalTemp = getSatVenusDashaPhala();
		    break;
		    
		case 6:// saturn
		    vinsalTemp = getSatSatDashaPhala();
		    break;
		    
		case 7:// rahu
		    vinsalTemp = getSatRahuDashaPhala();
		    break;
		    
		case 8:// ketu
		    vinsalTemp = getSatKetuDashaPhala();
		    break;
		    
		default:
		    vinsalTemp = "";
		    break;
		}
		
		return formatStr(vinsalTemp);
	}
	
	/**
	 * Association with the ascendant lord counts toward key 1 alongside dignity and placement.
	 */
	public String getSatJupDashaPhala()
	{
		StringBuilder description = new StringBuilder();
		
		// Associated with the lord of the ascendant, exalted, in own sign,
		// or in a kendra or trikona
		if( dashaObj.assocWithLordOfAsc || dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse )
		{
			description.append(dem.getEffect("dp_sat_jup_1"));
		}

		// Debilitated, in an inauspicious house, or with malefics
		if( dashaObj.inDebilitation || dashaObj.isInAuspiciousHse || dashaObj.withMalefic )
		{	
			description.append(dem.getEffect("dp_sat_jup_2"));
		}


		// In a kendra or trikona from the dasha lord, or 11th or 2nd from it
		if( dashaObj.inKendraHouseFromLord || dashaObj.inTrikonaHouseFromLord 
				|| dashaObj.fromDashaLord == 11 || dashaObj.fromDashaLord == 2 )
		{
			description.append(dem.getEffect("dp_sat_jup_3"));
		}


		if( dashaObj.isInAuspiciousHseFromLord )
		{
			description.append(dem.getEffect("dp_sat_jup_4"));
		}

		// Lord of the 2nd or 7th house
		if( dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse )
		{
			description.append(dem.getEffect("dp_sat_jup_5"));
		}

		description.append("\n");

		// OTHER PHALAS
		description.append(dem.getEffect("dp_sat_jup_6"));

		return description.toString();
	}

    /**
     * Following are Sat dasha phala
     */
    public String getSatKetuDashaPhala() {
        // Key 2 comes with ascendant lordship or association with the ascendant lord; key 4 joins
        // the house flag and the from-lord flag.
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse || dashaObj.withBenefic) {
            dashaPhala.append(dem.getEffect("dp_sat_ket_1"));
        }

        if (dashaObj.isLordOfAsc || dashaObj.assocWithLordOfAsc) {
            dashaPhala.append(dem.getEffect("dp_sat_ket_2"));
        }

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
        return TextHelper.appendEffect(dem, "dp_sat_ket_6", dashaPhala);

    }

    /**
     * This methods contains details about sun jupiter dasha
     */
    public String getSunJupDashaPhala() {

        // Key 2 comes with 9th or 10th lordship; keys 3 and 4 test the two different from-lord
        // flags independently, so both can be added.
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse) {
            dashaPhala.append(dem.getEffect("dp_sun_jup_1"));
        }

        if (dashaObj.isLordOf9thHse || dashaObj.isLordOf10thHse) {
            dashaPhala.append(dem.getEffect("dp_sun_jup_2"));
        }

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

    /**
     * Key 3 joins 2nd or 8th placement from the ascendant with 7th lordship.
     */
    public String getSatMarDashaPhala() {
        StringBuilder dashaPhala = new StringBuilder();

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

    /**
     * Owner numbers 10, 0 and 4 in the house list count toward key 2, as do the house flags; key 3
     * is added whatever the chart.
     */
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

        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse) {
            dashaPhala.append(dem.getEffect("dp_sat_mer_4"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_mer_5", dashaPhala);
    }

    /**
     * Count 11 from the dasha lord appears in both key 1 and key 3.
     */
    public String getSatMoonDashaPhala() {

        StringBuilder dashaPhala = new StringBuilder();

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

        // True whenever the planet is not exalted; an exalted planet gets key 1 only when
        // isAuspiciousHseFromLord is false and it is in neither a kendra nor a trikona.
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

        // planetInRashi is 1-based: 1, 2, 4, 6, 9 and 11 are sign indices 0, 1, 3, 5, 8 and 10.
        if (dashaObj.planetInRashi == 1 || dashaObj.planetInRashi == 6 || dashaObj.planetInRashi == 2
                || dashaObj.planetInRashi == 4 || dashaObj.planetInRashi == 9 || dashaObj.planetInRashi == 11) {
            dashaPhala.append(dem.getEffect("dp_sat_rah_4"));
        }

        // 2 and 7 here are sign numbers, not house counts.
        if (dashaObj.isLordOf2ndHse || dashaObj.isLordOf7thHse || dashaObj.planetInRashi == 2
                || dashaObj.planetInRashi == 7) {
            dashaPhala.append(dem.getEffect("dp_sat_rah_5"));
        }

        //Line break
        dashaPhala.append("\n");
        return TextHelper.appendEffect(dem, "dp_sat_rah_6", dashaPhala);
    }

    /**
     * Key 3 is added whatever the chart; a friendly sign counts toward key 1.
     */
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

    /**
     * Key 1 reads inOwnHse and also takes association with the 9th lord or a benefic in the house.
     */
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

            // && binds tighter than ||: key 1 comes with exaltation, with a kendra, or with 11th
            // from the ascendant together with a benefic in the house.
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
        // No default: a value outside 0 to 8 leaves "", which formatStr replaces.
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

        return formatStr(dashaPhala);
    }

    /**
     * This methods contains details about sun ketu dasha
     */
    public String getSunKetuDashaPhala() {

        // Key 2 is added whatever the chart; key 1 needs association with the ascendant lord.
        StringBuilder dashaPhala = new StringBuilder();
        if (dashaObj.assocWithLordOfAsc) {
            dashaPhala.append(dem.getEffect("dp_sun_ket_1"));
        }

        //it is general statement
        dashaPhala.append(dem.getEffect("dp_sun_ket_2"));

        if (dashaObj.isInAuspiciousHseFromLord) {
            dashaPhala.append(dem.getEffect("dp_sun_ket_3"));
        }
        // inUpachayaHse already covers 3, 6, 10 and 11 from the ascendant.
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

        // Key 2 comes with conjunction, within 10 degrees, with the ascendant lord.
        StringBuilder dashaPhala = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inOwnSign || dashaObj.inKendraHouse
                || dashaObj.inTrikonaHouse ) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_1"));
        }

        if (dashaObj.conjunctionWithLordOfAsc) {
            dashaPhala.append(dem.getEffect("dp_sun_mar_2"));
        }

        // True whenever the planet is neither debilitated nor exalted; an exalted planet with no
        // malefic in its house and no bad from-lord flag skips it, and a debilitated one gets key
        // 4 instead unless another alternative applies.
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

    /**
     * Key 4 is added whatever the chart; key 3 takes houses 5, 9 and 10 from the ascendant.
     */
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

    /**
     * Each condition adds its own key, so a kendra planet with a malefic beside it gets keys 1 and
     * 3.
     */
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

    /**
     * Upachaya placement or isAuspiciousHseFromLord gives key 3.
     */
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

    /**
     * Key 4 is added whatever the chart; a friendly sign counts toward key 2.
     */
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

        // The if/else-if chain adds exactly one of keys 1 to 3: good placements win, so an exalted
        // planet in an enemy sign still gets key 1, and a planet matching neither list gets key 3.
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

    public String[] getVenDashaPhala() {

        String html = "";
        // No default: a value outside 0 to 8 leaves "", which formatStr replaces.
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
     * Key 2 is added whatever the chart; keys 3 and 4 test the two from-lord flags independently.
     */
    public String getSunVenusDashaPhala() {
        StringBuilder effect = new StringBuilder();

        if (dashaObj.inExaltation || dashaObj.inKendraHouse || dashaObj.inTrikonaHouse || dashaObj.inOwnSign || dashaObj.inFriendSign ) {
            effect.append(dem.getEffect("dp_sun_ven_1"));
        }

        effect.append(dem.getEffect("dp_sun_ven_2"));

        if ( dashaObj.isAuspiciousHseFromLord ) {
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

    /**
     * Key 4 is added whatever the chart; key 1 also takes association with the 9th, 10th or 11th
     * lord.
     */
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

    /**
     * Key 3 comes with 2nd or 7th lordship and also with placement 2nd or 7th from the ascendant.
     */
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


    /**
     * Key 1 joins placement from the ascendant with placement from the lord; key 3 is added
     * whatever the chart.
     */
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

    /**
     * Kendra or trine from the lord alone is enough for key 1.
     */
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

    /**
     * Key 1 is added whatever the chart.
     */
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


    /**
     * 11th from the ascendant appears in both key 1 and key 2; key 3 is added whatever the chart.
     */
    public String getVenRahuDashaPhala() {

        StringBuilder effect = new StringBuilder();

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

    /**
     * Debilitation gives both key 2 and key 4.
     */
    public String getVenSatDashaPhala() {
        StringBuilder effect = new StringBuilder();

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


    /**
     * Key 1 is added whenever the planet is not exalted.
     */
    public String getVenSunDashaPhala() {
        StringBuilder effect = new StringBuilder();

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

    /**
     * Key 2 is added whatever the chart; 11th from the ascendant appears in keys 1 and 4.
     */
    public String getVenVenusDashaPhala() {
        StringBuilder effect = new StringBuilder();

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
     * Owner numbers 1, 2, 3 and 5 count, which the mapping comments label Moon, Mercury, Venus and
     * Guru. A null list gives false; aspectPlanet is skipped, and the first match ends the scan:
     * [4, 5] with aspectPlanet 4 gives true through 5.
     */
    public boolean isWithBenefic(ArrayList<Integer> withPlanetHseList, int aspectPlanet) {
        // true if the list holds a benefic planet other than the given one
        if (withPlanetHseList != null) {
            for (int houseOfPlanet : withPlanetHseList) {
                if (houseOfPlanet == aspectPlanet) {
                    continue;
                }

                // None of these values is in the isWithMalefic set, so a single entry never
                // makes both checks true.
                if (houseOfPlanet == 1 || houseOfPlanet == 2 || houseOfPlanet == 3
                        || houseOfPlanet == 5 ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Owner numbers 0, 4, 6, 10 and 11 count. A null list gives false, and aspectPlanet is
     * skipped: [4] with aspectPlanet 4 gives false, while [4, 6] gives true through 6.
     */
    public boolean isWithMalefic(ArrayList<Integer> withPlanetHseList, int aspectPlanet) {

        // true if the list holds a malefic planet other than the given one
        if (withPlanetHseList != null) {
            for (int houseOfPlanet : withPlanetHseList) {
                if (houseOfPlanet == aspectPlanet) {
                    continue;
                }

                if (houseOfPlanet == 0 || houseOfPlanet == 4 || houseOfPlanet == 6
                        || houseOfPlanet == 10 || houseOfPlanet == 11 ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps the ascendant sign to an index-numbered planet: signs 1 and 6 give 6, 3 and 4 give 2, 9
     * and 10 give 5. The other signs, and any index outside 0 to 11, keep -1, which no planet
     * index matches.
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
            lord = getMappingPlanet(lord);

            if (planet == lord) {
                ownHouses.add(houseNum);
            }
        }

        return ownHouses;
    }

    /**
     * Owner numbering to index numbering: 10 to 7, 11 to 8, 4 to 2, 2 to 3, 5 to 4, 3 to 5; 0, 1,
     * 6 and any unlisted value come back unchanged.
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
     * Inverse of getMappingPlanet: getMappingPlanet2(getMappingPlanet(3)) is getMappingPlanet2(5),
     * which is 3 again; 0, 1 and 6 are unchanged.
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
