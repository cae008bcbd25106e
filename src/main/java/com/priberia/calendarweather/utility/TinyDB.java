package com.priberia.calendarweather.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Keeps objects and object lists in the app's default SharedPreferences as JSON text (Gson).
 * A missing key reads as null for an object and as an empty list for a list.
 */
public class TinyDB {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void putObject(String key, Object obj) {
        preferences.edit().putString(key, gson.toJson(obj)).apply();
    }

    public <T> T getObject(String key, Class<T> classOfT) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, classOfT);
    }

    public void putListObject(String key, ArrayList<Object> objArray) {
        putObject(key, objArray);
    }

    public ArrayList<Object> getListObject(String key, Class<?> mClass) {
        ArrayList<Object> objects = new ArrayList<>();
        String json = preferences.getString(key, null);
        if (json != null) {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                objects.add(gson.fromJson(element, mClass));
            }
        }
        return objects;
    }
}
