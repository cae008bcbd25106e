/*
 * Builds a fixed, in-code table of named calendar entries and returns it as a list of FestivalData
 * objects. The single static method creates a fresh ArrayList on each call, appends 149 rows in
 * source order and returns it, so there is no shared state and no required call order. Rows fall
 * into two blocks, told apart by their second argument. The first block runs from 1 to 26: its
 * third and fourth arguments are zero and its values sit in later arguments. The second block runs
 * from 1000 to 1122: it fills the third and fourth arguments and leaves most of the rest zero.
 * Every row passes the same text twice as its final two arguments.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Has no fields and no instance methods. It only groups the static builder, so callers never need
 * an instance.
 */
public class FestivalDataTE {




    /**
     * Returns a new list on each call, so a caller may add, remove or reorder entries without
     * affecting later calls. Each call rebuilds all 149 objects, so a caller that reads the table
     * often can hold on to one result. The list is never empty or null, and its order is the order
     * of the add calls below.
     */
    public static ArrayList<FestivalData> setFestivalData() {

        ArrayList<FestivalData> list = new ArrayList<>();

        // First block, second arguments 1 through 26. Rows here take one of two shapes. In this
        // shape the sixth to eighth arguments are zero and the tenth and eleventh carry the values
        // (10 and 1 here). Only the rows whose second argument is 1, 2, 7, 16 or 26 use it. Every
        // row in this block keeps the third and fourth arguments at zero.
        list.add(new FestivalData(1, 1,  0, 0, 0, 0,0, 0, 0, 10, 1, 0,  0, 1, "Makar Sankranti","Makar Sankranti"));
        list.add(new FestivalData(1, 2,  0, 0, 0, 0,0, 0, 0, 10, 1, 0,  0, 1, "Pongal","Pongal"));
        // Other shape: the sixth to eighth arguments are set (10, 1, 5 here) and the tenth and
        // eleventh are zero. In this block the seventh argument is only 1 or 2, and the eighth
        // stays between 1 and 30. The thirteenth argument is nonzero on a few rows: 111 here, 100
        // for second arguments 4, 14 and 22, 115 for 7 and 20, and 112 for 10.
        list.add(new FestivalData(1, 3,  0, 0, 0, 10, 1, 5, 0, 0, 0, 0,  111, 1, "Vasant Panchami","Vasant Panchami"));
        // One of six rows in this block with 2 as the seventh argument. The others are second
        // arguments 5, 14, 17, 21 and 22. Their eighth arguments, in that order starting with this
        // row, are 29, 16, 23, 30, 28 and 30.
        list.add(new FestivalData(1, 4,  0, 0, 0, 11, 2, 29, 0, 0, 0, 0,  100, 1, "Maha Shivaratri","Maha Shivaratri"));
        list.add(new FestivalData(1, 5,  0, 0, 0, 12, 2, 16, 0, 0, 0, 0,0, 1, "Holi","Holi"));
        // The list keeps rows exactly as written. Read by position, the sixth argument runs 10,
        // 11, 12, 12, then 12 again after second argument 7, and drops to 1 at second argument 9.
        // The rows are therefore not sorted by that argument.
        list.add(new FestivalData(1, 6,  0, 0, 0, 12, 1, 1, 0, 0, 0, 0, 0, 1, "Ugadi/Gudi Padwa/Telugu New Year","Ugadi/Gudi Padwa/Telugu New Year"));
        list.add(new FestivalData(1, 7,  0, 0, 0, 0,0, 0, 0, 1, 1, 0, 115, 1, "Vaisakhi/Baisakhi/Vishu","Vaisakhi/Baisakhi/Vishu"));
        list.add(new FestivalData(1, 8,  0, 0, 0, 12, 1, 9, 0, 0, 0, 0, 0, 1, "Ramanavami","Ramanavami"));
        list.add(new FestivalData(1, 9,  0, 0, 0, 1, 1, 3, 0, 0, 0, 0, 0, 1, "Akshaya Tritiya","Akshaya Tritiya"));
        // Only row in the first block with 0 as its fourteenth argument. The other rows here use
        // 1, except second arguments 12, 23 and 25, which use 3. This row also holds the block's
        // only 112 in the thirteenth argument.
        list.add(new FestivalData(1, 10,  0, 0, 0, 3, 1, 2, 0, 0, 0, 0, 112, 0, "Puri Rath Yatra","Puri Rath Yatra"));
        list.add(new FestivalData(1, 11,  0, 0, 0, 3, 1, 15, 0, 0, 0, 0,0, 1, "Guru Purnima","Guru Purnima"));
        // One of three rows with 3 in the fourteenth argument, along with second arguments 23 and
        // 25.
        list.add(new FestivalData(1, 12,  0, 0, 0, 4, 1, 5, 0, 0, 0, 0, 0, 3, "Nag Panchami","Nag Panchami"));
        list.add(new FestivalData(1, 13,  0, 0, 0, 4, 1, 15, 0, 0, 0, 0, 0, 1, "Raksha Bandhan","Raksha Bandhan"));
        list.add(new FestivalData(1, 14,  0, 0, 0, 5, 2, 23, 0, 0, 0, 0, 100, 1, "Krishna Janmashtami","Krishna Janmashtami"));
        list.add(new FestivalData(1, 15,  0, 0, 0, 5, 1, 4, 0, 0, 0, 0,0, 1, "Ganesh Chaturthi","Ganesh Chaturthi"));
        // Uses the tenth-and-eleventh shape again (6, 1). The eleventh argument is 1 in every row
        // of that shape.
        list.add(new FestivalData(1, 16,  0, 0, 0, 0,0, 0, 0, 6, 1, 0, 0, 1, "Vishwakarma Puja","Vishwakarma Puja"));
        list.add(new FestivalData(1, 17,  0, 0, 0, 6, 2, 30, 0, 0, 0, 0, 0, 1, "Mahalaya Amavasya","Mahalaya Amavasya"));
        list.add(new FestivalData(1, 18,  0, 0, 0, 6, 1, 1, 0, 0, 0, 0,0, 1, "Navaratri begins","Navaratri begins"));
        list.add(new FestivalData(1, 19,  0, 0, 0, 6, 1, 9, 0, 0, 0, 0, 0, 1, "Navaratri ends/Maha Navami","Navaratri ends/Maha Navami"));
        // Second arguments 18, 19 and 20 all have 6 and 1 as their sixth and seventh arguments and
        // differ only in the eighth (1, 9, 10). That pair alone therefore does not identify one
        // row.
        list.add(new FestivalData(1, 20,  0, 0, 0, 6, 1, 10, 0, 0, 0, 0, 115, 1, "Dusshera","Dusshera"));
        list.add(new FestivalData(1, 21,  0, 0, 0, 7, 2, 28, 0, 0, 0, 0, 0, 1, "Dhan Teras","Dhan Teras"));
        // Shares its sixth and seventh values (7, 2) with second argument 21, and its eighth
        // value, 30, with second argument 17. Checked row by row, no two rows in this block repeat
        // all three of the sixth to eighth arguments.
        list.add(new FestivalData(1, 22,  0, 0, 0, 7, 2, 30, 0, 0, 0, 0, 100, 1, "Diwali","Diwali"));
        list.add(new FestivalData(1, 23,  0, 0, 0, 7, 1, 6, 0, 0, 0, 0, 0, 3, "Chhath Puja","Chhath Puja"));
        list.add(new FestivalData(1, 24,  0, 0, 0, 7, 1, 15, 0, 0, 0, 0, 0, 1, "Kartik Poornima","Kartik Poornima"));
        list.add(new FestivalData(1, 25,  0, 0, 0, 8, 1, 11, 0, 0, 0, 0,0, 3, "Geeta Jayanti","Geeta Jayanti"));
        // Last row of the first block. After it the second argument jumps to 1000, so 27 through
        // 999 are unused and a new first-block row can take 27 without a clash.
        list.add(new FestivalData(1, 26,  0, 0, 0, 0,0, 0, 0, 9, 1, 0, 0, 1, "Dhanu Sankranti","Dhanu Sankranti"));

        // Second block, second arguments 1000 to 1122 with no gaps or repeats. Each row sets the
        // third argument (1 to 31) and the fourth (1 to 12). Each puts 500 in the thirteenth
        // argument, 0 in the fourteenth, and 0 in the fifth to twelfth. The row with second
        // argument 1072 is the only exception. Rows are grouped by the fourth argument in rising
        // order.
        list.add(new FestivalData(1, 1000,  1, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Happy New Year","Happy New Year"));
        list.add(new FestivalData(1, 1001,  9, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Pravasi Bharatiya Divas (NRI)","Pravasi Bharatiya Divas (NRI)"));
        list.add(new FestivalData(1, 1002,  10, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Laughter Day","World Laughter Day"));
        list.add(new FestivalData(1, 1003,  12, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Youth Day","National Youth Day"));
        list.add(new FestivalData(1, 1004,  15, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Thal Sena Divas (Army Day)","Thal Sena Divas (Army Day)"));
        // Has the same third and fourth arguments as the next row. The list allows such repeats,
        // and each entry stays distinct by its second argument. Matching on the third and fourth
        // arguments alone can therefore give more than one row.
        list.add(new FestivalData(1, 1005,  25, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Indian Tourism Day","Indian Tourism Day"));
        list.add(new FestivalData(1, 1006,  25, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Voters Day","National Voters Day"));
        list.add(new FestivalData(1, 1007,  26, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Indian Republic Day","Indian Republic Day"));
        list.add(new FestivalData(1, 1008,  30, 1, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Martyrs Day (Shahid Divas)","Martyrs Day (Shahid Divas)"));
        list.add(new FestivalData(1, 1009,  4, 2, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Cancer Day","World Cancer Day"));
        list.add(new FestivalData(1, 1010,  14, 2, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Valentina Day","Valentina Day"));
        list.add(new FestivalData(1, 1011,  20, 2, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Social Justice Day","World Social Justice Day"));
        list.add(new FestivalData(1, 1012,  21, 2, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Mother Language Day","World Mother Language Day"));
        list.add(new FestivalData(1, 1013,  28, 2, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Science Day","National Science Day"));
        list.add(new FestivalData(1, 1014,  3, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Wildlife Day","World Wildlife Day"));
        list.add(new FestivalData(1, 1015,  4, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Security Day","National Security Day"));
        list.add(new FestivalData(1, 1016,  8, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Women's Day","International Women's Day"));
        list.add(new FestivalData(1, 1017,  12, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Commonwealth Day","Commonwealth Day"));
        list.add(new FestivalData(1, 1018,  15, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Consumer Right Day","World Consumer Right Day"));
        list.add(new FestivalData(1, 1019,  20, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Sparrow(Gauraiya) Bird Day","World Sparrow(Gauraiya) Bird Day"));
        list.add(new FestivalData(1, 1020,  21, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Forestry Day","World Forestry Day"));
        list.add(new FestivalData(1, 1021,  22, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Water Day","World Water Day"));
        list.add(new FestivalData(1, 1022,  24, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Tuberculosis Day","World Tuberculosis Day"));
        list.add(new FestivalData(1, 1023,  27, 3, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Stage (Rangmanch) Day","World Stage (Rangmanch) Day"));
        list.add(new FestivalData(1, 1024,  7, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Health Day","World Health Day"));
        list.add(new FestivalData(1, 1025,  17, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Hemophilia Day","World Hemophilia Day"));
        list.add(new FestivalData(1, 1026,  18, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Heritage Day","World Heritage Day"));
        list.add(new FestivalData(1, 1027,  20, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Ujjwala Day","National Ujjwala Day"));
        list.add(new FestivalData(1, 1028,  21, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Indian Civil service Day","Indian Civil service Day"));
        list.add(new FestivalData(1, 1029,  22, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Earth Day","World Earth Day"));
        list.add(new FestivalData(1, 1030,  24, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Panchayati Raj Day","National Panchayati Raj Day"));
        list.add(new FestivalData(1, 1031,  26, 4, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Intellectual Property Day","World Intellectual Property Day"));
        list.add(new FestivalData(1, 1032,  1, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Labour Day","International Labour Day"));
        list.add(new FestivalData(1, 1033,  3, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Press Freedom Day","International Press Freedom Day"));
        list.add(new FestivalData(1, 1034,  7, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Asthma Day","World Asthma Day"));
        list.add(new FestivalData(1, 1035,  8, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Red cross Day","Red cross Day"));
        list.add(new FestivalData(1, 1036,  12, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Mother's Day","Mother's Day"));
        // Shares its third and fourth arguments with the row above. Other such pairs are at second
        // arguments 1005–1006, 1065–1066, 1067–1068, 1100–1101, 1103–1104, 1107–1108 and
        // 1115–1116. Second arguments 1087 to 1089 form a group of three.
        list.add(new FestivalData(1, 1037,  12, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Nurses Day","International Nurses Day"));
        list.add(new FestivalData(1, 1038,  13, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Goodwill Day","National Goodwill Day"));
        list.add(new FestivalData(1, 1039,  15, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Family Day","International Family Day"));
        list.add(new FestivalData(1, 1040,  16, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Dengue Day","World Dengue Day"));
        list.add(new FestivalData(1, 1041,  21, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Anti Terrorism Day","Anti Terrorism Day"));
        list.add(new FestivalData(1, 1042,  23, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Tortoise Day","World Tortoise Day"));
        list.add(new FestivalData(1, 1043,  31, 5, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Tobacco Prohibition Day","World Tobacco Prohibition Day"));
        list.add(new FestivalData(1, 1044,  1, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Milk Day","World Milk Day"));
        list.add(new FestivalData(1, 1045,  3, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Bicycle Day","World Bicycle Day"));
        list.add(new FestivalData(1, 1046,  5, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Environment Day","World Environment Day"));
        list.add(new FestivalData(1, 1047,  10, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Groundwater Day","World Groundwater Day"));
        // In the group with 6 as the fourth argument, this row's third argument (8) is lower than
        // the row before (10). Order inside a group is therefore insertion order, not sorted by
        // the third argument.
        list.add(new FestivalData(1, 1048,  8, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Ocean Day","World Ocean Day"));
        list.add(new FestivalData(1, 1049,  13, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Child Labour's  Prohibition Day","International Child Labour's  Prohibition Day"));
        list.add(new FestivalData(1, 1050,  14, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Blood Donor Day","World Blood Donor Day"));
        list.add(new FestivalData(1, 1051,  16, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Pulse Polio Training Day","National Pulse Polio Training Day"));
        list.add(new FestivalData(1, 1052,  20, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Refugees Day","World Refugees Day"));
        list.add(new FestivalData(1, 1053,  21, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Yoga Day","International Yoga Day"));
        list.add(new FestivalData(1, 1054,  23, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Olympic Day","International Olympic Day"));
        list.add(new FestivalData(1, 1055,  29, 6, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Statistics Day","National Statistics Day"));
        list.add(new FestivalData(1, 1056,  1, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Doctors Day","Doctors Day"));
        list.add(new FestivalData(1, 1057,  11, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Population Day","World Population Day"));
        list.add(new FestivalData(1, 1058,  19, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Bank Nationaliseon Day of India","Bank Nationaliseon Day of India"));
        list.add(new FestivalData(1, 1059,  22, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Treatment Day","National Treatment Day"));
        list.add(new FestivalData(1, 1060,  26, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Kargil Victory Day","Kargil Victory Day"));
        list.add(new FestivalData(1, 1061,  28, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Hepatitis Day","World Hepatitis Day"));
        list.add(new FestivalData(1, 1062,  29, 7, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Tigers Day","World Tigers Day"));
        list.add(new FestivalData(1, 1063,  3, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Alice Day","International Alice Day"));
        list.add(new FestivalData(1, 1064,  6, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Hiroshima Day","Hiroshima Day"));
        list.add(new FestivalData(1, 1065,  9, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Nagasaki Day","Nagasaki Day"));
        list.add(new FestivalData(1, 1066,  9, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Quit India Day","Quit India Day"));
        list.add(new FestivalData(1, 1067,  12, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Youth Day","International Youth Day"));
        list.add(new FestivalData(1, 1068,  12, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Elephant Day","World Elephant Day"));
        list.add(new FestivalData(1, 1069,  14, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Sanskrit Day","National Sanskrit Day"));
        list.add(new FestivalData(1, 1070,  15, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Independence Day of India","Independence Day of India"));
        list.add(new FestivalData(1, 1071,  29, 8, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Game Day","National Game Day"));
        // Only row with 0 in the first argument, 0 in the third and 1 in the ninth. Its fourth
        // argument (8) keeps it with that group. It is the only second-block row that leaves the
        // third argument at zero, so code that treats the third and fourth arguments as a fixed
        // pair sees a zero here.
        list.add(new FestivalData(0, 1072,  0, 8, 0, 0,0, 0, 1, 0, 0, 0, 500, 0, "International Friendship Day","International Friendship Day"));
        // Group for fourth argument 9 starts here. The row before it has 0 as its third argument
        // but comes after the row with 29, so sorting a group by the third argument would move
        // that row to the front.
        list.add(new FestivalData(1, 1073,  5, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Teachers Day in India","Teachers Day in India"));
        list.add(new FestivalData(1, 1074,  8, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Literacy Day","International Literacy Day"));
        list.add(new FestivalData(1, 1075,  14, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Hindi Day","Hindi Day"));
        list.add(new FestivalData(1, 1076,  16, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Ozone Layer Prohibition Day","International Ozone Layer Prohibition Day"));
        list.add(new FestivalData(1, 1077,  21, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Peace Day","International Peace Day"));
        list.add(new FestivalData(1, 1078,  27, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Tourism Day","World Tourism Day"));
        list.add(new FestivalData(1, 1079,  29, 9, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Heart Day","World Heart Day"));
        list.add(new FestivalData(1, 1080,  1, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Residents Day","World Residents Day"));
        list.add(new FestivalData(1, 1081,  2, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Non-Violence Day","International Non-Violence Day"));
        list.add(new FestivalData(1, 1082,  3, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Animals Day","World Animals Day"));
        list.add(new FestivalData(1, 1083,  5, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Teachers Day","World Teachers Day"));
        list.add(new FestivalData(1, 1084,  8, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Indian Airforce Day","Indian Airforce Day"));
        list.add(new FestivalData(1, 1085,  9, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Post Day","World Post Day"));
        list.add(new FestivalData(1, 1086,  10, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Mental Health Day","World Mental Health Day"));
        list.add(new FestivalData(1, 1087,  11, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Vision Day","World Vision Day"));
        // Middle row of the only group of three with the same third and fourth arguments (11, 10).
        // Like every row, it differs from the others only by its second argument and its text.
        list.add(new FestivalData(1, 1088,  11, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Egg Day","World Egg Day"));
        list.add(new FestivalData(1, 1089,  11, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Girls Day","International Girls Day"));
        list.add(new FestivalData(1, 1090,  12, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Arthritis Day","World Arthritis Day"));
        list.add(new FestivalData(1, 1091,  14, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World standard Day","World standard Day"));
        list.add(new FestivalData(1, 1092,  16, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Food Day","World Food Day"));
        list.add(new FestivalData(1, 1093,  17, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Ayurveda Day","World Ayurveda Day"));
        list.add(new FestivalData(1, 1094,  20, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Statistics Day","World Statistics Day"));
        list.add(new FestivalData(1, 1095,  24, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "United Nations Day","United Nations Day"));
        list.add(new FestivalData(1, 1096,  31, 10, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Unity Day","National Unity Day"));
        list.add(new FestivalData(1, 1097,  7, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Cancer Awareness Day","World Cancer Awareness Day"));
        list.add(new FestivalData(1, 1098,  11, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Education Day","National Education Day"));
        list.add(new FestivalData(1, 1099,  12, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Birds Day","National Birds Day"));
        list.add(new FestivalData(1, 1100,  14, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Children Day","World Children Day"));
        list.add(new FestivalData(1, 1101,  14, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Diabetes Day","World Diabetes Day"));
        list.add(new FestivalData(1, 1102,  17, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Students Day","World Students Day"));
        list.add(new FestivalData(1, 1103,  18, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Minority Day","World Minority Day"));
        list.add(new FestivalData(1, 1104,  18, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Adults Day","World Adults Day"));
        list.add(new FestivalData(1, 1105,  19, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Toilet Day","World Toilet Day"));
        list.add(new FestivalData(1, 1106,  20, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Child Rights Day","International Child Rights Day"));
        list.add(new FestivalData(1, 1107,  26, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Environment protection  Day","World Environment protection  Day"));
        list.add(new FestivalData(1, 1108,  26, 11, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Law's Day","World Law's Day"));
        list.add(new FestivalData(1, 1109,  1, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Aids Day","World Aids Day"));
        list.add(new FestivalData(1, 1110,  3, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Handicap Day","International Handicap Day"));
        list.add(new FestivalData(1, 1111,  4, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Indian Navy Day","Indian Navy Day"));
        list.add(new FestivalData(1, 1112,  7, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Flag Day of India","Flag Day of India"));
        list.add(new FestivalData(1, 1113,  10, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Human Rights Day","International Human Rights Day"));
        list.add(new FestivalData(1, 1114,  11, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Mountain Day","International Mountain Day"));
        list.add(new FestivalData(1, 1115,  14, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "World Energy Day","World Energy Day"));
        list.add(new FestivalData(1, 1116,  14, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Energy Saving Day","National Energy Saving Day"));
        list.add(new FestivalData(1, 1117,  16, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Victory Day of India","Victory Day of India"));
        list.add(new FestivalData(1, 1118,  18, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "International Migrants Day","International Migrants Day"));
        list.add(new FestivalData(1, 1119,  23, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Farmar Day of India","Farmar Day of India"));
        list.add(new FestivalData(1, 1120,  24, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Consumers Day","National Consumers Day"));
        list.add(new FestivalData(1, 1121,  25, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "National Good Governance Day","National Good Governance Day"));
        // Last row. Its second argument, 1122, is the highest, so a new second-block row can take
        // 1123 to keep the run unbroken. Both strings are identical here, as on every existing
        // row.
        list.add(new FestivalData(1, 1122,  28, 12, 0, 0,0, 0, 0, 0, 0, 0, 500, 0, "Congress Establish Day","Congress Establish Day"));


        // Returns the list built here. No other reference to it is kept, so the caller alone owns
        // the result.
        return list;

    }



}
