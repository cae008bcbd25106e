/*
 * Builds a fixed table of calendar observances as FestivalData rows. One static method creates a
 * fresh ArrayList, appends one constructor call per observance and returns the list. There are no
 * fields, no caching and no shared state, so the call can come at any point and each caller owns
 * what it receives. The rows fall into two blocks. Ids 1 to 26 put their nonzero values in the
 * middle of the argument list. Ids 1000 to 1122 fill the third and fourth arguments and carry 500
 * in the thirteenth.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Holds no state and serves only as the home of setFestivalData, so nothing has to be created or
 * set up before the call.
 */
public class FestivalDataML {

    /**
     * Returns a new list of 149 rows on every call: 26 rows with ids 1 to 26, then 123 rows with
     * ids 1000 to 1122. The list and its FestivalData objects are built anew each time, so a
     * caller that adds, removes or edits rows changes only its own result. Each repeated call
     * repeats the full set of allocations. The list keeps insertion order, and it is never null or
     * empty.
     */
    public static ArrayList<FestivalData> setFestivalData() {
        // Local to this call, so no two callers ever receive the same list object.
        ArrayList<FestivalData> festivalDataList = new ArrayList<>();

        // Each row passes sixteen values to FestivalData: fourteen ints followed by two strings.
        // In this first block the first argument is 1, the second is an id counting up from 1, and
        // the third and fourth are 0. Makar Sankranti leaves positions six to eight at 0 and sets
        // positions ten and eleven to 10 and 1. Pongal, Vishwakarma Puja and Dhanu Sankranti
        // follow the same shape, with 10/1, 6/1 and 9/1.
        festivalDataList.add(new FestivalData(1, 1, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0, 1, "Makar Sankranti", "Makar Sankranti"));
        // In every row of both blocks the two trailing strings are identical, so the two text
        // values of an entry never differ anywhere in this table.
        festivalDataList.add(new FestivalData(1, 2, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0, 1, "Pongal", "Pongal"));
        // Vasant Panchami shows the other shape used in this block. Positions ten and eleven are
        // 0, and positions six, seven and eight carry 10, 1 and 5. Across the block, position six
        // stays within 1 to 12 and position seven is only 1 or 2. A new row of this shape that
        // keeps to those ranges matches the existing data.
        festivalDataList.add(new FestivalData(1, 3, 0, 0, 0, 10, 1, 5, 0, 0, 0, 0, 111, 1, "Vasant Panchami", "Vasant Panchami"));
        // Position thirteen takes few values in this block. It is 0 for most rows and 100 for Maha
        // Shivaratri, Krishna Janmashtami and Diwali. It is 111 for Vasant Panchami, 112 for Puri
        // Rath Yatra, and 115 for Vaisakhi and Dusshera. A row that should be treated like an
        // existing one would reuse one of these values.
        festivalDataList.add(new FestivalData(1, 4, 0, 0, 0, 11, 2, 29, 0, 0, 0, 0, 100, 1, "Maha Shivaratri", "Maha Shivaratri"));
        // Position seven splits the range of position eight. Rows with 1 there keep position eight
        // within 1 to 15, and rows with 2 keep it within 16 to 30. For example, Holi has 2 and 16
        // and Maha Shivaratri has 2 and 29, while Ramanavami has 1 and 9.
        festivalDataList.add(new FestivalData(1, 5, 0, 0, 0, 12, 2, 16, 0, 0, 0, 0, 0, 1, "Holi", "Holi"));
        festivalDataList.add(new FestivalData(1, 6, 0, 0, 0, 12, 1, 1, 0, 0, 0, 0, 0, 1, "Ugadi/Gudi Padwa/Telugu New Year", "Ugadi/Gudi Padwa/Telugu New Year"));
        // Vaisakhi uses the positions-ten-and-eleven shape with 1 and 1. Unlike the other rows of
        // that shape, which all leave position thirteen at 0, it also sets position thirteen to a
        // nonzero value (115).
        festivalDataList.add(new FestivalData(1, 7, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 115, 1, "Vaisakhi/Baisakhi/Vishu", "Vaisakhi/Baisakhi/Vishu"));
        // Navaratri begins, Navaratri ends and Dusshera share 6 and 1 in positions six and seven.
        // They differ only in position eight (1, 9 and 10), and Dusshera also carries 115 in
        // position thirteen.
        festivalDataList.add(new FestivalData(1, 8, 0, 0, 0, 12, 1, 9, 0, 0, 0, 0, 0, 1, "Ramanavami", "Ramanavami"));
        festivalDataList.add(new FestivalData(1, 9, 0, 0, 0, 1, 1, 3, 0, 0, 0, 0, 0, 1, "Akshaya Tritiya", "Akshaya Tritiya"));
        // Puri Rath Yatra is the only row in the first block with 0 in position fourteen. Every
        // other row there has 1 or 3.
        festivalDataList.add(new FestivalData(1, 10, 0, 0, 0, 3, 1, 2, 0, 0, 0, 0, 112, 0, "Puri Rath Yatra", "Puri Rath Yatra"));
        festivalDataList.add(new FestivalData(1, 11, 0, 0, 0, 3, 1, 15, 0, 0, 0, 0, 0, 1, "Guru Purnima", "Guru Purnima"));
        // Nag Panchami, Chhath Puja and Geeta Jayanti are the only rows in the whole list with 3
        // in position fourteen.
        festivalDataList.add(new FestivalData(1, 12, 0, 0, 0, 4, 1, 5, 0, 0, 0, 0, 0, 3, "Nag Panchami", "Nag Panchami"));
        festivalDataList.add(new FestivalData(1, 13, 0, 0, 0, 4, 1, 15, 0, 0, 0, 0, 0, 1, "Raksha Bandhan", "Raksha Bandhan"));
        festivalDataList.add(new FestivalData(1, 14, 0, 0, 0, 5, 2, 23, 0, 0, 0, 0, 100, 1, "Krishna Janmashtami", "Krishna Janmashtami"));
        festivalDataList.add(new FestivalData(1, 15, 0, 0, 0, 5, 1, 4, 0, 0, 0, 0, 0, 1, "Ganesh Chaturthi", "Ganesh Chaturthi"));
        // Dhanu Sankranti closes the first block at id 26. The second block starts at 1000, so ids
        // 27 to 999 are unused. Every id in the list is distinct, and a row added to this block
        // would take 27 to keep that so.
        festivalDataList.add(new FestivalData(1, 16, 0, 0, 0, 0, 0, 0, 0, 6, 1, 0, 0, 1, "Vishwakarma Puja", "Vishwakarma Puja"));
        festivalDataList.add(new FestivalData(1, 17, 0, 0, 0, 6, 2, 30, 0, 0, 0, 0, 0, 1, "Mahalaya Amavasya", "Mahalaya Amavasya"));
        festivalDataList.add(new FestivalData(1, 18, 0, 0, 0, 6, 1, 1, 0, 0, 0, 0, 0, 1, "Navaratri begins", "Navaratri begins"));
        festivalDataList.add(new FestivalData(1, 19, 0, 0, 0, 6, 1, 9, 0, 0, 0, 0, 0, 1, "Navaratri ends/Maha Navami", "Navaratri ends/Maha Navami"));
        festivalDataList.add(new FestivalData(1, 20, 0, 0, 0, 6, 1, 10, 0, 0, 0, 0, 115, 1, "Dusshera", "Dusshera"));
        festivalDataList.add(new FestivalData(1, 21, 0, 0, 0, 7, 2, 28, 0, 0, 0, 0, 0, 1, "Dhan Teras", "Dhan Teras"));
        festivalDataList.add(new FestivalData(1, 22, 0, 0, 0, 7, 2, 30, 0, 0, 0, 0, 100, 1, "Diwali", "Diwali"));
        festivalDataList.add(new FestivalData(1, 23, 0, 0, 0, 7, 1, 6, 0, 0, 0, 0, 0, 3, "Chhath Puja", "Chhath Puja"));
        festivalDataList.add(new FestivalData(1, 24, 0, 0, 0, 7, 1, 15, 0, 0, 0, 0, 0, 1, "Kartik Poornima", "Kartik Poornima"));
        festivalDataList.add(new FestivalData(1, 25, 0, 0, 0, 8, 1, 11, 0, 0, 0, 0, 0, 3, "Geeta Jayanti", "Geeta Jayanti"));
        festivalDataList.add(new FestivalData(1, 26, 0, 0, 0, 0, 0, 0, 0, 9, 1, 0, 0, 1, "Dhanu Sankranti", "Dhanu Sankranti"));


        // The second block changes shape. Position three stays within 1 to 31, except for
        // International Friendship Day, and position four stays within 1 to 12. Positions six
        // through eleven are 0, position thirteen is always 500 and position fourteen is always 0.
        // Rows are grouped by position four, and the groups run from 1 to 12 in order, separated
        // by blank lines.
        festivalDataList.add(new FestivalData(1, 1000, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Happy New Year", "Happy New Year"));
        festivalDataList.add(new FestivalData(1, 1001, 9, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Pravasi Bharatiya Divas (NRI)", "Pravasi Bharatiya Divas (NRI)"));
        festivalDataList.add(new FestivalData(1, 1002, 10, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Laughter Day", "World Laughter Day"));
        festivalDataList.add(new FestivalData(1, 1003, 12, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Youth Day", "National Youth Day"));
        festivalDataList.add(new FestivalData(1, 1004, 15, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Thal Sena Divas (Army Day)", "Thal Sena Divas (Army Day)"));
        festivalDataList.add(new FestivalData(1, 1005, 25, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Tourism Day", "Indian Tourism Day"));
        // Indian Tourism Day and National Voters Day both use 25 and 1. The table allows several
        // rows with the same third and fourth values, each with its own id. Mother's Day and
        // International Nurses Day (12 and 5) and Nagasaki Day and Quit India Day (9 and 8) repeat
        // the same way.
        festivalDataList.add(new FestivalData(1, 1006, 25, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Voters Day", "National Voters Day"));
        festivalDataList.add(new FestivalData(1, 1007, 26, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Republic Day", "Indian Republic Day"));
        festivalDataList.add(new FestivalData(1, 1008, 30, 1, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Martyrs Day (Shahid Divas)", "Martyrs Day (Shahid Divas)"));

        festivalDataList.add(new FestivalData(1, 1009, 4, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Cancer Day", "World Cancer Day"));
        festivalDataList.add(new FestivalData(1, 1010, 14, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Valentina Day", "Valentina Day"));
        festivalDataList.add(new FestivalData(1, 1011, 20, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Social Justice Day", "World Social Justice Day"));
        festivalDataList.add(new FestivalData(1, 1012, 21, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Mother Language Day", "World Mother Language Day"));
        festivalDataList.add(new FestivalData(1, 1013, 28, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Science Day", "National Science Day"));

        festivalDataList.add(new FestivalData(1, 1014, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Wildlife Day", "World Wildlife Day"));
        festivalDataList.add(new FestivalData(1, 1015, 4, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Security Day", "National Security Day"));
        festivalDataList.add(new FestivalData(1, 1016, 8, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Women's Day", "International Women's Day"));
        festivalDataList.add(new FestivalData(1, 1017, 12, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Commonwealth Day", "Commonwealth Day"));
        festivalDataList.add(new FestivalData(1, 1018, 15, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Consumer Right Day", "World Consumer Right Day"));
        festivalDataList.add(new FestivalData(1, 1019, 20, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Sparrow(Gauraiya) Bird Day", "World Sparrow(Gauraiya) Bird Day"));
        festivalDataList.add(new FestivalData(1, 1020, 21, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Forestry Day", "World Forestry Day"));
        festivalDataList.add(new FestivalData(1, 1021, 22, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Water Day", "World Water Day"));
        festivalDataList.add(new FestivalData(1, 1022, 24, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tuberculosis Day", "World Tuberculosis Day"));
        festivalDataList.add(new FestivalData(1, 1023, 27, 3, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Stage (Rangmanch) Day", "World Stage (Rangmanch) Day"));

        festivalDataList.add(new FestivalData(1, 1024, 7, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Health Day", "World Health Day"));
        festivalDataList.add(new FestivalData(1, 1025, 17, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Hemophilia Day", "World Hemophilia Day"));
        festivalDataList.add(new FestivalData(1, 1026, 18, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Heritage Day", "World Heritage Day"));
        festivalDataList.add(new FestivalData(1, 1027, 20, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Ujjwala Day", "National Ujjwala Day"));
        festivalDataList.add(new FestivalData(1, 1028, 21, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Civil service Day", "Indian Civil service Day"));
        festivalDataList.add(new FestivalData(1, 1029, 22, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Earth Day", "World Earth Day"));
        festivalDataList.add(new FestivalData(1, 1030, 24, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Panchayati Raj Day", "National Panchayati Raj Day"));
        festivalDataList.add(new FestivalData(1, 1031, 26, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Intellectual Property Day", "World Intellectual Property Day"));

        festivalDataList.add(new FestivalData(1, 1032, 1, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Labour Day", "International Labour Day"));
        festivalDataList.add(new FestivalData(1, 1033, 3, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Press Freedom Day", "International Press Freedom Day"));
        festivalDataList.add(new FestivalData(1, 1034, 7, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Asthma Day", "World Asthma Day"));
        festivalDataList.add(new FestivalData(1, 1035, 8, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Red cross Day", "Red cross Day"));
        festivalDataList.add(new FestivalData(1, 1036, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Mother's Day", "Mother's Day"));
        festivalDataList.add(new FestivalData(1, 1037, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Nurses Day", "International Nurses Day"));
        festivalDataList.add(new FestivalData(1, 1038, 13, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Goodwill Day", "National Goodwill Day"));
        festivalDataList.add(new FestivalData(1, 1039, 15, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Family Day", "International Family Day"));
        festivalDataList.add(new FestivalData(1, 1040, 16, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Dengue Day", "World Dengue Day"));
        festivalDataList.add(new FestivalData(1, 1041, 21, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Anti Terrorism Day", "Anti Terrorism Day"));
        festivalDataList.add(new FestivalData(1, 1042, 23, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tortoise Day", "World Tortoise Day"));
        festivalDataList.add(new FestivalData(1, 1043, 31, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tobacco Prohibition Day", "World Tobacco Prohibition Day"));

        festivalDataList.add(new FestivalData(1, 1044, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Milk Day", "World Milk Day"));
        festivalDataList.add(new FestivalData(1, 1045, 3, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Bicycle Day", "World Bicycle Day"));
        festivalDataList.add(new FestivalData(1, 1046, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Environment Day", "World Environment Day"));
        festivalDataList.add(new FestivalData(1, 1047, 10, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Groundwater Day", "World Groundwater Day"));
        // World Ocean Day, with 8, follows World Groundwater Day, with 10. Within a group the
        // third value is not always ascending, so list position does not give order by that value.
        festivalDataList.add(new FestivalData(1, 1048, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Ocean Day", "World Ocean Day"));
        festivalDataList.add(new FestivalData(1, 1049, 13, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Child Labour's  Prohibition Day", "International Child Labour's  Prohibition Day"));
        festivalDataList.add(new FestivalData(1, 1050, 14, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Blood Donor Day", "World Blood Donor Day"));
        festivalDataList.add(new FestivalData(1, 1051, 16, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Pulse Polio Training Day", "National Pulse Polio Training Day"));
        festivalDataList.add(new FestivalData(1, 1052, 20, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Refugees Day", "World Refugees Day"));
        festivalDataList.add(new FestivalData(1, 1053, 21, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Yoga Day", "International Yoga Day"));
        festivalDataList.add(new FestivalData(1, 1054, 23, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Olympic Day", "International Olympic Day"));
        festivalDataList.add(new FestivalData(1, 1055, 29, 6, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Statistics Day", "National Statistics Day"));

        festivalDataList.add(new FestivalData(1, 1056, 1, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Doctors Day", "Doctors Day"));
        festivalDataList.add(new FestivalData(1, 1057, 11, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Population Day", "World Population Day"));
        festivalDataList.add(new FestivalData(1, 1058, 19, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Bank Nationaliseon Day of India", "Bank Nationaliseon Day of India"));
        festivalDataList.add(new FestivalData(1, 1059, 22, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Treatment Day", "National Treatment Day"));
        festivalDataList.add(new FestivalData(1, 1060, 26, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Kargil Victory Day", "Kargil Victory Day"));
        festivalDataList.add(new FestivalData(1, 1061, 28, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Hepatitis Day", "World Hepatitis Day"));
        festivalDataList.add(new FestivalData(1, 1062, 29, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tigers Day", "World Tigers Day"));

        festivalDataList.add(new FestivalData(1, 1063, 3, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Alice Day", "International Alice Day"));
        festivalDataList.add(new FestivalData(1, 1064, 6, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Hiroshima Day", "Hiroshima Day"));
        festivalDataList.add(new FestivalData(1, 1065, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Nagasaki Day", "Nagasaki Day"));
        festivalDataList.add(new FestivalData(1, 1066, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Quit India Day", "Quit India Day"));
        festivalDataList.add(new FestivalData(1, 1067, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Youth Day", "International Youth Day"));
        festivalDataList.add(new FestivalData(1, 1068, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Elephant Day", "World Elephant Day"));
        festivalDataList.add(new FestivalData(1, 1069, 14, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Sanskrit Day", "National Sanskrit Day"));
        festivalDataList.add(new FestivalData(1, 1070, 15, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Independence Day of India", "Independence Day of India"));
        festivalDataList.add(new FestivalData(1, 1071, 29, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Game Day", "National Game Day"));
        // International Friendship Day is the only row with 0 as its first argument and 0 in
        // position three. It is also the only row with a nonzero ninth value (1). It still sits in
        // the group with 8 in position four. Anything reading these rows sees a third value of 0
        // here, unlike every other row in the second block.
        festivalDataList.add(new FestivalData(0, 1072, 0, 8, 0, 0, 0, 0, 1, 0, 0, 0, 500, 0, "International Friendship Day", "International Friendship Day"));

        festivalDataList.add(new FestivalData(1, 1073, 5, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Teachers Day in India", "Teachers Day in India"));
        festivalDataList.add(new FestivalData(1, 1074, 8, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Literacy Day", "International Literacy Day"));
        festivalDataList.add(new FestivalData(1, 1075, 14, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Hindi Day", "Hindi Day"));
        festivalDataList.add(new FestivalData(1, 1076, 16, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Ozone Layer Prohibition Day", "International Ozone Layer Prohibition Day"));
        festivalDataList.add(new FestivalData(1, 1077, 21, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Peace Day", "International Peace Day"));
        festivalDataList.add(new FestivalData(1, 1078, 27, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Tourism Day", "World Tourism Day"));
        festivalDataList.add(new FestivalData(1, 1079, 29, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Heart Day", "World Heart Day"));


        festivalDataList.add(new FestivalData(1, 1080, 1, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Residents Day", "World Residents Day"));
        festivalDataList.add(new FestivalData(1, 1081, 2, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Non-Violence Day", "International Non-Violence Day"));
        festivalDataList.add(new FestivalData(1, 1082, 3, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Animals Day", "World Animals Day"));
        festivalDataList.add(new FestivalData(1, 1083, 5, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Teachers Day", "World Teachers Day"));
        festivalDataList.add(new FestivalData(1, 1084, 8, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Airforce Day", "Indian Airforce Day"));
        festivalDataList.add(new FestivalData(1, 1085, 9, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Post Day", "World Post Day"));
        festivalDataList.add(new FestivalData(1, 1086, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Mental Health Day", "World Mental Health Day"));
        festivalDataList.add(new FestivalData(1, 1087, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Vision Day", "World Vision Day"));
        // World Vision Day, World Egg Day and International Girls Day all use 11 and 10. This is
        // the only run of three rows sharing both values; every other repeat is a pair.
        festivalDataList.add(new FestivalData(1, 1088, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Egg Day", "World Egg Day"));
        festivalDataList.add(new FestivalData(1, 1089, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Girls Day", "International Girls Day"));
        festivalDataList.add(new FestivalData(1, 1090, 12, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Arthritis Day", "World Arthritis Day"));
        festivalDataList.add(new FestivalData(1, 1091, 14, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World standard Day", "World standard Day"));
        festivalDataList.add(new FestivalData(1, 1092, 16, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Food Day", "World Food Day"));
        festivalDataList.add(new FestivalData(1, 1093, 17, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Ayurveda Day", "World Ayurveda Day"));
        festivalDataList.add(new FestivalData(1, 1094, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Statistics Day", "World Statistics Day"));
        festivalDataList.add(new FestivalData(1, 1095, 24, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "United Nations Day", "United Nations Day"));
        festivalDataList.add(new FestivalData(1, 1096, 31, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Unity Day", "National Unity Day"));


        festivalDataList.add(new FestivalData(1, 1097, 7, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Cancer Awareness Day", "World Cancer Awareness Day"));
        festivalDataList.add(new FestivalData(1, 1098, 11, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Education Day", "National Education Day"));
        festivalDataList.add(new FestivalData(1, 1099, 12, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Birds Day", "National Birds Day"));
        festivalDataList.add(new FestivalData(1, 1100, 14, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Children Day", "World Children Day"));
        festivalDataList.add(new FestivalData(1, 1101, 14, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Diabetes Day", "World Diabetes Day"));
        festivalDataList.add(new FestivalData(1, 1102, 17, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Students Day", "World Students Day"));
        festivalDataList.add(new FestivalData(1, 1103, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Minority Day", "World Minority Day"));
        festivalDataList.add(new FestivalData(1, 1104, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Adults Day", "World Adults Day"));
        festivalDataList.add(new FestivalData(1, 1105, 19, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Toilet Day", "World Toilet Day"));
        festivalDataList.add(new FestivalData(1, 1106, 20, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Child Rights Day", "International Child Rights Day"));
        festivalDataList.add(new FestivalData(1, 1107, 26, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Environment protection  Day", "World Environment protection  Day"));
        festivalDataList.add(new FestivalData(1, 1108, 26, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Law's Day", "World Law's Day"));


        // The last group, with 12 in position four, holds ids 1109 to 1122. Its third values run
        // from 1 to 28, with World Energy Day and National Energy Saving Day both at 14.
        festivalDataList.add(new FestivalData(1, 1109, 1, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Aids Day", "World Aids Day"));
        festivalDataList.add(new FestivalData(1, 1110, 3, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Handicap Day", "International Handicap Day"));
        festivalDataList.add(new FestivalData(1, 1111, 4, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Indian Navy Day", "Indian Navy Day"));
        festivalDataList.add(new FestivalData(1, 1112, 7, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Flag Day of India", "Flag Day of India"));
        festivalDataList.add(new FestivalData(1, 1113, 10, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Human Rights Day", "International Human Rights Day"));
        festivalDataList.add(new FestivalData(1, 1114, 11, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Mountain Day", "International Mountain Day"));
        festivalDataList.add(new FestivalData(1, 1115, 14, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "World Energy Day", "World Energy Day"));
        festivalDataList.add(new FestivalData(1, 1116, 14, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Energy Saving Day", "National Energy Saving Day"));
        festivalDataList.add(new FestivalData(1, 1117, 16, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Victory Day of India", "Victory Day of India"));
        festivalDataList.add(new FestivalData(1, 1118, 18, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "International Migrants Day", "International Migrants Day"));
        festivalDataList.add(new FestivalData(1, 1119, 23, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Farmar Day of India", "Farmar Day of India"));
        festivalDataList.add(new FestivalData(1, 1120, 24, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Consumers Day", "National Consumers Day"));
        festivalDataList.add(new FestivalData(1, 1121, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "National Good Governance Day", "National Good Governance Day"));
        // This final row has id 1122. A row appended after it would take 1123 to keep the second
        // block's ids contiguous and distinct from all others.
        festivalDataList.add(new FestivalData(1, 1122, 28, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500, 0, "Congress Establish Day", "Congress Establish Day"));

        // return FestivalData List
        return festivalDataList;
    }

}
