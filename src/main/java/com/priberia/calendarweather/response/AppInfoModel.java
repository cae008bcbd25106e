/*
 * Holds the app_info.php reply, which Gson fills by matching each JSON key to the field of the
 * same name, since no field carries @SerializedName; @Keep stops a minified build from removing or
 * renaming them.
 */
package com.priberia.calendarweather.response;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AppInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int sVersion;
    public String tokenId;
    public int uId;
    public int userType;
    public int allowTempPremium;
    public int blockAds;
    public int blockAstrology;
    public int blockHoroscope;
    public int blockPdf;
    public int blockPanchanga;
    public int forceAppUpdate;
    public int forceContactUpdate;
    public String messageForUser;
    public int sYear;
    public int sDay;
    public int sMonth;

}
