/*
 * Sorts preference keys by the settings_display_ prefix.
 */
package com.valranex.preference;

/**
 * Tells the keys of the display screen from all others, for the two reset entries.
 */
public class PreferenceKeys {

    public static boolean isDisplayKey(String key) {

        // A null key throws NullPointerException.
        return key.startsWith("settings_display_");
    }
}
