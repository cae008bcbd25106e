/*
 * Carries the same customer data as CustomerModel minus dob, but @SerializedName pins each field
 * to its JSON key, so renaming a Java field does not change what Gson reads or writes. Numeric
 * flags such as is_paid, is_english and kundli_type arrive as ints and are 0 when missing, while
 * text fields are null when missing.
 */
package com.priberia.calendarweather.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public int type;

    @SerializedName("full_name")
    public String full_name;

    @SerializedName("gender")
    public int gender;

    @SerializedName("father")
    public String father;

    @SerializedName("is_paid")
    public int is_paid;

    @SerializedName("area")
    public String area;

    @SerializedName("gotra")
    public String gotra;

    @SerializedName("kundli_type")
    public int kundli_type;

    @SerializedName("is_english")
    public int is_english;

    @SerializedName("lang")
    public String lang;

    @SerializedName("caste")
    public String caste;

    @SerializedName("mother")
    public String mother;

    @SerializedName("theme_type")
    public int theme_type;

    @SerializedName("jatak_name")
    public String jatak_name;

    @SerializedName("dist")
    public String dist;

    /**
     * Coordinates are kept as the strings sent, so callers must parse lat and lng before using
     * them as numbers.
     */
    @SerializedName("lat")
    public String lat;

    @SerializedName("lng")
    public String lng;

    @SerializedName("astro_id")
    public int astro_id;

    @SerializedName("birth_no")
    public String birth_no;

    @SerializedName("state")
    public String state;

    @SerializedName("village")
    public String village;

}
