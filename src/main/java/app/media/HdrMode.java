/*
 * Three HDR handling modes; ENTRIES lists them in declaration order.
 */
package app.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HdrMode {
    NOT_HDR,
    TONE_MAP_OPEN_GL,
    UNSUPPORTED;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
