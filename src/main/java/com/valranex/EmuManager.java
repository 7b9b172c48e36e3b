/*
 * Keeps the filter and the ad-removal flag in a private preferences file named emu_manager, one
 * key per setter. Each write uses apply(), so it returns before the disk write ends. resetDefaults
 * removes only the filter key, which leaves the ad flag to outlive every reset.
 */
package com.valranex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Emulator settings kept in SharedPreferences of their own, apart from the default ones that the
 * core reset empties, so that a reset never drops a bought ad removal.
 */
public class EmuManager {

    private static final String KEY_FILTER = "filter";
    private static final String KEY_AD_REMOVED = "ad_removed";

    private final SharedPreferences prefs;

    public EmuManager(Context context) {

        prefs = context.getSharedPreferences("emu_manager", Context.MODE_PRIVATE);
    }

    /**
     * Puts the filter back to its default; the ad-removal flag stays.
     */
    public void resetDefaults() {

        prefs.edit().remove(KEY_FILTER).apply();
    }

    public void setFilter(String filter) {

        prefs.edit().putString(KEY_FILTER, filter).apply();
    }

    public void setAdRemoved(boolean isRemoved) {

        prefs.edit().putBoolean(KEY_AD_REMOVED, isRemoved).apply();
    }

    public boolean isAdRemoved() {

        // A flag that was never written reads as false.
        return prefs.getBoolean(KEY_AD_REMOVED, false);
    }
}
