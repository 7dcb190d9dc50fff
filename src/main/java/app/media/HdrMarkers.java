/*
 * Holds nine fixed marker strings, including the Dolby Vision mime type, as one shared static
 * list.
 */
package app.media;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class HdrMarkers {
    public static final List hdrMarkers = CollectionsKt.listOf(new String[]{
        "ST2084 PQ",
        ", HLG,",
        "color-transfer=6",
        "color-transfer=7",
        "video/dolby-vision",
        "dvhe.",
        "dvh1.",
        "dvav.",
        "dva1."
    });
}
