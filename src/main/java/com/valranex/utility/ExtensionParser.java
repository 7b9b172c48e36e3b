/*
 * Takes the extension from the last part of a path.
 */
package com.valranex.utility;

import java.io.File;

public class ExtensionParser {

    /**
     * The text after the last dot of the file name, in its own case, or "" when the name has none.
     */
    public static String getExtension(String path) {

        // Taking the name first keeps a dot in a folder, as in roms.sfc/game, from counting.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');

        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
