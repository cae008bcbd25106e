/*
 * Provides a fixed table of twelve records, parsed from an embedded JSON literal into an org.json
 * JSONArray by one static method. Each record carries a "birthRashi" key from "1" to "12" in array
 * order, plus a set of fields. Every value in the table is a JSON string: some hold a single
 * number, and others hold a list of numbers wrapped and separated by pipe characters. No state is
 * kept between calls: each call parses the literal again and hands back a new array, or null if
 * parsing fails.
 */
package com.priberia.calendarweather.mydata;

import android.util.Log;

import org.json.JSONArray;

/**
 * Holds no fields and has only one static method, so it never needs an instance and any thread can
 * call it without a shared object being involved.
 */
public class DaillyShuvaAshuva {

    /**
     * Builds the whole table from a single string literal each time it is called, so every caller
     * gets its own JSONArray and can change it without affecting other callers. The cost is a full
     * JSON parse of twelve objects on every call, so a caller that reads it often may want to keep
     * the result. The method never throws for a parse problem: it logs the exception message and
     * returns null, so callers have to check for null before indexing into the result.
     */
    public static JSONArray getShuvaAshuvaData() {
        // Starts as null so that, if the constructor below throws, the method falls through to the
        // return with null instead of a partly built array.
        JSONArray jsonArray = null;
        // The org.json constructor throws JSONException on malformed text. The catch below takes
        // any Exception, so a failure here always ends in the log call and a null result rather
        // than reaching the caller.
        try {
            // The records are stored in ascending "birthRashi" order, so index i holds
            // "birthRashi" i + 1; for example, the object at index 4 has "birthRashi" "5". A
            // lookup by position relies on this order staying intact when records are edited. All
            // values are quoted, so getString returns text such as "2" for the first record's
            // "goodTime". The scalar fields "birthRashi", "ghataBara", "ghataNakshetra",
            // "ghataChandra", "shuvaDiga" and "goodTime" hold bare digits with no pipes. In each
            // record, "shuvaDiga" equals "birthRashi".
            jsonArray = new JSONArray("[\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"1\",\n" +
                    "        \"shuvaBara\": \"|2|3|5|\",\n" +
                    "        \"ghataBara\": \"1\",\n" +
                    "        \"ghataTithi\": \"|1|6|11|\",\n" +
                    "        \"shuvaRanga\": \"|1|2|6|8|\",\n" +
                    "        \"shuvaShankhya\": \"|1|6|8|9|\",\n" +
                    "        \"shuvaRatna\": \"|1|\",\n" +
                    "        \"ghataNakshetra\": \"10\",\n" +
                    "        \"ghataChandra\": \"1\",\n" +
                    "        \"shuvaDhatu\": \"|2|1|\",\n" +
                    "        \"rashiDev\": \"|1|2|\",\n" +
                    "        \"rashiDevi\": \"|1|2|\",\n" +
                    "        \"ghataMasa\": \"|7|\",\n" +
                    "        \"ghataJoga\": \"|1|\",\n" +
                    "        \"ghataKaran\": \"|2|9|16|23|30|37|44|51|\",\n" +
                    "        \"ghataPrahar\": \"|1|\",\n" +
                    "        \"ghataLagna\": \"|1|\",\n" +
                    "        \"shuvaDiga\": \"1\",\n" +
                    "        \"shuvaGrah\": \"|1|2|6|\",\n" +
                    "        \"ashuvaGrah\": \"|4|7|\",\n" +
                    "        \"mitraRasi\": \"|4|5|9|12|\",\n" +
                    "        \"shuvaLagna\": \"|7|9|10|11|\",\n" +
                    "        \"goodTime\": \"2\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"2\",\n" +
                    "        \"shuvaBara\": \"|4|6|\",\n" +
                    "        \"ghataBara\": \"7\",\n" +
                    "        \"ghataTithi\": \"|5|10|15|30|\",\n" +
                    "        \"shuvaRanga\": \"|2|3|4|7|\",\n" +
                    "        \"shuvaShankhya\": \"|5|6|8|\",\n" +
                    "        \"shuvaRatna\": \"|2|\",\n" +
                    "        \"ghataNakshetra\": \"13\",\n" +
                    "        \"ghataChandra\": \"6\",\n" +
                    "        \"shuvaDhatu\": \"|2|7|\",\n" +
                    "        \"rashiDev\": \"|3|4|\",\n" +
                    "        \"rashiDevi\": \"|3|4|\",\n" +
                    "        \"ghataMasa\": \"|8|\",\n" +
                    "        \"ghataJoga\": \"|24|\",\n" +
                    "        \"ghataKaran\": \"|58|\",\n" +
                    "        \"ghataPrahar\": \"|4|\",\n" +
                    "        \"ghataLagna\": \"|2|\",\n" +
                    "        \"shuvaDiga\": \"2\",\n" +
                    "        \"shuvaGrah\": \"|3|4|7|\",\n" +
                    "        \"ashuvaGrah\": \"|5|6|\",\n" +
                    "        \"mitraRasi\": \"|3|6|10|11|\",\n" +
                    "        \"shuvaLagna\": \"|8|10|11|12|\",\n" +
                    "        \"goodTime\": \"1\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"3\",\n" +
                    "        \"shuvaBara\": \"|1|6|7|\",\n" +
                    "        \"ghataBara\": \"2\",\n" +
                    "        \"ghataTithi\": \"|2|7|12|\",\n" +
                    "        \"shuvaRanga\": \"|4|2|3|7|\",\n" +
                    "        \"shuvaShankhya\": \"|3|5|\",\n" +
                    "        \"shuvaRatna\": \"|4|\",\n" +
                    "        \"ghataNakshetra\": \"15\",\n" +
                    "        \"ghataChandra\": \"11\",\n" +
                    "        \"shuvaDhatu\": \"|4|6|\",\n" +
                    "        \"rashiDev\": \"|3|5|\",\n" +
                    "        \"rashiDevi\": \"|5|6|\",\n" +
                    "        \"ghataMasa\": \"|3|\",\n" +
                    "        \"ghataJoga\": \"|19|\",\n" +
                    "        \"ghataKaran\": \"|4|11|18|25|32|39|46|53|\",\n" +
                    "        \"ghataPrahar\": \"|3|\",\n" +
                    "        \"ghataLagna\": \"|4|\",\n" +
                    "        \"shuvaDiga\": \"3\",\n" +
                    "        \"shuvaGrah\": \"|1|4|7|\",\n" +
                    "        \"ashuvaGrah\": \"|2|6|\",\n" +
                    "        \"mitraRasi\": \"|2|7|10|11|\",\n" +
                    "        \"shuvaLagna\": \"|1|9|11|12|\",\n" +
                    "        \"goodTime\": \"3\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"4\",\n" +
                    "        \"shuvaBara\": \"|2|3|5|\",\n" +
                    "        \"ghataBara\": \"4\",\n" +
                    "        \"ghataTithi\": \"|2|7|12|\",\n" +
                    "        \"shuvaRanga\": \"|2|1|6|8|\",\n" +
                    "        \"shuvaShankhya\": \"|2|7|9|\",\n" +
                    "        \"shuvaRatna\": \"|6|\",\n" +
                    "        \"ghataNakshetra\": \"17\",\n" +
                    "        \"ghataChandra\": \"5\",\n" +
                    "        \"shuvaDhatu\": \"|2|\",\n" +
                    "        \"rashiDev\": \"|6|4|\",\n" +
                    "        \"rashiDevi\": \"|7|8|\",\n" +
                    "        \"ghataMasa\": \"|9|\",\n" +
                    "        \"ghataJoga\": \"|13|\",\n" +
                    "        \"ghataKaran\": \"|60|\",\n" +
                    "        \"ghataPrahar\": \"|1|\",\n" +
                    "        \"ghataLagna\": \"|7|\",\n" +
                    "        \"shuvaDiga\": \"4\",\n" +
                    "        \"shuvaGrah\": \"|2|5|6|\",\n" +
                    "        \"ashuvaGrah\": \"|3|4|\",\n" +
                    "        \"mitraRasi\": \"|1|8|9|12|\",\n" +
                    "        \"shuvaLagna\": \"|1|2|10|12|\",\n" +
                    "        \"goodTime\": \"4\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"5\",\n" +
                    "        \"shuvaBara\": \"|3|4|5|\",\n" +
                    "        \"ghataBara\": \"7\",\n" +
                    "        \"ghataTithi\": \"|3|8|13|\",\n" +
                    "        \"shuvaRanga\": \"|5|1|4|6|\",\n" +
                    "        \"shuvaShankhya\": \"|1|4|5|6|\",\n" +
                    "        \"shuvaRatna\": \"|5|\",\n" +
                    "        \"ghataNakshetra\": \"19\",\n" +
                    "        \"ghataChandra\": \"10\",\n" +
                    "        \"shuvaDhatu\": \"|4|1|\",\n" +
                    "        \"rashiDev\": \"|1|2|\",\n" +
                    "        \"rashiDevi\": \"|9|10|\",\n" +
                    "        \"ghataMasa\": \"|2|\",\n" +
                    "        \"ghataJoga\": \"|8|\",\n" +
                    "        \"ghataKaran\": \"|2|9|16|23|30|37|44|51|\",\n" +
                    "        \"ghataPrahar\": \"|1|\",\n" +
                    "        \"ghataLagna\": \"|10|\",\n" +
                    "        \"shuvaDiga\": \"5\",\n" +
                    "        \"shuvaGrah\": \"|3|5|6|\",\n" +
                    "        \"ashuvaGrah\": \"|4|7|\",\n" +
                    "        \"mitraRasi\": \"|1|3|8|12|\",\n" +
                    "        \"shuvaLagna\": \"|1|2|3|11|\",\n" +
                    "        \"goodTime\": \"1\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"6\",\n" +
                    "        \"shuvaBara\": \"|1|4|6|\",\n" +
                    "        \"ghataBara\": \"7\",\n" +
                    "        \"ghataTithi\": \"|5|10|15|30|\",\n" +
                    "        \"shuvaRanga\": \"|4|2|3|7|\",\n" +
                    "        \"shuvaShankhya\": \"|2|3|5|6|\",\n" +
                    "        \"shuvaRatna\": \"|4|\",\n" +
                    "        \"ghataNakshetra\": \"22\",\n" +
                    "        \"ghataChandra\": \"3\",\n" +
                    "        \"shuvaDhatu\": \"|4|6|\",\n" +
                    "        \"rashiDev\": \"|3|5|\",\n" +
                    "        \"rashiDevi\": \"|5|6|\",\n" +
                    "        \"ghataMasa\": \"|5|\",\n" +
                    "        \"ghataJoga\": \"|24|\",\n" +
                    "        \"ghataKaran\": \"|4|11|18|25|32|39|46|53|\",\n" +
                    "        \"ghataPrahar\": \"|1|\",\n" +
                    "        \"ghataLagna\": \"|12|\",\n" +
                    "        \"shuvaDiga\": \"6\",\n" +
                    "        \"shuvaGrah\": \"|1|4|7|\",\n" +
                    "        \"ashuvaGrah\": \"|5|6|\",\n" +
                    "        \"mitraRasi\": \"|2|5|10|11|\",\n" +
                    "        \"shuvaLagna\": \"|2|3|4|12|\",\n" +
                    "        \"goodTime\": \"3\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"7\",\n" +
                    "        \"shuvaBara\": \"|4|6|7|\",\n" +
                    "        \"ghataBara\": \"5\",\n" +
                    "        \"ghataTithi\": \"|4|9|14|\",\n" +
                    "        \"shuvaRanga\": \"|2|3|4|7|\",\n" +
                    "        \"shuvaShankhya\": \"|1|2|4|7|\",\n" +
                    "        \"shuvaRatna\": \"|2|\",\n" +
                    "        \"ghataNakshetra\": \"24\",\n" +
                    "        \"ghataChandra\": \"9\",\n" +
                    "        \"shuvaDhatu\": \"|2|7|\",\n" +
                    "        \"rashiDev\": \"|3|4|\",\n" +
                    "        \"rashiDevi\": \"|3|4|\",\n" +
                    "        \"ghataMasa\": \"|10|\",\n" +
                    "        \"ghataJoga\": \"|24|\",\n" +
                    "        \"ghataKaran\": \"|5|12|19|26|33|40|47|54|\",\n" +
                    "        \"ghataPrahar\": \"|4|\",\n" +
                    "        \"ghataLagna\": \"|6|\",\n" +
                    "        \"shuvaDiga\": \"7\",\n" +
                    "        \"shuvaGrah\": \"|3|4|7|\",\n" +
                    "        \"ashuvaGrah\": \"|5|6|\",\n" +
                    "        \"mitraRasi\": \"|3|6|10|11|\",\n" +
                    "        \"shuvaLagna\": \"|1|3|4|5|\",\n" +
                    "        \"goodTime\": \"1\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"8\",\n" +
                    "        \"shuvaBara\": \"|1|2|5|\",\n" +
                    "        \"ghataBara\": \"6\",\n" +
                    "        \"ghataTithi\": \"|1|6|11|\",\n" +
                    "        \"shuvaRanga\": \"|1|2|6|8|\",\n" +
                    "        \"shuvaShankhya\": \"|1|3|4|9|\",\n" +
                    "        \"shuvaRatna\": \"|1|\",\n" +
                    "        \"ghataNakshetra\": \"27\",\n" +
                    "        \"ghataChandra\": \"2\",\n" +
                    "        \"shuvaDhatu\": \"|2|1|\",\n" +
                    "        \"rashiDev\": \"|1|2|\",\n" +
                    "        \"rashiDevi\": \"|1|2|\",\n" +
                    "        \"ghataMasa\": \"|6|\",\n" +
                    "        \"ghataJoga\": \"|17|\",\n" +
                    "        \"ghataKaran\": \"|6|13|20|27|34|41|48|55|\",\n" +
                    "        \"ghataPrahar\": \"|1|\",\n" +
                    "        \"ghataLagna\": \"|8|\",\n" +
                    "        \"shuvaDiga\": \"8\",\n" +
                    "        \"shuvaGrah\": \"|1|2|6|\",\n" +
                    "        \"ashuvaGrah\": \"|3|7|\",\n" +
                    "        \"mitraRasi\": \"|4|5|9|12|\",\n" +
                    "        \"shuvaLagna\": \"|2|4|5|6|\",\n" +
                    "        \"goodTime\": \"2\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"9\",\n" +
                    "        \"shuvaBara\": \"|2|3|5|\",\n" +
                    "        \"ghataBara\": \"6\",\n" +
                    "        \"ghataTithi\": \"|3|8|13|\",\n" +
                    "        \"shuvaRanga\": \"|6|1|2|8|\",\n" +
                    "        \"shuvaShankhya\": \"|3|5|6|8|\",\n" +
                    "        \"shuvaRatna\": \"|7|\",\n" +
                    "        \"ghataNakshetra\": \"2\",\n" +
                    "        \"ghataChandra\": \"12\",\n" +
                    "        \"shuvaDhatu\": \"|4|6|\",\n" +
                    "        \"rashiDev\": \"|3|7|\",\n" +
                    "        \"rashiDevi\": \"|3|11|\",\n" +
                    "        \"ghataMasa\": \"|4|\",\n" +
                    "        \"ghataJoga\": \"|15|\",\n" +
                    "        \"ghataKaran\": \"|5|12|19|26|33|40|47|54|\",\n" +
                    "        \"ghataPrahar\": \"|1|\",\n" +
                    "        \"ghataLagna\": \"|9|\",\n" +
                    "        \"shuvaDiga\": \"9\",\n" +
                    "        \"shuvaGrah\": \"|2|5|6|\",\n" +
                    "        \"ashuvaGrah\": \"|3|4|\",\n" +
                    "        \"mitraRasi\": \"|1|4|5|8|\",\n" +
                    "        \"shuvaLagna\": \"|3|5|6|7|\",\n" +
                    "        \"goodTime\": \"4\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"10\",\n" +
                    "        \"shuvaBara\": \"|4|6|7|\",\n" +
                    "        \"ghataBara\": \"3\",\n" +
                    "        \"ghataTithi\": \"|4|9|14|\",\n" +
                    "        \"shuvaRanga\": \"|3|4|7|\",\n" +
                    "        \"shuvaShankhya\": \"|6|8|9|\",\n" +
                    "        \"shuvaRatna\": \"|8|\",\n" +
                    "        \"ghataNakshetra\": \"4\",\n" +
                    "        \"ghataChandra\": \"5\",\n" +
                    "        \"shuvaDhatu\": \"|2|5|\",\n" +
                    "        \"rashiDev\": \"|2|4|\",\n" +
                    "        \"rashiDevi\": \"|8|12|\",\n" +
                    "        \"ghataMasa\": \"|1|\",\n" +
                    "        \"ghataJoga\": \"|27|\",\n" +
                    "        \"ghataKaran\": \"|58|\",\n" +
                    "        \"ghataPrahar\": \"|4|\",\n" +
                    "        \"ghataLagna\": \"|11|\",\n" +
                    "        \"shuvaDiga\": \"10\",\n" +
                    "        \"shuvaGrah\": \"|3|4|7|\",\n" +
                    "        \"ashuvaGrah\": \"|1|2|5|\",\n" +
                    "        \"mitraRasi\": \"|2|3|6|7|\",\n" +
                    "        \"shuvaLagna\": \"|4|6|7|8|\",\n" +
                    "        \"goodTime\": \"4\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"11\",\n" +
                    "        \"shuvaBara\": \"|4|6|7|\",\n" +
                    "        \"ghataBara\": \"5\",\n" +
                    "        \"ghataTithi\": \"|3|8|13|\",\n" +
                    "        \"shuvaRanga\": \"|3|4|7|\",\n" +
                    "        \"shuvaShankhya\": \"|2|3|7|9|\",\n" +
                    "        \"shuvaRatna\": \"|8|\",\n" +
                    "        \"ghataNakshetra\": \"6\",\n" +
                    "        \"ghataChandra\": \"9\",\n" +
                    "        \"shuvaDhatu\": \"|2|5|\",\n" +
                    "        \"rashiDev\": \"|2|4|\",\n" +
                    "        \"rashiDevi\": \"|8|12|\",\n" +
                    "        \"ghataMasa\": \"|12|\",\n" +
                    "        \"ghataJoga\": \"|10|\",\n" +
                    "        \"ghataKaran\": \"|1|\",\n" +
                    "        \"ghataPrahar\": \"|3|\",\n" +
                    "        \"ghataLagna\": \"|6|\",\n" +
                    "        \"shuvaDiga\": \"11\",\n" +
                    "        \"shuvaGrah\": \"|3|4|7|\",\n" +
                    "        \"ashuvaGrah\": \"|1|2|5|\",\n" +
                    "        \"mitraRasi\": \"|2|3|6|7|\",\n" +
                    "        \"shuvaLagna\": \"|5|7|8|9|\",\n" +
                    "        \"goodTime\": \"4\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"birthRashi\": \"12\",\n" +
                    "        \"shuvaBara\": \"|2|3|5|\",\n" +
                    "        \"ghataBara\": \"6\",\n" +
                    "        \"ghataTithi\": \"|5|10|15|30|\",\n" +
                    "        \"shuvaRanga\": \"|6|1|2|8|\",\n" +
                    "        \"shuvaShankhya\": \"|1|3|4|9|\",\n" +
                    "        \"shuvaRatna\": \"|7|\",\n" +
                    "        \"ghataNakshetra\": \"9\",\n" +
                    "        \"ghataChandra\": \"11\",\n" +
                    "        \"shuvaDhatu\": \"|4|6|\",\n" +
                    "        \"rashiDev\": \"|3|7|\",\n" +
                    "        \"rashiDevi\": \"|3|11|\",\n" +
                    "        \"ghataMasa\": \"|11|\",\n" +
                    "        \"ghataJoga\": \"|15|\",\n" +
                    "        \"ghataKaran\": \"|59|\",\n" +
                    "        \"ghataPrahar\": \"|4|\",\n" +
                    "        \"ghataLagna\": \"|5|\",\n" +
                    "        \"shuvaDiga\": \"12\",\n" +
                    "        \"shuvaGrah\": \"|2|5|6|\",\n" +
                    "        \"ashuvaGrah\": \"|3|4|\",\n" +
                    "        \"mitraRasi\": \"|1|4|5|8|\",\n" +
                    "        \"shuvaLagna\": \"|6|8|9|10|\",\n" +
                    "        \"goodTime\": \"4\"\n" +
                    "    }\n" +
                    "]");
        } catch (Exception e) {
            // The exception is logged and then dropped, so the caller sees only the null result,
            // with the cause recorded in the Android log under this tag. A single malformed
            // character anywhere in the literal therefore removes all twelve records at once.
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }


        // Returns either the fully parsed twelve-element array or null; no partially filled array
        // can come back, since the constructor either finishes or throws.
        return jsonArray;
    }

}
