package com.priberia.calendarweather.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAPI {

    /**
     * Each call builds a fresh Gson, OkHttpClient and Retrofit; nothing is cached between calls.
     */
    public static Retrofit getRetrofit(String baseURL) {

        // Default Gson settings: field names map to JSON keys unless @SerializedName overrides
        // them.
        Gson gson = new GsonBuilder()
                .create();

        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();

        // Connect, read and write each time out after 15 seconds, and the failure reaches the Call
        // as an IOException.
        okhttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okhttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        okhttpClientBuilder.writeTimeout(15, TimeUnit.SECONDS);

        // Callbacks run on the main thread, where the screens update their views from them (Retrofit
        // picks the main thread by itself only on a Dalvik VM).
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseURL)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okhttpClientBuilder.build())
                .build();
    }

}
