/*
 * Holds the user_details.php reply for one UID and maps each field to its JSON key through
 * @SerializedName. Apart from id, every value is a String, including flags and counts such as
 * fAppUpdate, tempPremium, is_paid_user and session_cnt. This differs from the int flags in
 * AppInfoModel, so callers have to compare or parse text.
 */
package com.priberia.calendarweather.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class UserDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("os")
    public String os;

    @SerializedName("id")
    public int id;

    @SerializedName("coupon")
    public String coupon;

    @SerializedName("userType")
    public String userType;

    @SerializedName("fAppUpdate")
    public String fAppUpdate;

    @SerializedName("tempPremium")
    public String tempPremium;

    @SerializedName("latest_app_version")
    public String latest_app_version;

    @SerializedName("initial_app_version")
    public String initial_app_version;

    @SerializedName("comment")
    public String comment;

    @SerializedName("panchanga")
    public String panchanga;

    @SerializedName("is_paid_user")
    public String is_paid_user;

    @SerializedName("expire_date")
    public String expire_date;

    @SerializedName("avail_coupon")
    public String avail_coupon;

    @SerializedName("purchase")
    public String purchase;

    @SerializedName("location")
    public String location;

    @SerializedName("session_cnt")
    public String session_cnt;

    @SerializedName("request_access")
    public String request_access;

    /**
     * Timestamps stay as the raw strings from the reply, because no date parsing happens in this
     * class.
     */
    @SerializedName("created_at")
    public String created_at;

    @SerializedName("updated_at")
    public String updated_at;
}
