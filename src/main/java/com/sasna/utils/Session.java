package com.sasna.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in shared preferences. Both values are "" when nobody is signed in.
 */
public class Session {

    public static final String PREFS = "session";

    private SharedPreferences preferences;

    public Session(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    public String getUserName() {
        return preferences.getString("user_name", "");
    }
}
