package com.example.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.utils.Constants;

/**
 * App-wide store for the values named in Preference, kept in the SharedPreferences file
 * Constants.PREFS_NAME under each constant's name. init must run before instance.
 */
public class PreferenceServices {
    private static PreferenceServices preferenceServices;
    private final SharedPreferences sharedPreferences;

    private PreferenceServices(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        preferenceServices = new PreferenceServices(context);
    }

    public static PreferenceServices instance() {
        return preferenceServices;
    }

    public void saveCommonPrefer(Preference preference, String value) {
        sharedPreferences.edit().putString(preference.name(), value).apply();
    }

    /**
     * An unset key reads as "", so callers can trim and compare it.
     */
    public String getCommonPrefer(Preference preference) {
        return sharedPreferences.getString(preference.name(), "");
    }
}
