package com.priberia.calendarweather.retrofit;

import androidx.annotation.Keep;

@Keep
public class ApiUtil {

    /**
     * Retrofit requires the base URL to end with a slash.
     */
    public static Webservice getPribeRiaBaseURLClass() {
        return RetrofitAPI.getRetrofit("https://api.example/pd/api_v1/").create(Webservice.class);
    }

}
