/*
 * Fixed set of the five camera feature kinds, with one shared entry list built from values() at
 * class load.
 */
package app.camera4;

import app.enums.EnumEntryList;

public enum CameraFeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY;

    private static final EnumEntryList $ENTRIES = new EnumEntryList(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
