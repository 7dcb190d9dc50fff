package app.camera4;

import app.enums.EnumEntryList;

import com.google.android.gms.internal.mlkit_vision_face_bundled.O4_2;

public enum CameraFeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntryList $ENTRIES = O4_2.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
