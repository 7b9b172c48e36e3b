/*
 * Robolectric tests of CoreConfig's static lookups for this core: which ROM files it takes, how ad
 * removal is stored and whether each per-core resource and setting resolves.
 */
package com.valranex.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valranex.EmuManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void romCheckTakesSnesExtensionsInAnyCase() {
        // Extensions match in either case, and a dot in a folder name never makes a path pass.
        assertTrue(CoreConfig.isSupportedRom("/sdcard/roms/game.smc", false));
        assertTrue(CoreConfig.isSupportedRom("/sdcard/roms/game.SFC", true));
        assertFalse(CoreConfig.isSupportedRom("/sdcard/roms/game.gba", false));
        assertFalse(CoreConfig.isSupportedRom("/sdcard/roms.sfc/game", false));
    }

    @Test
    public void adRemovalIsStoredAndAdsStayForThisCore() {
        // The removal is stored through EmuManager, yet for this core ads still show and no
        // product id is offered.
        CoreConfig.applyAdRemoval(context, true);
        assertTrue(new EmuManager(context).isAdRemoved());
        assertTrue(CoreConfig.shouldShowAds(context));
        assertTrue(CoreConfig.getRemoveAdProductId().isEmpty());
    }

    @Test
    public void perCoreLookupsResolve() {
        // getString throws Resources.NotFoundException for an id that does not resolve, so each
        // line also proves its resource exists.
        assertTrue(context.getResources().getXml(CoreConfig.getPreferenceResId()) != null);
        assertFalse(context.getString(CoreConfig.getCheatHelpMessageRes()).isEmpty());
        assertFalse(context.getString(CoreConfig.getCheatSampleRes()).isEmpty());
        assertFalse(context.getString(CoreConfig.getRomNotFoundRes()).isEmpty());
        assertTrue(CoreConfig.getRomDirectory().endsWith("/snes/"));
        assertTrue(CoreConfig.getStoreUrl().startsWith("https://"));
        assertTrue(CoreConfig.getBoxArtQuery().endsWith("+"));
        // The minimum scale must not exceed the maximum, or no scale could satisfy both.
        assertTrue(CoreConfig.getMinScale() <= CoreConfig.getMaxScale());
        assertTrue(CoreConfig.isLegacyCore());
    }
}
