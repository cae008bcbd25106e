/*
 * Holds shared integer constants: user type levels numbered 0 to 7, and numeric identifiers for
 * the app's API requests. No two API identifiers share a value, so code that switches on them can
 * tell them apart. The user levels run from free (0) through temporary and real tiers to internal,
 * admin and super admin (7).
 */
package com.priberia.calendarweather.utility;

public class Constant {
    /**
     * User type levels use consecutive values starting at 0 for the free type.
     */
    public static final int USER_TYPE_FREE = 0;
    public static final int USER_TYPE_TMP_PRE = 1;
    public static final int USER_TYPE_TMP_SUB = 2;
    public static final int USER_TYPE_REAL_PRE = 3;
    public static final int USER_TYPE_REAL_SUB = 4;
    public static final int USER_TYPE_INTERNAL = 5;
    public static final int USER_TYPE_ADMIN = 6;
    public static final int USER_TYPE_SUPER_ADMIN = 7;

    /**
     * API identifiers numbered from 1028 to 1037; together with the group below, every value in
     * this class's API set is distinct.
     */
    public static final int APP_INFO_API = 1028;
    public static final int ASTRO_SETTING_SAVE_API = 1029;
    public static final int CUSTOMER_SAVE_API = 1030;
    public static final int CUSTOMER_SEARCH_API = 1031;
    public static final int COUPON_APPLY_API = 1032;
    public static final int USER_DETAILS_API = 1033;
    public static final int PURCHASE_DETAILS_API = 1034;
    public static final int REQUEST_ACCESS_API = 1035;
    public static final int ASTROLOGER_PASSWORD_RESET_API = 1036;
    public static final int ASTROLOGER_PUBLISH_API = 1037;

    /**
     * Identifiers for astrologer, horoscope, festival and shuvakarya requests, numbered from 1012
     * to 1026.
     */
    public static final int ASTROLOGER_API = 1012;
    public static final int ASTROLOGER_DETAILS_API = 1013;
    public static final int ASTROLOGER_LIKE_API = 1014;
    public static final int ASTROLOGER_VIEW_API = 1015;
    public static final int ASTROLOGER_SEARCH_API = 1016;
    public static final int ASTROLOGER_SUBMIT_API = 1017;
    public static final int ASTROLOGER_LOGIN_API = 1018;
    public static final int HOROSCOPE_SUBMIT_API = 1020;
    public static final int HOROSCOPE_LIST_API = 1021;
    public static final int HOROSCOPE_CHECK_API = 1022;
    public static final int FESTIVAL_SAVE_API = 1023;
    public static final int FESTIVAL_LIST_API = 1024;
    public static final int SHUVAKARYA_SAVE_API = 1025;
    public static final int SHUVAKARYA_LIST_API = 1026;
}
