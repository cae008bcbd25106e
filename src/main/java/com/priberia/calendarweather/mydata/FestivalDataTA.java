/*
 * Builds a fixed in-memory list of FestivalData records from literal constructor arguments and
 * returns it to the caller. Nothing is read from storage or the network, and nothing is kept
 * between calls. The list has two groups, one after the other. In the first, the second argument
 * runs from 1 to 26 and the third and fourth arguments are 0. In the second, the second argument
 * runs from 1000 to 1122, the fourth argument is always set and the third is set in all but one
 * entry. Every entry passes the same text in both string arguments.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Has no fields and declares no constructor. Its only member is the static builder below, so
 * callers use it without creating an instance.
 */
public class FestivalDataTA {

    /**
     * Returns a newly allocated ArrayList of 149 records: 26 in the first group and 123 in the
     * second. Each call builds a fresh list, so a caller can add, remove or reorder entries
     * without changing what another call returns. The price is that every call repeats all the
     * allocations. The order of the returned list is the order of the add calls, so any consumer
     * that walks the list in order inherits that order.
     */
    public static ArrayList<FestivalData> setFestivalData(){
        // The local variable holds the only reference to the list until the return statement, so
        // no other code can see it partly filled.
        ArrayList<FestivalData> myList = new ArrayList<>();
        // First-group entries take one of two argument shapes, and the shapes never mix. Either
        // the sixth to eighth arguments are set and the tenth and eleventh are 0, or the sixth to
        // eighth are 0 and the tenth and eleventh are set. This entry is the second shape, with 10
        // and 1. Arguments three to five, nine and twelve are 0 in every entry of this group.
        myList.add(new FestivalData(1,1,0,0, 0,0,0, 0,0,
                10,1, 0,0, 1,
                "Makar Sankranti", "Makar Sankranti"));

        // Matches the previous entry in every numeric argument except the second, including 10 and
        // 1 in the tenth and eleventh slots. Only the second argument and the strings tell these
        // two records apart.
        myList.add(new FestivalData(1,2,0,0, 0,0,0, 0,0,
                10,1, 0,0, 1,
                "Pongal", "Pongal"));

        // First entry of the other shape: the sixth to eighth arguments are 10, 1 and 5, and the
        // tenth and eleventh are 0. The thirteenth argument is 0 in most of this group; here it is
        // 111. Across the group it takes only the values 0, 100, 111, 112 and 115.
        myList.add(new FestivalData(1,3,0,0, 0,10,1, 5,0,
                0,0, 0,111, 1,
                "Vasant Panchami", "Vasant Panchami"));

        // Throughout this group the seventh argument is 1 or 2. When it is 2, as here, the eighth
        // is between 16 and 30 (29 here). When it is 1, the eighth stays between 1 and 15.
        myList.add(new FestivalData(1,4,0,0, 0,11,2, 29,0,
                0,0, 0,100, 1,
                "Maha Shivaratri", "Maha Shivaratri"));

        // Within a run of entries with the same sixth argument, those with a seventh of 2 come
        // before those with a seventh of 1. Here 12, 2, 16 is listed ahead of the two 12, 1
        // entries that follow it.
        myList.add(new FestivalData(1,5,0,0, 0,12,2, 16,0,
                0,0, 0,0, 1,
                "Holi", "Holi"));

        // Both strings hold the same slash-separated text. The slashes are part of the literal,
        // and nothing here splits the text into separate names.
        myList.add(new FestivalData(1,6,0,0, 0,12,1, 1,0,
                0,0, 0,0, 1,
                "Ugadi/Gudi Padwa/Telugu New Year", "Ugadi/Gudi Padwa/Telugu New Year"));

        // Uses the tenth-and-eleventh shape but still sets the thirteenth argument to 115, which
        // appears again later on an entry of the other shape. So the thirteenth argument does not
        // depend on which shape an entry uses.
        myList.add(new FestivalData(1,7,0,0, 0,0,0, 0,0,
                1,1, 0,115, 1,
                "Vaisakhi/Baisakhi/Vishu", "Vaisakhi/Baisakhi/Vishu"));

        myList.add(new FestivalData(1,8,0,0, 0,12,1, 9,0,
                0,0, 0,0, 1,
                "Ramanavami", "Ramanavami"));

        // Among entries of the sixth-to-eighth shape, the sixth argument goes 10, 11, 12 and then
        // wraps to 1 at this entry. From here to the end of the group it never decreases: 1, 3, 3,
        // 4, 4, 5, 5, then 6, then 7, and finally 8.
        myList.add(new FestivalData(1,9,0,0, 0,1,1, 3,0,
                0,0, 0,0, 1,
                "Akshaya Tritiya", "Akshaya Tritiya"));

        // One of only four first-group entries whose fourteenth argument is not 1. It is 0 here,
        // matching the second group. No other entry in the list carries 112 in the thirteenth
        // slot.
        myList.add(new FestivalData(1,10,0,0, 0,3,1, 2,0,
                0,0, 0,112, 0,
                "Puri Rath Yatra", "Puri Rath Yatra"));

        myList.add(new FestivalData(1,11,0,0, 0,3,1, 15,0,
                0,0, 0,0, 1,
                "Guru Purnima", "Guru Purnima"));

        // First of three entries whose fourteenth argument is 3; Chhath Puja and Geeta Jayanti are
        // the other two. All three use the sixth-to-eighth shape with a seventh of 1.
        myList.add(new FestivalData(1,12,0,0, 0,4,1, 5,0,
                0,0, 0,0, 3,
                "Nag Panchami", "Nag Panchami"));

        // The eighth value 15 appears three times in this group: here, at Guru Purnima and at
        // Kartik Poornima. Each time the seventh argument is 1, so 15 is the top of that case's
        // 1-to-15 range.
        myList.add(new FestivalData(1,13,0,0, 0,4,1, 15,0,
                0,0, 0,0, 1,
                "Raksha Bandhan", "Raksha Bandhan"));

        // The thirteenth value 100 appears on three entries: Maha Shivaratri, this one and Diwali.
        // All three have a seventh argument of 2.
        myList.add(new FestivalData(1,14,0,0, 0,5,2, 23,0,
                0,0, 0,100, 1,
                "Krishna Janmashtami", "Krishna Janmashtami"));

        myList.add(new FestivalData(1,15,0,0, 0,5,1, 4,0,
                0,0, 0,0, 1,
                "Ganesh Chaturthi", "Ganesh Chaturthi"));

        // An entry of the tenth-and-eleventh shape can sit between entries of the other shape. The
        // group is ordered by its second argument, which rises by one each time, not by shape.
        myList.add(new FestivalData(1,16,0,0, 0,0,0, 0,0,
                6,1, 0,0, 1,
                "Vishwakarma Puja", "Vishwakarma Puja"));

        myList.add(new FestivalData(1,17,0,0, 0,6,2, 30,0,
                0,0, 0,0, 1,
                "Mahalaya Amavasya", "Mahalaya Amavasya"));

        // This entry and the two after it share a sixth of 6 and a seventh of 1, and differ in the
        // eighth (1, 9, 10) and the thirteenth. With Mahalaya Amavasya just before them, four
        // consecutive entries share the sixth value 6.
        myList.add(new FestivalData(1,18,0,0, 0,6,1, 1,0,
                0,0, 0,0, 1,
                "Navaratri begins", "Navaratri begins"));

        myList.add(new FestivalData(1,19,0,0, 0,6,1, 9,0,
                0,0, 0,0, 1,
                "Navaratri ends/Maha Navami", "Navaratri ends/Maha Navami"));

        myList.add(new FestivalData(1,20,0,0, 0,6,1, 10,0,
                0,0, 0,115, 1,
                "Dusshera", "Dusshera"));

        // Dhan Teras and Diwali share a sixth of 7 and a seventh of 2, and carry eighth values 28
        // then 30. In every run of entries sharing both the sixth and seventh arguments, the
        // eighth value rises down the list.
        myList.add(new FestivalData(1,21,0,0, 0,7,2, 28,0,
                0,0, 0,0, 1,
                "Dhan Teras", "Dhan Teras"));

        myList.add(new FestivalData(1,22,0,0, 0,7,2, 30,0,
                0,0, 0,100, 1,
                "Diwali", "Diwali"));

        myList.add(new FestivalData(1,23,0,0, 0,7,1, 6,0,
                0,0, 0,0, 3,
                 "Chhath Puja", "Chhath Puja"));

        myList.add(new FestivalData(1,24,0,0, 0,7,1, 15,0,
                0,0, 0,0, 1,
                "Kartik Poornima", "Kartik Poornima"));

        myList.add(new FestivalData(1,25,0,0, 0,8,1, 11,0,
                0,0, 0,0, 3,
                "Geeta Jayanti", "Geeta Jayanti"));

        // Last entry of the first group. The next entry jumps the second argument from 26 to 1000,
        // so values 27 to 999 are not used anywhere in the list.
        myList.add(new FestivalData(1,26,0,0, 0,0,0, 0,0,
                9,1, 0,0, 1,
                "Dhanu Sankranti", "Dhanu Sankranti"));
        //——————————————————————————————————————————————————————————————————————————————————————————
/*
Other importance of the month
 */

        myList.add(new FestivalData(1,1000,1,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Happy New Year", "Happy New Year"));

        // In every second-group entry the thirteenth argument is 500 and the fourteenth is 0. The
        // fifth to twelfth arguments are 0 except the ninth of the single August entry with no
        // third value. The fourth argument matches the nearest month heading comment; this first
        // run, before any heading, uses 1. So apart from the second argument, the third and fourth
        // are the only numbers that vary per entry.
        myList.add(new FestivalData(1,1001,9,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Pravasi Bharatiya Divas (NRI)",
                "Pravasi Bharatiya Divas (NRI)"));

        myList.add(new FestivalData(1,1002,10,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Laughter Day", "World Laughter Day"));
        myList.add(new FestivalData(1,1003,12,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Youth Day", "National Youth Day"));

        myList.add(new FestivalData(1,1004,15,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Thal Sena Divas (Army Day)", "Thal Sena Divas (Army Day)"));

        myList.add(new FestivalData(1,1005,25,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Indian Tourism Day", "Indian Tourism Day"));

        // Shares 25 and 1 in the third and fourth arguments with the entry before it. Several
        // dates below repeat the same way, so that pair does not identify a single record.
        myList.add(new FestivalData(1,1006,25,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Voters Day", "National Voters Day"));
        myList.add(new FestivalData(1,1007,26,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Indian Republic Day", "Indian Republic Day"));

        myList.add(new FestivalData(1,1008,30,1, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Martyrs Day (Shahid Divas)", "Martyrs Day (Shahid Divas)"));
        //February

        myList.add(new FestivalData(1,1009, 4,2,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Cancer Day", "World Cancer Day"));


        // Within each month run the third argument rises or repeats down the list. The exceptions
        // are one pair under June and the August entry whose third argument is 0.
        myList.add(new FestivalData(1,1010, 14,2,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Valentina Day", "Valentina Day"));
        myList.add(new FestivalData(1,1011, 20,2,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Social Justice Day", "World Social Justice Day"));
        myList.add(new FestivalData(1,1012, 21,2,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Mother Language Day", "World Mother Language Day"));
        myList.add(new FestivalData(1,1013, 28,2,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Science Day", "National Science Day"));

        // March

        myList.add(new FestivalData(1,1014, 3,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Wildlife Day", "World Wildlife Day"));

        myList.add(new FestivalData(1,1015, 4,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Security Day", "National Security Day"));
        myList.add(new FestivalData(1,1016, 8,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Women's Day", "International Women's Day"));
        myList.add(new FestivalData(1,1017, 12,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Commonwealth Day", "Commonwealth Day"));
        myList.add(new FestivalData(1,1018, 15,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Consumer Right Day", "World Consumer Right Day"));
        myList.add(new FestivalData(1,1019, 20,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Sparrow(Gauraiya) Bird Day", "World Sparrow(Gauraiya) Bird Day"));
        myList.add(new FestivalData(1,1020, 21,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Forestry Day", "World Forestry Day"));
        myList.add(new FestivalData(1,1021, 22,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Water Day", "World Water Day"));
        myList.add(new FestivalData(1,1022, 24,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Tuberculosis Day", "World Tuberculosis Day"));
        myList.add(new FestivalData(1,1023, 27,3,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Stage (Rangmanch) Day", "World Stage (Rangmanch) Day"));


        // April
        myList.add(new FestivalData(1,1024, 7,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Health Day", "World Health Day"));

        // The second argument keeps counting across month headings, from 1023 under March to 1024
        // here. An entry inserted mid-list therefore needs either renumbering the entries after it
        // or a value that breaks the sequence.
        myList.add(new FestivalData(1,1025, 17,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Hemophilia Day", "World Hemophilia Day"));
        myList.add(new FestivalData(1,1026, 18,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Heritage Day", "World Heritage Day"));
        myList.add(new FestivalData(1,1027, 20,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Ujjwala Day", "National Ujjwala Day"));

        myList.add(new FestivalData(1,1028, 21,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Indian Civil service Day", "Indian Civil service Day"));
        myList.add(new FestivalData(1,1029, 22,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Earth Day", "World Earth Day"));

        myList.add(new FestivalData(1,1030, 24,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Panchayati Raj Day", "National Panchayati Raj Day"));

        myList.add(new FestivalData(1,1031, 26,4,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Intellectual Property Day", "World Intellectual Property Day"));

        //May
        myList.add(new FestivalData(1,1032, 1,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Labour Day", "International Labour Day"));
        myList.add(new FestivalData(1,1033, 3,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Press Freedom Day", "International Press Freedom Day"));
        myList.add(new FestivalData(1,1034, 7,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Asthma Day", "World Asthma Day"));
        myList.add(new FestivalData(1,1035, 8,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Red cross Day", "Red cross Day"));
        myList.add(new FestivalData(1,1036, 12,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Mother's Day", "Mother's Day"));
        // Repeats 12 and 5 from the entry just before it, a second case of two records sharing the
        // third and fourth arguments.
        myList.add(new FestivalData(1,1037, 12,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Nurses Day", "International Nurses Day"));

        myList.add(new FestivalData(1,1038, 13,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Goodwill Day", "National Goodwill Day"));

        myList.add(new FestivalData(1,1039, 15,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Family Day", "International Family Day"));

        myList.add(new FestivalData(1,1040, 16,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Dengue Day", "World Dengue Day"));

        myList.add(new FestivalData(1,1041, 21,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Anti Terrorism Day", "Anti Terrorism Day"));

        myList.add(new FestivalData(1,1042, 23,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Tortoise Day", "World Tortoise Day"));

        myList.add(new FestivalData(1,1043, 31,5,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Tobacco Prohibition Day", "World Tobacco Prohibition Day"));

        // June
        myList.add(new FestivalData(1,1044, 1,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Milk Day", "World Milk Day"));

        myList.add(new FestivalData(1,1045, 3,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Bicycle Day", "World Bicycle Day"));

        myList.add(new FestivalData(1,1046, 5,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Environment Day", "World Environment Day"));

        myList.add(new FestivalData(1,1047, 10,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Groundwater Day", "World Groundwater Day"));

        // The one place where a month run's third argument goes down. The value 8 follows 10 while
        // the second argument still rises from 1047 to 1048. Code that sorts by the third argument
        // would reverse these two; code that keeps list order would not.
        myList.add(new FestivalData(1,1048, 8,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Ocean Day", "World Ocean Day"));

        myList.add(new FestivalData(1,1049, 13,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Child Labour's  Prohibition Day", "International Child Labour's  Prohibition Day"));
        myList.add(new FestivalData(1,1050, 14,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Blood Donor Day", "World Blood Donor Day"));
        myList.add(new FestivalData(1,1051, 16,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Pulse Polio Training Day", "National Pulse Polio Training Day"));
        myList.add(new FestivalData(1,1052, 20,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Refugees Day", "World Refugees Day"));
        myList.add(new FestivalData(1,1053, 21,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Yoga Day", "International Yoga Day"));
        myList.add(new FestivalData(1,1054, 23,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Olympic Day", "International Olympic Day"));
        // Last June entry. July continues the second argument at 1056 with no gap.
        myList.add(new FestivalData(1,1055, 29,6,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Statistics Day", "National Statistics Day"));

        // July
        myList.add(new FestivalData(1,1056, 1,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Doctors Day", "Doctors Day"));
        myList.add(new FestivalData(1,1057, 11,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Population Day", "World Population Day"));
        myList.add(new FestivalData(1,1058, 19,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Bank Nationaliseon Day of India", "Bank Nationaliseon Day of India"));
        myList.add(new FestivalData(1,1059, 22,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Treatment Day", "National Treatment Day"));
        myList.add(new FestivalData(1,1060, 26,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Kargil Victory Day", "Kargil Victory Day"));
        myList.add(new FestivalData(1,1061, 28,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Hepatitis Day", "World Hepatitis Day"));
        // Ends the July run at 1062. Third arguments in this month rise strictly, with no repeated
        // values.
        myList.add(new FestivalData(1,1062, 29,7,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Tigers Day", "World Tigers Day"));

        // August
        myList.add(new FestivalData(1,1063, 3,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Alice Day", "International Alice Day"));
        myList.add(new FestivalData(1,1064, 6,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Hiroshima Day", "Hiroshima Day"));
        myList.add(new FestivalData(1,1065, 9,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Nagasaki Day", "Nagasaki Day"));
        // Shares 9 and 8 with the entry above it. August holds two such pairs, this one and the
        // 12-and-8 pair just below.
        myList.add(new FestivalData(1,1066, 9,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Quit India Day", "Quit India Day"));
        myList.add(new FestivalData(1,1067, 12,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Youth Day", "International Youth Day"));
        myList.add(new FestivalData(1,1068, 12,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Elephant Day", "World Elephant Day"));
        myList.add(new FestivalData(1,1069, 14,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Sanskrit Day", "National Sanskrit Day"));

        myList.add(new FestivalData(1,1070, 15,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Independence Day of India", "Independence Day of India"));
        // The entry after this one is the only one in the list whose first argument is 0, whose
        // third argument is 0 and whose ninth argument is 1. Its fourth argument is still 8, so it
        // belongs to the August run by that value alone.
        myList.add(new FestivalData(1,1071, 29,8,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Game Day", "National Game Day"));

        // Week-based entry in August, no fixed day
        myList.add(new FestivalData(0,1072, 0,8,  0,0,0, 0,1,
                0,0, 0,500, 0,
                "International Friendship Day", "International Friendship Day"));

        // September

        myList.add(new FestivalData(1,1073, 5,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Teachers Day in India", "Teachers Day in India"));

        // September continues from 1073, so the August entry with first argument 0 still took its
        // own second-argument value and kept the sequence unbroken.
        myList.add(new FestivalData(1,1074, 8,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Literacy Day", "International Literacy Day"));

        myList.add(new FestivalData(1,1075, 14,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Hindi Day", "Hindi Day"));

        myList.add(new FestivalData(1,1076, 16,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Ozone Layer Prohibition Day", "International Ozone Layer Prohibition Day"));
        myList.add(new FestivalData(1,1077, 21,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Peace Day", "International Peace Day"));
        myList.add(new FestivalData(1,1078, 27,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Tourism Day", "World Tourism Day"));
        myList.add(new FestivalData(1,1079, 29,9,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Heart Day", "World Heart Day"));

        // October
        myList.add(new FestivalData(1,1080, 1,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Residents Day", "World Residents Day"));

        myList.add(new FestivalData(1,1081, 2,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Non-Violence Day", "International Non-Violence Day"));

        myList.add(new FestivalData(1,1082, 3,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Animals Day", "World Animals Day"));

        myList.add(new FestivalData(1,1083, 5,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Teachers Day", "World Teachers Day"));

        myList.add(new FestivalData(1,1084, 8,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "Indian Airforce Day", "Indian Airforce Day"));
        myList.add(new FestivalData(1,1085, 9,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Post Day", "World Post Day"));
        myList.add(new FestivalData(1,1086, 10,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Mental Health Day", "World Mental Health Day"));
        myList.add(new FestivalData(1,1087, 11,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Vision Day", "World Vision Day"));
        // Second of three consecutive entries that all carry 11 and 10. This is the only date in
        // the list shared by three records.
        myList.add(new FestivalData(1,1088, 11,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Egg Day", "World Egg Day"));
        myList.add(new FestivalData(1,1089, 11,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Girls Day", "International Girls Day"));
        myList.add(new FestivalData(1,1090, 12,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Arthritis Day", "World Arthritis Day"));

        myList.add(new FestivalData(1,1091, 14,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World standard Day", "World standard Day"));
        myList.add(new FestivalData(1,1092, 16,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Food Day", "World Food Day"));
        myList.add(new FestivalData(1,1093, 17,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Ayurveda Day", "World Ayurveda Day"));
        myList.add(new FestivalData(1,1094, 20,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Statistics Day", "World Statistics Day"));
        myList.add(new FestivalData(1,1095, 24,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "United Nations Day", "United Nations Day"));
        // Closes the October run with a third value of 31; the only other entry with 31 is under
        // May.
        myList.add(new FestivalData(1,1096, 31,10,  0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Unity Day", "National Unity Day"));

        // November

        myList.add(new FestivalData(1,1097, 7,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Cancer Awareness Day", "World Cancer Awareness Day"));
        myList.add(new FestivalData(1,1098, 11,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Education Day", "National Education Day"));
        myList.add(new FestivalData(1,1099, 12,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Birds Day", "National Birds Day"));

        myList.add(new FestivalData(1,1100, 14,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Children Day", "World Children Day"));
        // Shares 14 and 11 with the entry before it. November also has matching pairs at 18 and
        // 26.
        myList.add(new FestivalData(1,1101, 14,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Diabetes Day", "World Diabetes Day"));
        myList.add(new FestivalData(1,1102, 17,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Students Day", "World Students Day"));


        myList.add(new FestivalData(1,1103, 18,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Minority Day", "World Minority Day"));
        myList.add(new FestivalData(1,1104, 18,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Adults Day", "World Adults Day"));

        myList.add(new FestivalData(1,1105, 19,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Toilet Day", "World Toilet Day"));

        myList.add(new FestivalData(1,1106, 20,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Child Rights Day", "International Child Rights Day"));

        myList.add(new FestivalData(1,1107, 26,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Environment protection  Day", "World Environment protection  Day"));

        // Second entry with 26 and 11 and the last November entry, at 1108. December follows at
        // 1109.
        myList.add(new FestivalData(1,1108, 26,11, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Law's Day", "World Law's Day"));

        // December

        myList.add(new FestivalData(1,1109, 1,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Aids Day", "World Aids Day"));

        myList.add(new FestivalData(1,1110, 3,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Handicap Day", "International Handicap Day"));

        myList.add(new FestivalData(1,1111, 4,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Indian Navy Day", "Indian Navy Day"));

        myList.add(new FestivalData(1,1112, 7,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Flag Day of India", "Flag Day of India"));

        myList.add(new FestivalData(1,1113, 10,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Human Rights Day", "International Human Rights Day"));
        myList.add(new FestivalData(1,1114, 11,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Mountain Day", "International Mountain Day"));
        myList.add(new FestivalData(1,1115, 14,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "World Energy Day", "World Energy Day"));
        // Repeats 14 and 12 from the previous entry, the only repeated pair in December.
        myList.add(new FestivalData(1,1116, 14,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Energy Saving Day", "National Energy Saving Day"));
        myList.add(new FestivalData(1,1117, 16,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Victory Day of India", "Victory Day of India"));
        myList.add(new FestivalData(1,1118, 18,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "International Migrants Day", "International Migrants Day"));
        myList.add(new FestivalData(1,1119, 23,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Farmar Day of India", "Farmar Day of India"));
        myList.add(new FestivalData(1,1120, 24,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Consumers Day", "National Consumers Day"));

        myList.add(new FestivalData(1,1121, 25,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "National Good Governance Day", "National Good Governance Day"));

        // Final record. Its second argument, 1122, is the highest in the list, so the next free
        // value after the second group is 1123.
        myList.add(new FestivalData(1,1122, 28,12, 0,0,0, 0,0,
                0,0, 0,500, 0,
                "Congress Establish Day", "Congress Establish Day"));
        // The list is returned as built, in add order, with no sorting or filtering.
        return myList;
    }
}
