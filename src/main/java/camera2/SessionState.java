package camera2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.O4_2;

import app.enums.EnumEntryList;

/**
 * Session lifecycle stages, in declaration order.
 */
public enum SessionState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED;

    private static final EnumEntryList $ENTRIES = O4_2.a(values());

    SessionState() {}
}
