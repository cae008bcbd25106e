/*
 * Groups horoscope entries by language. Each LanguageWise pairs a language string with its
 * Horoscope list, and each Horoscope carries an id, name and desc. Gson fills all of them from
 * keys named like the fields.
 */
package com.priberia.calendarweather.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HoroscopeModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<LanguageWise> languageWise;
    public String pubDate;

    public static class LanguageWise implements Serializable {

        private static final long serialVersionUID = 2L;

        public String language;
        public List<Horoscope> horoscope;

    }

    /**
     * HoroscopeListModel uses this class as well, so changing its fields changes both models.
     */
    public static class Horoscope implements Serializable {

        private static final long serialVersionUID = 3L;

        public String desc;
        public String name;
        public int id;

    }

}
