/*
 * Stand-in for the seek-bar preference library (com.pavelsikun.seekbarpreference), which no
 * registry here serves. It holds only what the app calls: the constructor that XML inflation uses
 * and setCurrentValue(int), which stores the value and shows it as the summary.
 */
package com.pavelsikun.seekbarpreference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class SeekBarPreference extends Preference {

    public SeekBarPreference(Context context, AttributeSet attrs) {
        // The attributes are passed only to Preference, so custom ones such as the minimum and
        // maximum are never read and no slider is drawn, unlike the library's preference, which
        // builds its seek bar from them.
        super(context, attrs);
    }

    public void setCurrentValue(int value) {
        persistInt(value);
        setSummary(String.valueOf(value));
    }
}
