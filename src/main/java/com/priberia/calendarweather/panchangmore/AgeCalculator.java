package com.priberia.calendarweather.panchangmore;

import java.util.Calendar;

/**
 * Computes the age between two dates in years, months and days.
 */
public class AgeCalculator {

    /**
     * Rebuilds the age field by field from year, month and day of month. When the end day is
     * earlier than the start day, this moves the caller's end Calendar back one month. Example: 15
     * Mar 2000 to 10 Jan 2005 gives 4 years, 9 months, 26 days.
     */
    public static Age calculateAge(Calendar date,Calendar end) {

        int day;
        int month;
        int year;
        int yearDiff;
        int monthDiff;
        int dayDiff;
        year = end.get(Calendar.YEAR);
        yearDiff = year - date.get(Calendar.YEAR);
        month = end.get(Calendar.MONTH) + 1;
        monthDiff = month - (date.get(Calendar.MONTH) + 1);
        if (monthDiff < 0) {
            yearDiff--;
            // Borrows a year. Example: March to January gives 12 - 3 + 1 = 10 months.
            monthDiff = 12 - (date.get(Calendar.MONTH) + 1) + month;
            if (end.get(Calendar.DATE) < date.get(Calendar.DATE)) {
                monthDiff--;
            }
        } else {
            if (monthDiff == 0) {
                if (end.get(Calendar.DATE) < date.get(Calendar.DATE)) {
                    yearDiff--;
                    monthDiff = 11;
                }
            } else if (end.get(Calendar.DATE) < date.get(Calendar.DATE)) {
                // the last month is not yet complete
                monthDiff--;
            }
        }
        if (end.get(Calendar.DATE) > date.get(Calendar.DATE)) {
            dayDiff = end.get(Calendar.DATE) - date.get(Calendar.DATE);
        } else if (end.get(Calendar.DATE) < date.get(Calendar.DATE)) {
            day = end.get(Calendar.DATE);
            end.add(Calendar.MONTH, -1);
            // Borrows the length of the month before end, or the start day where that month is
            // shorter. Example: 10 + 31 (December) - 15 = 26 days; 31 Jan to 1 Mar gives 1 day.
            dayDiff = (day + Math.max(end.getActualMaximum(Calendar.DATE), date.get(Calendar.DATE))) - date.get(Calendar.DATE);
        } else {
            dayDiff = 0;
            if (monthDiff == 12) {
                yearDiff++;
                monthDiff = 0;
            }
        }
        return new Age(dayDiff, monthDiff, yearDiff);
    }
}
