/*
 * Plain mutable record of public fields with no logic; boy_id and girl_id are longs that default
 * to 0, while matchScore and both date-times are kept as text.
 */
package com.priberia.calendarweather.data.local.entity;

public class MatchDetailsEntity {
    public long row_id;
    public long boy_id;
    public long girl_id;
    public String boyName;
    public String girlName;
    public String matchScore;
    public String boy_date_time;
    public String girl_date_time;
    public String boy_place;
    public String girl_place;
    public String boy_rashi;
    public String boy_nakshetra;
    public String girl_rashi;
    public String girl_nakshetra;
    public String accessTime;
}
