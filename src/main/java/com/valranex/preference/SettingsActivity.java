/*
 * Builds the header list from preference_headers and hosts the display and unit fragments, the
 * only two it will launch.
 */
package com.valranex.preference;

import android.preference.PreferenceActivity;

import com.vmsnes.lite.R;

import java.util.List;

/**
 * The launcher: lists the display and core settings screens and hosts each fragment.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    public void onBuildHeaders(List<Header> target) {

        loadHeadersFromResource(R.xml.preference_headers, target);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {

        // Any other class name gives false, and PreferenceActivity then refuses to show that
        // fragment.
        return DisplayPreferenceFragment.class.getName().equals(fragmentName)
                || UnitPreferenceFragment.class.getName().equals(fragmentName);
    }
}
