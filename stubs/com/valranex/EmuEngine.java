/*
 * Stand-in for the native emulation core, which is not part of this build. Its one member answers
 * from its input: a ROM passes when its path names a readable, non-empty file.
 */
package com.valranex;

import java.io.File;

public class EmuEngine {

    public static boolean checkRom(String romPath) {

        File rom = new File(romPath);
        return rom.isFile() && rom.canRead() && rom.length() > 0;
    }
}
