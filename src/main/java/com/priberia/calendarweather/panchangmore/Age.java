package com.priberia.calendarweather.panchangmore;

/**
 * An age as whole years, months and days, as AgeCalculator computes it.
 */
public class Age {
    public final int days;
    public final int months;
    public final int years;

    public Age(int days, int months, int years) {
        this.days = days;
        this.months = months;
        this.years = years;
    }
}
