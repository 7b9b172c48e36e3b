/*
 * Answers core-specific setup questions: the ad product id and whether ads show, which ROM file
 * extensions are accepted, the unit preference XML, cheat help and sample strings, the ROM folder,
 * store page, ROM-not-found message, box-art search prefix and scale limits. Except
 * applyAdRemoval, each method compares the fixed tag "SNES" with platform names in a set order and
 * returns the value of the first equal pair, or a fallback at the end. No state is kept; ad
 * settings are read and written through a new EmuManager made from the caller's context each time.
 */
package com.valranex.utility;

import android.content.Context;
import android.os.Environment;

import com.valranex.EmuEngine;
import com.valranex.EmuManager;
import com.vmsnes.lite.R;

public class CoreConfig {

    /* Ad-Removal-ProductId-Configuration */

    public static String getRemoveAdProductId() {

        // Only the tag "NES" gets a product id; other tags, "SNES" included, get an empty string.
        if ("SNES".equals("NES")) {
            return "app_nes_item_remove_ad";
        }

        return "";
    }

    /**
     * Stores the flag through a new EmuManager with no tag check, so it runs for every core.
     */
    public static void applyAdRemoval(Context context, boolean isActive) {

        EmuManager emuManager = new EmuManager(context);
        emuManager.setAdRemoved(isActive);

    }

    /**
     * For "SNES" this returns true without reading stored state; only under "NES" does the removal
     * flag from EmuManager hide ads.
     */
    public static boolean shouldShowAds(Context context) {

        if ("SNES".equals("NES")) {

            EmuManager emuManager = new EmuManager(context);
            return !emuManager.isAdRemoved();
        }

        return true;
    }


    /* RomExtension-Configuration */

    public static boolean isSupportedRom(String romPath, boolean isArchive) {

        // result starts at 0 and a branch sets it only to 1, or in the archive case to checkRom's
        // answer, so true needs a match in the chosen branch.
        int result = 0;
        String extension = ExtensionParser.getExtension(romPath);

        if ("SNES".equals("WSC")) {

            if (extension.equalsIgnoreCase("ws")
                    || extension.equalsIgnoreCase("wsc")) {
                result = 1;
            }

        } else if ("SNES".equals("NES")) {

            if (extension.equalsIgnoreCase("nes")
                    || extension.equalsIgnoreCase("fds")) {
                result = 1;
            }

        } else if ("SNES".equals("SNES")) {

            // With the tag "SNES" this is the branch taken: "game.SFC" matches by equalsIgnoreCase
            // and returns true, while "game.nes" leaves result at 0.
            if (extension.equalsIgnoreCase("smc")
                    || extension.equalsIgnoreCase("sfc")) {
                result = 1;
            }

        } else if ("SNES".equals("GBA")) {

            if (extension.equalsIgnoreCase("gba")) {
                result = 1;
            }

        } else if ("SNES".equals("PCE")) {

            if (extension.equalsIgnoreCase("pce")) {
                result = 1;
            }

        } else if ("SNES".equals("MD")) {

            if (extension.equalsIgnoreCase("smd")
                || extension.equalsIgnoreCase("gen")
                || extension.equalsIgnoreCase("sms")
                || extension.equalsIgnoreCase("gg")) {
                result = 1;
            }

        } else if ("SNES".equals("PSX")) {

            if (extension.equalsIgnoreCase("iso")
                    || extension.equalsIgnoreCase("cue")
                    || extension.equalsIgnoreCase("bin")
                    || extension.equalsIgnoreCase("mdf")
                    || extension.equalsIgnoreCase("pbp")
                    || extension.equalsIgnoreCase("toc")
                    || extension.equalsIgnoreCase("bin")
                    || extension.equalsIgnoreCase("mdf")
                    || extension.equalsIgnoreCase("cbn")
                    || extension.equalsIgnoreCase("m3u")
                    || extension.equalsIgnoreCase("img")) {

                // For archives a matching extension is not enough and EmuEngine.checkRom decides
                // from the path; plain files pass on extension alone.
                if (isArchive) {

                    // Inhalt der Datei über die Engine prüfen
                    result = EmuEngine.checkRom(romPath) ? 1 : 0;


                } else {

                    result = 1;
                }

            }

        } else if ("SNES".equals("N64")) {

            if (extension.equalsIgnoreCase("n64")
                    || extension.equalsIgnoreCase("v64")) {
                result = 1;
            }

        } else if ("SNES".equals("NDS")) {

            if (extension.equalsIgnoreCase("nds")) {
                result = 1;
            }

        } else if ("SNES".equals("PSP")) {

            if (extension.equalsIgnoreCase("iso")) {
                result = 1;
            }

        } else {

            // Fallback for any tag not tested above, such as "GBC", accepting gb and gbc.
            if (extension.equalsIgnoreCase("gb")
                    || extension.equalsIgnoreCase("gbc")) {
                result = 1;
            }

        }

        // Maps the 0/1 flag back to a boolean.
        return result == 1;
    }


    /**
     * True for "SNES" because the second of the five comparisons holds.
     */
    public static boolean isLegacyCore() {

        return "SNES".equals("NES")
                || "SNES".equals("SNES")
                || "SNES".equals("PCE")
                || "SNES".equals("MD")
                || "SNES".equals("PSX");
    }


    /* Menu-Configuration */

    public static int getPreferenceResId() {

        // UnitPreferenceFragment loads this resource; "SNES" matches no branch and gets
        // preference_unit.
        if ("SNES".equals("GBC")) {

            return R.xml.preference_unit_gbc;

        } else if ("SNES".equals("WSC")) {

            return R.xml.preference_unit_wsc;

        } else if ("SNES".equals("NES")) {

            return R.xml.preference_unit_nes;

        }  else if ("SNES".equals("MD")) {

            return R.xml.preference_unit_md;

        } else if ("SNES".equals("PSX")) {

            return R.xml.preference_unit_psx;
        }

        return R.xml.preference_unit;
    }

    /* Cheat-Configuration */

    public static int getCheatHelpMessageRes() {

        // The tag "SNES" takes the third branch; GBC and any unlisted tag, such as N64, fall to
        // the gbc message.
        if ("SNES".equals("WSC")) {

            return R.string.action_cheat_help_message_wsc;

        } else if ("SNES".equals("NES")) {

            return R.string.action_cheat_help_message_nes;

        } else if ("SNES".equals("SNES")) {

            return R.string.action_cheat_help_message_snes;

        }  else if ("SNES".equals("GBA")) {

            return R.string.action_cheat_help_message_gba;

        } else if ("SNES".equals("PCE")) {

            return R.string.action_cheat_help_message_pce;

        } else if ("SNES".equals("MD")) {

            return R.string.action_cheat_help_message_md;

        } else if ("SNES".equals("PSX")) {

            return R.string.action_cheat_help_message_psx;

        }

        return R.string.action_cheat_help_message_gbc;
    }

    /**
     * Uses the same tags in the same order as getCheatHelpMessageRes, so each core's sample pairs
     * with its help text.
     */
    public static int getCheatSampleRes() {

        if ("SNES".equals("WSC")) {

            return R.string.action_cheat_code_sample_wsc;

        } else if ("SNES".equals("NES")) {

            return R.string.action_cheat_code_sample_nes;

        } else if ("SNES".equals("SNES")) {

            return R.string.action_cheat_code_sample_snes;

        }  else if ("SNES".equals("GBA")) {

            return R.string.action_cheat_code_sample_gba;

        } else if ("SNES".equals("PCE")) {

            return R.string.action_cheat_code_sample_pce;

        } else if ("SNES".equals("MD")) {

            return R.string.action_cheat_code_sample_md;

        } else if ("SNES".equals("PSX")) {

            return R.string.action_cheat_code_sample_psx;

        }

        return R.string.action_cheat_code_sample_gbc;
    }


    public static String getRomDirectory() {

        // For "SNES" this yields the storage root plus the subfolder and "/snes/", with a trailing
        // slash; the fallback joins "/VMgbc/" to the root itself, skipping that subfolder.
        String romDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String romDirectory = romDirectoryPath + "/SampleStudio";

        if ("SNES".equals("WSC")) {

            return romDirectory + "/wsc/";


        } else if ("SNES".equals("NES")) {

            return romDirectory + "/nes/";

        } else if ("SNES".equals("SNES")) {

            return romDirectory + "/snes/";

        } else if ("SNES".equals("GBA")) {

            return romDirectory + "/gba/";

        } else if ("SNES".equals("PCE")) {

            return romDirectory + "/pce/";

        } else if ("SNES".equals("MD")) {

            return romDirectory + "/md/";

        } else if ("SNES".equals("PSX")) {

            return romDirectory + "/psx/";

        } else if ("SNES".equals("N64")) {

            return romDirectory + "/n64/";

        } else if ("SNES".equals("NDS")) {

            return romDirectory + "/nds/";

        } else if ("SNES".equals("PSP")) {

            return romDirectory + "/psp/";
        }

        return romDirectoryPath + "/VMgbc/";
    }

    /**
     * No branch covers MD, N64, NDS or PSP, so those tags get the fallback page, as do GBC and
     * unlisted ones.
     */
    public static String getStoreUrl() {

        if ("SNES".equals("WSC")) {

            return "https://play.google.com/store/apps/details?id=com.vmwsc";


        } else if ("SNES".equals("NES")) {

            return "https://play.google.com/store/apps/details?id=com.samplestudio.nes";

        } else if ("SNES".equals("SNES")) {

            return "https://play.google.com/store/apps/details?id=com.samplestudio.snes";

        } else if ("SNES".equals("GBA")) {

            return "https://play.google.com/store/apps/details?id=com.samplestudio.gba";

        } else if ("SNES".equals("PCE")) {

            return "https://play.google.com/store/apps/details?id=com.samplestudio.pce";

        } else if ("SNES".equals("PSX")) {

            return "https://play.google.com/store/apps/details?id=com.samplestudio.psx";

        }

        return "https://play.google.com/store/apps/details?id=com.vmgbc.pro";
    }

    /**
     * Same seven tags as the cheat strings; everything else, including N64, NDS and PSP, gets the
     * gbc message.
     */
    public static int getRomNotFoundRes() {

        if ("SNES".equals("WSC")) {

            return R.string.string_not_found_rom_wsc;

        }  else if ("SNES".equals("GBA")) {

            return R.string.string_not_found_rom_gba;

        } else if ("SNES".equals("NES")) {

            return R.string.string_not_found_rom_nes;

        } else if ("SNES".equals("SNES")) {

            return R.string.string_not_found_rom_snes;

        } else if ("SNES".equals("PCE")) {

            return R.string.string_not_found_rom_pce;

        } else if ("SNES".equals("MD")) {

            return R.string.string_not_found_rom_md;

        } else if ("SNES".equals("PSX")) {

            return R.string.string_not_found_rom_psx;

        }

        return R.string.string_not_found_rom_gbc;
    }

    /**
     * Each prefix ends in '+', the form-encoded space, so any words appended continue the same
     * query; GBA and unlisted tags get the default.
     */
    public static String getBoxArtQuery() {

        if ("SNES".equals("GBC")) {

            return "GameBoy+box+art+";

        } else if ("SNES".equals("WSC")) {

            return "WonderSwan+box+art+";

        } else if ("SNES".equals("NES")) {

            return "NES+box+art+";

        } else if ("SNES".equals("SNES")) {

            return "SNES+box+art+";

        } else if ("SNES".equals("PCE")) {

            return "PCE+box+art+";

        }  else if ("SNES".equals("MD")) {

            return "MEGA+DRIVE+box+art+";

        } else if ("SNES".equals("PSX")) {

            return "PS1+box+art+";

        }

        // Default Query

        return "Game+Boy+Advance+box+art+";
    }


    /**
     * Max pairs with getMinScale and stays one or more above it for each tag: "SNES" gives 8
     * against 7, GBA 3 against 2, and unlisted tags 4 against 3.
     */
    public static int getMaxScale() {

        if ("SNES".equals("GBC")) {

            return 10;

        } else if ("SNES".equals("WSC")) {

            return 14;

        } else if ("SNES".equals("NES")
                || "SNES".equals("PSP")) {

            return 16;


        } else if ("SNES".equals("SNES")) {

            return 8;

        } else if ("SNES".equals("GBA")) {

            return 3;


        }

        return 4;

    }

    /**
     * PSP shares 9 with WSC and GBC here but gets 16 as maximum, the widest range; NES sits at 15
     * to 16.
     */
    public static int getMinScale() {

        if ("SNES".equals("GBA")) {

            return 2;

        } else if ("SNES".equals("NES")) {

            return 15;

        }  else if ("SNES".equals("SNES")) {

            return 7;

        } else if ("SNES".equals("WSC")
                || "SNES".equals("GBC")
                || "SNES".equals("PSP")) {

            return 9;

        }

        return 3;

    }

}
