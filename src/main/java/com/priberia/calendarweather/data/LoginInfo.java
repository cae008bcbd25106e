/*
 * Holds three public strings, userName, password and otp, with no logic or checks.
 */
package com.priberia.calendarweather.data;

public class LoginInfo {

    public String userName;
    public String password;
    public String otp;
}
