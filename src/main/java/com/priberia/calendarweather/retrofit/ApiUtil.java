package com.priberia.calendarweather.retrofit;

import androidx.annotation.Keep;

@Keep
public class ApiUtil {

    /**
     * Retrofit requires the base URL to end with a slash. The system property pd.api.base points
     * it at another server (the stand-in in stubs/backend).
     */
    public static Webservice getPribeRiaBaseURLClass() {
        return RetrofitAPI.getRetrofit(System.getProperty("pd.api.base", "https://api.example/pd/api_v1/")).create(Webservice.class);
    }

}
