package app.media;

import com.google.android.gms.internal.mlkit_vision_face_bundled.O4_2;

import app.enums.EnumEntries;

/**
 * Constants are compared by identity in CodecUse and EnginePlan equality.
 */
public enum EncoderProfile {
    HIGH,
    MAIN,
    ENCODER_DEFAULT;
    private static final EnumEntries ENTRIES = O4_2.a(values());
}
