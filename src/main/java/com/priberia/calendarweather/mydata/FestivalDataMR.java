/*
 * Builds the fixed catalogue of festival and observance entries as a list of FestivalData objects,
 * one sixteen-argument constructor call per entry. The second argument is a numeric id that is
 * distinct for every entry and rises in list order, in blocks that start at 1, 1000, 2000, 2030,
 * 2050 and 3000. The fifteenth and sixteenth arguments are an English name and a Hindi name in
 * Devanagari. Each block sets its own subset of the remaining integer positions and leaves the
 * others at zero, so an entry's shape depends on its block. The single static method keeps no
 * state, so it can be called any number of times in any order.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Has no fields and no instance members, so all of its behaviour comes from the one static factory
 * below, and nothing is shared between calls.
 */
public class FestivalDataMR {
    /**
     * Every call allocates a fresh ArrayList and fresh FestivalData objects, so a caller may sort,
     * filter or append to the result without changing what later calls return. Entries appear in
     * the list in exactly the order of the add calls below. Across every entry, the fifth argument
     * is 0. The first argument is 1 except in one entry, id 1072. All the other integer positions
     * vary by block, as described at the start of each block.
     */
    public static ArrayList<FestivalData> setFestivalData() {
        // Built with the default capacity and grown as entries are added; the same variable is
        // returned at the end, so the caller owns the only reference to it.
        ArrayList<FestivalData> festivalDataList = new ArrayList<>();
        // The first block uses ids 1 to 26 and mixes two shapes. Some entries set only the tenth
        // and eleventh arguments (here 10 and 1) with positions six to eight at zero. Others set
        // the sixth, seventh and eighth arguments with positions ten and eleven at zero. In this
        // block the fourteenth argument is 1, except for three entries with 3 and one with 0.
        festivalDataList.add(new FestivalData(1, 1, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0, 1,
                "Makar Sankranti", "मकर संक्रांति"));
        // Pongal repeats the tenth and eleventh values of Makar Sankranti, 10 and 1, so anything
        // matching on those two positions finds both entries; only the id and the names tell them
        // apart.
        festivalDataList.add(new FestivalData(1, 2, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0, 1,
                "Pongal", "पोंगल"));
        // First entry of the second shape: sixth 10, seventh 1, eighth 5, with thirteenth 111. No
        // other entry in the file uses 111 as its thirteenth argument.
        festivalDataList.add(new FestivalData(1, 3, 0, 0, 0, 10, 1, 5,0,
                0, 0, 0,111,  1,"Vasant Panchami" , "वसंत पंचमी"));
        // The seventh argument is 2 here with eighth 29. The thirteenth value 100 also appears on
        // ids 14 and 22, so that code marks a set of three entries rather than a single one.
        festivalDataList.add(new FestivalData(1, 4, 0, 0, 0, 11, 2, 29,0, 0,
                0, 0, 100, 1,"Maha Shivaratri", "महा शिवरात्रि"));

        // Holi carries 0 as its thirteenth argument, like most of the first block; only ids 1 to
        // 26 mix zero and non-zero values in that position.
        festivalDataList.add(new FestivalData(1, 5, 0, 0, 0, 12, 2, 16, 0, 0,
                0, 0, 0, 1,"Holi" , "होली"));
        festivalDataList.add(new FestivalData(1, 6, 0, 0, 0, 12, 1, 1, 0, 0,
                0, 0, 0, 1,"Ugadi/Gudi Padwa/Telugu New Year", "उगादि/गुड़ी पड़वा/तेलुगु नववर्ष"));
        // The second-shape rule applies here, with the tenth argument 1 and the eleventh 1. The
        // thirteenth value 115 is shared with id 20, Dusshera, although that entry uses the
        // sixth-to-eighth shape instead.
        festivalDataList.add(new FestivalData(1, 7, 0, 0, 0, 0, 0, 0, 0, 1,
                1, 0,115,   1,"Vaisakhi/Baisakhi/Vishu", "वैशाखी/बैसाखी/विषु"));
        festivalDataList.add(new FestivalData(1, 8, 0, 0, 0, 12, 1, 9, 0, 0,
                0, 0, 0,   1,"Ramanavami", "रामनवमी"));
        festivalDataList.add(new FestivalData(1, 9, 0, 0, 0, 1, 1, 3, 0, 0,
                0, 0, 0, 1,"Akshaya Tritiya", "अक्षय तृतीया"));

        // The only entry of the first block whose fourteenth argument is 0; everywhere else in
        // this block it is 1 or 3. Its thirteenth value, 112, is also unique in the file.
        festivalDataList.add(new FestivalData(1, 10, 0, 0, 0, 3, 1, 2, 0, 0,
                0, 0, 112, 0, "Puri Rath Yatra", "पुरी रथ यात्रा"));
        festivalDataList.add(new FestivalData(1, 11, 0, 0, 0, 3, 1, 15, 0, 0,
                0, 0, 0, 1,"Guru Purnima", "गुरु पूर्णिमा"));
        // The fourteenth argument is 3 here and on ids 23 and 25, the only three entries in the
        // file with that value.
        festivalDataList.add(new FestivalData(1, 12, 0, 0, 0, 4, 1, 5, 0, 0,
                0, 0, 0, 3,"Nag Panchami", "नाग पंचमी"));
        // Raksha Bandhan and Guru Purnima, two entries above, both set seventh 1 and eighth 15 but
        // differ in the sixth argument, 4 against 3.
        festivalDataList.add(new FestivalData(1, 13, 0, 0, 0, 4, 1, 15, 0, 0,
                0, 0, 0, 1,"Raksha Bandhan", "रक्षा बंधन"));
        festivalDataList.add(new FestivalData(1, 14, 0, 0, 0, 5, 2, 23, 0, 0,
                0, 0, 100,1, "Krishna Janmashtami","कृष्ण जन्माष्टमी"));
        festivalDataList.add(new FestivalData(1, 15, 0, 0, 0, 5, 1, 4, 0, 0,
                0, 0, 0,  1,"Ganesh Chaturthi", "गणेश चतुर्थी"));
        // Uses the tenth and eleventh positions like ids 1, 2, 7 and 26; the tenth value 6 appears
        // nowhere else in this block.
        festivalDataList.add(new FestivalData(1, 16, 0, 0, 0, 0, 0, 0, 0, 6,
                1, 0, 0, 1,"Vishwakarma Puja", "विश्वकर्मा पूजा"));
        festivalDataList.add(new FestivalData(1, 17, 0, 0, 0, 6, 2, 30, 0, 0,
                0, 0, 0,  1,"Mahalaya Amavasya", "महालया अमावस्या"));

        // Ids 18, 19 and 20 share sixth 6 and seventh 1 and differ only in the eighth argument: 1,
        // 9 and 10. Their list order follows that rising value.
        festivalDataList.add(new FestivalData(1, 18, 0, 0, 0, 6, 1, 1, 0, 0,
                0, 0, 0, 1,"Navaratri begins", "नवरात्रि आरम्भ" ));
        festivalDataList.add(new FestivalData(1, 19, 0, 0, 0, 6, 1, 9, 0, 0,
                0, 0, 0, 1,"Navaratri ends/Maha Navami", "नवरात्रि समाप्त/महानवमी"));
        festivalDataList.add(new FestivalData(1, 20, 0, 0, 0, 6, 1, 10,  0, 0,
                0, 0, 115, 1,"Dusshera", "दशहरा"));
        // Dhan Teras and Diwali share sixth 7 and seventh 2, with eighth 28 and 30. Only Diwali
        // also carries the thirteenth code 100.
        festivalDataList.add(new FestivalData(1, 21, 0, 0, 0, 7, 2, 28, 0, 0,
                0, 0, 0, 1,"Dhan Teras", "धनतेरस"));
        festivalDataList.add(new FestivalData(1, 22, 0, 0, 0, 7, 2, 30, 0, 0,
                0, 0, 100,  1,"Diwali", "दीपावली"));
        // Chhath Puja keeps the sixth value 7 of the two entries above but switches the seventh to
        // 1, with eighth 6, and takes the fourteenth value 3.
        festivalDataList.add(new FestivalData(1, 23, 0, 0, 0, 7, 1, 6, 0, 0,
                0, 0, 0, 3,"Chhath Puja", "छठ पूजा"));

        festivalDataList.add(new FestivalData(1, 24, 0, 0,  0, 7, 1, 15, 0, 0,
                0 , 0, 0, 1,"Kartik Poornima", "कार्तिक पूर्णिमा"));
        festivalDataList.add(new FestivalData(1, 25, 0, 0, 0, 8, 1, 11, 0, 0,
                0, 0, 0, 3,"Geeta Jayanti", "गीता जयंती"));
        // Same English name as id 2038 further down, and the same tenth value 9 and eleventh 1.
        // Here the thirteenth argument is 0, whereas in id 2038 it is 200, so the list holds two
        // separate entries for the same name.
        festivalDataList.add(new FestivalData(1, 26, 0, 0, 0, 0, 0, 0, 0, 9,
                1, 0, 0, 1,"Dhanu Sankranti", "धनु संक्रांति"));

        // The second block runs from id 1000 to 1122. It sets only the third and fourth arguments
        // (third between 1 and 31, fourth between 1 and 12) and always has thirteenth 500 and
        // fourteenth 0. All of the sixth-to-twelfth positions are zero. For example, id 1007 below
        // carries 26 and 1.
        festivalDataList.add(new FestivalData(1, 1000, 1, 1, 0,0, 0, 0, 0,
                0, 0, 0, 500,0, "Happy New Year","नववर्ष की शुभकामनायें" ));

        // The third and fourth values, 9 and 1, differ from the previous entry only in the third
        // position, so entries in this block are told apart by that pair and by the id.
        festivalDataList.add(new FestivalData(1, 1001, 9, 1, 0,0, 0, 0, 0,
                0, 0, 0, 500,   0,  "Pravasi Bharatiya Divas (NRI)","प्रवासी भारतीय दिवस (एनआरआई)" ));
        festivalDataList.add(new FestivalData(1, 1002, 10, 1, 0,0, 0, 0, 0,
                0, 0, 0, 500,  0, "World Laughter Day","विश्व हँसी दिवस" ));

        festivalDataList.add(new FestivalData(1, 1003, 12, 1, 0,0, 0, 0, 0,
                0, 0, 0,  500,0,   "National Youth Day","राष्ट्रीय युवा दिवस"));
        festivalDataList.add(new FestivalData(1, 1004, 15, 1, 0,0, 0, 0, 0,
                0, 0, 0, 500,0,   "Thal Sena Divas (Army Day)","थल सेना दिवस (सेना दिवस)" ));
        // Ids 1005 and 1006 both carry 25 and 1. Nothing in the list stops two entries from
        // sharing the same third and fourth pair, so both are kept side by side.
        festivalDataList.add(new FestivalData(1, 1005, 25, 1, 0,0, 0, 0, 0,
                0, 0, 0,  500,   0,  "Indian Tourism Day","भारतीय पर्यटन दिवस" ));
        festivalDataList.add(new FestivalData(1, 1006, 25, 1, 0,0, 0, 0, 0,
                0, 0, 0, 500,  0, "National Voters Day","राष्ट्रीय मतदाता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1007, 26, 1, 0,0, 0, 0, 0,
                0, 0, 0, 500, 0, "Indian Republic Day","भारतीय गणतंत्र दिवस" ));
        festivalDataList.add(new FestivalData(1, 1008, 30, 1, 0,0, 0, 0, 0,
                0, 0, 0,  500,  0,  "Martyrs Day (Shahid Divas)","शहीद दिवस" ));
        festivalDataList.add(new FestivalData(1, 1009, 4, 2, 0,0, 0, 0, 0,
                0, 0, 0, 500, 0,  "World Cancer Day","विश्व कैंसर दिवस" ));
        // The fourth value moves from 1 to 2 at id 1009, two entries above. Within this block the
        // fourth value never decreases from one entry to the next in list order.
        festivalDataList.add(new FestivalData(1, 1010, 14, 2, 0, 0, 0, 0, 0,
                0, 0, 0, 500, 0, "Valentine Day","वेलेंटाइन दिन" ));
        festivalDataList.add(new FestivalData(1, 1011, 20, 2, 0, 0, 0, 0, 0,
                0, 0, 0,  500,   0, "World Social Justice Day","विश्व सामाजिक न्याय दिवस" ));
        festivalDataList.add(new FestivalData(1, 1012, 21, 2, 0, 0, 0, 0, 0,
                0, 0, 0, 500, 0, "World Mother Language Day","विश्व मातृभाषा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1013, 28, 2, 0, 0, 0, 0, 0,
                0, 0, 0, 500, 0, "National Science Day","राष्ट्रीय विज्ञान दिवस" ));
        festivalDataList.add(new FestivalData(1, 1014, 3, 3, 0, 0, 0, 0, 0,
                0, 0, 0, 500,   0, "World Wildlife Day","विश्व वन्यजीव दिवस" ));

        festivalDataList.add(new FestivalData(1, 1015, 4, 3, 0, 0, 0, 0, 0,
                0, 0, 0,  500, 0,   "National Security Day","राष्ट्रीय सुरक्षा दिवस"));
        festivalDataList.add(new FestivalData(1, 1016, 8, 3, 0, 0, 0, 0, 0,
                0, 0, 0, 500,  0,  "International Women's Day","अंतर्राष्ट्रीय महिला दिवस" ));
        festivalDataList.add(new FestivalData(1, 1017, 12, 3, 0, 0, 0, 0, 0,
                0, 0, 0, 500, 0, "Commonwealth Day","राष्ट्रमंडल दिवस" ));
        festivalDataList.add(new FestivalData(1, 1018, 15, 3, 0, 0, 0, 0, 0,
                0, 0, 0, 500, 0, "World Consumer Right Day","विश्व उपभोक्ता अधिकार दिवस" ));
        festivalDataList.add(new FestivalData(1, 1019, 20, 3, 0, 0, 0, 0, 0,
                0, 0, 0,  500, 0,  "World Sparrow(Gauraiya) Bird Day","विश्व गौरैया पक्षी दिवस" ));
        // From here on, several calls split their zero arguments over more lines. The count still
        // totals sixteen, with 500 and 0 in the thirteenth and fourteenth positions.
        festivalDataList.add(new FestivalData(1, 1020, 21, 3, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0,  "World Forestry Day","विश्व वानिकी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1021, 22, 3, 0,
                0, 0, 0, 0, 0, 0, 0,
                500,  0, "World Water Day","विश्व जल दिवस" ));
        festivalDataList.add(new FestivalData(1, 1022, 24, 3, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "World Tuberculosis Day","विश्व क्षय रोग दिवस" ));
        festivalDataList.add(new FestivalData(1, 1023, 27, 3, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "World Stage (Rangmanch) Day","विश्व रंगमंच दिवस" ));
        festivalDataList.add(new FestivalData(1, 1024, 7, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "World Health Day","विश्व स्वास्थ्य दिवस" ));
        festivalDataList.add(new FestivalData(1, 1025, 17, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "World Hemophilia Day","विश्व हीमोफीलिया दिवस" ));
        festivalDataList.add(new FestivalData(1, 1026, 18, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "World Heritage Day","विश्व विरासत दिवस" ));
        festivalDataList.add(new FestivalData(1, 1027, 20, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "National Ujjwala Day","राष्ट्रीय उज्ज्वला दिवस" ));
        festivalDataList.add(new FestivalData(1, 1028, 21, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0,  "Indian Civil service Day","भारतीय सिविल सेवा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1029, 22, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0,  "World Earth Day","विश्व पृथ्वी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1030, 24, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0, "National Panchayati Raj Day","राष्ट्रीय पंचायती राज दिवस" ));
        festivalDataList.add(new FestivalData(1, 1031, 26, 4, 0,
                0, 0, 0, 0, 0, 0, 0,
                500, 0,"World Intellectual Property Day","विश्व बौद्धिक संपदा दिवस" ));
        // The fourth value becomes 5 here. The arguments after it are the same as the rest of the
        // block: seven zeros, then 500 and 0.
        festivalDataList.add(new FestivalData(1, 1032, 1, 5, 0, 0, 0,
                0, 0, 0, 0, 0, 500,   0, "International Labour Day","अंतर्राष्ट्रीय मजदूर दिवस"));
        festivalDataList.add(new FestivalData(1, 1033, 3, 5, 0, 0, 0,
                0, 0, 0, 0, 0, 500,  0, "International Press Freedom Day","अंतर्राष्ट्रीय प्रेस स्वतंत्रता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1034, 7, 5, 0, 0, 0,
                0, 0, 0, 0, 0, 500,  0,"World Asthma Day","विश्व अस्थमा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1035, 8, 5, 0, 0, 0,
                0, 0, 0, 0, 0, 500, 0,  "Red cross Day","रेड क्रॉस दिवस" ));
        // Ids 1036 and 1037 share 12 and 5, another pair with the same third and fourth values.
        festivalDataList.add(new FestivalData(1, 1036, 12, 5, 0, 0, 0,
                0, 0, 0, 0, 0, 500,   0,"Mother's Day","मातृ दिवस" ));

        festivalDataList.add(new FestivalData(1, 1037, 12, 5,
                0, 0, 0, 0, 0, 0, 0, 0,
                500, 0,"International Nurses Day", "अंतर्राष्ट्रीय नर्स दिवस"));
        festivalDataList.add(new FestivalData(1, 1038, 13, 5,
                0, 0, 0, 0, 0, 0, 0, 0,
                500, 0,  "International Goodwill Day", "अंतर्राष्ट्रीय सद्भावना दिवस"));
        festivalDataList.add(new FestivalData(1, 1039, 15, 5,
                0, 0, 0, 0, 0, 0, 0, 0,
                500, 0,  "International Family Day","अंतर्राष्ट्रीय परिवार दिवस" ));
        festivalDataList.add(new FestivalData(1, 1040, 16, 5, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0,  "World Dengue Day","विश्व डेंगू दिवस" ));
        festivalDataList.add(new FestivalData(1, 1041, 21, 5, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "Anti Terrorism Day","आतंकवाद विरोधी दिवस"));
        festivalDataList.add(new FestivalData(1, 1042, 23, 5, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0,  "World Tortoise Day","विश्व कछुआ दिवस" ));
        festivalDataList.add(new FestivalData(1, 1043, 31, 5, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0,  "World Tobacco Prohibition Day","विश्व तम्बाकू निषेध दिवस" ));

        festivalDataList.add(new FestivalData(1, 1044, 1, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0, "World Milk Day","विश्व दुग्ध दिवस" ));
        festivalDataList.add(new FestivalData(1, 1045, 3, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0, "World Bicycle Day","विश्व साइकिल दिवस" ));
        festivalDataList.add(new FestivalData(1, 1046, 5, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "World Environment Day","विश्व पर्यावरण दिवस" ));
        // Id 1047 carries 10 and 6 but sits before id 1048 with 8 and 6, so within a month the
        // list order does not follow the third value. Any code that needs chronological order has
        // to sort.
        festivalDataList.add(new FestivalData(1, 1047, 10, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "World Groundwater Day","विश्व भूजल दिवस" ));
        festivalDataList.add(new FestivalData(1, 1048, 8, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0,"World Ocean Day","विश्व महासागर दिवस"));
        // The English name here wraps onto the next line but is still a single literal; the Hindi
        // name follows as the sixteenth argument.
        festivalDataList.add(new FestivalData(1, 1049, 13, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0, "International Child Labour's  Prohibition Day",
                "अंतर्राष्ट्रीय बाल श्रम निषेध दिवस" ));
        festivalDataList.add(new FestivalData(1, 1050, 14, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0, "World Blood Donor Day","विश्व रक्तदाता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1051, 16, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "National Pulse Polio Training Day", "राष्ट्रीय पल्स पोलियो प्रशिक्षण दिवस"));
        festivalDataList.add(new FestivalData(1, 1052, 20, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0,  "World Refugees Day","विश्व शरणार्थी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1053, 21, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "International Yoga Day","अंतर्राष्ट्रीय योग दिवस" ));
        festivalDataList.add(new FestivalData(1, 1054, 23, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0,  "International Olympic Day","अंतर्राष्ट्रीय ओलंपिक दिवस" ));
        festivalDataList.add(new FestivalData(1, 1055, 29, 6, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "National Statistics Day","राष्ट्रीय सांख्यिकी दिवस" ));

        // The fourth value is 7 from this entry through id 1062.
        festivalDataList.add(new FestivalData(1, 1056, 1, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "Doctors Day","डॉक्टर दिवस" ));
        festivalDataList.add(new FestivalData(1, 1057, 11, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "World Population Day","विश्व जनसंख्या दिवस" ));
        festivalDataList.add(new FestivalData(1, 1058, 19, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0,  "Bank Nationalisation Day of India","भारत का बैंक राष्ट्रीयकरण दिवस" ));
        festivalDataList.add(new FestivalData(1, 1059, 22, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "National Treatment Day","राष्ट्रीय उपचार दिवस"));
        festivalDataList.add(new FestivalData(1, 1060, 26, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500,  0, "Kargil Victory Day","कारगिल विजय दिवस" ));
        festivalDataList.add(new FestivalData(1, 1061, 28, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500, 0, "World Hepatitis Day","विश्व हेपेटाइटिस दिवस" ));
        festivalDataList.add(new FestivalData(1, 1062, 29, 7, 0,
                0, 0, 0, 0, 0, 0, 0, 500,   0, "World Tigers Day","विश्व बाघ दिवस" ));

        festivalDataList.add(new FestivalData(1, 1063, 3, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "International Alice Day","अंतर्राष्ट्रीय ऐलिस दिवस" ));
        festivalDataList.add(new FestivalData(1, 1064, 6, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"Hiroshima Day","हिरोशिमा दिवस" ));
        // Ids 1065 and 1066 both carry 9 and 8, as do ids 1067 and 1068 with 12 and 8 further
        // down.
        festivalDataList.add(new FestivalData(1, 1065, 9, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "Nagasaki Day","नागासाकी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1066, 9, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "Quit India Day","भारत छोड़ो दिवस" ));
        festivalDataList.add(new FestivalData(1, 1067, 12, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "International Youth Day","अंतर्राष्ट्रीय युवा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1068, 12, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Elephant Day","विश्व हाथी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1069, 14, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"National Sanskrit Day","राष्ट्रीय संस्कृत दिवस" ));
        festivalDataList.add(new FestivalData(1, 1070, 15, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "Independence Day of India","भारत का स्वतंत्रता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1071, 29, 8, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "National Game Day","राष्ट्रीय खेल दिवस" ));

        // This is the only entry in the file with first argument 0 and the only one that sets the
        // ninth argument, to 1. Its third argument is 0, unlike every other entry in the block,
        // while its fourth is 8 like its neighbours. It keeps the block's 500 and 0 in the
        // thirteenth and fourteenth positions.
        festivalDataList.add(new FestivalData(0, 1072, 0, 8, 0, 0,
                0, 0, 1, 0, 0, 0, 500,  0,  "International Friendship Day","अंतर्राष्ट्रीय मित्रता दिवस" ));

        // The usual block shape resumes after the single entry above: third 5, fourth 9, with
        // zeros up to the thirteenth argument.
        festivalDataList.add(new FestivalData(1, 1073, 5, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "Teachers Day in India", "राष्ट्रीय शिक्षक दिवस"));
        festivalDataList.add(new FestivalData(1, 1074, 8, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500,0, "International Literacy Day","अंतर्राष्ट्रीय साक्षरता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1075, 14, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500,0, "Hindi Day","हिंदी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1076, 16, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "International Ozone Layer Prohibition Day", "अंतर्राष्ट्रीय ओजोन परत निषेध दिवस"));
        festivalDataList.add(new FestivalData(1, 1077, 21, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "International Peace Day","अंतर्राष्ट्रीय शांति दिवस" ));
        festivalDataList.add(new FestivalData(1, 1078, 27, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Tourism Day","विश्व पर्यटन दिवस" ));
        festivalDataList.add(new FestivalData(1, 1079, 29, 9, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Heart Day","विश्व हृदय दिवस" ));
        // The fourth value becomes 10 here. October has the most entries in this block and holds
        // three entries sharing 11 and 10 (ids 1087 to 1089).
        festivalDataList.add(new FestivalData(1, 1080, 1, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"World Residents Day","विश्व निवासी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1081, 2, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,"International Non-Violence Day", "अंतर्राष्ट्रीय अहिंसा दिवस"));
        festivalDataList.add(new FestivalData(1, 1082, 3, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "World Animals Day","विश्व पशु दिवस" ));
        festivalDataList.add(new FestivalData(1, 1083, 5, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "World Teachers Day","विश्व शिक्षक दिवस" ));
        festivalDataList.add(new FestivalData(1, 1084, 8, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "Indian Airforce Day","भारतीय वायुसेना दिवस" ));
        festivalDataList.add(new FestivalData(1, 1085, 9, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "World Post Day","विश्व डाक दिवस" ));
        festivalDataList.add(new FestivalData(1, 1086, 10, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"World Mental Health Day","विश्व मानसिक स्वास्थ्य दिवस" ));
        festivalDataList.add(new FestivalData(1, 1087, 11, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "World Vision Day","विश्व दृष्टि दिवस" ));
        // Second of three consecutive entries with third 11 and fourth 10. Only their ids and
        // names differ.
        festivalDataList.add(new FestivalData(1, 1088, 11, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "World Egg Day","विश्व अंडा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1089, 11, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "International Girls Day","अंतर्राष्ट्रीय बालिका दिवस" ));
        festivalDataList.add(new FestivalData(1, 1090, 12, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "World Arthritis Day","विश्व गठिया दिवस" ));
        festivalDataList.add(new FestivalData(1, 1091, 14, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"World standard Day","विश्व मानक दिवस" ));
        festivalDataList.add(new FestivalData(1, 1092, 16, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "World Food Day","विश्व खाद्य दिवस" ));

        festivalDataList.add(new FestivalData(1, 1093, 17, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "World Ayurveda Day","विश्व आयुर्वेद दिवस" ));
        festivalDataList.add(new FestivalData(1, 1094, 20, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "World Statistics Day","विश्व सांख्यिकी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1095, 24, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"United Nations Day","संयुक्त राष्ट्र दिवस" ));
        festivalDataList.add(new FestivalData(1, 1096, 31, 10, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "National Unity Day","राष्ट्रीय एकता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1097, 7, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Cancer Awareness Day","विश्व कैंसर जागरूकता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1098, 11, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "National Education Day","राष्ट्रीय शिक्षा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1099, 12, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "National Birds Day","राष्ट्रीय पक्षी दिवस" ));
        // Ids 1100 and 1101 share 14 and 11. Ids 1103 and 1104 share 18 and 11, and ids 1107 and
        // 1108 share 26 and 11.
        festivalDataList.add(new FestivalData(1, 1100, 14, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Children Day","विश्व बाल दिवस" ));
        festivalDataList.add(new FestivalData(1, 1101, 14, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500,   0,"World Diabetes Day","विश्व मधुमेह दिवस" ));
        festivalDataList.add(new FestivalData(1, 1102, 17, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "World Students Day","विश्व विद्यार्थी दिवस" ));

        festivalDataList.add(new FestivalData(1, 1103, 18, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Minority Day","विश्व अल्पसंख्यक दिवस" ));

        festivalDataList.add(new FestivalData(1, 1104, 18, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "World Adults Day","विश्व वयस्क दिवस" ));

        festivalDataList.add(new FestivalData(1, 1105, 19, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Toilet Day","विश्व शौचालय दिवस" ));

        festivalDataList.add(new FestivalData(1, 1106, 20, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "International Child Rights Day","अंतर्राष्ट्रीय बाल अधिकार दिवस" ));

        festivalDataList.add(new FestivalData(1, 1107, 26, 11, 0,0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Environment protection  Day", "विश्व पर्यावरण संरक्षण दिवस"));

        festivalDataList.add(new FestivalData(1, 1108, 26, 11, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "World Law's Day","विश्व कानून दिवस" ));
        // The fourth value is 12 from here to the end of the block. Ids 1115 and 1116 share 14 and
        // 12.
        festivalDataList.add(new FestivalData(1, 1109, 1, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "World Aids Day","विश्व एड्स दिवस" ));
        festivalDataList.add(new FestivalData(1, 1110, 3, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "International Handicap Day","अंतर्राष्ट्रीय विकलांगता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1111, 4, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "Indian Navy Day","भारतीय नौसेना दिवस" ));
        festivalDataList.add(new FestivalData(1, 1112, 7, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "Flag Day of India","भारत का झंडा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1113, 10, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "International Human Rights Day","अंतर्राष्ट्रीय मानवाधिकार दिवस" ));
        festivalDataList.add(new FestivalData(1, 1114, 11, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "International Mountain Day","अंतर्राष्ट्रीय पर्वतीय दिवस" ));
        festivalDataList.add(new FestivalData(1, 1115, 14, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "World Energy Day","विश्व ऊर्जा दिवस" ));
        festivalDataList.add(new FestivalData(1, 1116, 14, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "National Energy Saving Day","राष्ट्रीय ऊर्जा बचत दिवस" ));
        festivalDataList.add(new FestivalData(1, 1117, 16, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0,  "Victory Day of India","भारत का विजय दिवस" ));
        festivalDataList.add(new FestivalData(1, 1118, 18, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "International Migrants Day","अंतर्राष्ट्रीय प्रवासी दिवस" ));
        festivalDataList.add(new FestivalData(1, 1119, 23, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0,  "Farmar Day of India","भारत का किसान दिवस" ));
        festivalDataList.add(new FestivalData(1, 1120, 24, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500, 0, "National Consumers Day","राष्ट्रीय उपभोक्ता दिवस" ));
        festivalDataList.add(new FestivalData(1, 1121, 25, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "National Good Governance Day","राष्ट्रीय सुशासन दिवस" ));
        // Last entry of the second block. The next id used is 2000, so ids 1123 to 1999 are
        // unused, and a new entry of this shape can take 1123 without clashing.
        festivalDataList.add(new FestivalData(1, 1122, 28, 12, 0, 0,
                0, 0, 0, 0, 0, 0, 500,  0, "Congress Establish Day","कांग्रेस स्थापना दिवस" ));

        // Ekadashi starts
        festivalDataList.add(new FestivalData(1, 2000, 0, 0,
                0,12, 1, 11, 0, 0,
                0, 0, 113, 1, "Kamada Ekadashi", "कामदा एकादशी"));
        // Ids 2000 to 2023 form 24 entries that all take thirteenth 113 and fourteenth 1. The
        // sixth value runs 12, then 1 to 11, and each value appears twice: first with seventh 1
        // and eighth 11, then with seventh 2 and eighth 26. For example, id 2000 is (12, 1, 11)
        // and this entry is (12, 2, 26).
        festivalDataList.add(new FestivalData(1, 2001, 0, 0,
                0,12, 2, 26, 0, 0,
                0, 0, 113, 1, "Papavimocani Ekadashi",  "पापमोचिनी एकादशी" ));
        // The sixth value returns from 12 to 1 here, so this block's order goes 12, 1, 2 … 11
        // rather than rising from 1.
        festivalDataList.add(new FestivalData(1, 2002, 0, 0,
                0,1, 1, 11, 0, 0,
                0, 0,113, 1,"Mohini Ekadashi", "मोहिनी एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2003, 0, 0,
                0,1, 2, 26, 0, 0,
                0, 0,113,  1,  "Varuthini Ekadashi", "वरूथिनी एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2004, 0, 0,
                0,2, 1, 11, 0, 0,
                0, 0,113,  1, "Nirjala Ekadashi","निर्जला एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2005, 0, 0,
                0,2, 2, 26, 0, 0,
                0, 0,113,  1, "Apara Ekadashi", "अपरा एकादशी"));
        festivalDataList.add(new FestivalData(1, 2006, 0, 0,
                0,3, 1, 11, 0, 0,
                0, 0,113,  1, "Devshayani Ekadashi","देवशयनी एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2007, 0, 0,
                0,3, 2, 26, 0, 0,
                0, 0,113,  1, "Yogini Ekadashi", "योगिनी एकादशी"));
        festivalDataList.add(new FestivalData(1, 2008, 0, 0,
                0,4, 1, 11, 0, 0,
                0, 0,113,  1, "Shravana Putrada Ekadashi", "श्रावण पुत्रदा एकादशी"));
        festivalDataList.add(new FestivalData(1, 2009, 0, 0,
                0,4, 2, 26, 0, 0,
                0, 0,113,  1,"Kamika Ekadashi", "कामिका एकादशी" ));
        // For sixth 5, the pair keeps the same rule: id 2010 with seventh 1 and eighth 11, then id
        // 2011 with seventh 2 and eighth 26.
        festivalDataList.add(new FestivalData(1, 2010, 0, 0,
                0,5, 1, 11, 0, 0,
                0, 0,113,  1, "Parsva Ekadashi", "परिवर्तिनी एकादशी"));
        festivalDataList.add(new FestivalData(1, 2011, 0, 0,
                0,5, 2, 26, 0, 0,
                0, 0,113,  1,  "Annada Ekadashi", "अजा एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2012, 0, 0,
                0,6, 1, 11, 0, 0,
                0, 0,113,  1,  "Pasankusa Ekadashi", "पापांकुशा एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2013, 0, 0,
                0,6, 2, 26, 0, 0,
                0, 0,113,  1,  "Indra Ekadashi", "इन्दिरा एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2014, 0, 0,
                0,7, 1, 11, 0, 0,
                0, 0,113,  1,  "Devutthana/Prabodhini Ekadashi", "देवुत्थान एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2015, 0, 0,
                0,7, 2, 26, 0, 0,
                0, 0,113,  1, "Rama Ekadashi", "रमा एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2016, 0, 0,
                0,8, 1, 11, 0, 0,
                0, 0,113,  1, "Mokshada Ekadashi", "मोक्षदा/गुरुवायुर एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2017, 0, 0,
                0,8, 2, 26, 0, 0,
                0, 0,113,  1,  "Utpanna Ekadashi", "उत्पन्ना एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2018, 0, 0,
                0,9, 1, 11, 0, 0,
                0, 0,113,  1,  "Pausha Putrada Ekadashi", "पौष पुत्रदा/वैकुण्ठ एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2019, 0, 0,
                0,9, 2, 26, 0, 0,
                0, 0,113,  1,  "Saphala Ekadashi", "सफला एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2020, 0, 0,
                0,10, 1, 11, 0, 0,
                0, 0,113,  1,  "Bhaimi/Jaya Ekadashi", "भैमी/जया एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2021, 0, 0,
                0,10, 2, 26, 0, 0,
                0, 0,113,  1,  "Shattila Ekadashi", "षटतिला एकादशी" ));
        festivalDataList.add(new FestivalData(1, 2022, 0, 0,
                0,11, 1, 11, 0, 0,
                0, 0,113,  1, "Amalaki Ekadashi", "आमलकी एकादशी" ));
        // Closes the block with sixth 11 in the 2, 26 form. Ids 2024 to 2029 are unused before the
        // next block.
        festivalDataList.add(new FestivalData(1, 2023, 0, 0,
                0,11, 2, 26, 0, 0,
                0, 0,113,  1,  "Vijaya Ekadashi", "विजया एकादशी" ));
        // Ekadashi ends

        festivalDataList.add(new FestivalData(1, 2030, 0, 0, 0,
                0, 0, 0, 0, 1, 1, 0,
                200, 1, "Mesha Sankranti","मेष संक्रांति" ));

        // Ids 2030 to 2041 set only the tenth and eleventh arguments, with thirteenth 200 and
        // fourteenth 1. The tenth value equals the id minus 2029, so it runs 1 to 12. For example,
        // here 2031 − 2029 gives 2. The first entry, id 2030, has tenth value 1.
        festivalDataList.add(new FestivalData(1, 2031, 0, 0, 0,
                0, 0, 0, 0, 2, 1, 0,
                200, 1, "Brusha Sankranti","वृषभ संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2032, 0, 0, 0,
                0, 0, 0, 0, 3, 1, 0,
                200, 1, "Mithuna Sankranti","मिथुन संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2033, 0, 0, 0,
                0, 0, 0, 0, 4, 1, 0,
                200, 1, "Karkata Sankranti","कर्क संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2034, 0, 0, 0,
                0, 0, 0, 0, 5, 1, 0,
                200, 1, "Singha Sankranti","सिंह संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2035, 0, 0, 0,
                0, 0, 0, 0, 6, 1, 0,
                200, 1, "Kanya Sankranti","कन्या संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2036, 0, 0, 0,
                0, 0, 0, 0, 7, 1, 0,
                200, 1, "Tula Sankranti","तुला संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2037, 0, 0, 0,
                0, 0, 0, 0, 8, 1, 0,
                200, 1, "Bichha Sankranti","वृश्चिक संक्रांति" ));

        // The tenth value 9 repeats id 26 and the English name is identical, but here the
        // thirteenth argument is 200 and there it is 0.
        festivalDataList.add(new FestivalData(1, 2038, 0, 0, 0,
                0, 0, 0, 0, 9, 1, 0,
                200, 1, "Dhanu Sankranti","धनु संक्रांति" ));

        // The tenth value 10 also appears on ids 1 and 2, so three entries in the list carry tenth
        // 10 with eleventh 1.
        festivalDataList.add(new FestivalData(1, 2039, 0, 0, 0,
                0, 0, 0, 0, 10, 1, 0,
                200, 1, "Makara Sankranti","मकर संक्रांति" ));

        festivalDataList.add(new FestivalData(1, 2040, 0, 0, 0,
                0, 0, 0, 0, 11, 1, 0,
                200, 1, "Kumbha Sankranti","कुम्भ संक्रांति" ));

        // Last entry of this block, with tenth value 12; ids 2042 to 2049 are unused.
        festivalDataList.add(new FestivalData(1, 2041, 0, 0, 0,
                0, 0, 0, 0, 12, 1, 0,
                200, 1, "Mina Sankranti","मीन संक्रांति" ));

        // Ids 2050 to 2063 leave the sixth argument at 0 and set only some of the seventh, eighth
        // and twelfth positions. Each carries its own thirteenth code from 201 to 214, with 205
        // unused and 211 used twice. For example, this entry is seventh 1, eighth 1, code 201.
        festivalDataList.add(new FestivalData(1, 2050, 0, 0, 0,
                0, 1, 1, 0, 0, 0, 0,
                201, 1,   "Chandra Darshana", "चन्द्र दर्शन"));
        festivalDataList.add(new FestivalData(1, 2051, 0, 0, 0,
                0, 1, 6, 0, 0, 0, 0,
                202, 1, "Skandha Sasthi", "स्कन्द षष्ठी"));

        festivalDataList.add(new FestivalData(1, 2052, 0, 0, 0,
                0, 1, 4, 0, 0, 0, 0, 203, 1, "Vinayak Chaturthi",
                "विनायक चतुर्थी"));

        // The seventh value is 2 here with eighth 19. With the sixth at 0, the seventh and eighth
        // values are the only integer data that set this entry apart from the others in the block.
        festivalDataList.add(new FestivalData(1, 2053, 0, 0, 0,
                0, 2, 19, 0, 0, 0, 0, 204, 1, "sankashti Chaturthi",
                 "संकष्टी चतुर्थी"));

        festivalDataList.add(new FestivalData(1, 2054, 0, 0, 0,
                0, 2, 23, 0, 0, 0, 0, 206, 1,  "Masik Krishna Janmashtami", "मासिक कृष्ण जन्माष्टमी"));

        festivalDataList.add(new FestivalData(1, 2055, 0, 0, 0,
                0, 2, 29, 0, 0, 0, 0, 207, 1,   "Masik Shiba Chaturdashi",
                 "मासिक शिव चतुर्दशी"));

        // Same seventh and eighth values, 2 and 23, as id 2054 above. Only the thirteenth code,
        // 208 against 206, separates them apart from id and names.
        festivalDataList.add(new FestivalData(1, 2056, 0, 0, 0,
                0, 2, 23, 0, 0, 0, 0, 208, 1, "Kalashtami", "कालाष्टमी"));

        festivalDataList.add(new FestivalData(1, 2057, 0, 0, 0,
                0, 2, 30, 0, 0, 0, 0, 209, 1,   "Amavasya",
                 "अमावस्या"));

        festivalDataList.add(new FestivalData(1, 2058, 0, 0, 0,
                0, 1, 15, 0, 0, 0, 0, 210, 1,  "Purnima", "पूर्णिमा" ));

        // First of two entries with the same English and Hindi names and the same code 211. This
        // one has seventh 1 and eighth 13.
        festivalDataList.add(new FestivalData(1, 2059, 0, 0, 0,
                0, 1, 13, 0, 0, 0, 0, 211, 1, "Pradosh Vrat", "प्रदोष व्रत"));

        // Second entry with code 211, this time with seventh 2 and eighth 28. Only the id and
        // these two values distinguish it from id 2059.
        festivalDataList.add(new FestivalData(1, 2060, 0, 0, 0,
                0, 2, 28, 0, 0, 0, 0, 211, 1, "Pradosh Vrat", "प्रदोष व्रत"));

        // The only entry in the file that sets the eighth argument, to 15, while leaving the
        // seventh at 0.
        festivalDataList.add(new FestivalData(1, 2061, 0, 0, 0,
                0, 0, 15, 0, 0, 0, 0, 212, 1, "Shree Satya Narayan Vrat", "श्री सत्यनारायण व्रत"));

        // The only entry in the file that sets the twelfth argument, to 4. Positions six to eleven
        // are all zero.
        festivalDataList.add(new FestivalData(1, 2062, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 4, 213, 1, "Rohini Vrat", "रोहणी ब्रत"));

        // Last of the monthly-code block, with code 214; ids 2064 to 2999 are unused.
        festivalDataList.add(new FestivalData(1, 2063, 0, 0, 0,
                0, 1, 8, 0, 0, 0, 0, 214, 1, "Masik Durgashtami", "मासिक दुर्गाष्टमी"));

        // Ids 3000 to 3048 set the sixth, seventh and eighth arguments and, with one exception,
        // use thirteenth 600 and fourteenth 1. Many entries share the same triple: ids 3001 and
        // 3002 are both (10, 1, 7).
        festivalDataList.add(new FestivalData(1, 3000, 0, 0, 0,
                10, 1, 4, 0, 0, 0, 0, 600, 1, "Ganesha Jayanti", "गणेश जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3001, 0, 0, 0,
                10, 1, 7, 0, 0, 0, 0, 600, 1, "Ratha Saptami", "रथ सप्तमी"));

        festivalDataList.add(new FestivalData(1, 3002, 0, 0, 0,
                10, 1, 7, 0, 0, 0, 0, 600, 1, "Narmada Jayanti ", "नर्मदा जयन्ती"));

        // This entry's thirteenth argument is 0, the only one in the 3000 block without 600.
        festivalDataList.add(new FestivalData(1, 3003, 0, 0, 0,
                10, 1, 8, 0, 0, 0, 0, 0, 1, "Bhishma Ashtami", "भीष्म अष्टमी"));

        // The sixth value is 9 here, between entries with 10, so list order in this block does not
        // strictly follow the sixth value.
        festivalDataList.add(new FestivalData(1, 3004, 0, 0, 0,
                9, 1, 11, 0, 0, 0, 0, 600, 1, "Tailang Swami Jayanti ", "श्री तैलंग स्वामी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3005, 0, 0, 0,
                10, 1, 15, 0, 0, 0, 0, 600, 1, "Goddess Shodashi/Lalita Jayanti ", "देवी षोडशी/ललिता/त्रिपुरसुन्दरी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3006, 0, 0, 0,
                10, 1, 15, 0, 0, 0, 0, 600, 1, "Guru Ravidas Jayanti ", "सतगुरु रविदास जयन्ती"));

        // The first entries of this block with seventh 2; ids 3007 to 3009 carry eighth 21, 22 and
        // 23.
        festivalDataList.add(new FestivalData(1, 3007, 0, 0, 0,
                11, 2, 21, 0, 0, 0, 0, 600, 1, "Mata Yashoda Jayanti ", "माता यशोदा जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3008, 0, 0, 0,
                11, 2, 22, 0, 0, 0, 0, 600, 1, "Mata Shabari Jayanti ", "माता शबरी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3009, 0, 0, 0,
                11, 2, 23, 0, 0, 0, 0, 600, 1, "Goddess Janaki Jayanti ", "देवी जानकी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3010, 0, 0, 0,
                11, 1, 2, 0, 0, 0, 0, 600, 1, "Shri Ramakrishna Paramahansa Jayanti ", "श्री रामकृष्ण जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3011, 0, 0, 0,
                11, 1, 15, 0, 0, 0, 0, 600, 1, "Chaitanya Mahaprabhu Jayanti ", "चैतन्य महाप्रभु जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3012, 0, 0, 0,
                11, 1, 15, 0, 0, 0, 0, 600, 1, "Goddess Lakshmi Jayanti ", "देवी लक्ष्मी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3013, 0, 0, 0,
                12, 1, 3, 0, 0, 0, 0, 600, 1, "Lord Matsya Jayanti ", "मत्स्य जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3014, 0, 0, 0,
                12, 1, 9, 0, 0, 0, 0, 600, 1, "Goddess Tara Jayanti ", "महातारा जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3015, 0, 0, 0,
                12, 1, 13, 0, 0, 0, 0, 600, 1, "Mahavir Swami Jayanti ", "महावीर जयन्ती"));

        // Hanuman Jayanti uses (12, 1, 15); the eighth value 15 with seventh 1 is the most common
        // triple ending in this block.
        festivalDataList.add(new FestivalData(1, 3016, 0, 0, 0,
                12, 1, 15, 0, 0, 0, 0, 600, 1, "Lord Hanuman Jayanti ", "हनुमान जयन्ती"));

        // The sixth value moves from 12 to 1 here, so, like the Ekadashi block, this block runs
        // from 12 back to 1 after the opening entries with 9, 10 and 11.
        festivalDataList.add(new FestivalData(1, 3017, 0, 0, 0,
                1, 2, 25, 0, 0, 0, 0, 600, 1, "Shri Vallabhacharya Jayanti ", "श्री वल्लभ आचार्य जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3018, 0, 0, 0,
                1, 1, 3, 0, 0, 0, 0, 600, 1, "Lord Parashurama Jayanti ", "परशुराम जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3019, 0, 0, 0,
                1, 1, 3, 0, 0, 0, 0, 600, 1, "Goddess Matangi Jayanti ", "देवी मातङ्गी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3020, 0, 0, 0,
                1, 1, 5, 0, 0, 0, 0, 600, 1, "Adiguru Shankaracharya Jayanti ", "आदिगुरु शंकराचार्य जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3021, 0, 0, 0,
                1, 1, 5, 0, 0, 0, 0, 600, 1, "Sant Surdas Jayanti ", "सन्त सूरदास जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3022, 0, 0, 0,
                1, 1, 8, 0, 0, 0, 0, 600, 1, "Goddess Bagalamukhi Jayanti ", "देवी बगलामुखी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3023, 0, 0, 0,
                1, 1, 14, 0, 0, 0, 0, 600, 1, "Narasimha Jayanti ", "नृसिंह जयन्ती"));

        // Shares (1, 1, 14) with id 3023, one of several adjacent pairs with identical triples.
        festivalDataList.add(new FestivalData(1, 3024, 0, 0, 0,
                1, 1, 14, 0, 0, 0, 0, 600, 1, "Goddess Chhinnamasta Jayanti ", "देवी छिन्नमस्ता जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3025, 0, 0, 0,
                1, 1, 15, 0, 0, 0, 0, 600, 1, "Kurma Jayanti ", "भगवान कूर्म जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3026, 0, 0, 0,
                2, 2, 16, 0, 0, 0, 0, 600, 1, "Devrishi Narada Jayanti ", "नारद मुनि जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3027, 0, 0, 0,
                2, 2, 30, 0, 0, 0, 0, 600, 1, "Lord Shani Jayanti ", "शनिदेव जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3028, 0, 0, 0,
                2, 1, 8, 0, 0, 0, 0, 600, 1, "Goddess Dhumavati Jayanti ", "देवी धूमावती जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3029, 0, 0, 0,
                2, 1, 11, 0, 0, 0, 0, 600, 1, "Goddess Gayatri Jayanti ", "देवी गायत्री जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3030, 0, 0, 0,
                2, 1, 15, 0, 0, 0, 0, 600, 1, "Sant Kabirdas Jayanti ", "सन्त कबीरदास जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3031, 0, 0, 0,
                3, 1, 6, 0, 0, 0, 0, 600, 1, "Lord Kalki Jayanti ", "कल्कि जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3032, 0, 0, 0,
                3, 1, 7, 0, 0, 0, 0, 600, 1, "Goswami Tulsidas Jayanti ", "गोस्वामी तुलसीदास जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3033, 0, 0, 0,
                3, 1, 15, 0, 0, 0, 0, 600, 1, "Lord Hayagriva Jayanti ", "भगवान हयग्रीव जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3034, 0, 0, 0,
                4, 2, 21, 0, 0, 0, 0, 600, 1, "Lord Balarama Jayanti ", "भगवान बलराम जयन्ती"));

        // Seventh 2 with eighth 23 and sixth 5; the following entries keep sixth 5 but return to
        // seventh 1.
        festivalDataList.add(new FestivalData(1, 3035, 0, 0, 0,
                5, 2, 23, 0, 0, 0, 0, 600, 1, "Devi Kali Jayanti ", "देवी काली जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3036, 0, 0, 0,
                5, 1, 3, 0, 0, 0, 0, 600, 1, "Lord Varaha Jayanti ", "भगवान वराह जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3037, 0, 0, 0,
                5, 1, 27, 0, 0, 0, 0, 600, 1, "Lord Vamana Jayanti ", "भगवान वामन जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3038, 0, 0, 0,
                5, 1, 27, 0, 0, 0, 0, 600, 1, "Goddess Bhuvaneshwari Jayanti ", "देवी भुवनेश्वरी जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3039, 0, 0, 0,
                6, 1, 10, 0, 0, 0, 0, 600, 1, "Sri Madhvacharya Jayanti ", "श्री माधवाचार्य जयन्ती"));

        // Shares (6, 1, 10) with id 3039; ids 3041 and 3042 after it both use (6, 1, 15).
        festivalDataList.add(new FestivalData(1, 3040, 0, 0, 0,
                6, 1, 10, 0, 0, 0, 0, 600, 1, "Lord Buddha Jayanti ", "भगवान बुद्ध जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3041, 0, 0, 0,
                6, 1, 15, 0, 0, 0, 0, 600, 1, "Maharishi Valmiki Jayanti ", "महर्षि वाल्मीकि जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3042, 0, 0, 0,
                6, 1, 15, 0, 0, 0, 0, 600, 1, "Meera Bai Jayanti ", "मीरा बाई जयन्ती"));

        // One of the few entries in this block with seventh 2, here with eighth 30.
        festivalDataList.add(new FestivalData(1, 3043, 0, 0, 0,
                7, 2, 30, 0, 0, 0, 0, 600, 1, "Goddess Kamala Jayanti ", "देवी कमला जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3044, 0, 0, 0,
                7, 1, 15, 0, 0, 0, 0, 600, 1, "Guru Nanak Jayanti ", "गुरु नानक जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3045, 0, 0, 0,
                8, 2, 23, 0, 0, 0, 0, 600, 1, "Kalabhairav Jayanti ", "कालभैरव जयन्ती"));

        // Ids 3046, 3047 and 3048 all use (8, 1, 15), so three consecutive entries differ only in
        // id and names.
        festivalDataList.add(new FestivalData(1, 3046, 0, 0, 0,
                8, 1, 15, 0, 0, 0, 0, 600, 1, "Lord Dattatreya Jayanti ", "भगवान दत्तात्रेय जयन्ती"));

        festivalDataList.add(new FestivalData(1, 3047, 0, 0, 0,
                8, 1, 15, 0, 0, 0, 0, 600, 1, "Goddess Annapurna Jayanti ", "देवी अन्नपूर्णा जयन्ती"));

        // Last entry of the list and of the 3000 block.
        festivalDataList.add(new FestivalData(1, 3048, 0, 0, 0,
                8, 1, 15, 0, 0, 0, 0, 600, 1, "Mata Tripura Bhairavi Jayanti ", "देवी भैरवी जयन्ती"));

        // Hands back the list with every entry in insertion order. The caller becomes the only
        // holder of this list and its entries.
        return festivalDataList;
    }

}
