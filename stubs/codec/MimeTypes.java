// Stand-in for CameraX video's mime-type constants and their profile lists.
package codec;

import android.media.MediaFormat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MimeTypes {
    public static final String primaryVideo = MediaFormat.MIMETYPE_VIDEO_HEVC;
    public static final String basicOnlyVideo = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String highVideo = MediaFormat.MIMETYPE_VIDEO_AV1;
    public static final String highExtraVideo = MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION;
    public static final String optionalVideo = null;
    public static final String extraAudio = MediaFormat.MIMETYPE_AUDIO_OPUS;
    public static final Lazy<List<Integer>> baseProfiles = LazyKt.lazy(() -> Collections.emptyList());
    public static final Lazy<List<Integer>> altProfiles = LazyKt.lazy(() -> Collections.emptyList());

    public static CodecTable defaultTable() {
        return new CodecTable(new LinkedHashMap());
    }
}
