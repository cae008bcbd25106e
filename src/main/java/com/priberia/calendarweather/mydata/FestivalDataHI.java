/*
 * Builds and returns a fresh list of FestivalData rows whose constructor arguments are all
 * constants written inline, so the result depends on no input, field or earlier call. Each row
 * passes sixteen arguments: a first integer that is 0 or 1, a numeric id, twelve more integers,
 * then a Latin-script label and a Devanagari label. Rows fall into blocks by id: 1 to 26 from a
 * running counter, then fixed ids 1000–1122, 2000–2023, 2030–2041, 2050–2063 and 3000–3048. Within
 * a block most rows fill the same argument positions, and callers receive the rows in the order
 * they are added.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Declares no fields and keeps nothing between calls; the static method is its whole use, so no
 * instance has to be created before calling it.
 */
public class FestivalDataHI {

    /**
     * Each call constructs every FestivalData object anew and adds it to a new list, so a caller
     * may sort, filter or remove rows without changing what any other call returns. The add calls
     * below fix the size: 26 counter rows, 123 rows with ids 1000 to 1122, 24 with ids 2000 to
     * 2023, 12 with ids 2030 to 2041, 14 with ids 2050 to 2063 and 49 with ids 3000 to 3048, 248
     * in all.
     */
    public static ArrayList<FestivalData> setFestivalData() {
        // ArrayList keeps insertion order, so the sequence of add calls below is exactly the
        // sequence callers see. The list starts at default capacity and grows as rows are
        // appended.
        ArrayList<FestivalData> festivalDatas = new ArrayList<>();
        // Only the first block reads this counter. It starts at 1 and is post-incremented, so the
        // first row receives 1 and the counter moves to 2 before the next row. After the
        // twenty-sixth row it holds 27 and is never read again. Inserting or removing a row in
        // this block shifts the id of every later row in the block by one. The fixed-id blocks are
        // not affected because they pass literals.
        int id = 1;
        // Rows in this block use one of two layouts. Here the tenth and eleventh arguments carry
        // values (10 and 1) while the sixth to eighth stay zero. The twelve rows with ids 2030 to
        // 2041 use the same layout. The first argument is 0, and only three rows in the whole list
        // have that value (ids 1, 26 and 1072).
        festivalDatas.add(new FestivalData(0, id++, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0, 1, "Makar Sankranti", "मकर संक्रांति"));// 1
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0, 1, "Pongal", "पोंगल"));// 2
        // This row uses the other layout: the sixth, seventh and eighth arguments carry 10, 1 and
        // 5, and the tenth and eleventh are zero. The thirteenth argument is 111. Across this
        // block that position takes 0, 100, 111, 112 or 115, unlike the later blocks, where one
        // value covers most rows.
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 10, 1, 5, 0, 0, 0, 0, 111, 1, "Vasant Panchami", "वसंत पंचमी"));// 3
        // Among rows that fill the sixth to eighth arguments, a seventh argument of 2 goes with an
        // eighth from 16 to 30 in every row, as here with 2 and 29. A seventh argument of 1 goes
        // with an eighth of 15 or less in most rows, as the previous row's 1 and 5 shows.
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 11, 2, 29, 0, 0, 0, 0, 100, 1, "Maha Shivaratri", "महा शिवरात्रि"));// 4
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 12, 2, 16, 0, 0, 0, 0, 0, 1, "Holi", "होली"));// 5
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 12, 1, 1, 0, 0, 0, 0, 0, 1, "Ugadi/Gudi Padwa/Telugu New Year", "उगादि/गुड़ी पड़वा/तेलुगु नववर्ष"));// 6
        // Uses the tenth/eleventh layout with a tenth argument of 1, the same value the row with
        // id 2030 carries. This row has 115 in the thirteenth position, where that row has 200.
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 115, 1, "Vaisakhi/Baisakhi/Vishu", "वैशाखी/बैसाखी/विषु"));// 7
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 12, 1, 9, 0, 0, 0, 0, 0, 1, "Ramanavami", "रामनवमी"));// 8
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 1, 1, 3, 0, 0, 0, 0, 0, 1, "Akshaya Tritiya", "अक्षय तृतीया"));// 9
        // The fourteenth argument is 0 here, the only row of this counter block with 0 in that
        // position. Elsewhere in the block it is 1, or 3 on the rows with ids 12, 23 and 25. Every
        // row with an id from 1000 to 1122 also carries 0 there.
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 3, 1, 2, 0, 0, 0, 0, 112, 0, "Puri Rath Yatra", "पुरी रथ यात्रा"));// 10
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 3, 1, 15, 0, 0, 0, 0, 0, 1, "Guru Purnima", "गुरु पूर्णिमा"));// 11
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 4, 1, 5, 0, 0, 0, 0, 0, 3, "Nag Panchami", "नाग पंचमी"));// 12
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 4, 1, 15, 0, 0, 0, 0, 0, 1, "Raksha Bandhan", "रक्षा बंधन"));// 13
        // The thirteenth argument 100 appears on exactly three rows, with ids 4, 14 and 22. Each
        // of them also has 2 as its seventh argument.
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 5, 2, 23, 0, 0, 0, 0, 100, 1, "Krishna Janmashtami", "कृष्ण जन्माष्टमी"));// 14
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 5, 1, 4, 0, 0, 0, 0, 0, 1, "Ganesh Chaturthi", "गणेश चतुर्थी"));// 15
        // Like rows 1, 2 and 7, this row leaves the sixth to eighth arguments at zero and sets
        // only the tenth and eleventh, here 6 and 1. It shares that pair with the row whose id is
        // 2035.
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 0, 0, 0, 0, 6, 1, 0, 0, 1, "Vishwakarma Puja", "विश्वकर्मा पूजा"));// 16
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 6, 2, 30, 0, 0, 0, 0, 0, 1, "Mahalaya Amavasya", "महालया अमावस्या"));// 17
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 6, 1, 1, 0, 0, 0, 0, 0, 1, "Navaratri begins", "नवरात्रि आरम्भ"));// 18
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 6, 1, 9, 0, 0, 0, 0, 0, 1, "Navaratri ends/Maha Navami", "नवरात्रि समाप्त/महानवमी"));// 19
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 6, 1, 10, 0, 0, 0, 0, 115, 1, "Dusshera", "दशहरा"));// 20
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 7, 2, 28, 0, 0, 0, 0, 0, 1, "Dhan Teras", "धनतेरस"));// 21
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 7, 2, 30, 0, 0, 0, 0, 100, 1, "Diwali", "दीपावली"));// 22
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 7, 1, 6, 0, 0, 0, 0, 0, 3, "Chhath Puja", "छठ पूजा"));// 23
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 7, 1, 15, 0, 0, 0, 0, 0, 1, "Kartik Poornima", "कार्तिक पूर्णिमा"));// 24
        festivalDatas.add(new FestivalData(1, id++, 0, 0, 0, 8, 1, 11, 0, 0, 0, 0, 0, 3, "Geeta Jayanti", "गीता जयंती"));// 25
        // This last counter row gets id 26. It repeats the English label of the row with id 2038
        // and that row's 9 and 1 in the tenth and eleventh positions. It differs in the first
        // argument (0 against 1) and the thirteenth (0 against 200). Row 1 pairs with id 2039 the
        // same way on a tenth argument of 10. Because labels and argument patterns repeat across
        // rows, only the id tells such rows apart, and every id in this list is distinct.
        festivalDatas.add(new FestivalData(0, id++, 0, 0, 0, 0, 0, 0, 0, 9, 1, 0, 0, 1, "Dhanu Sankranti", "धनु संक्रांति"));// 26

        // Each row from id 1000 to 1122 fills the third and fourth arguments, puts 500 in the
        // thirteenth and 0 in the fourteenth, and leaves every other integer at zero, except on id
        // 1072. The fourth argument runs from 1 to 12 and never decreases from one row to the
        // next. The third runs from 1 to 31 on every row except id 1072.
        festivalDatas.add(new FestivalData(1, 1000, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Happy New Year", "नववर्ष की शुभकामनायें"));
        festivalDatas.add(new FestivalData(1, 1001, 9, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Pravasi Bharatiya Divas (NRI)", "प्रवासी भारतीय दिवस (एनआरआई)"));
        festivalDatas.add(new FestivalData(1, 1002, 10, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Laughter Day", "विश्व हँसी दिवस"));
        festivalDatas.add(new FestivalData(1, 1003, 12, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Youth Day", "राष्ट्रीय युवा दिवस"));
        festivalDatas.add(new FestivalData(1, 1004, 15, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Thal Sena Divas (Army Day)", "थल सेना दिवस (सेना दिवस)"));
        festivalDatas.add(new FestivalData(1, 1005, 25, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Tourism Day", "भारतीय पर्यटन दिवस"));
        // Rows may share the third and fourth arguments. Ids 1005 and 1006 both carry 25 and 1,
        // and ids 1087, 1088 and 1089 all carry 11 and 10. Nothing here merges such rows, so each
        // stays its own list entry.
        festivalDatas.add(new FestivalData(1, 1006, 25, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Voters Day", "राष्ट्रीय मतदाता दिवस"));
        festivalDatas.add(new FestivalData(1, 1007, 26, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Republic Day", "भारतीय गणतंत्र दिवस"));
        festivalDatas.add(new FestivalData(1, 1008, 30, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Martyrs Day (Shahid Divas)", "शहीद दिवस"));
        festivalDatas.add(new FestivalData(1, 1009, 4, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Cancer Day", "विश्व कैंसर दिवस"));
        festivalDatas.add(new FestivalData(1, 1010, 14, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Valentine Day", "वेलेंटाइन दिन"));
        festivalDatas.add(new FestivalData(1, 1011, 20, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Social Justice Day", "विश्व सामाजिक न्याय दिवस"));
        festivalDatas.add(new FestivalData(1, 1012, 21, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Mother Language Day", "विश्व मातृभाषा दिवस"));
        festivalDatas.add(new FestivalData(1, 1013, 28, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Science Day", "राष्ट्रीय विज्ञान दिवस"));
        festivalDatas.add(new FestivalData(1, 1014, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Wildlife Day", "विश्व वन्यजीव दिवस"));
        festivalDatas.add(new FestivalData(1, 1015, 4, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Security Day", "राष्ट्रीय सुरक्षा दिवस"));
        festivalDatas.add(new FestivalData(1, 1016, 8, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Women's Day", "अंतर्राष्ट्रीय महिला दिवस"));
        festivalDatas.add(new FestivalData(1, 1017, 12, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Commonwealth Day", "राष्ट्रमंडल दिवस"));
        festivalDatas.add(new FestivalData(1, 1018, 15, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Consumer Right Day", "विश्व उपभोक्ता अधिकार दिवस"));
        festivalDatas.add(new FestivalData(1, 1019, 20, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Sparrow(Gauraiya) Bird Day", "विश्व गौरैया पक्षी दिवस"));
        festivalDatas.add(new FestivalData(1, 1020, 21, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Forestry Day", "विश्व वानिकी दिवस"));
        festivalDatas.add(new FestivalData(1, 1021, 22, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Water Day", "विश्व जल दिवस"));
        festivalDatas.add(new FestivalData(1, 1022, 24, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tuberculosis Day", "विश्व क्षय रोग दिवस"));
        festivalDatas.add(new FestivalData(1, 1023, 27, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Stage (Rangmanch) Day", "विश्व रंगमंच दिवस"));
        festivalDatas.add(new FestivalData(1, 1024, 7, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Health Day", "विश्व स्वास्थ्य दिवस"));
        festivalDatas.add(new FestivalData(1, 1025, 17, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Hemophilia Day", "विश्व हीमोफीलिया दिवस"));
        festivalDatas.add(new FestivalData(1, 1026, 18, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Heritage Day", "विश्व विरासत दिवस"));
        festivalDatas.add(new FestivalData(1, 1027, 20, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Ujjwala Day", "राष्ट्रीय उज्ज्वला दिवस"));
        festivalDatas.add(new FestivalData(1, 1028, 21, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Civil service Day", "भारतीय सिविल सेवा दिवस"));
        festivalDatas.add(new FestivalData(1, 1029, 22, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Earth Day", "विश्व पृथ्वी दिवस"));
        festivalDatas.add(new FestivalData(1, 1030, 24, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Panchayati Raj Day", "राष्ट्रीय पंचायती राज दिवस"));
        festivalDatas.add(new FestivalData(1, 1031, 26, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Intellectual Property Day", "विश्व बौद्धिक संपदा दिवस"));
        festivalDatas.add(new FestivalData(1, 1032, 1, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Labour Day", "अंतर्राष्ट्रीय मजदूर दिवस"));
        festivalDatas.add(new FestivalData(1, 1033, 3, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Press Freedom Day", "अंतर्राष्ट्रीय प्रेस स्वतंत्रता दिवस"));
        festivalDatas.add(new FestivalData(1, 1034, 7, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Asthma Day", "विश्व अस्थमा दिवस"));
        festivalDatas.add(new FestivalData(1, 1035, 8, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Red cross Day", "रेड क्रॉस दिवस"));
        festivalDatas.add(new FestivalData(1, 1036, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Mother's Day", "मातृ दिवस"));
        festivalDatas.add(new FestivalData(1, 1037, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Nurses Day", "अंतर्राष्ट्रीय नर्स दिवस"));
        festivalDatas.add(new FestivalData(1, 1038, 13, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Goodwill Day", "अंतर्राष्ट्रीय सद्भावना दिवस"));
        festivalDatas.add(new FestivalData(1, 1039, 15, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Family Day", "अंतर्राष्ट्रीय परिवार दिवस"));
        festivalDatas.add(new FestivalData(1, 1040, 16, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Dengue Day", "विश्व डेंगू दिवस"));
        festivalDatas.add(new FestivalData(1, 1041, 21, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Anti Terrorism Day", "आतंकवाद विरोधी दिवस"));
        festivalDatas.add(new FestivalData(1, 1042, 23, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tortoise Day", "विश्व कछुआ दिवस"));
        festivalDatas.add(new FestivalData(1, 1043, 31, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tobacco Prohibition Day", "विश्व तम्बाकू निषेध दिवस"));
        festivalDatas.add(new FestivalData(1, 1044, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Milk Day", "विश्व दुग्ध दिवस"));
        festivalDatas.add(new FestivalData(1, 1045, 3, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Bicycle Day", "विश्व साइकिल दिवस"));
        festivalDatas.add(new FestivalData(1, 1046, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Environment Day", "विश्व पर्यावरण दिवस"));
        festivalDatas.add(new FestivalData(1, 1047, 10, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Groundwater Day", "विश्व भूजल दिवस"));
        festivalDatas.add(new FestivalData(1, 1048, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Ocean Day", "विश्व महासागर दिवस"));
        festivalDatas.add(new FestivalData(1, 1049, 13, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Child Labour's  Prohibition Day", "अंतर्राष्ट्रीय बाल श्रम निषेध दिवस"));
        festivalDatas.add(new FestivalData(1, 1050, 14, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Blood Donor Day", "विश्व रक्तदाता दिवस"));
        festivalDatas.add(new FestivalData(1, 1051, 16, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Pulse Polio Training Day", "राष्ट्रीय पल्स पोलियो प्रशिक्षण दिवस"));
        festivalDatas.add(new FestivalData(1, 1052, 20, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Refugees Day", "विश्व शरणार्थी दिवस"));
        festivalDatas.add(new FestivalData(1, 1053, 21, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Yoga Day", "अंतर्राष्ट्रीय योग दिवस"));
        festivalDatas.add(new FestivalData(1, 1054, 23, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Olympic Day", "अंतर्राष्ट्रीय ओलंपिक दिवस"));
        festivalDatas.add(new FestivalData(1, 1055, 29, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Statistics Day", "राष्ट्रीय सांख्यिकी दिवस"));
        festivalDatas.add(new FestivalData(1, 1056, 1, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Doctors Day", "डॉक्टर दिवस"));
        festivalDatas.add(new FestivalData(1, 1057, 11, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Population Day", "विश्व जनसंख्या दिवस"));
        festivalDatas.add(new FestivalData(1, 1058, 19, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Bank Nationalisation Day of India", "भारत का बैंक राष्ट्रीयकरण दिवस"));
        festivalDatas.add(new FestivalData(1, 1059, 22, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Treatment Day", "राष्ट्रीय उपचार दिवस"));
        festivalDatas.add(new FestivalData(1, 1060, 26, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Kargil Victory Day", "कारगिल विजय दिवस"));
        festivalDatas.add(new FestivalData(1, 1061, 28, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Hepatitis Day", "विश्व हेपेटाइटिस दिवस"));
        festivalDatas.add(new FestivalData(1, 1062, 29, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tigers Day", "विश्व बाघ दिवस"));
        festivalDatas.add(new FestivalData(1, 1063, 3, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Alice Day", "अंतर्राष्ट्रीय ऐलिस दिवस"));
        festivalDatas.add(new FestivalData(1, 1064, 6, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Hiroshima Day", "हिरोशिमा दिवस"));
        festivalDatas.add(new FestivalData(1, 1065, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Nagasaki Day", "नागासाकी दिवस"));
        festivalDatas.add(new FestivalData(1, 1066, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Quit India Day", "भारत छोड़ो दिवस"));
        festivalDatas.add(new FestivalData(1, 1067, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Youth Day", "अंतर्राष्ट्रीय युवा दिवस"));
        festivalDatas.add(new FestivalData(1, 1068, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Elephant Day", "विश्व हाथी दिवस"));
        festivalDatas.add(new FestivalData(1, 1069, 14, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Sanskrit Day", "राष्ट्रीय संस्कृत दिवस"));
        festivalDatas.add(new FestivalData(1, 1070, 15, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Independence Day of India", "भारत का स्वतंत्रता दिवस"));
        festivalDatas.add(new FestivalData(1, 1071, 29, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Game Day", "राष्ट्रीय खेल दिवस"));
        // This row differs from the rest of its block. Its first argument is 0, and its third is 0
        // instead of a value from 1 to 31. Its ninth argument is 1, the only non-zero ninth
        // argument in the whole list. Its fourth argument, 8, still fits the block's
        // non-decreasing order.
        festivalDatas.add(new FestivalData(0, 1072, 0, 8, 0, 0, 0, 0, 1, 0, 0, 0, 500, 0, "International Friendship Day", "अंतर्राष्ट्रीय मित्रता दिवस"));
        festivalDatas.add(new FestivalData(1, 1073, 5, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Teachers Day in India", "राष्ट्रीय शिक्षक दिवस"));
        festivalDatas.add(new FestivalData(1, 1074, 8, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Literacy Day", "अंतर्राष्ट्रीय साक्षरता दिवस"));
        festivalDatas.add(new FestivalData(1, 1075, 14, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Hindi Day", "हिंदी दिवस"));
        festivalDatas.add(new FestivalData(1, 1076, 16, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Ozone Layer Prohibition Day", "अंतर्राष्ट्रीय ओजोन परत निषेध दिवस"));
        festivalDatas.add(new FestivalData(1, 1077, 21, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Peace Day", "अंतर्राष्ट्रीय शांति दिवस"));
        festivalDatas.add(new FestivalData(1, 1078, 27, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tourism Day", "विश्व पर्यटन दिवस"));
        festivalDatas.add(new FestivalData(1, 1079, 29, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Heart Day", "विश्व हृदय दिवस"));
        festivalDatas.add(new FestivalData(1, 1080, 1, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Residents Day", "विश्व निवासी दिवस"));
        festivalDatas.add(new FestivalData(1, 1081, 2, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Non-Violence Day", "अंतर्राष्ट्रीय अहिंसा दिवस"));
        festivalDatas.add(new FestivalData(1, 1082, 3, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Animals Day", "विश्व पशु दिवस"));
        festivalDatas.add(new FestivalData(1, 1083, 5, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Teachers Day", "विश्व शिक्षक दिवस"));
        festivalDatas.add(new FestivalData(1, 1084, 8, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Airforce Day", "भारतीय वायुसेना दिवस"));
        festivalDatas.add(new FestivalData(1, 1085, 9, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Post Day", "विश्व डाक दिवस"));
        festivalDatas.add(new FestivalData(1, 1086, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Mental Health Day", "विश्व मानसिक स्वास्थ्य दिवस"));
        festivalDatas.add(new FestivalData(1, 1087, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Vision Day", "विश्व दृष्टि दिवस"));
        festivalDatas.add(new FestivalData(1, 1088, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Egg Day", "विश्व अंडा दिवस"));
        festivalDatas.add(new FestivalData(1, 1089, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Girls Day", "अंतर्राष्ट्रीय बालिका दिवस"));
        festivalDatas.add(new FestivalData(1, 1090, 12, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Arthritis Day", "विश्व गठिया दिवस"));
        festivalDatas.add(new FestivalData(1, 1091, 14, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World standard Day", "विश्व मानक दिवस"));
        festivalDatas.add(new FestivalData(1, 1092, 16, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Food Day", "विश्व खाद्य दिवस"));
        festivalDatas.add(new FestivalData(1, 1093, 17, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Ayurveda Day", "विश्व आयुर्वेद दिवस"));
        festivalDatas.add(new FestivalData(1, 1094, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Statistics Day", "विश्व सांख्यिकी दिवस"));
        festivalDatas.add(new FestivalData(1, 1095, 24, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "United Nations Day", "संयुक्त राष्ट्र दिवस"));
        festivalDatas.add(new FestivalData(1, 1096, 31, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Unity Day", "राष्ट्रीय एकता दिवस"));
        festivalDatas.add(new FestivalData(1, 1097, 7, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Cancer Awareness Day", "विश्व कैंसर जागरूकता दिवस"));
        festivalDatas.add(new FestivalData(1, 1098, 11, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Education Day", "राष्ट्रीय शिक्षा दिवस"));
        festivalDatas.add(new FestivalData(1, 1099, 12, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Birds Day", "राष्ट्रीय पक्षी दिवस"));
        festivalDatas.add(new FestivalData(1, 1100, 14, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Children Day", "विश्व बाल दिवस"));
        festivalDatas.add(new FestivalData(1, 1101, 14, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Diabetes Day", "विश्व मधुमेह दिवस"));
        festivalDatas.add(new FestivalData(1, 1102, 17, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Students Day", "विश्व विद्यार्थी दिवस"));
        festivalDatas.add(new FestivalData(1, 1103, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Minority Day", "विश्व अल्पसंख्यक दिवस"));
        festivalDatas.add(new FestivalData(1, 1104, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Adults Day", "विश्व वयस्क दिवस"));
        festivalDatas.add(new FestivalData(1, 1105, 19, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Toilet Day", "विश्व शौचालय दिवस"));
        festivalDatas.add(new FestivalData(1, 1106, 20, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Child Rights Day", "अंतर्राष्ट्रीय बाल अधिकार दिवस"));
        festivalDatas.add(new FestivalData(1, 1107, 26, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Environment protection  Day", "विश्व पर्यावरण संरक्षण दिवस"));
        festivalDatas.add(new FestivalData(1, 1108, 26, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Law's Day", "विश्व कानून दिवस"));
        festivalDatas.add(new FestivalData(1, 1109, 1, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Aids Day", "विश्व एड्स दिवस"));
        festivalDatas.add(new FestivalData(1, 1110, 3, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Handicap Day", "अंतर्राष्ट्रीय विकलांगता दिवस"));
        festivalDatas.add(new FestivalData(1, 1111, 4, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Navy Day", "भारतीय नौसेना दिवस"));
        festivalDatas.add(new FestivalData(1, 1112, 7, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Flag Day of India", "भारत का झंडा दिवस"));
        festivalDatas.add(new FestivalData(1, 1113, 10, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Human Rights Day", "अंतर्राष्ट्रीय मानवाधिकार दिवस"));
        festivalDatas.add(new FestivalData(1, 1114, 11, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Mountain Day", "अंतर्राष्ट्रीय पर्वतीय दिवस"));
        festivalDatas.add(new FestivalData(1, 1115, 14, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Energy Day", "विश्व ऊर्जा दिवस"));
        festivalDatas.add(new FestivalData(1, 1116, 14, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Energy Saving Day", "राष्ट्रीय ऊर्जा बचत दिवस"));
        festivalDatas.add(new FestivalData(1, 1117, 16, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Victory Day of India", "भारत का विजय दिवस"));
        festivalDatas.add(new FestivalData(1, 1118, 18, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Migrants Day", "अंतर्राष्ट्रीय प्रवासी दिवस"));
        festivalDatas.add(new FestivalData(1, 1119, 23, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Farmar Day of India", "भारत का किसान दिवस"));
        festivalDatas.add(new FestivalData(1, 1120, 24, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Consumers Day", "राष्ट्रीय उपभोक्ता दिवस"));
        festivalDatas.add(new FestivalData(1, 1121, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Good Governance Day", "राष्ट्रीय सुशासन दिवस"));
        // Ids 1123 to 1999 are unused, so a row added to this block can take the next free id
        // without reaching the next block, which starts at 2000.
        festivalDatas.add(new FestivalData(1, 1122, 28, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Congress Establish Day", "कांग्रेस स्थापना दिवस"));

        // This block holds 24 rows with ids 2000 to 2023. Every row puts 113 in the thirteenth
        // argument and 1 in the fourteenth. Each uses the sixth-to-eighth layout, with the eighth
        // argument either 11 (seventh 1) or 26 (seventh 2). The sixth argument takes each value
        // from 1 to 12 exactly twice, once with each pair, starting at 12 and wrapping to 1 after
        // this first pair.
        festivalDatas.add(new FestivalData(1, 2000, 0, 0, 0, 12, 1, 11, 0, 0, 0, 0, 113, 1, "Kamada Ekadashi", "कामदा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2001, 0, 0, 0, 12, 2, 26, 0, 0, 0, 0, 113, 1, "Papavimocani Ekadashi", "पापमोचिनी एकादशी"));
        festivalDatas.add(new FestivalData(1, 2002, 0, 0, 0, 1, 1, 11, 0, 0, 0, 0, 113, 1, "Mohini Ekadashi", "मोहिनी एकादशी"));
        festivalDatas.add(new FestivalData(1, 2003, 0, 0, 0, 1, 2, 26, 0, 0, 0, 0, 113, 1, "Varuthini Ekadashi", "वरूथिनी एकादशी"));
        festivalDatas.add(new FestivalData(1, 2004, 0, 0, 0, 2, 1, 11, 0, 0, 0, 0, 113, 1, "Nirjala Ekadashi", "निर्जला एकादशी"));
        festivalDatas.add(new FestivalData(1, 2005, 0, 0, 0, 2, 2, 26, 0, 0, 0, 0, 113, 1, "Apara Ekadashi", "अपरा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2006, 0, 0, 0, 3, 1, 11, 0, 0, 0, 0, 113, 1, "Devshayani Ekadashi", "देवशयनी एकादशी"));
        festivalDatas.add(new FestivalData(1, 2007, 0, 0, 0, 3, 2, 26, 0, 0, 0, 0, 113, 1, "Yogini Ekadashi", "योगिनी एकादशी"));
        festivalDatas.add(new FestivalData(1, 2008, 0, 0, 0, 4, 1, 11, 0, 0, 0, 0, 113, 1, "Shravana Putrada Ekadashi", "श्रावण पुत्रदा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2009, 0, 0, 0, 4, 2, 26, 0, 0, 0, 0, 113, 1, "Kamika Ekadashi", "कामिका एकादशी"));
        festivalDatas.add(new FestivalData(1, 2010, 0, 0, 0, 5, 1, 11, 0, 0, 0, 0, 113, 1, "Parsva Ekadashi", "परिवर्तिनी एकादशी"));
        festivalDatas.add(new FestivalData(1, 2011, 0, 0, 0, 5, 2, 26, 0, 0, 0, 0, 113, 1, "Annada Ekadashi", "अजा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2012, 0, 0, 0, 6, 1, 11, 0, 0, 0, 0, 113, 1, "Pasankusa Ekadashi", "पापांकुशा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2013, 0, 0, 0, 6, 2, 26, 0, 0, 0, 0, 113, 1, "Indra Ekadashi", "इन्दिरा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2014, 0, 0, 0, 7, 1, 11, 0, 0, 0, 0, 113, 1, "Devutthana/Prabodhini Ekadashi", "देवुत्थान एकादशी"));
        festivalDatas.add(new FestivalData(1, 2015, 0, 0, 0, 7, 2, 26, 0, 0, 0, 0, 113, 1, "Rama Ekadashi", "रमा एकादशी"));
        festivalDatas.add(new FestivalData(1, 2016, 0, 0, 0, 8, 1, 11, 0, 0, 0, 0, 113, 1, "Mokshada Ekadashi", "मोक्षदा/गुरुवायुर एकादशी"));
        festivalDatas.add(new FestivalData(1, 2017, 0, 0, 0, 8, 2, 26, 0, 0, 0, 0, 113, 1, "Utpanna Ekadashi", "उत्पन्ना एकादशी"));
        festivalDatas.add(new FestivalData(1, 2018, 0, 0, 0, 9, 1, 11, 0, 0, 0, 0, 113, 1, "Pausha Putrada Ekadashi", "पौष पुत्रदा/वैकुण्ठ एकादशी"));
        festivalDatas.add(new FestivalData(1, 2019, 0, 0, 0, 9, 2, 26, 0, 0, 0, 0, 113, 1, "Saphala Ekadashi", "सफला एकादशी"));
        festivalDatas.add(new FestivalData(1, 2020, 0, 0, 0, 10, 1, 11, 0, 0, 0, 0, 113, 1, "Bhaimi/Jaya Ekadashi", "भैमी/जया एकादशी"));
        festivalDatas.add(new FestivalData(1, 2021, 0, 0, 0, 10, 2, 26, 0, 0, 0, 0, 113, 1, "Shattila Ekadashi", "षटतिला एकादशी"));
        festivalDatas.add(new FestivalData(1, 2022, 0, 0, 0, 11, 1, 11, 0, 0, 0, 0, 113, 1, "Amalaki Ekadashi", "आमलकी एकादशी"));
        // Ids 2024 to 2029 are left unused before the next block, which starts at 2030.
        festivalDatas.add(new FestivalData(1, 2023, 0, 0, 0, 11, 2, 26, 0, 0, 0, 0, 113, 1, "Vijaya Ekadashi", "विजया एकादशी"));

        // Twelve rows, ids 2030 to 2041, leave the sixth to eighth arguments at zero. They carry a
        // tenth argument that rises by one per row from 1 to 12, with eleventh argument 1,
        // thirteenth 200 and fourteenth 1. Tenth arguments 9 and 10 also appear on counter rows 26
        // and 1 (and 10 on row 2), which carry 0 rather than 200 in the thirteenth position, so
        // both sets of rows end up in the returned list.
        festivalDatas.add(new FestivalData(1, 2030, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 200, 1, "Mesha Sankranti", "मेष संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2031, 0, 0, 0, 0, 0, 0, 0, 2, 1, 0, 200, 1, "Brusha Sankranti", "वृषभ संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2032, 0, 0, 0, 0, 0, 0, 0, 3, 1, 0, 200, 1, "Mithuna Sankranti", "मिथुन संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2033, 0, 0, 0, 0, 0, 0, 0, 4, 1, 0, 200, 1, "Karkata Sankranti", "कर्क संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2034, 0, 0, 0, 0, 0, 0, 0, 5, 1, 0, 200, 1, "Singha Sankranti", "सिंह संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2035, 0, 0, 0, 0, 0, 0, 0, 6, 1, 0, 200, 1, "Kanya Sankranti", "कन्या संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2036, 0, 0, 0, 0, 0, 0, 0, 7, 1, 0, 200, 1, "Tula Sankranti", "तुला संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2037, 0, 0, 0, 0, 0, 0, 0, 8, 1, 0, 200, 1, "Bichha Sankranti", "वृश्चिक संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2038, 0, 0, 0, 0, 0, 0, 0, 9, 1, 0, 200, 1, "Dhanu Sankranti", "धनु संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2039, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 200, 1, "Makara Sankranti", "मकर संक्रांति"));
        festivalDatas.add(new FestivalData(1, 2040, 0, 0, 0, 0, 0, 0, 0, 11, 1, 0, 200, 1, "Kumbha Sankranti", "कुम्भ संक्रांति"));
        // Ids 2042 to 2049 are unused; the next block starts at 2050.
        festivalDatas.add(new FestivalData(1, 2041, 0, 0, 0, 0, 0, 0, 0, 12, 1, 0, 200, 1, "Mina Sankranti", "मीन संक्रांति"));

        // The sixth argument is zero in every row of this block, while every row outside it that
        // sets the seventh or eighth argument also sets the sixth. The seventh/eighth pairs match
        // counter rows. Amavasya's 2 and 30 is also the pair on Mahalaya Amavasya and Diwali, and
        // Purnima's 1 and 15 is the pair on Guru Purnima. Those rows differ from these by a sixth
        // argument of 6, 7 or 3.
        festivalDatas.add(new FestivalData(1, 2050, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 201, 1, "Chandra Darshana", "चन्द्र दर्शन"));
        festivalDatas.add(new FestivalData(1, 2051, 0, 0, 0, 0, 1, 6, 0, 0, 0, 0, 202, 1, "Skandha Sasthi", "स्कन्द षष्ठी"));
        festivalDatas.add(new FestivalData(1, 2052, 0, 0, 0, 0, 1, 4, 0, 0, 0, 0, 203, 1, "Vinayak Chaturthi", "विनायक चतुर्थी"));
        // The thirteenth argument changes from row to row in this block, from 201 to 214 with 205
        // not used. Only the two Pradosh Vrat rows share a value, 211.
        festivalDatas.add(new FestivalData(1, 2053, 0, 0, 0, 0, 2, 19, 0, 0, 0, 0, 204, 1, "sankashti Chaturthi", "संकष्टी चतुर्थी"));
        // This row and the Kalashtami row both carry 2 and 23 in the seventh and eighth positions,
        // the pair Krishna Janmashtami (id 14) also uses. Their thirteenth values, 206 and 208,
        // keep the two rows distinct.
        festivalDatas.add(new FestivalData(1, 2054, 0, 0, 0, 0, 2, 23, 0, 0, 0, 0, 206, 1, "Masik Krishna Janmashtami", "मासिक कृष्ण जन्माष्टमी"));
        festivalDatas.add(new FestivalData(1, 2055, 0, 0, 0, 0, 2, 29, 0, 0, 0, 0, 207, 1, "Masik Shiba Chaturdashi", "मासिक शिव चतुर्दशी"));
        festivalDatas.add(new FestivalData(1, 2056, 0, 0, 0, 0, 2, 23, 0, 0, 0, 0, 208, 1, "Kalashtami", "कालाष्टमी"));
        festivalDatas.add(new FestivalData(1, 2057, 0, 0, 0, 0, 2, 30, 0, 0, 0, 0, 209, 1, "Amavasya", "अमावस्या"));
        festivalDatas.add(new FestivalData(1, 2058, 0, 0, 0, 0, 1, 15, 0, 0, 0, 0, 210, 1, "Purnima", "पूर्णिमा"));
        festivalDatas.add(new FestivalData(1, 2059, 0, 0, 0, 0, 1, 13, 0, 0, 0, 0, 211, 1, "Pradosh Vrat", "प्रदोष व्रत"));
        // Repeats the previous row's labels and thirteenth argument 211. It differs only in the id
        // and the seventh/eighth pair (2 and 28 against 1 and 13), so both become separate
        // entries.
        festivalDatas.add(new FestivalData(1, 2060, 0, 0, 0, 0, 2, 28, 0, 0, 0, 0, 211, 1, "Pradosh Vrat", "प्रदोष व्रत"));
        // The seventh argument is 0 while the eighth is 15. This is the only row in the list that
        // sets the eighth argument without the seventh.
        festivalDatas.add(new FestivalData(1, 2061, 0, 0, 0, 0, 0, 15, 0, 0, 0, 0, 212, 1, "Shree Satya Narayan Vrat", "श्री सत्यनारायण व्रत"));
        // Among positions three to twelve, this row sets only the twelfth, to 4. It is the only
        // row in the list with a non-zero twelfth argument.
        festivalDatas.add(new FestivalData(1, 2062, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 213, 1, "Rohini Vrat", "रोहणी ब्रत"));
        // Ids 2064 to 2999 are unused before the block at 3000.
        festivalDatas.add(new FestivalData(1, 2063, 0, 0, 0, 0, 1, 8, 0, 0, 0, 0, 214, 1, "Masik Durgashtami", "मासिक दुर्गाष्टमी"));


        // All 49 rows with ids 3000 to 3048 put 600 in the thirteenth argument and 1 in the
        // fourteenth, and use the sixth-to-eighth layout with a non-zero sixth argument. Several
        // rows share the full triple. Ids 3001 and 3002 both carry 10, 1 and 7, and ids 3046 to
        // 3048 all carry 8, 1 and 15. Each still becomes its own entry.
        festivalDatas.add(new FestivalData(1, 3000, 0, 0, 0, 10, 1, 4, 0, 0, 0, 0, 600, 1, "Ganesha Jayanti", "गणेश जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3001, 0, 0, 0, 10, 1, 7, 0, 0, 0, 0, 600, 1, "Ratha Saptami", "रथ सप्तमी"));
        festivalDatas.add(new FestivalData(1, 3002, 0, 0, 0, 10, 1, 7, 0, 0, 0, 0, 600, 1, "Narmada Jayanti ", "नर्मदा जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3003, 0, 0, 0, 10, 1, 8, 0, 0, 0, 0, 600, 1, "Bhishma Ashtami", "भीष्म अष्टमी"));
        // This row has a sixth argument of 9 between rows with 10. The order of this block is
        // therefore not an ordering by the sixth argument, unlike the ordering by the fourth
        // argument in the 1000 block.
        festivalDatas.add(new FestivalData(1, 3004, 0, 0, 0, 9, 1, 11, 0, 0, 0, 0, 600, 1, "Tailang Swami Jayanti ", "श्री तैलंग स्वामी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3005, 0, 0, 0, 10, 1, 15, 0, 0, 0, 0, 600, 1, "Goddess Shodashi/Lalita Jayanti ", "देवी षोडशी/ललिता/त्रिपुरसुन्दरी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3006, 0, 0, 0, 10, 1, 15, 0, 0, 0, 0, 600, 1, "Guru Ravidas Jayanti ", "सतगुरु रविदास जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3007, 0, 0, 0, 11, 2, 21, 0, 0, 0, 0, 600, 1, "Mata Yashoda Jayanti ", "माता यशोदा जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3008, 0, 0, 0, 11, 2, 22, 0, 0, 0, 0, 600, 1, "Mata Shabari Jayanti ", "माता शबरी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3009, 0, 0, 0, 11, 2, 23, 0, 0, 0, 0, 600, 1, "Goddess Janaki Jayanti ", "देवी जानकी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3010, 0, 0, 0, 11, 1, 2, 0, 0, 0, 0, 600, 1, "Shri Ramakrishna Paramahansa Jayanti ", "श्री रामकृष्ण जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3011, 0, 0, 0, 11, 1, 15, 0, 0, 0, 0, 600, 1, "Chaitanya Mahaprabhu Jayanti ", "चैतन्य महाप्रभु जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3012, 0, 0, 0, 11, 1, 15, 0, 0, 0, 0, 600, 1, "Goddess Lakshmi Jayanti ", "देवी लक्ष्मी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3013, 0, 0, 0, 12, 1, 3, 0, 0, 0, 0, 600, 1, "Lord Matsya Jayanti ", "मत्स्य जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3014, 0, 0, 0, 12, 1, 9, 0, 0, 0, 0, 600, 1, "Goddess Tara Jayanti ", "महातारा जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3015, 0, 0, 0, 12, 1, 13, 0, 0, 0, 0, 600, 1, "Mahavir Swami Jayanti ", "महावीर जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3016, 0, 0, 0, 12, 1, 15, 0, 0, 0, 0, 600, 1, "Lord Hanuman Jayanti ", "हनुमान जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3017, 0, 0, 0, 1, 2, 25, 0, 0, 0, 0, 600, 1, "Shri Vallabhacharya Jayanti ", "श्री वल्लभ आचार्य जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3018, 0, 0, 0, 1, 1, 3, 0, 0, 0, 0, 600, 1, "Lord Parashurama Jayanti ", "परशुराम जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3019, 0, 0, 0, 1, 1, 3, 0, 0, 0, 0, 600, 1, "Goddess Matangi Jayanti ", "देवी मातङ्गी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3020, 0, 0, 0, 1, 1, 5, 0, 0, 0, 0, 600, 1, "Adiguru Shankaracharya Jayanti ", "आदिगुरु शंकराचार्य जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3021, 0, 0, 0, 1, 1, 5, 0, 0, 0, 0, 600, 1, "Sant Surdas Jayanti ", "सन्त सूरदास जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3022, 0, 0, 0, 1, 1, 8, 0, 0, 0, 0, 600, 1, "Goddess Bagalamukhi Jayanti ", "देवी बगलामुखी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3023, 0, 0, 0, 1, 1, 14, 0, 0, 0, 0, 600, 1, "Narasimha Jayanti ", "नृसिंह जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3024, 0, 0, 0, 1, 1, 14, 0, 0, 0, 0, 600, 1, "Goddess Chhinnamasta Jayanti ", "देवी छिन्नमस्ता जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3025, 0, 0, 0, 1, 1, 15, 0, 0, 0, 0, 600, 1, "Kurma Jayanti ", "भगवान कूर्म जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3026, 0, 0, 0, 2, 2, 16, 0, 0, 0, 0, 600, 1, "Devrishi Narada Jayanti ", "नारद मुनि जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3027, 0, 0, 0, 2, 2, 30, 0, 0, 0, 0, 600, 1, "Lord Shani Jayanti ", "शनिदेव जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3028, 0, 0, 0, 2, 1, 8, 0, 0, 0, 0, 600, 1, "Goddess Dhumavati Jayanti ", "देवी धूमावती जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3029, 0, 0, 0, 2, 1, 11, 0, 0, 0, 0, 600, 1, "Goddess Gayatri Jayanti ", "देवी गायत्री जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3030, 0, 0, 0, 2, 1, 15, 0, 0, 0, 0, 600, 1, "Sant Kabirdas Jayanti ", "सन्त कबीरदास जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3031, 0, 0, 0, 3, 1, 6, 0, 0, 0, 0, 600, 1, "Lord Kalki Jayanti ", "कल्कि जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3032, 0, 0, 0, 3, 1, 7, 0, 0, 0, 0, 600, 1, "Goswami Tulsidas Jayanti ", "गोस्वामी तुलसीदास जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3033, 0, 0, 0, 3, 1, 15, 0, 0, 0, 0, 600, 1, "Lord Hayagriva Jayanti ", "भगवान हयग्रीव जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3034, 0, 0, 0, 4, 2, 21, 0, 0, 0, 0, 600, 1, "Lord Balarama Jayanti ", "भगवान बलराम जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3035, 0, 0, 0, 5, 2, 23, 0, 0, 0, 0, 600, 1, "Devi Kali Jayanti ", "देवी काली जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3036, 0, 0, 0, 5, 1, 3, 0, 0, 0, 0, 600, 1, "Lord Varaha Jayanti ", "भगवान वराह जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3037, 0, 0, 0, 5, 1, 27, 0, 0, 0, 0, 600, 1, "Lord Vamana Jayanti ", "भगवान वामन जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3038, 0, 0, 0, 5, 1, 27, 0, 0, 0, 0, 600, 1, "Goddess Bhuvaneshwari Jayanti ", "देवी भुवनेश्वरी जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3039, 0, 0, 0, 6, 1, 10, 0, 0, 0, 0, 600, 1, "Sri Madhvacharya Jayanti ", "श्री माधवाचार्य जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3040, 0, 0, 0, 6, 1, 10, 0, 0, 0, 0, 600, 1, "Lord Buddha Jayanti ", "भगवान बुद्ध जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3041, 0, 0, 0, 6, 1, 15, 0, 0, 0, 0, 600, 1, "Maharishi Valmiki Jayanti ", "महर्षि वाल्मीकि जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3042, 0, 0, 0, 6, 1, 15, 0, 0, 0, 0, 600, 1, "Meera Bai Jayanti ", "मीरा बाई जयन्ती"));
        // Carries the same sixth-to-eighth triple, 7, 2 and 30, as Diwali (id 22). The two rows
        // differ in the thirteenth argument, 600 against 100.
        festivalDatas.add(new FestivalData(1, 3043, 0, 0, 0, 7, 2, 30, 0, 0, 0, 0, 600, 1, "Goddess Kamala Jayanti ", "देवी कमला जयन्ती"));
        // Shares the triple 7, 1 and 15 with Kartik Poornima (id 24). That row carries 0 in the
        // thirteenth position where this one carries 600.
        festivalDatas.add(new FestivalData(1, 3044, 0, 0, 0, 7, 1, 15, 0, 0, 0, 0, 600, 1, "Guru Nanak Jayanti ", "गुरु नानक जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3045, 0, 0, 0, 8, 2, 23, 0, 0, 0, 0, 600, 1, "Kalabhairav Jayanti ", "कालभैरव जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3046, 0, 0, 0, 8, 1, 15, 0, 0, 0, 0, 600, 1, "Lord Dattatreya Jayanti ", "भगवान दत्तात्रेय जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3047, 0, 0, 0, 8, 1, 15, 0, 0, 0, 0, 600, 1, "Goddess Annapurna Jayanti ", "देवी अन्नपूर्णा जयन्ती"));
        festivalDatas.add(new FestivalData(1, 3048, 0, 0, 0, 8, 1, 15, 0, 0, 0, 0, 600, 1, "Mata Tripura Bhairavi Jayanti ", "देवी भैरवी जयन्ती"));

    	// The caller receives the list built in this call. Nothing is cached, so a second call
    	// repeats all 248 constructions and returns a different list holding the same rows in the
    	// same order.
    	return festivalDatas;
    }

}
