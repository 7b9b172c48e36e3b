/*
 * Shows the display settings screen from one XML resource and handles taps on it. Tapping the
 * reset item deletes every stored default-preference entry that PreferenceKeys.isDisplayKey
 * accepts, writes that XML's default values back and shows a toast. Any other tap goes to the
 * framework's handling. The resource id is kept in a field so the reset can reload defaults from
 * the same XML.
 */
package com.valranex.preference;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.vmsnes.lite.R;

import java.util.Map;

public class DisplayPreferenceFragment extends PreferenceFragment {


    private int preferenceRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferenceRes = R.xml.preference_display;
        addPreferencesFromResource(preferenceRes);

    }

    @Override
    public boolean onPreferenceTreeClick(
            PreferenceScreen preferenceScreen, Preference preference) {

        String key = preference.getKey();

        if (key != null) {

            switch (key) {

                case "settings_display_reset_key":

                    SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());

                    SharedPreferences.Editor editor = defaultPrefs.edit();
                    Map<String, ?> allEntries = defaultPrefs.getAll();

                    if (allEntries.size() > 0) {

                        for (String prefKey : allEntries.keySet()) {

                            if (PreferenceKeys.isDisplayKey(prefKey)) {
                                editor.remove(prefKey);
                            }
                        }

                        editor.apply();
                    }

                    // Only keys with no stored value get their XML default, so the removals above
                    // are what return display keys to defaults; true makes this run again even
                    // after an earlier call.
                    PreferenceManager.setDefaultValues(preference.getContext(), preferenceRes, true);
                    Toast.makeText(preference.getContext(), R.string.settings_other_reset_msg, Toast.LENGTH_LONG).show();

                    return true;
            }
        }

        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

}
