/*
 * Holds one eclipse's timings, altitudes, azimuth and magnitudes as strings that Gson reads under
 * the @SerializedName keys. Every string field starts as empty text, so a missing key never leaves
 * a null. These defaults survive because the class has a no-argument constructor, which Gson runs
 * before it fills only the keys present in the reply.
 */
package com.priberia.calendarweather.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

@Keep
public class EclipseDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * page has no annotation, so Gson reads it only from a key named page and otherwise leaves it
     * at 0.
     */
    public int page = 0;

    @SerializedName("date")
    public String date = "";

    /**
     * Unlike the other strings, eclipseType starts as "1", and that value remains when the reply
     * omits the key.
     */
    @SerializedName("eclipseType")
    public String eclipseType = "1";

    @SerializedName("peStartTime")
    public String peStartTime = "";

    @SerializedName("peStartAlt")
    public String peStartAlt = "";

    @SerializedName("cEStartTime")
    public String cEStartTime = "";

    @SerializedName("maxETime")
    public String maxETime = "";

    @SerializedName("maxEAlt")
    public String maxEAlt = "";

    @SerializedName("maxEAzi")
    public String maxEAzi = "";

    @SerializedName("cEEndTime")
    public String cEEndTime = "";

    @SerializedName("peEndTime")
    public String peEndTime = "";

    @SerializedName("peEndAlt")
    public String peEndAlt = "";

    @SerializedName("magnitude")
    public String magnitude = "";

    @SerializedName("covered")
    public String covered = "";

    @SerializedName("cEduration")
    public String cEduration = "";

    @SerializedName("penMag")
    public String penMag = "";

    @SerializedName("umbralMag")
    public String umbralMag = "";

    @SerializedName("penEStartTime")
    public String penEStartTime = "";

    @SerializedName("penEStartAlt")
    public String penEStartAlt = "";

    @SerializedName("cEStartAlt")
    public String cEStartAlt = "";

    @SerializedName("cEEndAlt")
    public String cEEndAlt = "";

    @SerializedName("penEEndTime")
    public String penEEndTime = "";

    @SerializedName("penEEndAlt")
    public String penEEndAlt = "";

    public Calendar dateCal;

    public Calendar datePeStartTime;
    public Calendar datePeEndTime;

    public Calendar datePenEStartTime;
    public Calendar datePenEEndTime;

    public Calendar dateMaxETimeCal;

}
