/*
 * Holds a customer record whose JSON keys equal the field names; it matches CustomerResponse field
 * for field but adds dob. Int fields become 0 when a key is absent, and String fields stay null.
 */
package com.priberia.calendarweather.response;

import java.io.Serializable;

public class CustomerModel implements Serializable {

    private static final long serialVersionUID = 2L;

    public int id;

    public int type;

    public String full_name;

    public int gender;

    public String father;

    public int is_paid;

    public String area;

    public String gotra;

    public int kundli_type;

    public int is_english;

    public String lang;

    public String caste;

    public String mother;

    public int theme_type;

    public String jatak_name;

    public String dob;

    public String dist;

    public String lat;

    public String lng;

    public int astro_id;

    public String birth_no;

    public String state;

    public String village;

}
