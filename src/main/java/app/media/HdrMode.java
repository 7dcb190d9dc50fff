package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.O4_2;

import app.enums.EnumEntries;

/**
 * Required in EnginePlan and compared there by identity.
 */
public enum HdrMode {
    NOT_HDR,
    TONE_MAP_OPEN_GL,
    UNSUPPORTED;
    private static final EnumEntries ENTRIES = O4_2.a(values());
}
