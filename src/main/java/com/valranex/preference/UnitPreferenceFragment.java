/*
 * Builds the unit settings screen from the XML resource that CoreConfig selects and handles its
 * reset item. Reset removes every stored default-preference entry that PreferenceKeys.isDisplayKey
 * rejects, so display settings survive. It then reapplies the XML defaults, calls
 * EmuManager.resetDefaults, moves the on-screen alpha slider to 100 and stores an empty save-data
 * path before a toast. A date picker keeps a birthday as three int preferences under fixed keys;
 * reset writes the same keys and starting values, and both run only behind literal tag
 * comparisons.
 */
package com.valranex.preference;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.DatePicker;
import android.widget.Toast;

import com.valranex.EmuManager;
import com.valranex.utility.CoreConfig;
import com.pavelsikun.seekbarpreference.SeekBarPreference;
import com.vmsnes.lite.R;

import java.util.Map;

public class UnitPreferenceFragment extends PreferenceFragment {

    /**
     * Kept from onCreate so reset reloads defaults from the same XML the screen was built from.
     */
    private int preferenceRes;

    private void showBirthdayPicker(Preference preference) {

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());

        // Geburtstagsdaten abrufen
        int year  = prefs.getInt("settings_core_personal_data_birthday_year_key",  1970);
        // Month passes unchanged between this int and the picker, so the stored value follows
        // DatePicker's zero-based months.
        int month = prefs.getInt("settings_core_personal_data_birthday_month_key", 1);
        int day   = prefs.getInt("settings_core_personal_data_birthday_day_key",   1);

        // Listener für das Setzen des Datums
        DatePickerDialog.OnDateSetListener dateSetListener =
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                        // Writes through the prefs captured from the enclosing method, all three
                        // values in one batch, only when the user sets a date.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("settings_core_personal_data_birthday_year_key",  selectedYear);
                        editor.putInt("settings_core_personal_data_birthday_month_key", selectedMonth);
                        editor.putInt("settings_core_personal_data_birthday_day_key",   selectedDay);
                        editor.apply();

                    }
                };

        // DatePicker-Dialog initialisieren und anzeigen
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                preference.getContext(),
                dateSetListener,
                year, month, day
        );
        datePickerDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the tag "SNES" none of CoreConfig's branches match, so the generic preference_unit
        // layout is loaded.
        preferenceRes = CoreConfig.getPreferenceResId();
        addPreferencesFromResource(preferenceRes);


        if ("SNES".equals("WSC")) {

            Preference birthdayPreference = findPreference("settings_core_personal_data_birthday_key");

            birthdayPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {

                    showBirthdayPicker(preference);

                    // Returning false does not consume the click, so it still reaches
                    // onPreferenceTreeClick, where this key falls through to super.
                    return false;

                }

            });

        }

    }

    @Override
    public boolean onPreferenceTreeClick(
            PreferenceScreen preferenceScreen, Preference preference) {

        String key = preference.getKey();

        if (key != null) {

            switch (key) {

                case "settings_other_reset_key":

                    SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());

                    SharedPreferences.Editor editor = defaultPrefs.edit();
                    Map<String, ?> allEntries = defaultPrefs.getAll();

                    // An empty store leaves nothing to remove; the defaults, slider and save-path
                    // steps below still run.
                    if (allEntries.size() > 0) {

                        for (String prefKey : allEntries.keySet()) {

                            /* Behalte Anzeige-Einstellungen beim Zurücksetzen */

                            if (!PreferenceKeys.isDisplayKey(prefKey)) {
                                editor.remove(prefKey);
                            }

                        }

                        editor.apply();
                    }

                    // Fills only keys without a stored value, so the removals above decide what
                    // returns to XML defaults; true forces it to run again.
                    PreferenceManager.setDefaultValues(preference.getContext(), preferenceRes, true);

                    EmuManager emuManager = new EmuManager(preference.getContext());
                    emuManager.resetDefaults();

                    // The XML must define this key as a SeekBarPreference or the cast or call
                    // fails; this sets the slider on the already built screen to 100.
                    SeekBarPreference alphaPreference = (SeekBarPreference) findPreference("pref_vpad_alpha_key");
                    alphaPreference.setCurrentValue(100);

                    /* Reset SaveDataPathValue */

                    editor.putString("settings_other_save_data_path_key", "");
                    // Written after setDefaultValues, so the empty save-data path replaces any
                    // default the XML gives that key.
                    editor.apply();

                    // Keys and starting values match those the birthday picker reads, so the two
                    // places must change together.
                    if ("SNES".equals("WSC")) {

                        editor.putString("settings_core_personal_data_name_key",     "");
                        editor.putString("list_settings_core_personal_data_sex_key",      "");
                        editor.putString("list_settings_core_personal_data_blood_key",    "");
                        editor.putInt   ("settings_core_personal_data_birthday_year_key",  1970);
                        editor.putInt   ("settings_core_personal_data_birthday_month_key", 1);
                        editor.putInt   ("settings_core_personal_data_birthday_day_key",   1);

                        editor.apply();

                    }

                    if ("SNES".equals("PSX")
                            || "SNES".equals("NES")) {

                        emuManager.setFilter("none");

                    }

                    Toast.makeText(preference.getContext(), R.string.settings_other_reset_msg, Toast.LENGTH_LONG).show();

                    return true;
            }
        }

        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
}
