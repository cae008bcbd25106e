/*
 * Builds, on every call, a fresh list of FestivalData records for a calendar: a first block of 26
 * festival entries followed by a block of 123 observance days, 149 in all. The single static
 * method creates every record with positional constructor arguments, then appends them in a fixed
 * order and returns the list, so no state is shared between calls and no instance of the class is
 * needed. Each record takes fourteen integers followed by an English label and a Gujarati-script
 * label. The two blocks fill different integer positions: festival entries keep the third and
 * fourth at zero and use middle positions, while observance entries set the third and fourth and
 * keep the middle positions at zero, with one exception.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Has no fields, so one call cannot leave state behind for the next; the static builder below is
 * the only member, and nothing here needs an instance.
 */
public class FestivalDataGU {

    /**
     * Returns a new mutable ArrayList each time, so a caller may sort, filter or remove entries
     * without changing what the next call returns. The result is never empty or null: it always
     * holds the same 149 records in the order of the add calls further down. Each call also
     * constructs all 149 FestivalData objects again, so a caller that reads the data repeatedly
     * can keep the returned list rather than call this again.
     */
    public static ArrayList<FestivalData> setFestivalData() {
        // Starts with the default capacity and grows as the 149 add calls run; that affects
        // allocation only, not the order or contents of the result.
        ArrayList<FestivalData> festivalDataArrayList = new ArrayList<>();

        // Festival block: the second argument counts up from 1 here to 26 on the last festival, so
        // it is unique within the block and never collides with the 1000-and-up values of the
        // observance block. This entry, Pongal, Vaisakhi, Vishwakarma Puja and Dhanu Sankranti
        // leave positions five to eight at zero and instead set the tenth and eleventh positions,
        // here 10 and 1; the other 21 festival entries do the opposite.
        FestivalData festivalDataNEW_RECORD_2_04 = new FestivalData(1,     1,0,0,     0,0,0,     0,0,10,1,0,0,1, "Makar Sankranti", "મકર સંક્રાંતિ");
        // Every integer matches the entry above except the second argument (2 versus 1), so the
        // sequence value and the labels are the only things that tell these two records apart.
        FestivalData festivalDataNEW_RECORD_3_02 = new FestivalData(1,     2,0,0,     0,0,0,     0,0,10,1,0,0,1, "Pongal","પોંગલ");
        // First festival to use the middle positions, here 10, 1 and 5 in positions six to eight.
        // Across the 21 entries that use them, the sixth runs from 1 to 12, the seventh is only
        // ever 1 or 2, and the eighth runs from 1 to 30. This entry is also one of the few with a
        // non-zero thirteenth argument (111).
        FestivalData festivalDataNEW_RECORD_4_04 = new FestivalData(1,     3,0,0,     0,10,1,5,   0,0,0,0,     111  ,1,  "Vasant Panchami", "વસંત પંચમી");
        // Thirteenth argument 100 appears on three festival entries: this one, Krishna Janmashtami
        // and Diwali. Here the seventh position is 2 and the eighth is 29.
        FestivalData festivalDataNEW_RECORD_5_05 = new FestivalData(1,     4,0,0,     0,11,2,29,  0,0,0,0,     100  ,1,  "Maha Shivaratri", "મહા શિવરાત્રી");
        // Holi and the next entry share the sixth argument 12 but differ in the seventh (2 versus
        // 1) and the eighth (16 versus 1), so positions seven and eight are what separate entries
        // with the same sixth value.
        FestivalData festivalDataNEW_RECORD_6_02 = new FestivalData(1,    5,0,0,     0,12,2,16,   0,0,0,0,      0,1,  "Holi", "હોળી");
        FestivalData festivalDataNEW_RECORD_7_04 = new FestivalData(1,    6,0,0,     0,12,1,1,   0,0,0,0,      0,1,  "Ugadi/Gudi Padwa/Telugu New Year", "ઉગાદિ/ગુડી પડવો/તેલુગુ નવું વર્ષ");
        // Uses the tenth and eleventh positions with 1 and 1 and also carries 115 in the
        // thirteenth, a value that only this entry and Dusshera hold. The thirteenth argument is
        // therefore set independently of whether an entry uses the middle positions or the tenth
        // and eleventh.
        FestivalData festivalDataNEW_RECORD_8_04 = new FestivalData(1,    7,0,0,     0,0,0,0,    0,1,1,0,      115,      1,"Vaisakhi/Baisakhi/Vishu", "વૈશાખી/બૈસાખી/વિષુ");
        FestivalData festivalDataNEW_RECORD_9_04 = new FestivalData(1,    8,0,0,     0,12,1,9,    0,0,0,0,     0,1,"Ramanavami", "રામનવમી");
        // The sixth argument drops from 12 on the entries above to 1 here while the second
        // argument keeps rising by one, so the block is ordered by the second argument, not by the
        // sixth.
        FestivalData festivalDataNEW_RECORD_10_01=new FestivalData(1,    9,0,0,     0,1,1,3,    0,0,0,0,      0,1,"Akshaya Tritiya", "અક્ષય તૃતીયા");
        // The only festival entry with 0 in the fourteenth argument, where every other entry of
        // this block has 1 or 3. It also holds 112 in the thirteenth position, a value no other
        // record uses.
        FestivalData festivalDataNEW_RECORD_11_01=new FestivalData(1,   10,0,0,     0,3,1,2,     0,0,0,0,     112, 0,"Puri Rath Yatra", "પુરી રથયાત્રા");
        // Shares the sixth argument 3 with Puri Rath Yatra and the seventh argument 1, and differs
        // only in the eighth (15 versus 2).
        FestivalData festivalDataNEW_RECORD_12_02=new FestivalData(1,    11,0,0,     0,3,1,15,     0,0,0,0,      0,  1, "Guru Purnima", "ગુરુ પૂર્ણિમા");
        // Fourteenth argument 3, shared only with Chhath Puja and Geeta Jayanti; the rest of the
        // block has 1 there, apart from Puri Rath Yatra.
        FestivalData festivalDataNEW_RECORD_13_02=new FestivalData(1,   12,0,0,     0,4,1,5,     0,0,0,0,      0,3,"Nag Panchami", "નાગ પંચમી");
        FestivalData festivalDataNEW_RECORD_14_01=new FestivalData(1,    13,0,0,     0,4,1,15,     0,0,0,0,     0,1,"Raksha Bandhan", "રક્ષાબંધન");
        // Uses 2 in the seventh position with 23 in the eighth, while Ganesh Chaturthi below
        // shares the sixth value 5 but uses 1 and 4. Within a shared sixth value the list is
        // therefore not sorted by the seventh.
        FestivalData festivalDataNEW_RECORD_15_04=new FestivalData(1,    14,0,0,    0,5,2,23,      0,0,0,0,     100,  1,"Krishna Janmashtami", "કૃષ્ણ જન્માષ્ટમી");
        FestivalData festivalDataNEW_RECORD_16_03=new FestivalData(1,    15,0,0,    0,5,1,4,      0,0,0,0,    0,  1,"Ganesh Chaturthi", "ગણેશ ચતુર્થી");
        // Sets the tenth and eleventh positions (6 and 1) like the Sankranti entries, although it
        // sits among entries that use the middle positions. Where an entry falls in this block
        // does not tell which of the two position groups it uses.
        FestivalData festivalDataNEW_RECORD_17_01=new FestivalData(1,  16,0,0,   0,0,0,0,   0,6,1,0,   0, 1, "Vishwakarma Puja", "વિશ્વકર્મા પૂજા");
        FestivalData festivalDataNEW_RECORD_18_02=new FestivalData(1,  17,0,0,   0,6,2,30,   0,0,0,0,   0, 1,"Mahalaya Amavasya", "મહાલયા અમાવસ્યા");
        // This entry, the next one and Dusshera share 6 and 1 in the sixth and seventh positions
        // and differ only in the eighth (1, 9 and 10).
        FestivalData festivalDataNEW_RECORD_19_02=new FestivalData(1,  18,0,0,   0,6,1,1,   0,0,0,0,   0, 1,  "Navaratri begins", "નવરાત્રી આરંભ");
        FestivalData festivalDataNEW_RECORD_20_04=new FestivalData(1,  19,0,0,   0,6,1,9,   0,0,0,0,   0, 1, "Navaratri ends/Maha Navami", "નવરાત્રી સમાપ્ત/મહાનવમી");
        // Repeats Vaisakhi's thirteenth value 115; apart from that, it follows the same pattern as
        // the two Navaratri entries above.
        FestivalData festivalDataNEW_RECORD_21_01=new FestivalData(1,20,0,0,    0,6,1,10,   0,0,0,0,   115, 1, "Dusshera", "દશેરા");
        FestivalData festivalDataNEW_RECORD_22_02=new FestivalData(1, 21,0,0,   0,7,2,28,   0,0,0,0,   0, 1, "Dhan Teras", "ધનતેરસ");
        // Last of the three entries with 100 in the thirteenth position. It shares the sixth and
        // seventh values 7 and 2 with Dhan Teras above and differs only by the eighth, 30 versus
        // 28.
        FestivalData festivalDataNEW_RECORD_23_04=new FestivalData(1,  22,0,0,   0,7,2,30,   0,0,0,0,   100, 1, "Diwali", "દિવાળી");
        // Shares the sixth argument 7 with Dhan Teras, Diwali and Kartik Poornima. Here the
        // seventh is 1 with 6 in the eighth, while Dhan Teras and Diwali use 2 with 28 and 30.
        FestivalData festivalDataNEW_RECORD_24_02=new FestivalData(1,  23,0,0, 0,7,1,6,   0,0,0,0,   0, 3,"Chhath Puja", "છઠ પૂજા");
        FestivalData festivalDataNEW_RECORD_25_01=new FestivalData(1,  24,0,0,   0,7,1,15,   0,0,0,0,   0, 1, "Kartik Poornima", "કાર્તિક પૂર્ણિમા");
        FestivalData festivalDataNEW_RECORD_26_02=new FestivalData(1,  25,0,0,   0,8,1,11,   0,0,0,0,   0, 3, "Geeta Jayanti", "ગીતા જયંતી");
        // Last festival entry and the fifth to use the tenth and eleventh positions, here 9 and 1;
        // its second argument 26 closes the unbroken 1-to-26 run.
        FestivalData festivalDataNEW_RECORD_27_02=new FestivalData(1,  26,0,0,0,0,0,0,0,9,1,0,0,1,"Dhanu Sankranti", "ધનુ સંક્રાંતિ");


        // Observance block: 123 entries whose second argument runs from 1000 here to 1122 on the
        // last, one higher per entry. They keep positions five to twelve at zero (one exception
        // below), put 500 in the thirteenth and 0 in the fourteenth, and set the third and fourth
        // arguments instead. Across the block the third runs up to 31 and the fourth up to 12,
        // consistent with a day-then-month pair, so this entry has 1 and 1.
        FestivalData festivalDataNEW_RECORD_N_01=new FestivalData(1,       1000,   1,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0,  "Happy New Year", "નવા વર્ષ ની શુભેચ્છા");
        // Creating a record here does not put it in the list on its own. A new observance also
        // needs its own add call in the sequence further down, and it would take the next free
        // second argument after 1122.
        FestivalData festivalDataNEW_RECORD_N_02=new FestivalData(1,       1001,   9,1,   0,0,0,0,   0,0,0,0, 500,0, "Pravasi Bharatiya Divas (NRI)", "પ્રવાસી ભારતીય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_03=new FestivalData(1,       1002,  10,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Laughter Day", "વિશ્વ હાસ્ય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_04=new FestivalData(1,       1003,  12,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Youth Day", "રાષ્ટ્રીય યુવા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_05=new FestivalData(1,       1004,  15,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "Thal Sena Divas (Army Day)", "થલ સેનાદિવસ");
        FestivalData festivalDataNEW_RECORD_N_06=new FestivalData(1,       1005,  25,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "Indian Tourism Day", "ભારતીય પર્યટન દિવસ");
        // Shares the pair 25,1 with the entry above. Both are kept as separate records because an
        // ArrayList holds duplicates, so a lookup by pair can return more than one entry. Other
        // pairs shared in this block are 12,5; 9,8; 12,8; 14,11; 18,11; 26,11; 14,12; and 11,10,
        // which three entries use.
        FestivalData festivalDataNEW_RECORD_N_07=new FestivalData(1,       1006,  25,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Voters Day", "રાષ્ટ્રીય મતદાર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_08=new FestivalData(1,       1007,  26,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "Indian Republic Day", "ભારતીય ગણતંત્ર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_09=new FestivalData(1,       1008,  30,1,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "Martyrs Day (Shahid Divas)", "શહીદ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_10=new FestivalData(1,       1009,  4,2,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Cancer Day", "વિશ્વ કેન્સર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_11=new FestivalData(1,       1010,  14,2,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "Valentina Day", "વેલેન્ટાઇન ડે");
        FestivalData festivalDataNEW_RECORD_N_12=new FestivalData(1,       1011,  20,2,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Social Justice Day", "વિશ્વ સામાજિક ન્યાય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_13=new FestivalData(1,       1012,  21,2,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Mother Language Day", "માતૃભાષા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_14=new FestivalData(1,       1013,  28,2,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Science Day", "રાષ્ટ્રીય વિજ્ઞાન દિવસ");
        FestivalData festivalDataNEW_RECORD_N_15=new FestivalData(1,       1014,  3,3,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Wildlife Day", "વિશ્વ વન્યજીવ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_16=new FestivalData(1,       1015,  4,3,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Security Day", "રાષ્ટ્રીય સુરક્ષા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_17=new FestivalData(1,       1016,  8,3,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Women's Day", "આંતરરાષ્ટ્રીય મહિલા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_18=new FestivalData(1,       1017, 12,3,    0, 0, 0,    0, 0, 0,0,   0, 500, 0,"Commonwealth Day", "રાષ્ટ્રમંડલ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_19=new FestivalData(1,       1018, 15, 3,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Consumer Right Day", "વિશ્વ ગ્રાહક અધિકાર દિવસ");
        // The third argument 20 is above 12 while the fourth is 3, which shows the pair order: the
        // larger range comes first on every entry of this block.
        FestivalData festivalDataNEW_RECORD_N_20=new FestivalData(1,       1019, 20, 3,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Sparrow(Gauraiya) Bird Day", "વિશ્વ ચકલી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_21=new FestivalData(1,       1020, 21, 3,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Forestry Day", "વિશ્વ વનવિદ્યાની દિવસ");
        FestivalData festivalDataNEW_RECORD_N_22=new FestivalData(1,       1021, 22, 3,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Water Day", "વિશ્વ જળ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_23=new FestivalData(1,       1022, 24, 3,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Tuberculosis Day", "વિશ્વ ક્ષય રોગ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_24=new FestivalData(1,       1023, 27, 3,   0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Stage (Rangmanch) Day", "વિશ્વ રંગમંચ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_25=new FestivalData(1,       1024, 7,4,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Health Day", "વિશ્વ આરોગ્ય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_26=new FestivalData(1,       1025, 17,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Hemophilia Day", "વિશ્વ હેમોફિલિયા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_27=new FestivalData(1,       1026, 18,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Heritage Day", "વિશ્વ ધરોહર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_28=new FestivalData(1,       1027, 20,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Ujjwala Day", "રાષ્ટ્રીય ઉજ્જ્વલા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_29=new FestivalData(1,       1028, 21,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "Indian Civil service Day", "ભારતીય સિવિલ સેવા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_30=new FestivalData(1,       1029, 22,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Earth Day", "વિશ્વ પૃથ્વી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_31=new FestivalData(1,       1030, 24,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Panchayati Raj Day", "રાષ્ટ્રીય પંચાયતી રાજ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_32=new FestivalData(1,       1031, 26,4,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Intellectual Property Day", "વિશ્વ બૌદ્ધિક સંપદા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_33=new FestivalData(1,       1032,  1,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Labour Day", "આંતરરાષ્ટ્રીય મજૂર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_34=new FestivalData(1,       1033,  3,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Press Freedom Day", "આંતરરાષ્ટ્રીય પ્રેસ સ્વતંત્રતા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_35=new FestivalData(1,       1034,  7,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Asthma Day", "વિશ્વ અસ્થમા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_36=new FestivalData(1,       1035,  8,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Red cross Day", "રેડ ક્રોસ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_37=new FestivalData(1,       1036,  12,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Mother's Day", "માતૃ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_38=new FestivalData(1,       1037,  12,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Nurses Day", "આંતરરાષ્ટ્રીય નર્સ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_39=new FestivalData(1,       1038,  13,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Goodwill Day", "રાષ્ટ્રીય સદભાવના દિવસ");
        FestivalData festivalDataNEW_RECORD_N_40=new FestivalData(1,       1039,  15,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Family Day", "આંતરરાષ્ટ્રીય પરિવાર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_41=new FestivalData(1,       1040,  16,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Dengue Day", "વિશ્વ ડેન્ગ્યુ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_42=new FestivalData(1,       1041,  21,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Anti Terrorism Day", "આતંકવાદ વિરોધી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_43=new FestivalData(1,       1042,  23,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Tortoise Day", "વિશ્વ કાચબા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_44=new FestivalData(1,       1043,  31,5,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Tobacco Prohibition Day", "વિશ્વ તમાકુ નિષેધ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_45=new FestivalData(1,       1044,  1,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Milk Day", "વિશ્વ દૂધ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_46=new FestivalData(1,       1045,  3,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Bicycle Day", "વિશ્વ સાઇકલ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_47=new FestivalData(1,       1046,  5,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Environment Day", "વિશ્વ પર્યાવરણ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_48=new FestivalData(1,       1047,  10,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Groundwater Day", "વિશ્વ ભૂજળ દિવસ");
        // Declared and added after the entry with pair 10,6 although its own pair is 8,6, so list
        // order is not strictly by month and day. Code that shows these entries by date has to
        // sort or match on the pair instead of relying on list position.
        FestivalData festivalDataNEW_RECORD_N_49=new FestivalData(1,       1048,  8,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Ocean Day", "વિશ્વ મહાસાગર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_50=new FestivalData(1,       1049,  13,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Child Labour's  Prohibition Day", "આંતરરાષ્ટ્રીય બાળ મજૂરી નિષેધ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_51=new FestivalData(1,       1050,  14,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Blood Donor Day", "વિશ્વ રક્તદાતા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_52=new FestivalData(1,       1051,  16,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Pulse Polio Training Day", "રાષ્ટ્રીય પલ્સ પોલિયો તાલીમ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_53=new FestivalData(1,       1052,  20,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Refugees Day", "વિશ્વ શરણાર્થી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_54=new FestivalData(1,       1053,  21,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Yoga Day", "આંતરરાષ્ટ્રીય યોગ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_55=new FestivalData(1,       1054,  23,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Olympic Day", "આંતરરાષ્ટ્રીય ઓલિમ્પિક દિવસ");
        FestivalData festivalDataNEW_RECORD_N_56=new FestivalData(1,       1055,  29,6,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Statistics Day", "રાષ્ટ્રીય આંકડાકીય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_57=new FestivalData(1,       1056,  1,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Doctors Day", "ડૉક્ટર્સ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_58=new FestivalData(1,       1057,  11,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Population Day", "વિશ્વ જનસંખ્યા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_59=new FestivalData(1,       1058,  19,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Bank Nationaliseon Day of India", "ભારતીય બેન્ક રાષ્ટ્રીયકરણ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_60=new FestivalData(1,       1059,  22,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Treatment Day", "રાષ્ટ્રીય સારવાર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_61=new FestivalData(1,       1060,  26,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Kargil Victory Day", "કારગિલ વિજય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_62=new FestivalData(1,       1061,  28,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Hepatitis Day", "વિશ્વ હેપેટાઇટિસ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_63=new FestivalData(1,       1062,  29,7,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Tigers Day", "વિશ્વ વાઘ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_64=new FestivalData(1,       1063,  3,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Alice Day", "આંતરરાષ્ટ્રીય એલિસ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_65=new FestivalData(1,       1064,  6,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Hiroshima Day", "હિરોશિમા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_66=new FestivalData(1,       1065,  9,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Nagasaki Day", "નાગાસાકી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_67=new FestivalData(1,       1066,  9,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Quit India Day", "ભારત છોડો દિવસ");
        FestivalData festivalDataNEW_RECORD_N_68=new FestivalData(1,       1067,  12,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Youth Day", "આંતરરાષ્ટ્રીય યુવા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_69=new FestivalData(1,       1068,  12,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Elephant Day", "વિશ્વ હાથી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_70=new FestivalData(1,       1069,  14,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Sanskrit Day", "રાષ્ટ્રીય સંસ્કૃત દિવસ");
        FestivalData festivalDataNEW_RECORD_N_71=new FestivalData(1,       1070,  15,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Independence Day of India", "સ્વાતંત્ર્ય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_72=new FestivalData(1,       1071,  29,8,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Game Day", "રાષ્ટ્રીય રમત દિવસ");
        // The only record in the whole list with 0 as its first argument. It is also the only
        // observance with 0 as its third argument and the only record anywhere with a non-zero
        // ninth argument (1). Its pair 0,8 puts it after the 29,8 entry in list order, a second
        // place where the order does not follow the pair.
        FestivalData festivalDataNEW_RECORD_N_73=new FestivalData(0,       1072,  0,8,      0, 0, 0,    0, 1, 0,0,   0, 500,0, "International Friendship Day", "આંતરરાષ્ટ્રીય મૈત્રી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_74=new FestivalData(1,       1073,  5,9,      0, 0, 0,    0, 0, 0,0,   0, 500,0, "Teachers Day in India", "શિક્ષક દિવસ");
        FestivalData festivalDataNEW_RECORD_N_75=new FestivalData(1,       1074,  8,9,      0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Literacy Day", "આંતરરાષ્ટ્રીય સાક્ષરતા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_76=new FestivalData(1,       1075,  14,9,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Hindi Day", "હિન્દી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_77=new FestivalData(1,       1076,  16,9,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Ozone Layer Prohibition Day", "આંતરરાષ્ટ્રીય ઓઝોન સ્તર નિષેધ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_78=new FestivalData(1,       1077,  21,9,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Peace Day", "આંતરરાષ્ટ્રીય શાંતિ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_79=new FestivalData(1,       1078,  27,9,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Tourism Day", "વિશ્વ પર્યટન દિવસ");
        FestivalData festivalDataNEW_RECORD_N_80=new FestivalData(1,       1079,  29,9,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Heart Day", "વિશ્વ હૃદય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_81=new FestivalData(1,       1080,  1,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Residents Day", "વિશ્વ નિવાસી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_82=new FestivalData(1,       1081,  2,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Non-Violence Day", "આંતરરાષ્ટ્રીય અહિંસા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_83=new FestivalData(1,       1082,  3,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Animals Day", "વિશ્વ પશુ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_84=new FestivalData(1,       1083,  5,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Teachers Day", "વિશ્વ શિક્ષક દિવસ");
        FestivalData festivalDataNEW_RECORD_N_85=new FestivalData(1,       1084,  8,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Indian Airforce Day", "ભારતીય વાયુસેનાનો દિવસ");
        FestivalData festivalDataNEW_RECORD_N_86=new FestivalData(1,       1085,  9,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Post Day", "વિશ્વ ટપાલ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_87=new FestivalData(1,       1086,  10,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Mental Health Day", "વિશ્વ માનસિક આરોગ્ય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_88=new FestivalData(1,       1087,  11,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Vision Day", "વિશ્વ દ્રષ્ટિ દિવસ");
        // Middle one of three consecutive entries sharing the pair 11,10; their second arguments,
        // 1087 to 1089, are the only integers that tell them apart.
        FestivalData festivalDataNEW_RECORD_N_89=new FestivalData(1,       1088,  11,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Egg Day", "વિશ્વ ઇંડા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_90=new FestivalData(1,       1089,  11,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Girls Day", "આંતરરાષ્ટ્રીય બાળિકાઓનો દિવસ");
        FestivalData festivalDataNEW_RECORD_N_91=new FestivalData(1,       1090,  12,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Arthritis Day", "વિશ્વ ગઠિયા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_92=new FestivalData(1,       1091,  14,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World standard Day", "વિશ્વ માનક દિવસ");
        FestivalData festivalDataNEW_RECORD_N_93=new FestivalData(1,       1092,  16,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Food Day", "વિશ્વ ખાદ્ય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_94=new FestivalData(1,       1093,  17,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Ayurveda Day", "વિશ્વ આયુર્વેદ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_95=new FestivalData(1,       1094,  20,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Statistics Day", "વિશ્વ આંકડાશાસ્ત્ર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_96=new FestivalData(1,       1095,  24,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "United Nations Day", "સંયુક્ત રાષ્ટ્ર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_97=new FestivalData(1,       1096,  31,10,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Unity Day", "રાષ્ટ્રીય એકતા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_98=new FestivalData(1,       1097,  7,11,      0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Cancer Awareness Day", "વિશ્વ કેન્સર જાગૃતિ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_99=new FestivalData(1,       1098,  11,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Education Day", "રાષ્ટ્રીય શિક્ષણ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_100=new FestivalData(1,      1099,  12,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Birds Day", "રાષ્ટ્રીય પક્ષી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_101=new FestivalData(1,      1100,  14,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Children Day", "વિશ્વ બાળ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_102=new FestivalData(1,      1101,  14,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Diabetes Day", "વિશ્વ ડાયાબિટીસ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_103=new FestivalData(1,      1102,  17,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Students Day", "વિશ્વ વિદ્યાર્થી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_104=new FestivalData(1,      1103,  18,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Minority Day", "વિશ્વ અલ્પસંખ્યક દિવસ");
        FestivalData festivalDataNEW_RECORD_N_105=new FestivalData(1,      1104,  18,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Adults Day", "વિશ્વ પુખ્ત દિવસ");
        FestivalData festivalDataNEW_RECORD_N_106=new FestivalData(1,      1105,  19,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Toilet Day", "વિશ્વ શૌચાલય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_107=new FestivalData(1,      1106,  20,11,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Child Rights Day", "આંતરરાષ્ટ્રીય બાળ અધિકાર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_108=new FestivalData(1,      1107,  26,11,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Environment protection  Day", "વિશ્વ પર્યાવરણ સંરક્ષણ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_109=new FestivalData(1,      1108,  26,11,    0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Law's Day", "વિશ્વ કાનૂન દિવસ");
        FestivalData festivalDataNEW_RECORD_N_110=new FestivalData(1,      1109,  1,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Aids Day", "વિશ્વ એડ્સ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_111=new FestivalData(1,      1110,  3,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Handicap Day", "આંતરરાષ્ટ્રીય વિકલાંગ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_112=new FestivalData(1,      1111,  4,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Indian Navy Day", "ભારતીય નૌકાદળ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_113=new FestivalData(1,      1112,  7,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Flag Day of India", "ભારતીય ધ્વજ દિવસ");
        FestivalData festivalDataNEW_RECORD_N_114=new FestivalData(1,      1113,  10,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Human Rights Day", "આંતરરાષ્ટ્રીય માનવ અધિકાર દિવસ");
        FestivalData festivalDataNEW_RECORD_N_115=new FestivalData(1,      1114,  11,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Mountain Day", "આંતરરાષ્ટ્રીય પર્વત દિવસ");
        FestivalData festivalDataNEW_RECORD_N_116=new FestivalData(1,      1115,  14,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "World Energy Day", "વિશ્વ ઊર્જા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_117=new FestivalData(1,      1116,  14,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Energy Saving Day", "રાષ્ટ્રીય ઊર્જા બચત દિવસ");
        FestivalData festivalDataNEW_RECORD_N_118=new FestivalData(1,      1117,  16,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Victory Day of India", "ભારત વિજય દિવસ");
        FestivalData festivalDataNEW_RECORD_N_119=new FestivalData(1,      1118,  18,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "International Migrants Day", "આંતરરાષ્ટ્રીય પ્રવાસી દિવસ");
        FestivalData festivalDataNEW_RECORD_N_120=new FestivalData(1,      1119,  23,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Farmar Day of India", "ભારતીય ખેડૂત દિવસ");
        FestivalData festivalDataNEW_RECORD_N_121=new FestivalData(1,      1120,  24,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Consumers Day", "રાષ્ટ્રીય વપરાશકર્તા દિવસ");
        FestivalData festivalDataNEW_RECORD_N_122=new FestivalData(1,      1121,  25,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "National Good Governance Day", "રાષ્ટ્રીય સુશાસન દિવસ");
        // Final observance, with second argument 1122, the highest in the list. That gives 123
        // values from 1000 with none skipped; a record added to this block would continue from
        // 1123 to keep the run unbroken.
        FestivalData festivalDataNEW_RECORD_N_123=new FestivalData(1,      1122,  28,12,     0, 0, 0,    0, 0, 0,0,   0, 500,0, "Congress Establish Day", "કોંગ્રેસ સ્થાપના દિવસ");

        // Appends in declaration order, and that order becomes the list's index order: indices 0
        // to 25 hold the festival block, so a festival's index is its second argument minus 1
        // (Makar Sankranti, 1, at index 0). Leaving out an add drops that record from the result
        // even though it was still constructed above.
        festivalDataArrayList.add(festivalDataNEW_RECORD_2_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_3_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_4_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_5_05);
        festivalDataArrayList.add(festivalDataNEW_RECORD_6_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_7_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_8_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_9_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_10_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_11_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_12_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_13_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_14_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_15_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_16_03);
        festivalDataArrayList.add(festivalDataNEW_RECORD_17_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_18_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_19_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_20_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_21_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_22_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_23_04);
        festivalDataArrayList.add(festivalDataNEW_RECORD_24_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_25_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_26_02);
        // Closes the festival block at index 25, so the list has 26 records at this point.
        festivalDataArrayList.add(festivalDataNEW_RECORD_27_02);

        // Indices 26 to 148 hold the observance block, also in declaration order, so an
        // observance's index is its second argument minus 974. For example, 1000 lands at index 26
        // and 1122 at index 148. This holds only while no add line is reordered, removed or
        // inserted.
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_01);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_02);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_03) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_04) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_05) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_06) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_07) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_08) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_09);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_10) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_11);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_12);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_13);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_14);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_15);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_16);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_17);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_18);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_19);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_20);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_21);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_22);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_23);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_24);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_25);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_26) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_27) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_28) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_29) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_30) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_31) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_32);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_33) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_34) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_35);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_36) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_37) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_38) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_39) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_40) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_41) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_42) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_43) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_44) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_45) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_46) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_47) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_48) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_49) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_50) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_51) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_52) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_53) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_54) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_55) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_56) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_57) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_58) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_59) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_60) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_61) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_62) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_63) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_64) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_65) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_66) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_67) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_68) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_69) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_70) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_71) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_72) ;
        // Added like every other record; this method gives its zero first and third arguments no
        // special treatment, so they reach the caller unchanged and are left to whatever reads the
        // list.
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_73) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_74) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_75) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_76) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_77) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_78) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_79) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_80) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_81) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_82) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_83) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_84) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_85) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_86) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_87) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_88) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_89) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_90) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_91) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_92) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_93) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_94) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_95) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_96) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_97) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_98) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_99) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_100) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_101);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_102);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_103);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_104);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_105);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_106);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_107);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_108);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_109);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_110);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_111);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_112);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_113) ;
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_114);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_115);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_116);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_117);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_118);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_119);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_120);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_121);
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_122);
        // Brings the size to 149: the 26 festivals plus the 123 observances.
        festivalDataArrayList.add(festivalDataNEW_RECORD_N_123);


        // The caller gets the only reference to this list, since the method keeps no copy. Changes
        // the caller makes stay with that caller and do not affect later calls.
        return festivalDataArrayList;
    }



}
