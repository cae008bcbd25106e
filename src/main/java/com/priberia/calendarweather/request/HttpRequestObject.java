package com.priberia.calendarweather.request;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.priberia.calendarweather.BuildConfig;
import com.priberia.calendarweather.utility.PrefManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Builds the JSON body of a server call (retrofit/Webservice): the job code (Constant 10xx), the
 * caller's data and who asks: device id, server user id, astrologer id, language, app version, OS.
 */
public class HttpRequestObject {

    private final Context mContext;

    public HttpRequestObject(Context context) {
        mContext = context;
    }

    /**
     * params holds the job code and the data JSON, as in {jobId, json}.
     */
    public JSONObject getRequestBody(Object[] params) {
        return getRequestBody((Integer) params[0], params[1] == null ? null : String.valueOf(params[1]));
    }

    /**
     * json may be an object or an array; single-quoted keys and values are accepted.
     */
    public JSONObject getRequestBody(int jobId, String json) {
        PrefManager mPref = PrefManager.getInstance(mContext);
        mPref.load();
        if (mPref.getUniqueID().isEmpty()) {
            mPref.setUniqueID(UUID.randomUUID().toString());
            mPref.load();
        }
        JSONObject body = new JSONObject();
        try {
            body.put("JOB_ID", jobId);
            String data = json == null ? "{}" : json.trim();
            body.put("DATA", data.startsWith("[") ? new JSONArray(data) : new JSONObject(data));
            body.put("UID", mPref.getServerUid());
            body.put("DEVICE_ID", mPref.getUniqueID());
            body.put("ASTROLOGER_ID", mPref.getAstrologerId());
            body.put("LANG", mPref.getMyLanguage());
            body.put("VERSION_CODE", BuildConfig.VERSION_CODE);
            body.put("OS", "Android " + Build.VERSION.RELEASE);
        } catch (JSONException e) {
            Log.e("MAIN_ACTIVITY:", String.valueOf(e.getMessage()));
            throw new IllegalArgumentException("Request data is not valid JSON", e);
        }
        return body;
    }
}
