/*
 * Reads and writes one boolean in a private preferences file; a key that was never set reads as
 * true.
 */
package com.talvalin.hat.gurudwara.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the menu's tab flag in the app's SharedPreferences: true while the Gurbani tab is
 * selected, false for the Community tab.
 */
public class Utilities {

    private static final String PREFERENCES_NAME = "gurudwara";
    private static final String GURBANI_SELECTED_KEY = "gurbani_selected";

    public static void setValue(Context context, boolean value) {
        // apply() writes to disk in the background, but a read right after still sees the new
        // value in memory.
        getPreferences(context).edit().putBoolean(GURBANI_SELECTED_KEY, value).apply();
    }

    public static boolean getValue(Context context) {
        // The default of true means a fresh install reads as the Gurbani tab being selected.
        return getPreferences(context).getBoolean(GURBANI_SELECTED_KEY, true);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
