/*
 * Describes one astrologer as returned by astrologer_details.php, astrologer_list.php and
 * astrologer_search.php. Gson maps each JSON key to the field with exactly the same name, so keys
 * such as consultation_details or is_featured_user must match character for character. Nested
 * OfficeHours and CheckTypeValue entries fill the list fields, and every class here is
 * Serializable so a whole astrologer can pass through Java serialization.
 */
package com.priberia.calendarweather.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class AstrologerModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String name;
    public String email;
    public String password;
    public String enabled;
    public String photo;
    public String medal;
    public String pin;
    public String address;
    public String post;
    public String city;
    public String state;
    public String country;
    public String lat;
    public String lng;
    public String phone;
    public String whatsapp;
    public String qualification;
    public String experience;
    public String website;
    public String youtube;
    public String facebook;
    public String description;
    public String consultation_details;
    public String view_cnt;
    public String like_cnt;
    public String is_featured_user;
    public List<OfficeHours> office_hours;

    public List<CheckTypeValue> astro_cat;
    public List<CheckTypeValue> specialization;
    public List<CheckTypeValue> language_known;

    public String district;

    /**
     * Stays 0.0 when the reply has no distance key, because a primitive double cannot be null.
     */
    public double distance;

    /**
     * Static, so Gson and Java serialization can create entries without an enclosing
     * AstrologerModel; each nested class keeps its own serialVersionUID.
     */
    public static class OfficeHours implements Serializable {

        private static final long serialVersionUID = 2L;

        public String day;
        public String from;
        public String to;
        public boolean isWorking;

    }

    public static class CheckTypeValue implements Serializable {

        private static final long serialVersionUID = 3L;

        public String name;
        public boolean isChecked;

    }

}
