/*
 * Provides two fixed ascending audio bitrate lists, in bits per second.
 */
package app.media;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class AudioBitrates {
    public static final List standardBitrates = CollectionsKt.listOf(new Integer[]{32000, 40000, 48000, 56000, 64000, 72000, 80000, 96000, 112000, 128000, 144000, 160000, 192000, 224000, 256000});
    /**
     * Shares 64000 through 256000 with the standard list and adds 288000 and 320000.
     */
    public static final List highBitrates = CollectionsKt.listOf(new Integer[]{64000, 72000, 80000, 96000, 112000, 128000, 144000, 160000, 192000, 224000, 256000, 288000, 320000});
}
