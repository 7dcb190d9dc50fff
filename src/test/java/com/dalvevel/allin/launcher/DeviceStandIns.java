package com.dalvevel.allin.launcher;

/**
 * Installs the device stand-ins that the app finds on a phone, and sets them up from a calls
 * file's "@device" lines.
 */
public final class DeviceStandIns {
    private DeviceStandIns() {
    }

    public static void install() {
    }

    /** Carries out one "@device" line and says what it did. */
    public static String control(String command) {
        String[] words = command.split("\\s+");
        switch (words[0]) {
            default:
                throw new IllegalArgumentException("unknown device set-up: " + command);
        }
    }
}
