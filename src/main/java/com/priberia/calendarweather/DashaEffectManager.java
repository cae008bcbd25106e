package com.priberia.calendarweather;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Holds planet-name to dasha-effect text, read from a JSON asset per language.
 */
public class DashaEffectManager {
    private final Context appContext;
    private ArrayMap<String, String> effectsMap = new ArrayMap<>();

    public DashaEffectManager(Context context) {
        // Only the application context is kept, not the one passed in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Clears the effects map and releases it.
     */
    public void clear() {
        effectsMap.clear();
        // After clear, loadEffects has to run again before getEffect or getEffects, since both
        // read this map.
        effectsMap = null;
    }

    /**
     * Gets the effect for a given planet name.
     * Returns a "not found" message if the key does not exist in the loaded map.
     *
     * @param planetName The name of the planet.
     * @return The dasha effect description or a fallback message if not found.
     */
    public String getEffect(String planetName) {
        String effect = effectsMap.get(planetName);
        if (effect != null) {
            return effect;
        }
        // For example, a missing "Sun" gives "[Sun not found]".
        return "[" + planetName + " not found]";
    }

    /**
     * Returns a defensive copy of the currently loaded effects map.
     */
    public ArrayMap<String, String> getEffects() {
        return new ArrayMap<>(this.effectsMap);
    }

    /**
     * Loads dasha effect descriptions from a JSON file for the given language.
     *
     * @param languageCode The language code (e.g., "en").
     * @param subFolder    The specific asset subdirectory to load from.
     */
    public void loadEffects(String languageCode, String subFolder) {
        // Attempt to load the requested language.
        if (tryLoadLanguage(languageCode, subFolder)) {
            return; // Success.
        }

        // If it fails and the requested language wasn't English, fall back to English.
        if (!languageCode.equals("en")) {
            // If English also fails, the map stays empty and every lookup returns the not-found
            // text.
            tryLoadLanguage("en", subFolder);
        }
    }

    private boolean tryLoadLanguage(String languageCode, String subFolder) {
        CalendarWeatherApp.updateAppResource(appContext);
        // For example, subFolder "dasha" with "en" gives "dasha/en.json".
        String fullPath = subFolder + "/" + languageCode + ".json";
        Type dasaEffectsType = new TypeToken<ArrayMap<String, String>>() {}.getType();

        try (InputStream inputStream = appContext.getAssets().open(fullPath);
             Reader inputStreamReader = new InputStreamReader(inputStream)) {

            ArrayMap<String, String> fetchedMap = new Gson().fromJson(inputStreamReader, dasaEffectsType);
            // A null or empty JSON result counts as failure, so the English fallback still runs.
            if (fetchedMap != null && !fetchedMap.isEmpty()) {
                effectsMap = fetchedMap;
                return true; // Success
            }
        } catch (Exception e) {
            // Falls through to the empty map below.
        }
        // On any failure, set the map to be empty.
        effectsMap = new ArrayMap<>();
        return false; // Failure.
    }
}
