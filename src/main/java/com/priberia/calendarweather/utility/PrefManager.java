/*
 * Keeps the app's settings and account state in one private SharedPreferences file and mirrors
 * most of them in memory. getInstance creates a single shared instance, and load() must run before
 * the getters return stored values, because until then every cached field holds its Java default
 * (false, 0 or null). Each setter updates its cached field where it has one, stages the value on
 * the one shared editor and calls apply(), so the in-memory copy and the store change together.
 * Two pairs of methods pass list and object values to TinyDB under keys the caller supplies.
 * setEnglishVersion and isEnglishVersion also copy the English flag into a static on
 * CalendarWeatherApp.
 */
package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.data.DoshaDashaData;
import com.priberia.calendarweather.response.HoroscopeListModel;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class PrefManager {

    // Singleton
    private static PrefManager instance;

    // Shared Preferences
    private final SharedPreferences pref;

    // Editor for Shared preferences
    private final SharedPreferences.Editor editor;

    // Context
    private final Context mContext;

    // Property keys
    private static final String PROPERTY_REMEMBER = "REMEMBER_ME";
    // Each constant's string is the literal key inside the stored file, so changing a string
    // leaves data written under the old key unreadable. Several strings differ from their constant
    // names, for example the clock format is stored as CALENDAR_TYPE and the kundali format as
    // KUNDALI_TYPE.
    private static final String PROPERTY_ENGLISH_VERSION = "ENGLISH_VERSION";
    private static final String PROPERTY_ASTROLOGER_USER_ID = "ASTROLOGER_USER_ID";
    private static final String PROPERTY_ASTROLOGER_PASSWORD = "ASTROLOGER_PASSWORD";
    private static final String PROPERTY_ASTROLOGER_ID = "ASTROLOGER_ID";
    private static final String PROPERTY_FIRST_USE = "APP_FIRST_USE";
    private static final String PROPERTY_CURR_MONTH_FESTIVAL = "CURR_MONTH_FESTIVAL";
    private static final String PROPERTY_ASTRO_MSG = "ASTRO_MSG";
    private static final String PROPERTY_APP_REVIEW_START_CNT = "APP_REVIEW_START_CNT";
    private static final String PROPERTY_APP_UPDATES_VERSION = "PROPERTY_APP_UPDATES_VERSION";
    private static final String PROPERTY_APP_COVER_PHOTO = "COVER_PHOTO";
    private static final String PROPERTY_LAST_ONLINE = "LAST_ONLINE";
    private static final String PROPERTY_APP_HOROSCOPE = "PROPERTY_APP_HOROSCOPE";
    private static final String PROPERTY_PLACE_API = "PLACE_API";
    private static final String PROPERTY_PLACE_API_TIME_STAMP = "PLACE_API_TIME_STAMP";
    // The premium flag is stored under IS_REMOVED_ADS, not under a key matching the constant name,
    // so existing installs keep their value only while this string stays the same.
    private static final String PROPERTY_IS_PREMIUM_USER = "IS_REMOVED_ADS";
    private static final String PROPERTY_FORCE_UPDATE = "FORCE_UPDATE";
    private static final String PROPERTY_MY_LANGUAGE = "MY_LANGUAGE";
    private static final String PROPERTY_THEME = "THEME";
    private static final String PROPERTY_UTC_OFFSET = "UTC_OFFSET";
    private static final String PROPERTY_APP_AYANAMSA_TYPE = "AYANAMSA_TYPE";
    private static final String PROPERTY_APP_CLOCK_FORMAT = "CALENDAR_TYPE";
    private static final String PROPERTY_APP_KUNDALI_FORMAT = "KUNDALI_TYPE";
    private static final String PROPERTY_LUNAR_MONTH_TYPE = "LUNAR_MONTH_TYPE";
    private static final String PROPERTY_REPORTING1 = "REPORTING1";
    private static final String PROPERTY_REPORTING_SUNRISE = "REPORTING_SUNRISE";
    // The key text is MY_HOROSCOP without a final E, and it must stay that way to match values
    // already on disk.
    private static final String PROPERTY_MY_HOROSCOPE = "MY_HOROSCOP";
    private static final String PROPERTY_COUNTRY = "COUNTRY";
    private static final String PROPERTY_LATITUDE = "LATITUDE";
    private static final String PROPERTY_LONGITUDE = "LONGITUDE";
    private static final String PROPERTY_AREA_ADMIN = "AREA_ADMIN";
    private static final String PROPERTY_AREA_SUBADMIN = "AREA_SUBADMIN";
    private static final String PROPERTY_IS_NUM_ENGLISH = "IS_NUM_ENGLISH";
    private static final String PROPERTY_PAID_USER = "PAID_USER";
    private static final String PROPERTY_UNIQUE_ID = "UNIQUE_ID";
    private static final String PROPERTY_IS_SERVER_SYNCED = "IS_SERVER_SYNCED";
    private static final String PROPERTY_ASTRO_PDF_SETTINGS = "ASTRO_PDF_SETTINGS";
    private static final String PROPERTY_ASTRO_PDF_SETTINGS_SAVED = "ASTRO_PDF_SETTINGS_SAVED";
    private static final String PROPERTY_SETTINGS_RAHU_KETU = "SETTINGS_RAHU_KETU";
    private static final String PROPERTY_HIDE_DEV_FEATURE = "HIDE_DEV_FEATURE";
    private static final String PROPERTY_IS_SUBSCRIBED = "IS_SUBSCRIBED";
    private static final String PROPERTY_SERVER_DATE_MILLI = "SERVER_DATE_MILLI";
    private static final String PROPERTY_FREEMIUM_EXPIRED = "FREEMIUM_EXPIRED";
    private static final String PROPERTY_PURCHASE_ORDER = "PURCHASE_ORDER";
    private static final String PROPERTY_PURCHASE_ORDER_SAVED = "PURCHASE_ORDER_SAVED";
    private static final String PROPERTY_ALLOW_TMP_PREMIUM = "ALLOW_TMP_PREMIUM";
    private static final String PROPERTY_TOKEN_EXPIRE = "TOKEN_EXPIRE";
    private static final String PROPERTY_SERVER_UID = "SERVER_UID";
    private static final String PROPERTY_USER_TYPE = "USER_TYPE";
    private static final String PROPERTY_ASTRO_OTP = "ASTRO_OTP";

    // Property variables
    private boolean isRememberMe;
    // Cached copies of stored values. load() fills them and the setters update them, so the
    // getters read these fields and never query the store.
    private boolean englishVersion;
    private int astroOtp;
    private String astrologerUserId;
    private String astrologerPassword;
    private int astrologerId;
    private String curr_month_fest;
    private boolean firstUse;
    private boolean astroMsg;
    private int appReviewStartCnt;
    private int appUpdatesVersionCode;
    private int coverPhoto;
    private long lastOnlineMilli;
    private int placeApi;
    private long tokenExpireDateMilli;
    private long placeApiStartTimeStamp;
    private boolean isPremiumUser;
    private boolean isSubscribed;
    private boolean forceUpdate;
    private boolean isTheme;
    private boolean isNumEng;
    private boolean isPaidUser;
    private int utcOffset;
    private int ayanamsaType;
    private int clockFormat;
    private int kundaliFormat;
    private String horoscope;
    private String myLanguage;
    private int settingReporting1;
    private int settingReportingSunrise;
    private int myHoroscope;
    private String country;
    private String latitude;
    private String longitude;
    private String areaAdmin;
    private String areaSubadmin;
    private String uniqueID;
    private boolean isServerSynced;
    private boolean pdfSettingsSaved;
    private boolean isPurchasedOrderSaved;
    private Set<String> astroPdfSettings;
    private int rahuKetuType;
    private boolean hideDevFeature;
    private long serverDateMilli;
    private boolean freemiumExpired;
    private String purchaseOrder;
    private int allowTempPremium;
    private int serverUid;
    private int userType;

    // The file is opened through the application context, while mContext keeps the context that
    // was passed in so the TinyDB helpers can use it later. PRIVATE_MODE 0 is the value of
    // Context.MODE_PRIVATE. The name packageName + "_preferences" is the same file name the
    // platform's default shared preferences use.
    private PrefManager(Context context) {
        this.mContext = context;
        Context mActivityContext = mContext.getApplicationContext();
        int PRIVATE_MODE = 0;
        String PREF_NAME = mActivityContext.getPackageName() + "_preferences";
        pref = mActivityContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created here and reused by every setter. Each setter stages its put on
        // this editor and then calls apply().
        editor = pref.edit();
    }

    // The instance is created lazily on the first call. Later calls ignore their context argument
    // and return the same object, which load() must have been run on before its getters return
    // stored values.
    static public PrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefManager(context);
        }
        return instance;
    }

    // Reads every key into its cached field. Each default is used only when the key is absent. If
    // a key holds a value of a different type, the platform getter throws ClassCastException and
    // the rest of the fields are not loaded.
    public void load() {
        astroOtp = pref.getInt(PROPERTY_ASTRO_OTP, 0);
        tokenExpireDateMilli = pref.getLong(PROPERTY_TOKEN_EXPIRE, 0);
        isNumEng = pref.getBoolean(PROPERTY_IS_NUM_ENGLISH, true);
        isPaidUser = pref.getBoolean(PROPERTY_PAID_USER, false);
        coverPhoto = pref.getInt(PROPERTY_APP_COVER_PHOTO, 4);
        isServerSynced = pref.getBoolean(PROPERTY_IS_SERVER_SYNCED, false);
        pdfSettingsSaved = pref.getBoolean(PROPERTY_ASTRO_PDF_SETTINGS_SAVED, false);
        rahuKetuType = pref.getInt(PROPERTY_SETTINGS_RAHU_KETU, 1);
        hideDevFeature = pref.getBoolean(PROPERTY_HIDE_DEV_FEATURE, false);
        // Returns null when nothing has been stored. The platform forbids modifying the set it
        // returns, so callers should copy the set before changing it.
        astroPdfSettings = pref.getStringSet(PROPERTY_ASTRO_PDF_SETTINGS, null);
        // The review counter starts at 1 rather than 0 when the key is absent.
        appReviewStartCnt = pref.getInt(PROPERTY_APP_REVIEW_START_CNT, 1);
        uniqueID = pref.getString(PROPERTY_UNIQUE_ID, "");
        purchaseOrder = pref.getString(PROPERTY_PURCHASE_ORDER, "");
        isPurchasedOrderSaved = pref.getBoolean(PROPERTY_PURCHASE_ORDER_SAVED, false);
        englishVersion = pref.getBoolean(PROPERTY_ENGLISH_VERSION, false);
        isRememberMe = pref.getBoolean(PROPERTY_REMEMBER, true);
        // Defaults to the two-character text "[]" rather than null or an empty string.
        curr_month_fest = pref.getString(PROPERTY_CURR_MONTH_FESTIVAL, "[]");
        astrologerUserId = pref.getString(PROPERTY_ASTROLOGER_USER_ID, "");
        astrologerPassword = pref.getString(PROPERTY_ASTROLOGER_PASSWORD, "");
        astrologerId = pref.getInt(PROPERTY_ASTROLOGER_ID, 0);
        astroMsg = pref.getBoolean(PROPERTY_ASTRO_MSG, true);
        myHoroscope = pref.getInt(PROPERTY_MY_HOROSCOPE, 0);
        ayanamsaType = pref.getInt(PROPERTY_APP_AYANAMSA_TYPE, 0);
        clockFormat = pref.getInt(PROPERTY_APP_CLOCK_FORMAT, 2);
        kundaliFormat = pref.getInt(PROPERTY_APP_KUNDALI_FORMAT, 0);
        appUpdatesVersionCode = pref.getInt(PROPERTY_APP_UPDATES_VERSION, 0);
        // Defaults to 999999 when no offset has been stored. getUtcOffset returns that number
        // until setUtcOffset writes a real value.
        utcOffset = pref.getInt(PROPERTY_UTC_OFFSET, 999999);
        placeApi = pref.getInt(PROPERTY_PLACE_API, 0);
        placeApiStartTimeStamp = pref.getLong(PROPERTY_PLACE_API_TIME_STAMP, 0);
        horoscope = pref.getString(PROPERTY_APP_HOROSCOPE, "");
        // Defaults to "en" when no language has been chosen.
        myLanguage = pref.getString(PROPERTY_MY_LANGUAGE, "en");
        isPremiumUser = pref.getBoolean(PROPERTY_IS_PREMIUM_USER, false);
        isSubscribed = pref.getBoolean(PROPERTY_IS_SUBSCRIBED, false);
        forceUpdate = pref.getBoolean(PROPERTY_FORCE_UPDATE, false);
        isTheme = pref.getBoolean(PROPERTY_THEME, true);
        settingReporting1 = pref.getInt(PROPERTY_REPORTING1, 0);
        settingReportingSunrise = pref.getInt(PROPERTY_REPORTING_SUNRISE, 1);
        firstUse = pref.getBoolean(PROPERTY_FIRST_USE, true);
        country = pref.getString(PROPERTY_COUNTRY, "INDIA"); // default to India
        latitude = pref.getString(PROPERTY_LATITUDE, null); // default to null
        longitude = pref.getString(PROPERTY_LONGITUDE, null); // default to null
        areaAdmin = pref.getString(PROPERTY_AREA_ADMIN, null); // default to null
        areaSubadmin = pref.getString(PROPERTY_AREA_SUBADMIN, null); // default to null
        serverDateMilli = pref.getLong(PROPERTY_SERVER_DATE_MILLI, 0);
        freemiumExpired = pref.getBoolean(PROPERTY_FREEMIUM_EXPIRED, false);
        allowTempPremium = pref.getInt(PROPERTY_ALLOW_TMP_PREMIUM, 0);
        userType = pref.getInt(PROPERTY_USER_TYPE, 0);
        serverUid = pref.getInt(PROPERTY_SERVER_UID, 0);
        lastOnlineMilli = pref.getLong(PROPERTY_LAST_ONLINE, 0);
    }

    // Getters

    public int getAllowTempPremium() {
        return allowTempPremium;
    }

    public int getAppReviewStartCnt() {
        return appReviewStartCnt;
    }

    // The stored value is an int and is widened to long on return. Any value a caller passes back
    // to setAppUpdatesVersionCode must fit in an int.
    public long getAppUpdatesVersionCode() {
        return appUpdatesVersionCode;
    }

    public String getAreaAdmin() {
        return areaAdmin;
    }

    public String getAreaSubadmin() {
        return areaSubadmin;
    }

    // The boolean field is boxed on return, so the result is never null.
    public Boolean getAstroMsg() {
        return astroMsg;
    }

    public int getAstroOtp() {
        return astroOtp;
    }

    // May return null, both before load() and when no set was ever stored.
    public Set<String> getAstroPdfSettings() {
        return astroPdfSettings;
    }

    public int getAstrologerId() {
        return astrologerId;
    }

    public String getAstrologerPassword() {
        return astrologerPassword;
    }

    public String getAstrologerUserId() {
        return astrologerUserId;
    }

    public int getAyanamsaType() {
        return ayanamsaType;
    }

    public int getClockFormat() {
        return clockFormat;
    }

    public int getCoverPhoto() {
        return coverPhoto;
    }

    public String getCurr_month_fest() {
        return curr_month_fest;
    }

    // TinyDB returns untyped objects, so each element is cast back to DoshaDashaData in order. Any
    // element of another type throws ClassCastException.
    public ArrayList<DoshaDashaData> getDoshaDashaDurationList(String key) {
        TinyDB tinydb = new TinyDB(mContext);
        ArrayList<Object> objArray = tinydb.getListObject(key, DoshaDashaData.class);
        ArrayList<DoshaDashaData> dataList = new ArrayList<>();

        for (Object obj : objArray) {
            dataList.add((DoshaDashaData) obj);
        }
        return dataList;
    }

    // Any exception from TinyDB, such as stored text that cannot be parsed into the model, is
    // logged and turned into a null return, so callers must check for null. String.valueOf turns a
    // null message into the text "null", so logging itself cannot fail.
    public HoroscopeListModel getHoroscope(String key) {
        try {
            TinyDB tinydb = new TinyDB(mContext);
            return tinydb.getObject(key, HoroscopeListModel.class);
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(ex.getMessage()));
        }
        return null;
    }

    // Unlike the keyed overload above, this one returns the cached string stored under
    // PROPERTY_APP_HOROSCOPE and does not use TinyDB.
    public String getHoroscope() {
        return horoscope;
    }

    public int getKundaliFormat() {
        return kundaliFormat;
    }

    public long getLastOnlineMilli() {
        return lastOnlineMilli;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMyHoroscope() {
        return myHoroscope;
    }

    public String getMyLanguage() {
        return myLanguage;
    }

    // The caller's prayerId is used directly as the preference key, so it shares the namespace
    // with the PROPERTY keys. The value is read live from the store rather than from a cached
    // field. It returns -1 when nothing has been stored, and it sees a setNotified value at once
    // because apply() updates the in-memory map immediately.
    public int getNotified(String prayerId) {
        return pref.getInt(prayerId, -1);
    }

    // Returns the count stored under PLACE_API. It is 0 when absent and changes only through
    // setPlaceApiCnt.
    public int getPlaceApiCnt() {
        return placeApi;
    }

    // Returns the long stored with setPlaceApiStartTimeStamp, or 0 when absent.
    public long getPlaceApiStartTimeStamp() {
        return placeApiStartTimeStamp;
    }

    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    public int getRahuKetuType() {
        return rahuKetuType;
    }

    public long getServerDateMilli() {
        return serverDateMilli;
    }

    public int getServerUid() {
        return serverUid;
    }

    public int getSettingReporting1() {
        return settingReporting1;
    }

    public int getSettingReportingSunrise() {
        return settingReportingSunrise;
    }

    public long getTokenExpireDateMilli() {
        return tokenExpireDateMilli;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public int getUserType() {
        return userType;
    }

    public int getUtcOffset() {
        // Returns 999999 when no offset was ever stored; see load().
        return utcOffset;
    }

    // Copies the field into CalendarWeatherApp.isEnglishVersion before returning it. After every
    // call, the static holds the value from the last load() or setEnglishVersion.
    public Boolean isEnglishVersion() {
        CalendarWeatherApp.isEnglishVersion = englishVersion;
        return CalendarWeatherApp.isEnglishVersion;
    }

    public boolean isFirstUse() {
        return firstUse;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isFreemiumExpired() {
        return freemiumExpired;
    }

    public boolean isHideDevFeature() {
        return hideDevFeature;
    }

    public boolean isNumEng() {
        return isNumEng;
    }

    public boolean isPaidUser() {
        return isPaidUser;
    }

    public boolean isPdfSettingsSaved() {
        return pdfSettingsSaved;
    }

    public boolean isPremiumUser() {
        return isPremiumUser;
    }

    public boolean isPurchasedOrderSaved() {
        return isPurchasedOrderSaved;
    }

    // Boxed from the boolean field, so the result is never null. The default after load() is true.
    public Boolean isRememberMe() {
        return isRememberMe;
    }

    public boolean isServerSynced() {
        return isServerSynced;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public boolean isTheme() {
        return isTheme;
    }

    // Setters

    public void setAllowTempPremium(int allowTempPremium) {
        // Every setter follows the same pattern: update the field, stage the put on the shared
        // editor, then apply(). apply() changes the in-memory preferences at once and writes to
        // disk in the background, so a get made later in the same process sees the new value
        // before the write finishes.
        this.allowTempPremium = allowTempPremium;
        editor.putInt(PROPERTY_ALLOW_TMP_PREMIUM, this.allowTempPremium);

        editor.apply();
    }

    public void setAppReviewStartCnt(int appReviewStartCnt) {
        this.appReviewStartCnt = appReviewStartCnt;
        editor.putInt(PROPERTY_APP_REVIEW_START_CNT, this.appReviewStartCnt);

        editor.apply();
    }

    public void setAppUpdatesVersionCode(int appUpdatesVersionCode) {
        this.appUpdatesVersionCode = appUpdatesVersionCode;
        editor.putInt(PROPERTY_APP_UPDATES_VERSION, this.appUpdatesVersionCode);

        editor.apply();
    }

    public void setAreaAdmin(String areaAdmin) {
        this.areaAdmin = areaAdmin;
        editor.putString(PROPERTY_AREA_ADMIN, this.areaAdmin);

        editor.apply();
    }

    public void setAstroOtp(int astroOtp) {
        this.astroOtp = astroOtp;
        editor.putInt(PROPERTY_ASTRO_OTP, this.astroOtp);

        editor.apply();
    }

    // Keeps a reference to the caller's set rather than a copy. Changes the caller makes to that
    // set later are visible through getAstroPdfSettings until the next load().
    public void setAstroPdfSettings(Set<String> astroPdfSettings) {
        this.astroPdfSettings = astroPdfSettings;
        // Passing null to putStringSet removes the key, so load() reads null again.
        editor.putStringSet(PROPERTY_ASTRO_PDF_SETTINGS, this.astroPdfSettings);

        editor.apply();
    }

    public void setAstrologerId(int astrologerId) {
        editor.putInt(PROPERTY_ASTROLOGER_ID, astrologerId);

        // Commit the edits
        editor.apply();
    }

    public void setAstrologerPassword(String astrologerPassword) {
        editor.putString(PROPERTY_ASTROLOGER_PASSWORD, astrologerPassword);

        // Commit the edits
        editor.apply();
    }

    public void setAstrologerUserId(String astrologerUserId) {
        editor.putString(PROPERTY_ASTROLOGER_USER_ID, astrologerUserId);

        // Commit the edits
        editor.apply();
    }

    public void setAyanamsaType(int ayanamsaType) {
        this.ayanamsaType = ayanamsaType;
        editor.putInt(PROPERTY_APP_AYANAMSA_TYPE, this.ayanamsaType);

        editor.apply();
    }

    public void setClockFormat(int clockFormat) {
        this.clockFormat = clockFormat;
        editor.putInt(PROPERTY_APP_CLOCK_FORMAT, this.clockFormat);

        editor.apply();
    }

    public void setCoverPhoto(int coverPhoto) {
        this.coverPhoto = coverPhoto;
        editor.putInt(PROPERTY_APP_COVER_PHOTO, this.coverPhoto);

        editor.apply();
    }

    public void setCurr_month_fest(String curr_month_fest) {
        editor.putString(PROPERTY_CURR_MONTH_FESTIVAL, curr_month_fest);

        editor.apply();
    }

    // The typed list is copied element by element into an ArrayList<Object> because putListObject
    // takes that type. The caller's list is not modified.
    public void setDoshaDashaDurationList(String key, ArrayList<DoshaDashaData> dataList) {
        TinyDB tinydb = new TinyDB(mContext);
        ArrayList<Object> objs = new ArrayList<>();

        for (DoshaDashaData dm : dataList) {
            objs.add(dm);
        }
        tinydb.putListObject(key, objs);
        editor.apply();
    }

    // Updates storage, the cached field and the static flag.
    public void setEnglishVersion(Boolean englishVersion) {
        // englishVersion must be non-null, because putBoolean takes a primitive and unboxing null
        // throws NullPointerException.
        this.englishVersion = englishVersion;
        editor.putBoolean(PROPERTY_ENGLISH_VERSION, englishVersion);
        CalendarWeatherApp.isEnglishVersion = englishVersion;
        // Commit the edits
        editor.apply();
    }

    public void setFirstUse(boolean flag) {
        this.firstUse = flag;
        editor.putBoolean(PROPERTY_FIRST_USE, this.firstUse);
        editor.apply();
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        editor.putBoolean(PROPERTY_FORCE_UPDATE, this.forceUpdate);

        editor.apply();
    }

    // Writes the parameter rather than the field, but both hold the same value at this point.
    public void setFreemiumExpired(boolean freemiumExpired) {
        this.freemiumExpired = freemiumExpired;
        editor.putBoolean(PROPERTY_FREEMIUM_EXPIRED, freemiumExpired);

        editor.apply();
    }

    public void setHideDevFeature(boolean hideDevFeature) {
        this.hideDevFeature = hideDevFeature;
        editor.putBoolean(PROPERTY_HIDE_DEV_FEATURE, this.hideDevFeature);

        editor.apply();
    }

    public void setHoroscope(String horoscope) {
        this.horoscope = horoscope;
        editor.putString(PROPERTY_APP_HOROSCOPE, this.horoscope);

        editor.apply();
    }

    // Stores the model through TinyDB under the caller's key. getHoroscope(key) reads it back and
    // returns null if that read fails.
    public void setHoroscope(String key, HoroscopeListModel hListModel) {
        TinyDB tinydb = new TinyDB(mContext);

        tinydb.putObject(key, hListModel);
        editor.apply();
    }

    public void setKundaliFormat(int kundaliFormat) {
        this.kundaliFormat = kundaliFormat;
        editor.putInt(PROPERTY_APP_KUNDALI_FORMAT, this.kundaliFormat);

        editor.apply();
    }

    public void setLastOnlineMilli(long lastOnlineMilli) {
        this.lastOnlineMilli = lastOnlineMilli;
        editor.putLong(PROPERTY_LAST_ONLINE, this.lastOnlineMilli);
        editor.apply();
    }

    // Passing null to putString removes the key, so after the next load() getLatitude returns null
    // again, which is its default.
    public void setLatitude(String latitude) {
        this.latitude = latitude;
        editor.putString(PROPERTY_LATITUDE, this.latitude);
        editor.apply();
    }

    // Passing null also removes the key, the same as for latitude.
    public void setLongitude(String longitude) {
        this.longitude = longitude;
        editor.putString(PROPERTY_LONGITUDE, this.longitude);

        editor.apply();
    }

    public void setMyHoroscope(int myHoroscope) {
        editor.putInt(PROPERTY_MY_HOROSCOPE, myHoroscope);

        editor.apply();
    }

    // The lunar month type is written before the language. myLanguage must be non-null, because
    // contains is called on it. For example, "te" stores 2, "ta" or "bn" stores 1, and "en" or any
    // other code stores 3.
    public void setMyLanguage(String myLanguage) {
        // update lunar month type when language changes.
        if (myLanguage.contains("te")) {
            setLunarMonthType(2);
        } else if (myLanguage.contains("ta") || myLanguage.contains("bn")) {
            setLunarMonthType(1);
        } else
            setLunarMonthType(3);

        this.myLanguage = myLanguage;
        editor.putString(PROPERTY_MY_LANGUAGE, this.myLanguage);

        editor.apply();
    }

    // Pairs with getNotified: option is stored under the prayerId itself and is not cached in a
    // field.
    public void setNotified(String prayerId, int option) {
        editor.putInt(prayerId, option);

        // Commit the edits
        editor.apply();
    }

    public void setNumEng(boolean numEng) {
        this.isNumEng = numEng;
        editor.putBoolean(PROPERTY_IS_NUM_ENGLISH, this.isNumEng);

        editor.apply();
    }

    public void setPaidUser(boolean paidUser) {
        this.isPaidUser = paidUser;
        editor.putBoolean(PROPERTY_PAID_USER, this.isPaidUser);

        editor.apply();
    }

    public void setPdfSettingsSaved(boolean pdfSettingsSaved) {
        this.pdfSettingsSaved = pdfSettingsSaved;
        editor.putBoolean(PROPERTY_ASTRO_PDF_SETTINGS_SAVED, this.pdfSettingsSaved);

        editor.apply();
    }

    public void setPlaceApiCnt(int placeApi) {
        this.placeApi = placeApi;
        editor.putInt(PROPERTY_PLACE_API, this.placeApi);

        editor.apply();
    }

    public void setPlaceApiStartTimeStamp(long placeApiStartTimeStamp) {
        this.placeApiStartTimeStamp = placeApiStartTimeStamp;
        editor.putLong(PROPERTY_PLACE_API_TIME_STAMP, this.placeApiStartTimeStamp);

        editor.apply();
    }

    // The parameter is named removeAds, and the value is cached as isPremiumUser and stored under
    // IS_REMOVED_ADS.
    public void setPremiumUser(boolean removeAds) {
        this.isPremiumUser = removeAds;
        editor.putBoolean(PROPERTY_IS_PREMIUM_USER, this.isPremiumUser);

        editor.apply();
    }

    public void setPurchaseOrder(String order) {
        editor.putString(PROPERTY_PURCHASE_ORDER, order);
        editor.apply();
    }

    public void setPurchasedOrderSaved(boolean isPurchasedOrderSaved) {
        this.isPurchasedOrderSaved = isPurchasedOrderSaved;
        editor.putBoolean(PROPERTY_PURCHASE_ORDER_SAVED, this.isPurchasedOrderSaved);
        editor.apply();
    }

    public void setRahuKetuType(int rahuKetuType) {
        this.rahuKetuType = rahuKetuType;
        editor.putInt(PROPERTY_SETTINGS_RAHU_KETU, this.rahuKetuType);

        editor.apply();
    }

    // remember must be non-null, because putBoolean unboxes it.
    public void setRememberMe(Boolean remember) {
        editor.putBoolean(PROPERTY_REMEMBER, remember);

        // Commit the edits
        editor.apply();
    }

    // Stores the time as a long number of milliseconds. getServerDateMilli returns it, and returns
    // 0 when absent.
    public void setServerDateMilli(long milli) {
        this.serverDateMilli = milli;
        editor.putLong(PROPERTY_SERVER_DATE_MILLI, this.serverDateMilli);

        editor.apply();
    }

    public void setServerSynced(boolean serverSynced) {
        this.isServerSynced = serverSynced;
        editor.putBoolean(PROPERTY_IS_SERVER_SYNCED, this.isServerSynced);

        editor.apply();
    }

    // Writes the parameter rather than the field, but both hold the same value at this point.
    public void setServerUid(int serverUid) {
        this.serverUid = serverUid;
        editor.putInt(PROPERTY_SERVER_UID, serverUid);

        editor.apply();
    }

    public void setSettingReporting1(int settingReporting1) {
        this.settingReporting1 = settingReporting1;
        editor.putInt(PROPERTY_REPORTING1, this.settingReporting1);

        editor.apply();
    }

    public void setSettingReportingSunrise(int settingReportingSunrise) {
        this.settingReportingSunrise = settingReportingSunrise;
        editor.putInt(PROPERTY_REPORTING_SUNRISE, this.settingReportingSunrise);

        editor.apply();
    }

    public void setSubscribed(boolean subscribed) {
        this.isSubscribed = subscribed;
        editor.putBoolean(PROPERTY_IS_SUBSCRIBED, this.isSubscribed);
        editor.apply();
    }

    public void setTheme(boolean isTheme) {
        this.isTheme = isTheme;
        editor.putBoolean(PROPERTY_THEME, this.isTheme);

        editor.apply();
    }

    // The stored long is returned by getTokenExpireDateMilli, which returns 0 when nothing was
    // stored.
    public void setTokenExpireDateMilli(long tokenExpireDateMilli) {
        this.tokenExpireDateMilli = tokenExpireDateMilli;
        editor.putLong(PROPERTY_TOKEN_EXPIRE, this.tokenExpireDateMilli);

        editor.apply();
    }

    // Passing null removes the key, and load() then restores the default empty string.
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
        editor.putString(PROPERTY_UNIQUE_ID, uniqueID);
        editor.apply();
    }

    public void setUserType(int userType) {
        this.userType = userType;
        editor.putInt(PROPERTY_USER_TYPE, this.userType);

        editor.apply();
    }

    // Passing 999999 makes the stored value the same as the default load() uses when the key is
    // absent.
    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
        editor.putInt(PROPERTY_UTC_OFFSET, this.utcOffset);

        editor.apply();
    }

    // Called only from setMyLanguage. It writes straight to storage under LUNAR_MONTH_TYPE and has
    // no cached field.
    private void setLunarMonthType(int lunarMonthType) {
        editor.putInt(PROPERTY_LUNAR_MONTH_TYPE, lunarMonthType);

        editor.apply();
    }
}
