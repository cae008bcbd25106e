/*
 * Builds the fixed list of festival and observance records for the calendar, making one
 * FestivalData per entry from fourteen integers and two label strings that are identical in every
 * entry. The entries form two blocks. Ids 1 to 26 carry their scheduling numbers in the sixth to
 * eleventh arguments. Ids 1000 to 1122 carry a pair of numbers in the third and fourth arguments
 * and 500 in the thirteenth. The one static method keeps no state, so every call builds a new list
 * of new records, and a caller can change what it gets back without affecting later calls.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Holds no fields and needs no instance; callers only use the static method, which returns the
 * whole table at once.
 */
public class FestivalDataKN {

    /**
     * Returns 149 records: 26 in the first block and 123 in the second. They are in insertion
     * order, which is id order, not calendar order. The fifth and twelfth arguments are 0 in every
     * record, and the first argument is 1 in all of them but one. Code that reads the list should
     * not expect it sorted by any of the date-like columns. In the first block the sixth argument
     * goes 10, 11, 12, 12, 12, 1, 3 and so on, and in the second block the third argument falls
     * from 10 back to 8 at id 1048.
     */
    public static ArrayList<FestivalData> setFestivalData() {

        // Made fresh on each call and never stored, so two calls give two independent lists
        // holding distinct FestivalData objects.
        ArrayList<FestivalData> festivalList = new ArrayList<>();

        // Hindu Festivals

        festivalList.add(new FestivalData(1, 1, 0, 0, 0, 0,0,0,0, 10, 1, 0, 0, 1,
                "Makar Sankranti", "Makar Sankranti"));

        // Has the same numbers as id 1, apart from the id: zeros in the sixth to eighth arguments,
        // 10 and 1 in the tenth and eleventh, and 1 in the last. Any lookup keyed on those columns
        // returns both records together.
        festivalList.add(new FestivalData(1, 2, 0,0, 0, 0,0,0,0, 10, 1, 0, 0,1,
                "Pongal", "Pongal"));

        // First record in the block to use the sixth to eighth arguments (10, 1, 5) rather than
        // the tenth and eleventh. Every record from id 1 to 26 fills exactly one of these two
        // groups and leaves the other all zero. Its thirteenth argument, 111, is one of the few
        // nonzero values there in this block.
        festivalList.add(new FestivalData(1, 3, 0, 0,0,10, 1, 5, 0, 0, 0, 0, 111, 1,
                "Vasant Panchami", "Vasant Panchami"));

        // The seventh argument is 1 or 2 throughout the first block. Where it is 2, the eighth is
        // between 16 and 30: for ids 4, 5, 14, 17, 21 and 22 it is 29, 16, 23, 30, 28 and 30.
        // Where it is 1, the eighth stays between 1 and 15. Here 11, 2, 29 falls in the upper
        // range, and the thirteenth argument is 100.
        festivalList.add(new FestivalData(1, 4, 0,0, 0,11, 2, 29, 0, 0, 0, 0, 100, 1,
                "Maha Shivaratri","Maha Shivaratri"));


        // Has 12 as the sixth argument, shared with ids 6 and 8. The sixth argument alone does not
        // single out a record, so the seventh and eighth are needed to tell these three apart.
        festivalList.add(new FestivalData(1, 5, 0,0,0, 12, 2, 16, 0, 0, 0,0, 0, 1,
                "Holi", "Holi"));

        // The sixth and seventh arguments are the same as for the previous record (12 and the
        // 1-to-15 half); only the eighth, 1 here, and the id differ.
        festivalList.add(new FestivalData(1, 6, 0,0, 0,12, 1, 1, 0, 0, 0, 0, 0, 1,
                "Ugadi/Gudi Padwa/Telugu New Year", "Ugadi/Gudi Padwa/Telugu New Year"));

        // Uses the tenth and eleventh arguments (1, 1) like ids 1, 2, 16 and 26. Among those five
        // records it is the only one with a nonzero thirteenth argument, 115, the same value id 20
        // uses.
        festivalList.add(new FestivalData(1, 7, 0,0, 0, 0,0,0,0, 1, 1, 0, 115,1,
                "Vaisakhi/Baisakhi/Vishu" , "Vaisakhi/Baisakhi/Vishu"));

        // Third record with 12 as the sixth argument. Its eighth value 9 puts it between the ids 6
        // and 5 entries, at 1 and 16.
        festivalList.add(new FestivalData(1, 8, 0, 0,0, 12, 1, 9, 0, 0, 0, 0, 0, 1,
                "Ramanavami","Ramanavami"));

        // The sixth argument wraps from 12 back to 1 here, which is why list order and ordering by
        // this column differ in this block.
        festivalList.add(new FestivalData(1, 9, 0, 0,0, 1, 1, 3, 0, 0, 0, 0, 0, 1,
                "Akshaya Tritiya", "Akshaya Tritiya"));

        // The only record in the first block whose last integer is 0 rather than 1 or 3. Its
        // thirteenth argument is 112, a value no other record uses.
        festivalList.add(new FestivalData(1, 10, 0, 0,0, 3, 1, 2, 0, 0, 0, 0, 112, 0,
                "Puri Rath Yatra","Puri Rath Yatra" ));

        // Shares sixth and seventh with the previous record (3, 1). The eighth value of 15 is the
        // upper end of the 1-to-15 range.
        festivalList.add(new FestivalData(1, 11, 0, 0,0, 3, 1, 15, 0, 0, 0, 0, 0, 1,
                "Guru Purnima", "Guru Purnima"));

        // Last integer is 3 instead of the usual 1. Ids 23 and 25 are the only other records with
        // 3. Code that branches on that column gets a three-record group from this table.
        festivalList.add(new FestivalData(1, 12, 0,0, 0, 4, 1, 5, 0, 0, 0, 0, 0, 3,
                "Nag Panchami", "Nag Panchami"));

        // Same sixth and seventh as id 12 (4, 1), with the eighth at 15 rather than 5.
        festivalList.add(new FestivalData(1, 13, 0,0, 0, 4, 1, 15, 0, 0,0, 0, 0, 1,
                "Raksha Bandhan", "Raksha Bandhan"));

        // One of three records with 100 in the thirteenth argument, with ids 4 and 22. Each of
        // those three has 2 as its seventh argument.
        festivalList.add(new FestivalData(1, 14, 0,0, 0, 5, 2, 23, 0, 0,0, 0, 100, 1,
                "Krishna Janmashtami","Krishna Janmashtami"));

        // Sixth argument 5 again, as in the previous record, but with the seventh at 1 and the
        // eighth at 4.
        festivalList.add(new FestivalData(1, 15, 0,0,0, 5, 1, 4, 0, 0, 0, 0, 0, 1,
                "Ganesh Chaturthi","Ganesh Chaturthi"));

        // Leaves the sixth to eighth arguments zero and places 6 and 1 in the tenth and eleventh.
        // It sits between records whose sixth argument is 5 and 6, yet it is driven by the other
        // group of columns.
        festivalList.add(new FestivalData(1, 16,0,0, 0, 0, 0,0, 0,6, 1, 0, 0, 1,
                "Vishwakarma Puja", "Vishwakarma Puja"));

        // Opens a run of four records with 6 as the sixth argument; this one sits in the 16-to-30
        // half with 30 as its eighth.
        festivalList.add(new FestivalData(1, 17, 0,0,0, 6, 2, 30, 0, 0, 0, 0, 0, 1,
                "Mahalaya Amavasya", "Mahalaya Amavasya"));

        // This and the next two records keep the sixth at 6 and the seventh at 1, and step the
        // eighth through 1, 9 and 10. Changing one of them leaves the others untouched, because
        // each is a separate record.
        festivalList.add(new FestivalData(1, 18, 0, 0,0, 6, 1, 1, 0, 0, 0, 0, 0, 1,
                "Navaratri begins", "Navaratri begins"));

        festivalList.add(new FestivalData(1, 19, 0,0,0, 6, 1, 9, 0, 0, 0, 0, 0, 1,
                "Navaratri ends/Maha Navami", "Navaratri ends/Maha Navami"));

        // Last of the sixth-argument-6 run. Its thirteenth argument, 115, is also used by id 7.
        festivalList.add(new FestivalData(1, 20, 0,0,0, 6, 1, 10, 0, 0, 0, 0, 115, 1,
                "Dusshera", "Dusshera"));

        // Sixth argument 7 is shared with ids 22, 23 and 24, two of them in each half of the
        // seventh column.
        festivalList.add(new FestivalData(1, 21, 0, 0,0, 7, 2, 28, 0, 0, 0, 0, 0, 1,
                "Dhan Teras","Dhan Teras"));

        // Ends the 16-to-30 half of month-like value 7 at 30, the same eighth value as id 17. Like
        // ids 4 and 14, it has 100 in the thirteenth argument.
        festivalList.add(new FestivalData(1, 22,0,0,0, 7, 2, 30, 0, 0, 0, 0, 100, 1,
                "Diwali", "Diwali"));

        // Second record with 3 as the last integer. Its sixth and seventh (7, 1) match id 24, and
        // only the eighth (6 versus 15) separates them.
        festivalList.add(new FestivalData(1, 23,0,0, 0, 7, 1, 6, 0, 0,  0, 0, 0, 3,
                 "Chhath Puja","Chhath Puja"));

        festivalList.add(new FestivalData(1, 24,0,0, 0, 7, 1, 15, 0, 0, 0, 0, 0, 1,
                "Kartik Poornima","Kartik Poornima"));

        // Third and last record with 3 as the last integer, and the only one with 8 as the sixth
        // argument.
        festivalList.add(new FestivalData(1, 25, 0,0,0, 8, 1, 11, 0, 0, 0, 0, 0, 3,
                "Geeta Jayanti", "Geeta Jayanti"));

        // Last of the first block. It uses the tenth and eleventh arguments (9, 1), and it closes
        // the contiguous ids 1 to 26.
        festivalList.add(new FestivalData(1, 26, 0,0,0,0, 0, 0, 0, 9, 1, 0, 0, 1,
                "Dhanu Sankranti", "Dhanu Sankranti"));

                //---------------------------------------------------------

        festivalList.add(new FestivalData(1, 1000, 1, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Happy New Year", "Happy New Year"));

        // The second block runs from id 1000 to 1122 with no gaps. Every record in it has the
        // sixth to eleventh arguments zero, 500 in the thirteenth and 0 as the last integer, with
        // only id 1072 breaking any of this. The fourth argument never decreases from 1 up to 12
        // across the block. Within each value of it, the third argument usually rises, so a new
        // entry keeps that pattern only if it is inserted at the matching place.
        festivalList.add(new FestivalData(1, 1001, 9, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Pravasi Bharatiya Divas (NRI)", "Pravasi Bharatiya Divas (NRI)"));

        festivalList.add(new FestivalData(1, 1002, 10, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Laughter Day", "World Laughter Day"));

        // Record ids must stay unique. The 1000 range keeps this block's ids clear of ids 1 to 26,
        // whatever their values are used for elsewhere.
        festivalList.add(new FestivalData(1, 1003, 12, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Youth Day", "National Youth Day"));

        festivalList.add(new FestivalData(1, 1004, 15, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Thal Sena Divas (Army Day)", "Thal Sena Divas (Army Day)"));

        festivalList.add(new FestivalData(1, 1005, 25, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Indian Tourism Day", "Indian Tourism Day"));

        // Has the same third and fourth arguments (25, 1) as id 1005. The list keeps both records,
        // so any lookup by that pair returns two results.
        festivalList.add(new FestivalData(1, 1006, 25, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Voters Day", "National Voters Day"));

        festivalList.add(new FestivalData(1, 1007, 26, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Indian Republic Day", "Indian Republic Day"));

        // Last record whose fourth argument is 1. The next record moves the fourth to 2 and
        // restarts the third at a low value, 4.
        festivalList.add(new FestivalData(1, 1008, 30, 1, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Martyrs Day (Shahid Divas)", "Martyrs Day (Shahid Divas)"));

        festivalList.add(new FestivalData(1, 1009, 4, 2, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Cancer Day", "World Cancer Day"));

        festivalList.add(new FestivalData(1, 1010, 14, 2, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Valentina Day", "Valentina Day"));

        festivalList.add(new FestivalData(1, 1011, 20, 2, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Social Justice Day", "World Social Justice Day"));

        festivalList.add(new FestivalData(1, 1012, 21, 2, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Mother Language Day", "World Mother Language Day"));

        festivalList.add(new FestivalData(1, 1013, 28, 2, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Science Day", "National Science Day"));

        // The fourth argument steps up to 3 here, and the third restarts at 3.
        festivalList.add(new FestivalData(1, 1014, 3, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Wildlife Day", "World Wildlife Day"));

        festivalList.add(new FestivalData(1, 1015, 4, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Security Day", "National Security Day"));


        // Continues the rising third argument within fourth value 3 (3, 4, 8, 12 and so on), with
        // nothing skipped or reordered.
        festivalList.add(new FestivalData(1, 1016, 8, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Women's Day", "International Women's Day"));

        festivalList.add(new FestivalData(1, 1017, 12, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Commonwealth Day", "Commonwealth Day"));

        festivalList.add(new FestivalData(1, 1018, 15, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Consumer Right Day", "World Consumer Right Day"));

        festivalList.add(new FestivalData(1, 1019, 20, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Sparrow(Gauraiya) Bird Day", "World Sparrow(Gauraiya) Bird Day"));

        festivalList.add(new FestivalData(1, 1020, 21, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Forestry Day", "World Forestry Day"));

        festivalList.add(new FestivalData(1, 1021, 22, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                 "World Water Day", "World Water Day"));

        festivalList.add(new FestivalData(1, 1022, 24, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Tuberculosis Day", "World Tuberculosis Day"));

        festivalList.add(new FestivalData(1, 1023, 27, 3, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Stage (Rangmanch) Day", "World Stage (Rangmanch) Day"));

        // Start of fourth value 4, which covers ids 1024 to 1031.
        festivalList.add(new FestivalData(1, 1024, 7, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                 "World Health Day", "World Health Day"));

        festivalList.add(new FestivalData(1, 1025, 17, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                 "World Hemophilia Day", "World Hemophilia Day"));

        festivalList.add(new FestivalData(1, 1026, 18, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Heritage Day", "World Heritage Day"));

        festivalList.add(new FestivalData(1, 1027, 20, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Ujjwala Day", "National Ujjwala Day"));

        festivalList.add(new FestivalData(1, 1028, 21, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Indian Civil service Day", "Indian Civil service Day"));

        festivalList.add(new FestivalData(1, 1029, 22, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Earth Day", "World Earth Day"));

        festivalList.add(new FestivalData(1, 1030, 24, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Panchayati Raj Day", "National Panchayati Raj Day"));

        festivalList.add(new FestivalData(1, 1031, 26, 4, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Intellectual Property Day", "World Intellectual Property Day"));

        // Start of fourth value 5, which covers ids 1032 to 1043.
        festivalList.add(new FestivalData(1, 1032, 1, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Labour Day", "International Labour Day"));

        festivalList.add(new FestivalData(1, 1033, 3, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Press Freedom Day", "International Press Freedom Day"));

        festivalList.add(new FestivalData(1, 1034, 7, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Asthma Day", "World Asthma Day"));

        festivalList.add(new FestivalData(1, 1035, 8, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Red cross Day", "Red cross Day"));

        festivalList.add(new FestivalData(1, 1036, 12, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Mother's Day", "Mother's Day"));

        // Has the same third and fourth pair (12, 5) as id 1036, one of several duplicate pairs in
        // this block.
        festivalList.add(new FestivalData(1, 1037, 12, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Nurses Day", "International Nurses Day"));

        festivalList.add(new FestivalData(1, 1038, 13, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Goodwill Day", "National Goodwill Day"));

        festivalList.add(new FestivalData(1, 1039, 15, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Family Day", "International Family Day"));

        festivalList.add(new FestivalData(1, 1040, 16, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Dengue Day", "World Dengue Day"));

        festivalList.add(new FestivalData(1, 1041, 21, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Anti Terrorism Day", "Anti Terrorism Day"));

        festivalList.add(new FestivalData(1, 1042, 23, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Tortoise Day", "World Tortoise Day"));

        festivalList.add(new FestivalData(1, 1043, 31, 5, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Tobacco Prohibition Day", "World Tobacco Prohibition Day"));

        // Start of fourth value 6, which covers ids 1044 to 1055.
        festivalList.add(new FestivalData(1, 1044, 1, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Milk Day", "World Milk Day"));

        festivalList.add(new FestivalData(1, 1045, 3, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Bicycle Day", "World Bicycle Day"));

        festivalList.add(new FestivalData(1, 1046, 5, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Environment Day", "World Environment Day"));

        festivalList.add(new FestivalData(1, 1047, 10, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Groundwater Day", "World Groundwater Day"));

        // Its third argument, 8, is lower than the 10 in id 1047 just above it. This is the one
        // place where the third argument falls within a single fourth value while both entries
        // have a nonzero third. Anything that walks the list expecting ascending pairs meets this
        // record out of order.
        festivalList.add(new FestivalData(1, 1048, 8, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Ocean Day", "World Ocean Day"));

        // The label runs over two source lines, and both copies contain the same double space,
        // because the two string arguments are written out separately rather than shared.
        festivalList.add(new FestivalData(1, 1049, 13, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Child Labour's  Prohibition Day",
                "International Child Labour's  Prohibition Day"));

        festivalList.add(new FestivalData(1, 1050, 14, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Blood Donor Day", "World Blood Donor Day"));

        festivalList.add(new FestivalData(1, 1051, 16, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Pulse Polio Training Day", "National Pulse Polio Training Day"));

        festivalList.add(new FestivalData(1, 1052, 20, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Refugees Day", "World Refugees Day"));

        festivalList.add(new FestivalData(1, 1053, 21, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Yoga Day", "International Yoga Day"));

        festivalList.add(new FestivalData(1, 1054, 23, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Olympic Day", "International Olympic Day"));

        festivalList.add(new FestivalData(1, 1055, 29, 6, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Statistics Day", "National Statistics Day"));

        // Start of fourth value 7, which covers ids 1056 to 1062.
        festivalList.add(new FestivalData(1, 1056, 1, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Doctors Day", "Doctors Day"));

        festivalList.add(new FestivalData(1, 1057, 11, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Population Day", "World Population Day"));

        festivalList.add(new FestivalData(1, 1058, 19, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Bank Nationaliseon Day of India", "Bank Nationaliseon Day of India"));

        festivalList.add(new FestivalData(1, 1059, 22, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Treatment Day", "National Treatment Day"));

        festivalList.add(new FestivalData(1, 1060, 26, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Kargil Victory Day", "Kargil Victory Day"));

        festivalList.add(new FestivalData(1, 1061, 28, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Hepatitis Day", "World Hepatitis Day"));

        festivalList.add(new FestivalData(1, 1062, 29, 7, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Tigers Day", "World Tigers Day"));

        // Start of fourth value 8, which runs up to id 1072.
        festivalList.add(new FestivalData(1, 1063, 3, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Alice Day", "International Alice Day"));

        festivalList.add(new FestivalData(1, 1064, 6, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Hiroshima Day", "Hiroshima Day"));

        festivalList.add(new FestivalData(1, 1065, 9, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Nagasaki Day", "Nagasaki Day"));

        // Has the pair (9, 8), like id 1065 before it.
        festivalList.add(new FestivalData(1, 1066, 9, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Quit India Day", "Quit India Day"));

        festivalList.add(new FestivalData(1, 1067, 12, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Youth Day", "International Youth Day"));

        // Has the pair (12, 8), like id 1067.
        festivalList.add(new FestivalData(1, 1068, 12, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Elephant Day", "World Elephant Day"));

        festivalList.add(new FestivalData(1, 1069, 14, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Sanskrit Day", "National Sanskrit Day"));

        festivalList.add(new FestivalData(1, 1070, 15, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Independence Day of India", "Independence Day of India"));

        festivalList.add(new FestivalData(1, 1071, 29, 8, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Game Day", "National Game Day"));

        // Differs from every other record: the first argument is 0, the third is 0 instead of a
        // value from 1 to 31, and the ninth is 1. No other record has a 0 first argument or a
        // nonzero ninth argument. The fourth argument, 8, still fits the ascending order around
        // it. Any reader that treats the third argument as a direct value has to handle the 0
        // here.
        festivalList.add(new FestivalData(0, 1072, 0, 8, 0, 0,0,0,1,0, 0, 0, 500, 0,
                "International Friendship Day", "International Friendship Day"));

        // Returns to the standard pattern, with the first argument 1 and the ninth 0. The fourth
        // argument moves to 9.
        festivalList.add(new FestivalData(1, 1073, 5, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Teachers Day in India", "Teachers Day in India"));

        festivalList.add(new FestivalData(1, 1074, 8, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Literacy Day", "International Literacy Day"));

        festivalList.add(new FestivalData(1, 1075, 14, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Hindi Day", "Hindi Day"));

        festivalList.add(new FestivalData(1, 1076, 16, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Ozone Layer Prohibition Day", "International Ozone Layer Prohibition Day"));

        festivalList.add(new FestivalData(1, 1077, 21, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Peace Day", "International Peace Day"));

        festivalList.add(new FestivalData(1, 1078, 27, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Tourism Day", "World Tourism Day"));

        festivalList.add(new FestivalData(1, 1079, 29, 9, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Heart Day", "World Heart Day"));

        // Start of fourth value 10, the largest group in the block, ids 1080 to 1096.
        festivalList.add(new FestivalData(1, 1080, 1, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Residents Day", "World Residents Day"));

        festivalList.add(new FestivalData(1, 1081, 2, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Non-Violence Day", "International Non-Violence Day"));

        festivalList.add(new FestivalData(1, 1082, 3, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Animals Day", "World Animals Day"));

        festivalList.add(new FestivalData(1, 1083, 5, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Teachers Day", "World Teachers Day"));

        festivalList.add(new FestivalData(1, 1084, 8, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Indian Airforce Day", "Indian Airforce Day"));

        festivalList.add(new FestivalData(1, 1085, 9, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Post Day", "World Post Day"));

        festivalList.add(new FestivalData(1, 1086, 10, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Mental Health Day", "World Mental Health Day"));

        festivalList.add(new FestivalData(1, 1087, 11, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Vision Day", "World Vision Day"));

        festivalList.add(new FestivalData(1, 1088, 11, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Egg Day", "World Egg Day"));

        // Third record with the pair (11, 10), after ids 1087 and 1088. This is the only pair
        // shared by three records.
        festivalList.add(new FestivalData(1, 1089, 11, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Girls Day", "International Girls Day"));

        festivalList.add(new FestivalData(1, 1090, 12, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Arthritis Day", "World Arthritis Day"));

        festivalList.add(new FestivalData(1, 1091, 14, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World standard Day", "World standard Day"));

        festivalList.add(new FestivalData(1, 1092, 16, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Food Day", "World Food Day"));

        festivalList.add(new FestivalData(1, 1093, 17, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Ayurveda Day", "World Ayurveda Day"));

        festivalList.add(new FestivalData(1, 1094, 20, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Statistics Day", "World Statistics Day"));

        festivalList.add(new FestivalData(1, 1095, 24, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "United Nations Day", "United Nations Day"));

        festivalList.add(new FestivalData(1, 1096, 31, 10, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Unity Day", "National Unity Day"));

        // Start of fourth value 11, which covers ids 1097 to 1108.
        festivalList.add(new FestivalData(1, 1097, 7, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Cancer Awareness Day", "World Cancer Awareness Day"));

        festivalList.add(new FestivalData(1, 1098, 11, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Education Day", "National Education Day"));

        festivalList.add(new FestivalData(1, 1099, 12, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Birds Day", "National Birds Day"));

        festivalList.add(new FestivalData(1, 1100, 14, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Children Day", "World Children Day"));

        // Has the pair (14, 11), like id 1100.
        festivalList.add(new FestivalData(1, 1101, 14, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Diabetes Day", "World Diabetes Day"));

        festivalList.add(new FestivalData(1, 1102, 17, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Students Day", "World Students Day"));

        festivalList.add(new FestivalData(1, 1103, 18, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Minority Day", "World Minority Day"));

        // Has the pair (18, 11), like id 1103.
        festivalList.add(new FestivalData(1, 1104, 18, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Adults Day", "World Adults Day"));

        festivalList.add(new FestivalData(1, 1105, 19, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Toilet Day", "World Toilet Day"));

        festivalList.add(new FestivalData(1, 1106, 20, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Child Rights Day", "International Child Rights Day"));

        festivalList.add(new FestivalData(1, 1107, 26, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Environment protection  Day", "World Environment protection  Day"));

        // Has the pair (26, 11), like id 1107.
        festivalList.add(new FestivalData(1, 1108, 26, 11, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Law's Day", "World Law's Day"));

        // Start of fourth value 12, which runs to the end of the list.
        festivalList.add(new FestivalData(1, 1109, 1, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Aids Day", "World Aids Day"));

        festivalList.add(new FestivalData(1, 1110, 3, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Handicap Day", "International Handicap Day"));

        festivalList.add(new FestivalData(1, 1111, 4, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Indian Navy Day", "Indian Navy Day"));

        festivalList.add(new FestivalData(1, 1112, 7, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Flag Day of India", "Flag Day of India"));

        festivalList.add(new FestivalData(1, 1113, 10, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Human Rights Day", "International Human Rights Day"));

        festivalList.add(new FestivalData(1, 1114, 11, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Mountain Day", "International Mountain Day"));

        festivalList.add(new FestivalData(1, 1115, 14, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "World Energy Day", "World Energy Day"));

        // Has the pair (14, 12), like id 1115.
        festivalList.add(new FestivalData(1, 1116, 14, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Energy Saving Day", "National Energy Saving Day"));

        festivalList.add(new FestivalData(1, 1117, 16, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Victory Day of India", "Victory Day of India"));

        festivalList.add(new FestivalData(1, 1118, 18, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "International Migrants Day", "International Migrants Day"));

        festivalList.add(new FestivalData(1, 1119, 23, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Farmar Day of India", "Farmar Day of India"));

        festivalList.add(new FestivalData(1, 1120, 24, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Consumers Day", "National Consumers Day"));

        festivalList.add(new FestivalData(1, 1121, 25, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "National Good Governance Day", "National Good Governance Day"));

        // Last record and highest id, 1122. A new entry in this block would continue from 1123
        // unless it is placed in pair order instead.
        festivalList.add(new FestivalData(1, 1122, 28, 12, 0, 0,0,0,0,0, 0, 0, 500, 0,
                "Congress Establish Day", "Congress Establish Day"));

        // Hands the caller the only reference to the new list. Nothing here keeps a copy, so
        // changes the caller makes stay with that caller.
        return festivalList;

    }

}
