package com.priberia.calendarweather;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.priberia.calendarweather";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 507;
    public static final String VERSION_NAME = "5.6.2";
}
