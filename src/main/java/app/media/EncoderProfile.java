/*
 * Three encoder profile choices; ENTRIES lists them in declaration order.
 */
package app.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EncoderProfile {
    HIGH,
    MAIN,
    ENCODER_DEFAULT;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
