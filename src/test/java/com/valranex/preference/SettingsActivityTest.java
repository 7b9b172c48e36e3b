/*
 * Robolectric tests that drive SettingsActivity. They check its two headers and open each fragment
 * through an intent extra. They then click both reset entries and check which keys change in the
 * default preferences and in EmuManager's own store. A reset click is confirmed by the return
 * value of onPreferenceTreeClick and by the toast text it shows.
 */
package com.valranex.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.valranex.EmuManager;
import com.vmsnes.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private PreferenceFragment open(Class<? extends PreferenceFragment> fragment) {
        // EXTRA_SHOW_FRAGMENT makes PreferenceActivity start straight in that fragment, so
        // isValidFragment must accept the name.
        Intent intent = new Intent(context, SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.getName());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling the main looper runs pending fragment transactions, so the manager lists the
        // fragment before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call builds a new activity, so its first fragment is the one just requested.
        return (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
    }

    private void click(PreferenceFragment fragment, String key) {
        // True means the fragment handled the click on that entry itself.
        assertTrue(fragment.onPreferenceTreeClick(fragment.getPreferenceScreen(), fragment.findPreference(key)));
        // Both reset entries are expected to show this same message.
        assertEquals(context.getString(R.string.settings_other_reset_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startListsBothScreensAndOpensEach() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Two headers, display first and unit second, in the order preference_headers gives them.
        assertEquals(2, activity.getListAdapter().getCount());
        assertEquals(DisplayPreferenceFragment.class.getName(),
                ((PreferenceActivity.Header) activity.getListAdapter().getItem(0)).fragment);
        assertEquals(UnitPreferenceFragment.class.getName(),
                ((PreferenceActivity.Header) activity.getListAdapter().getItem(1)).fragment);

        assertNotNull(open(DisplayPreferenceFragment.class).findPreference("settings_display_reset_key"));
        PreferenceFragment unit = open(UnitPreferenceFragment.class);
        assertNotNull(unit.findPreference("pref_vpad_alpha_key"));
        assertNotNull(unit.findPreference("settings_other_save_data_path_key"));
        assertNotNull(unit.findPreference("settings_other_reset_key"));
    }

    @Test
    public void displayResetRestoresOnlyDisplayKeys() {
        PreferenceFragment fragment = open(DisplayPreferenceFragment.class);
        // The display key is set away from its expected default, and a non-display key gets a
        // value, so the reset must change the first and keep the second.
        prefs.edit().putBoolean("settings_display_keep_aspect_key", false)
                .putString("settings_other_save_data_path_key", "/sdcard/saves").commit();

        click(fragment, "settings_display_reset_key");

        // The fallback is false, so true can only come from a restored default of true.
        assertTrue(prefs.getBoolean("settings_display_keep_aspect_key", false));
        assertEquals("/sdcard/saves", prefs.getString("settings_other_save_data_path_key", null));
    }

    @Test
    public void coreResetRestoresEveryNonDisplayKey() {
        PreferenceFragment fragment = open(UnitPreferenceFragment.class);
        // Covers a core key, a path key, a key unknown to any screen and a display key, so each
        // rule of the core reset is checked at once.
        prefs.edit().putInt("pref_vpad_alpha_key", 40)
                .putString("settings_other_save_data_path_key", "/sdcard/saves")
                .putString("some_unknown_key", "x")
                .putBoolean("settings_display_keep_aspect_key", false).commit();
        EmuManager emuManager = new EmuManager(context);
        emuManager.setFilter("scale2x");
        emuManager.setAdRemoved(true);

        click(fragment, "settings_other_reset_key");

        // The vpad alpha goes back to 100 and the save path to "", while the unknown key is
        // removed outright.
        assertEquals(100, prefs.getInt("pref_vpad_alpha_key", 0));
        assertEquals("", prefs.getString("settings_other_save_data_path_key", null));
        assertFalse(prefs.contains("some_unknown_key"));
        // The fallback is true, so false shows the stored display value survived the core reset.
        assertFalse(prefs.getBoolean("settings_display_keep_aspect_key", true));
        // The filter is cleared through EmuManager while the bought ad removal stays set.
        assertFalse(context.getSharedPreferences("emu_manager", Context.MODE_PRIVATE).contains("filter"));
        assertTrue(emuManager.isAdRemoved());
    }
}
