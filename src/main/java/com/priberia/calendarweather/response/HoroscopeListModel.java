/*
 * Holds the horoscope_list.php reply and reuses HoroscopeModel.Horoscope entries for both the
 * regional and english lists, matching keys to field names.
 */
package com.priberia.calendarweather.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HoroscopeListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int rss_content;
    public String pubdate;
    public List<HoroscopeModel.Horoscope> regional;
    public List<HoroscopeModel.Horoscope> english;

}
