package com.priberia.calendarweather.mydata;

import com.priberia.calendarweather.panchang.CoreDataHelper;

/**
 * One auspicious work of the AuspWork table and the days it may be done on. Each list is a set of
 * numbers written "|a|b|c|": lunar months (1 = Vaishakha, purnimanta), solar months (1 = Mesha),
 * pakshas (1 shukla, 2 krishna), weekdays (1 = Sunday), tithis (1..30), nakshatras (1..27), yogas
 * (1..27) and karanas (1..11), all taken at sunrise.
 */
public class AuspData {
    /** The work's number, as the server's {day, work id} pairs carry it. */
    public int id;
    public int type;
    /** 1 samskara and house, 2 first use of new things, 3 work and trade. */
    public int group;
    public String name;
    public String masa;
    public String solarMonth;
    public String paksha;
    public String bara;
    public String tithi;
    public String nakshatra;
    public String joga;
    public String karana;

    public AuspData(int id, int type, int group, String name, String masa, String solarMonth, String paksha,
                    String bara, String tithi, String nakshatra, String joga, String karana) {
        this.id = id;
        this.type = type;
        this.group = group;
        this.name = name;
        this.masa = masa;
        this.solarMonth = solarMonth;
        this.paksha = paksha;
        this.bara = bara;
        this.tithi = tithi;
        this.nakshatra = nakshatra;
        this.joga = joga;
        this.karana = karana;
    }

    /** Whether every element of the day at sunrise is one the work allows; never in an adhika month. */
    public boolean suits(CoreDataHelper cd) {
        int t = cd.getTithi().currVal;
        return cd.getmLunarMonthType() == 0
                && has(masa, cd.getLunarMonthPurnimantIndex() + 1)
                && has(solarMonth, cd.getAdjustSolarMonth())
                && has(paksha, t <= 15 ? 1 : 2)
                && has(bara, cd.getDayOfWeek())
                && has(tithi, t)
                && has(nakshatra, cd.getNakshetra().currVal)
                && has(joga, cd.getJoga().currVal)
                && has(karana, cd.getKarana().val1);
    }

    private static boolean has(String list, int value) {
        return list.replace(" ", "").contains("|" + value + "|");
    }
}
