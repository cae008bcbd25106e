/*
 * Builds and returns, on each call, a new list of calendar entries, each pairing an English label
 * with a second label written in Bengali script. The single static method creates an empty list,
 * appends one FestivalData per row in a fixed order, and hands the list to the caller. It keeps no
 * state between calls and reads no input, so every call yields the same 149 rows in the same
 * order. The rows fall into two runs with different numeric shapes. In the first, the second
 * constructor argument counts up from 1 and the middle numbers vary. In the second, it counts up
 * from 1000 and most of the trailing numbers are the same in every row.
 */
package com.priberia.calendarweather.mydata;

import java.util.ArrayList;

/**
 * Declares no fields and no constructor, so an instance would carry nothing; all the work is in
 * the static method below.
 */
public class FestivalDataBn {

	/**
	 * Despite the "set" in its name, this method assigns nothing: it allocates a fresh ArrayList
	 * and 149 FestivalData objects each time it is called. A caller that sorts, filters or appends
	 * to the result therefore changes only its own copy, never the rows another caller received.
	 */
	public static ArrayList<FestivalData> setFestivalData() {
		// The list starts at the default capacity and grows as rows are added. The order of the
		// add calls below is the order callers see when they iterate.
		ArrayList<FestivalData> arrayList = new ArrayList<FestivalData>();

		// First-run shape: first argument 1, third to fifth 0, then exactly one of two groups
		// filled, either the sixth to eighth arguments or the tenth and eleventh, never both. This
		// row fills the tenth and eleventh with 10 and 1, as do rows 2, 7, 16 and 26.
		arrayList.add(new FestivalData(1, 1, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0,
				1, "Makar Sankranti", "মকর সংক্রান্তি"));
		// Every number except the second argument matches the row above (10 and 1 in the tenth and
		// eleventh places). Any lookup keyed on those fields alone would therefore match both
		// rows, and only the second argument tells them apart.
		arrayList.add(new FestivalData(1, 2, 0, 0, 0, 0, 0, 0, 0, 10, 1, 0, 0,
				1, "Pongal", "পংগল"));
		// First row to fill the sixth-to-eighth group, here 10, 1 and 5. Its thirteenth argument
		// is 111, one of a handful of nonzero values in that column (100, 111, 112, 115) within
		// this run; most first-run rows carry 0 there.
		arrayList.add(new FestivalData(1, 3, 0, 0, 0, 10, 1, 5, 0, 0, 0, 0,
				111, 1, "Vasant Panchami", "বসন্ত পঞ্চমী"));
		// The seventh argument is only ever 1 or 2 in this run. Checked row by row, every row with
		// 2 (here 11, 2, 29) has an eighth argument from 16 to 30. Every row with 1 has an eighth
		// argument from 1 to 15. Row 3 shows the second case with 10, 1, 5.
		arrayList.add(new FestivalData(1, 4, 0, 0, 0, 11, 2, 29, 0, 0, 0, 0,
				100, 1, "Maha Shivaratri", "মহা শিবরাত্রি"));
		// Holds 12 in the sixth place, the highest value that column reaches. Row 6 below reuses
		// 12 with a 1 in the seventh place, so rows can share a sixth value and differ only in the
		// seventh and eighth.
		arrayList.add(new FestivalData(1, 5, 0, 0, 0, 12, 2, 16, 0, 0, 0, 0, 0,
				1, "Holi", "হোলি"));
		arrayList.add(new FestivalData(1, 6, 0, 0, 0, 12, 1, 1, 0, 0, 0, 0, 0,
				1, "Ugadi/Gudi Padwa/Telugu New Year",
				"\u0989\u0997\u09be\u09a6\u09c0/\u0997\u09c1\u09dc\u09bf \u09aa\u09dc\u0993\u09df\u09be/\u09a4\u09c7\u09b2\u09c7\u0997\u09c1 \u09a8\u09ac\u09ac\u09b0\u09cd\u09b7"));
		// Tenth-group row with 1 in the tenth place. It also carries 115 in the thirteenth place,
		// which shows that a nonzero thirteenth value occurs with either filled group, not just
		// the sixth-to-eighth one.
		arrayList.add(new FestivalData(1, 7, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 115,
				1, "Vaisakhi/Baisakhi/Vishu", "বৈশাখী/বৈসাখী/বিষু"));
		arrayList.add(new FestivalData(1, 8, 0, 0, 0, 12, 1, 9, 0, 0, 0, 0, 0,
				1, "Ramanavami", "রাম নবমী"));
		arrayList.add(new FestivalData(1, 9, 0, 0, 0, 1, 1, 3, 0, 0, 0, 0, 0, 1,
				"Akshaya Tritiya", "\u0985\u0995\u09cd\u09b7\u09af\u09bc \u09a4\u09c3\u09a4\u09c0\u09af\u09bc\u09be"));
		// The only first-run row whose last integer argument is 0. All others in the run use 1,
		// except rows 12, 23 and 25, which use 3.
		arrayList.add(new FestivalData(1, 10, 0, 0, 0, 3, 1, 2, 0, 0, 0, 0,
				112, 0, "Puri Rath Yatra", "পুরী রথযাত্রা"));
		arrayList.add(new FestivalData(1, 11, 0, 0, 0, 3, 1, 15, 0, 0, 0, 0, 0,
				1, "Guru Purnima", "গুরু পূর্ণিমা"));
		// One of the three first-run rows (with 23 and 25) carrying 3 as the last integer
		// argument.
		arrayList.add(new FestivalData(1, 12, 0, 0, 0, 4, 1, 5, 0, 0, 0, 0, 0,
				3, "Nag Panchami", "নাগ পঞ্চমী"));
		arrayList.add(new FestivalData(1, 13, 0, 0, 0, 4, 1, 15, 0, 0, 0, 0, 0,
				1, "Raksha Bandhan", "রাখি বন্ধন"));
		arrayList.add(new FestivalData(1, 14, 0, 0, 0, 5, 2, 23, 0, 0, 0, 0,
				100, 1, "Krishna Janmashtami", "কৃষ্ণ জন্মাষ্টমী"));
		arrayList.add(new FestivalData(1, 15, 0, 0, 0, 5, 1, 4, 0, 0, 0, 0, 0,
				1, "Ganesh Chaturthi", "গণেশ চতুর্থী"));
		arrayList.add(new FestivalData(1, 16, 0, 0, 0, 0, 0, 0, 0, 6, 1, 0, 0,
				1, "Vishwakarma Puja", "বিশ্বকর্মা পূজা"));
		arrayList.add(new FestivalData(1, 17, 0, 0, 0, 6, 2, 30, 0, 0, 0, 0, 0,
				1, "Mahalaya Amavasya", "\u09ae\u09b9\u09be\u09b2\u09af\u09bc\u09be \u0985\u09ae\u09be\u09ac\u09b8\u09cd\u09af\u09be"));
		// Rows 18, 19 and 20 share 6 and 1 in the sixth and seventh places and step the eighth
		// through 1, 9 and 10. Row 17 just above also has 6 in the sixth place but 2 and 30 after
		// it.
		arrayList.add(new FestivalData(1, 18, 0, 0, 0, 6, 1, 1, 0, 0, 0, 0, 0,
				1, "Navaratri begins", "নবরাত্রি শুরু"));
		arrayList.add(new FestivalData(1, 19, 0, 0, 0, 6, 1, 9, 0, 0, 0, 0, 0,
				1, "Navaratri ends/Maha Navami", "নবরাত্রি শেষ/মহা নবমী"));
		arrayList.add(new FestivalData(1, 20, 0, 0, 0, 6, 1, 10, 0, 0, 0, 0,
				115, 1, "Dusshera", "দশেরা"));
		// Rows 21 and 22 share 7 and 2 and differ in the eighth place (28, then 30). Rows 23 and
		// 24 keep 7 but switch the seventh to 1, so their eighth values drop back to the 1-to-15
		// range (6 and 15).
		arrayList.add(new FestivalData(1, 21, 0, 0, 0, 7, 2, 28, 0, 0, 0, 0, 0,
				1, "Dhan Teras", "ধনতেরাস"));
		arrayList.add(new FestivalData(1, 22, 0, 0, 0, 7, 2, 30, 0, 0, 0, 0,
				100, 1, "Diwali", "দীপাবলী"));
		arrayList.add(new FestivalData(1, 23, 0, 0, 0, 7, 1, 6, 0, 0, 0, 0, 0,
				3, "Chhath Puja", "ছট পূজা"));
		arrayList.add(new FestivalData(1, 24, 0, 0, 0, 7, 1, 15, 0, 0, 0, 0, 0,
				1, "Kartik Poornima", "কার্তিক পূর্ণিমা"));
		arrayList.add(new FestivalData(1, 25, 0, 0, 0, 8, 1, 11, 0, 0, 0, 0, 0,
				3, "Geeta Jayanti", "\u0997\u09c0\u09a4\u09be \u099c\u09af\u09bc\u09a8\u09cd\u09a4\u09c0"));
		// Last first-run row, using the tenth-and-eleventh group with 9 and 1. The second argument
		// then jumps from 26 to 1000, so no row in this list uses 27 through 999.
		arrayList.add(new FestivalData(1, 26, 0, 0, 0, 0, 0, 0, 0, 9, 1, 0, 0,
				1, "Dhanu Sankranti", "ধনু সংক্রান্তি"));
		// Second-run shape: first argument 1, fifth to twelfth 0, thirteenth 500 and fourteenth 0
		// in every row. The third argument lies between 1 and 31 except in one row further down,
		// and the fourth between 1 and 12. Down the run the fourth never decreases, going from 1
		// here to 12 at the end.
		arrayList.add(new FestivalData(1, 1000, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Happy New Year", "শুভ নববর্ষ"));
		arrayList.add(new FestivalData(1, 1001, 9, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Pravasi Bharatiya Divas (NRI)",
				"\u09aa\u09cd\u09b0\u09ac\u09be\u09b8\u09c0 \u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1002, 10, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Laughter Day", "বিশ্ব হাস্য দিবস"));
		arrayList.add(new FestivalData(1, 1003, 12, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Youth Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09af\u09c1\u09ac \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1004, 15, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Thal Sena Divas (Army Day)", "স্থল সেনা দিবস"));
		arrayList.add(new FestivalData(1, 1005, 25, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Indian Tourism Day", "\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09aa\u09b0\u09cd\u09af\u099f\u09a8 \u09a6\u09bf\u09ac\u09b8"));
		// Shares 25 and 1 in the third and fourth places with the row above, so a search on those
		// two values returns two rows. The same sharing occurs at 1036/1037, 1065/1066, 1067/1068,
		// 1087 to 1089, 1100/1101, 1103/1104, 1107/1108 and 1115/1116.
		arrayList.add(new FestivalData(1, 1006, 25, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Voters Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09ad\u09cb\u099f\u09be\u09b0 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1007, 26, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Indian Republic Day",
				"\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09aa\u09cd\u09b0\u099c\u09be\u09a4\u09a8\u09cd\u09a4\u09cd\u09b0 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1008, 30, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Martyrs Day (Shahid Divas)",
				"শহীদ দিবস"));
		// The break before .add is only layout; the call is the same as on the single-line rows.
		arrayList
		.add(new FestivalData(1, 1009, 4, 2, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "World Cancer Day", "বিশ্ব ক্যান্সার দিবস"));
		arrayList.add(new FestivalData(1, 1010, 14, 2, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Valentina Day", "ভ্যালেন্টাইন দিবস"));
		arrayList.add(new FestivalData(1, 1011, 20, 2, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Social Justice Day",
				"\u09ac\u09bf\u09b6\u09cd\u09ac \u09b8\u09be\u09ae\u09be\u099c\u09bf\u0995 \u09a8\u09cd\u09af\u09be\u09af\u09bc \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1012, 21, 2, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Mother Language Day",
				"আন্তর্জাতিক মাতৃভাষা দিবস"));
		arrayList.add(new FestivalData(1, 1013, 28, 2, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Science Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09a8 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1014, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Wildlife Day", "বিশ্ব বন্যপ্রাণী দিবস"));
		arrayList.add(new FestivalData(1, 1015, 4, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Security Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09b8\u09c1\u09b0\u0995\u09cd\u09b7\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1016, 8, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Women's Day",
				"আন্তর্জাতিক নারী দিবস"));
		arrayList.add(new FestivalData(1, 1017, 12, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Commonwealth Day", "\u0995\u09ae\u09a8\u0993\u09af\u09bc\u09c7\u09b2\u09a5 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1018, 15, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Consumer Right Day",
				"বিশ্ব ভোক্তা অধিকার দিবস"));
		arrayList.add(new FestivalData(1, 1019, 20, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Sparrow(Gauraiya) Bird Day",
				"\u09ac\u09bf\u09b6\u09cd\u09ac \u099a\u09a1\u09bc\u09c1\u0987 \u09aa\u09be\u0996\u09bf \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1020, 21, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Forestry Day", "বিশ্ব বন দিবস"));
		arrayList.add(new FestivalData(1, 1021, 22, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Water Day", "বিশ্ব জল দিবস"));
		arrayList.add(new FestivalData(1, 1022, 24, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Tuberculosis Day", "বিশ্ব যক্ষ্মা দিবস"));
		arrayList.add(new FestivalData(1, 1023, 27, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Stage (Rangmanch) Day", "বিশ্ব মঞ্চ দিবস"));
		arrayList.add(new FestivalData(1, 1024, 7, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Health Day", "বিশ্ব স্বাস্থ্য দিবস"));
		arrayList.add(new FestivalData(1, 1025, 17, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Hemophilia Day", "\u09ac\u09bf\u09b6\u09cd\u09ac \u09b9\u09bf\u09ae\u09cb\u09ab\u09bf\u09b2\u09bf\u09af\u09bc\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1026, 18, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Heritage Day", "বিশ্ব ঐতিহ্য দিবস"));
		arrayList.add(new FestivalData(1, 1027, 20, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Ujjwala Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u0989\u099c\u09cd\u099c\u09cd\u09ac\u09b2\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1028, 21, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Indian Civil service Day", "\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09b8\u09bf\u09ad\u09bf\u09b2 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09a6\u09bf\u09ac\u09b8"));
		arrayList
		.add(new FestivalData(1, 1029, 22, 4, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "World Earth Day", "বিশ্ব পৃথিবী দিবস"));
		arrayList.add(new FestivalData(1, 1030, 24, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Panchayati Raj Day",
				"\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09aa\u099e\u09cd\u099a\u09be\u09af\u09bc\u09c7\u09a4\u09bf \u09b0\u09be\u099c \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1031, 26, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Intellectual Property Day",
				"বিশ্ব বৌদ্ধিক সম্পত্তি দিবস"));
		arrayList.add(new FestivalData(1, 1032, 1, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Labour Day",
				"আন্তর্জাতিক শ্রমিক দিবস"));
		arrayList.add(new FestivalData(1, 1033, 3, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Press Freedom Day",
				"আন্তর্জাতিক সংবাদপত্র স্বাধীনতা দিবস"));
		arrayList.add(new FestivalData(1, 1034, 7, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Asthma Day", "বিশ্ব হাঁপানি দিবস"));
		arrayList.add(new FestivalData(1, 1035, 8, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Red cross Day", "রেড ক্রস দিবস"));
		arrayList.add(new FestivalData(1, 1036, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Mother's Day", "মাতৃ দিবস"));
		// Second row with 12 and 5, matching 1036 above. Any caller mapping those two values to a
		// single row would have to choose between them.
		arrayList.add(new FestivalData(1, 1037, 12, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Nurses Day",
				"আন্তর্জাতিক নার্স দিবস"));
		arrayList.add(new FestivalData(1, 1038, 13, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Goodwill Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09b8\u09a6\u09cd\u09ad\u09be\u09ac\u09a8\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1039, 15, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Family Day",
				"আন্তর্জাতিক পরিবার দিবস"));
		arrayList
		.add(new FestivalData(1, 1040, 16, 5, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "World Dengue Day", "বিশ্ব ডেঙ্গু দিবস"));
		arrayList.add(new FestivalData(1, 1041, 21, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Anti Terrorism Day", "সন্ত্রাসবাদ বিরোধী দিবস"));
		arrayList.add(new FestivalData(1, 1042, 23, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Tortoise Day", "বিশ্ব কচ্ছপ দিবস"));
		arrayList.add(new FestivalData(1, 1043, 31, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Tobacco Prohibition Day",
				"বিশ্ব তামাক নিষেধ দিবস"));
		arrayList.add(new FestivalData(1, 1044, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Milk Day", "বিশ্ব দুগ্ধ দিবস"));
		arrayList.add(new FestivalData(1, 1045, 3, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Bicycle Day", "বিশ্ব সাইকেল দিবস"));
		arrayList.add(new FestivalData(1, 1046, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Environment Day", "বিশ্ব পরিবেশ দিবস"));
		// Third argument 10 here, but 8 in the next row (1048), both with 6 in the fourth place.
		// Within one fourth value the rows are therefore not ordered by the third argument. The
		// list order follows the second argument only.
		arrayList.add(new FestivalData(1, 1047, 10, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Groundwater Day", "বিশ্ব ভূগর্ভস্থ জল দিবস"));
		arrayList.add(new FestivalData(1, 1048, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Ocean Day", "বিশ্ব মহাসাগর দিবস"));
		arrayList.add(new FestivalData(1, 1049, 13, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Child Labour's  Prohibition Day",
				"শিশু শ্রমিক নিষেধ দিবস"));
		arrayList.add(new FestivalData(1, 1050, 14, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Blood Donor Day", "বিশ্ব রক্তদান দিবস"));
		arrayList.add(new FestivalData(1, 1051, 16, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Pulse Polio Training Day",
				"\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09aa\u09be\u09b2\u09b8 \u09aa\u09cb\u09b2\u09bf\u0993 \u09aa\u09cd\u09b0\u09b6\u09bf\u0995\u09cd\u09b7\u09a3 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1052, 20, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Refugees Day", "বিশ্ব শরণার্থী দিবস"));
		arrayList.add(new FestivalData(1, 1053, 21, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Yoga Day", "আন্তর্জাতিক যোগ দিবস"));
		arrayList.add(new FestivalData(1, 1054, 23, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Olympic Day",
				"আন্তর্জাতিক অলিম্পিক দিবস"));
		arrayList.add(new FestivalData(1, 1055, 29, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Statistics Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09aa\u09b0\u09bf\u09b8\u0982\u0996\u09cd\u09af\u09be\u09a8 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1056, 1, 7, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Doctors Day", "চিকিৎসক দিবস"));
		arrayList.add(new FestivalData(1, 1057, 11, 7, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Population Day", "বিশ্ব জনসংখ্যা দিবস"));
		arrayList.add(new FestivalData(1, 1058, 19, 7, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Bank Nationaliseon Day of India",
				"\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09ac\u09cd\u09af\u09be\u0999\u09cd\u0995 \u099c\u09be\u09a4\u09c0\u09af\u09bc\u0995\u09b0\u09a3 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1059, 22, 7, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Treatment Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1060, 26, 7, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Kargil Victory Day", "\u0995\u09be\u09b0\u0997\u09bf\u09b2 \u09ac\u09bf\u099c\u09af\u09bc \u09a6\u09bf\u09ac\u09b8"));
		arrayList
		.add(new FestivalData(1, 1061, 28, 7, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "World Hepatitis Day", "বিশ্ব হেপাটাইটিস দিবস"));
		arrayList.add(new FestivalData(1, 1062, 29, 7, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Tigers Day", "বিশ্ব বাঘ দিবস"));
		arrayList.add(new FestivalData(1, 1063, 3, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Alice Day",
				"আন্তর্জাতিক অ্যালিস দিবস"));
		arrayList.add(new FestivalData(1, 1064, 6, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Hiroshima Day", "হিরোশিমা দিবস"));
		arrayList.add(new FestivalData(1, 1065, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Nagasaki Day", "নাগাসাকি দিবস"));
		// Third row in a row with 8 in the fourth place, and it repeats 9 from row 1065. Rows 1067
		// and 1068 below then repeat 12.
		arrayList.add(new FestivalData(1, 1066, 9, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Quit India Day", "\u09ad\u09be\u09b0\u09a4 \u099b\u09be\u09a1\u09bc\u09cb \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1067, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Youth Day",
				"আন্তর্জাতিক যুব দিবস"));
		arrayList.add(new FestivalData(1, 1068, 12, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Elephant Day", "বিশ্ব হাতি দিবস"));
		arrayList
		.add(new FestivalData(1, 1069, 14, 8, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "National Sanskrit Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09b8\u0982\u09b8\u09cd\u0995\u09c3\u09a4 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1070, 15, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Independence Day of India",
				"ভারতের স্বাধীনতা দিবস"));
		arrayList.add(new FestivalData(1, 1071, 29, 8, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Game Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u0996\u09c7\u09b2\u09be \u09a6\u09bf\u09ac\u09b8"));
		// The only row in the whole list whose first argument is 0 and whose ninth argument is
		// nonzero (1). It is also the only second-run row with 0 in the third place. Code that
		// reads the third argument as 1 to 31 across this run meets 0 here. Its 8 in the fourth
		// place still keeps the run's non-decreasing order, but after row 1071's 29 it breaks
		// ordering by the third argument.
		arrayList.add(new FestivalData(0, 1072, 0, 8, 0, 0, 0, 0, 1, 0, 0, 0,
				500, 0, "International Friendship Day",
				"আন্তর্জাতিক বন্ধুত্ব দিবস"));
		// Back to the usual second-run shape: first argument 1, a nonzero third, ninth 0. The
		// fourth argument moves to 9 here.
		arrayList.add(new FestivalData(1, 1073, 5, 9, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Teachers Day in India", "শিক্ষক দিবস"));
		arrayList.add(new FestivalData(1, 1074, 8, 9, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Literacy Day",
				"আন্তর্জাতিক সাক্ষরতা দিবস"));
		arrayList
		.add(new FestivalData(1, 1075, 14, 9, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "Hindi Day", "হিন্দি দিবস"));
		arrayList.add(new FestivalData(1, 1076, 16, 9, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Ozone Layer Prohibition Day",
				"আন্তর্জাতিক ওজোন স্তর নিষিদ্ধ দিবস"));
		arrayList.add(new FestivalData(1, 1077, 21, 9, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Peace Day",
				"আন্তর্জাতিক শান্তি দিবস"));
		arrayList.add(new FestivalData(1, 1078, 27, 9, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Tourism Day", "বিশ্ব পর্যটন দিবস"));
		arrayList.add(new FestivalData(1, 1079, 29, 9, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Heart Day", "\u09ac\u09bf\u09b6\u09cd\u09ac \u09b9\u09c3\u09a6\u09af\u09bc \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1080, 1, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Residents Day", "বিশ্ব আবাস দিবস"));
		arrayList.add(new FestivalData(1, 1081, 2, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Non-Violence Day",
				"আন্তর্জাতিক অহিংসা দিবস"));
		arrayList.add(new FestivalData(1, 1082, 3, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Animals Day", "বিশ্ব প্রাণী দিবস"));
		arrayList.add(new FestivalData(1, 1083, 5, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Teachers Day", "বিশ্ব শিক্ষক দিবস"));
		arrayList.add(new FestivalData(1, 1084, 8, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Indian Airforce Day",
				"\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09ac\u09bf\u09ae\u09be\u09a8 \u09ac\u09be\u09b9\u09bf\u09a8\u09c0 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1085, 9, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Post Day", "বিশ্ব ডাক দিবস"));
		arrayList.add(new FestivalData(1, 1086, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Mental Health Day",
				"বিশ্ব মানসিক স্বাস্থ্য দিবস"));
		// Rows 1087, 1088 and 1089 all carry 11 and 10, the only place three consecutive rows
		// share both values.
		arrayList.add(new FestivalData(1, 1087, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Vision Day", "বিশ্ব দৃষ্টি দিবস"));
		arrayList.add(new FestivalData(1, 1088, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Egg Day", "বিশ্ব ডিম দিবস"));
		arrayList.add(new FestivalData(1, 1089, 11, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Girls Day",
				"আন্তর্জাতিক কন্যা দিবস"));
		arrayList.add(new FestivalData(1, 1090, 12, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Arthritis Day", "বিশ্ব গেঁটেবাত দিবস"));
		arrayList.add(new FestivalData(1, 1091, 14, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World standard Day", "বিশ্ব মান দিবস"));
		arrayList.add(new FestivalData(1, 1092, 16, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Food Day", "বিশ্ব খাদ্য দিবস"));
		arrayList.add(new FestivalData(1, 1093, 17, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Ayurveda Day", "\u09ac\u09bf\u09b6\u09cd\u09ac \u0986\u09af\u09bc\u09c1\u09b0\u09cd\u09ac\u09c7\u09a6 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1094, 20, 10, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Statistics Day", "বিশ্ব পরিসংখ্যান দিবস"));
		arrayList
		.add(new FestivalData(1, 1095, 24, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "United Nations Day", "জাতিসংঘ দিবস"));
		arrayList
		.add(new FestivalData(1, 1096, 31, 10, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "National Unity Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u0990\u0995\u09cd\u09af \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1097, 7, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Cancer Awareness Day",
				"বিশ্ব ক্যান্সার সচেতনতা দিবস"));
		arrayList.add(new FestivalData(1, 1098, 11, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Education Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09b6\u09bf\u0995\u09cd\u09b7\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1099, 12, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Birds Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09aa\u09be\u0996\u09bf \u09a6\u09bf\u09ac\u09b8"));
		// Shares 14 and 11 with row 1101 right after it. Together with 1103/1104 and 1107/1108
		// below, the 11 block holds three sharing pairs.
		arrayList
		.add(new FestivalData(1, 1100, 14, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "World Children Day", "বিশ্ব শিশু দিবস"));
		arrayList.add(new FestivalData(1, 1101, 14, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Diabetes Day", "\u09ac\u09bf\u09b6\u09cd\u09ac \u09a1\u09be\u09af\u09bc\u09be\u09ac\u09c7\u099f\u09bf\u09b8 \u09a6\u09bf\u09ac\u09b8"));
		arrayList
		.add(new FestivalData(1, 1102, 17, 11, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "World Students Day", "বিশ্ব ছাত্র দিবস"));
		arrayList.add(new FestivalData(1, 1103, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Minority Day", "বিশ্ব সংখ্যালঘু দিবস"));
		arrayList.add(new FestivalData(1, 1104, 18, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Adults Day", "\u09ac\u09bf\u09b6\u09cd\u09ac \u09ac\u09af\u09bc\u09b8\u09cd\u0995 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1105, 19, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Toilet Day", "বিশ্ব শৌচাগার দিবস"));
		arrayList.add(new FestivalData(1, 1106, 20, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Child Rights Day",
				"আন্তর্জাতিক শিশু অধিকার দিবস"));
		arrayList.add(new FestivalData(1, 1107, 26, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Environment protection  Day",
				"বিশ্ব পরিবেশ সংরক্ষণ দিবস"));
		arrayList.add(new FestivalData(1, 1108, 26, 11, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Law's Day", "বিশ্ব আইন দিবস"));
		arrayList.add(new FestivalData(1, 1109, 1, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Aids Day", "বিশ্ব এইডস দিবস"));
		arrayList.add(new FestivalData(1, 1110, 3, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Handicap Day",
				"আন্তর্জাতিক প্রতিবন্ধী দিবস"));
		arrayList.add(new FestivalData(1, 1111, 4, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Indian Navy Day", "\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09a8\u09cc\u09ac\u09be\u09b9\u09bf\u09a8\u09c0 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1112, 7, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Flag Day of India", "\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u09aa\u09a4\u09be\u0995\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1113, 10, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Human Rights Day",
				"আন্তর্জাতিক মানবাধিকার দিবস"));
		arrayList.add(new FestivalData(1, 1114, 11, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "International Mountain Day",
				"আন্তর্জাতিক পর্বত দিবস"));
		arrayList.add(new FestivalData(1, 1115, 14, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "World Energy Day", "বিশ্ব শক্তি দিবস"));
		arrayList.add(new FestivalData(1, 1116, 14, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Energy Saving Day",
				"\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09b6\u0995\u09cd\u09a4\u09bf \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u09a6\u09bf\u09ac\u09b8"));
		// After the sharing pair 1115/1116 (14 and 12), the third argument resumes rising with 16.
		// From here to the end it strictly increases.
		arrayList.add(new FestivalData(1, 1117, 16, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Victory Day of India", "\u09ad\u09be\u09b0\u09a4 \u09ac\u09bf\u099c\u09af\u09bc \u09a6\u09bf\u09ac\u09b8"));
		arrayList
		.add(new FestivalData(1, 1118, 18, 12, 0, 0, 0, 0, 0, 0, 0, 0, 500,
				0, "International Migrants Day",
				"আন্তর্জাতিক অভিবাসী দিবস"));
		arrayList.add(new FestivalData(1, 1119, 23, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Farmar Day of India", "\u09ad\u09be\u09b0\u09a4\u09c0\u09af\u09bc \u0995\u09c3\u09b7\u0995 \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1120, 24, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Consumers Day", "\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09ad\u09cb\u0995\u09cd\u09a4\u09be \u09a6\u09bf\u09ac\u09b8"));
		arrayList.add(new FestivalData(1, 1121, 25, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "National Good Governance Day",
				"\u099c\u09be\u09a4\u09c0\u09af\u09bc \u09b8\u09c1\u09b6\u09be\u09b8\u09a8 \u09a6\u09bf\u09ac\u09b8"));
		// Last row, second argument 1122, so the second run covers 1000 to 1122 with no gaps, 123
		// rows. Together with the 26 first-run rows that gives 149 entries.
		arrayList.add(new FestivalData(1, 1122, 28, 12, 0, 0, 0, 0, 0, 0, 0, 0,
				500, 0, "Congress Establish Day", "কংগ্রেস প্রতিষ্ঠা দিবস"));
		// Returns the list itself rather than a copy or an unmodifiable view. The local variable
		// goes out of scope here, so the caller holds the only reference and may modify it freely.
		return arrayList;
	}
}
