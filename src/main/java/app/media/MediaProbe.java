/*
 * Inspects a local media file and reports either a failure code with a reason or a SourceInfo
 * describing its first video track and chosen audio track. probe validates the file and lists
 * tracks through MediaExtractor. For audio it prefers the choice made from the file's MP4 boxes
 * (read through readBoxes and Mp4AudioTracks) and falls back to the first extractor audio track.
 * frameRate, readBoxes, readRotation and hasAudioDecoder catch lookup failures and return a
 * default value instead of throwing.
 */
package app.media;

import camera2.MethodRef;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has no instance fields; INSTANCE is the shared object handed to the decoder check.
 */
public final class MediaProbe {
    public static final MediaProbe INSTANCE;
    /**
     * Profiles that mark HEVC and AV1 streams as HDR10 or HDR10+, consulted by isHdr.
     */
    public static final Set hevcProfiles;
    public static final Set av1Profiles;

    static {
        MediaProbe mediaProbe = new MediaProbe();
        INSTANCE = mediaProbe;
        Integer[] elements = new Integer[]{MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus};
        hevcProfiles = SetsKt.setOf(elements);
        Integer[] elements2 = new Integer[]{MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10HDR10, MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10HDR10Plus};
        av1Profiles = SetsKt.setOf(elements2);
    }

    /**
     * Returns a Failure with a category code and reason, or a Success. The file checks run before
     * any extractor is created.
     */
    public final ProbeResult probe(String src) {
        File file = new File(src);
        if (!file.isFile()) {
            return new Failure("io_error", "source not found");
        }
        if (!file.canRead()) {
            return new Failure("io_error", "source not readable");
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            try {
                // A source that cannot be opened is reported as unsupported rather than thrown.
                extractor.setDataSource(src);
            } catch (Exception e) {
                return new Failure("unsupported_source", "cannot open source");
            }
            MediaFormat video = null;
            ArrayList audioTracks = new ArrayList();
            int trackCount = extractor.getTrackCount();
            // Only the first video track is kept, while every audio track is collected in order,
            // so indexes into audioTracks follow the extractor's audio order.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String mime = format.getString("mime");
                if (mime != null) {
                    if (video == null && StringsKt.startsWith(mime, "video/", false)) {
                        video = format;
                    }
                    if (StringsKt.startsWith(mime, "audio/", false)) {
                        audioTracks.add(format);
                    }
                }
            }
            if (video == null) {
                return new Failure("unsupported_source", "no video track");
            }
            List boxes = readBoxes(file);
            ArrayList audioMimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioTracks, 10));
            for (Object item : audioTracks) {
                MediaFormat it = (MediaFormat) item;
                String string = it.getString("mime");
                // A track without a mime gets an empty string, which hasAudioDecoder treats as
                // having no decoder.
                if (string == null) {
                    string = "";
                }
                audioMimes.add(string);
            }
            AudioSourceChoice audioSource = null;
            int channels = 0;
            int sampleRate = 0;
            Integer audioTrackId = null;
            // The box-based choice runs only when boxes were read and are non-empty; otherwise
            // trackChoice stays null and the extractor fallback is used.
            AudioTrackChoice trackChoice = (boxes == null || boxes.isEmpty()) ? null : Mp4AudioTracks.choose(boxes);
            // Fallback: with no box choice, or a choice reporting no audio, the first extractor
            // audio track is used if a decoder for its mime exists. No audio tracks at all means
            // no audio source.
            if (trackChoice == null || trackChoice.equals(NoAudio.INSTANCE)) {
                if (audioMimes.isEmpty()) {
                    audioSource = null;
                } else {
                    String mime = (String) audioMimes.get(0);
                    Intrinsics.checkNotNullParameter(mime, "p0");
                    boolean hasAudioDecoder = MediaProbe.hasAudioDecoder(this, mime);
                    if (hasAudioDecoder) {
                        audioSource = new Extractor(0);
                    } else {
                        audioSource = new Unsupported("no decoder for audio track");
                    }
                }
            } else if (trackChoice instanceof OnlySpatial) {
                // A file whose only audio is a spatial (APAC) track is rejected outright.
                return new Failure("unsupported_source", "only spatial audio (APAC) track, no decoder");
            } else {
                if (trackChoice instanceof Use) {
                    audioTrackId = ((Use) trackChoice).track.trackId;
                    // A channel count of zero or below defaults to stereo (2); sampleRate is taken
                    // as reported.
                    channels = ((Use) trackChoice).track.channelCount > 0 ? ((Use) trackChoice).track.channelCount : 2;
                    sampleRate = ((Use) trackChoice).track.sampleRate;
                    // trackChoice is non-null only when boxes is non-empty, so boxes is present here.
                    Intrinsics.checkNotNull(boxes);
                    // The method reference lets Mp4AudioTracks check decoder availability through
                    // hasAudioDecoder.
                    audioSource = Mp4AudioTracks.source(boxes, ((Use) trackChoice).track, audioMimes,
                            new MethodRef(1, this, MediaProbe.class, "hasAudioDecoder", "hasAudioDecoder(Ljava/lang/String;)Z", 0, 0, 2));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Both null and NoAudioTrack skip this block, leaving channels and sampleRate as set
            // above.
            if (audioSource != null && !audioSource.equals(NoAudioTrack.INSTANCE)) {
                if (audioSource instanceof Extractor) {
                    // Values from the extractor format override the box values; missing keys give
                    // 2 channels and a sample rate of 0.
                    MediaFormat f = (MediaFormat) audioTracks.get(((Extractor) audioSource).index);
                    channels = f.containsKey("channel-count") ? f.getInteger("channel-count") : 2;
                    sampleRate = f.containsKey("sample-rate") ? f.getInteger("sample-rate") : 0;
                } else if (audioSource instanceof Unsupported) {
                    // An unsupported audio source fails the whole probe with its reason.
                    return new Failure("unsupported_source", ((Unsupported) audioSource).reason);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            MediaFormat mediaFormat = video;
            int width = mediaFormat.containsKey("width") ? mediaFormat.getInteger("width") : 0;
            int height = mediaFormat.containsKey("height") ? mediaFormat.getInteger("height") : 0;
            // Rotation comes from the track format when present, otherwise from metadata through
            // readRotation; width and height default to 0 when missing.
            int rotation = mediaFormat.containsKey("rotation-degrees") ? mediaFormat.getInteger("rotation-degrees") : readRotation(src);
            return new Success(new SourceInfo(width, height, rotation, channels, isHdr(mediaFormat), frameRate(mediaFormat), sampleRate, audioTrackId));
        } finally {
            // Runs on every return path after the extractor is created, including the failure
            // returns above.
            extractor.release();
        }
    }

    // Reports true when the decoder lookup itself fails.
    public static final boolean hasAudioDecoder(MediaProbe mediaProbe, String mime) {
        boolean found = false;
        Object outcome;
        try {
            // An empty mime, as produced for tracks without one, has no decoder.
            if (mime.length() == 0) {
                outcome = false;
            } else {
                MediaCodecList codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
                MediaCodecInfo[] codecInfos = codecs.getCodecInfos();
                Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
                // Only decoders are searched, and mime types compare ignoring case; the first
                // match stops both loops.
                for (MediaCodecInfo info : codecInfos) {
                    if (!info.isEncoder()) {
                        String[] supportedTypes = info.getSupportedTypes();
                        Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                        int length = supportedTypes.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            String type = supportedTypes[i];
                            if (StringsKt.equals(type, mime, true)) {
                                found = true;
                                break;
                            }
                            i++;
                        }
                        if (found) {
                            break;
                        }
                    }
                }
                outcome = found;
            }
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // A Result.Failure from the catch block becomes true here; otherwise the boolean found is
        // returned.
        return (Boolean) ((outcome instanceof Result.Failure) ? true : outcome);
    }

    public static float frameRate(MediaFormat format) {
        float f;
        if (!format.containsKey("frame-rate")) {
            return 0.0f;
        }
        Object outcome;
        try {
            // The key may hold an int or a float. getInteger throws on a float such as 29.97, so
            // the float read is tried next; if both reads fail, or the key is missing, the rate is
            // 0.
            outcome = Float.valueOf(format.getInteger("frame-rate"));
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        if (outcome instanceof Result.Failure) {
            try {
                outcome = Float.valueOf(format.getFloat("frame-rate"));
            } catch (Throwable th2) {
                outcome = ResultKt.createFailure(th2);
            }
        }
        if ((outcome instanceof Result.Failure)) {
            f = 0.0f;
        } else {
            f = ((Number) outcome).floatValue();
        }
        return f;
    }

    /**
     * Checks run in a fixed order: the Dolby Vision mime, then a PQ or HLG transfer, then an HDR10
     * or HDR10+ profile for HEVC or AV1. A missing mime becomes an empty string and matches none
     * of them.
     */
    public static boolean isHdr(MediaFormat format) {
        String string = format.getString("mime");
        if (string == null) {
            string = "";
        }
        if (string.equals("video/dolby-vision")) {
            return true;
        }
        if (format.containsKey("color-transfer")) {
            int transfer = format.getInteger("color-transfer");
            if (transfer == MediaFormat.COLOR_TRANSFER_ST2084 || transfer == MediaFormat.COLOR_TRANSFER_HLG) {
                return true;
            }
        }
        // A profile value alone does not count; it must come with the matching codec mime.
        if (format.containsKey("profile")) {
            int profile = format.getInteger("profile");
            if (string.equals("video/hevc") && hevcProfiles.contains(Integer.valueOf(profile))) {
                return true;
            }
            if (string.equals("video/av01") && av1Profiles.contains(Integer.valueOf(profile))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the file read-only and hands its length and a kind 0 FlowOp reader to
     * Mp4Track.readTracks. Any failure, including failure to open the file, gives null.
     */
    public static List readBoxes(File src) {
        Object outcome;
        try {
            RandomAccessFile raf = new RandomAccessFile(src, "r");
            List boxes;
            try {
                boxes = Mp4Track.readTracks(raf.length(), new FlowOp(0, raf));
            } catch (Throwable th) {
                // On a parse failure the file is closed with the original error kept, and the
                // error is then rethrown to the outer catch.
                CloseableKt.closeFinally(raf, th);
                throw th;
            }
            raf.close();
            outcome = boxes;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return (List) ((outcome instanceof Result.Failure) ? null : outcome);
    }

    /**
     * Falls back to MediaMetadataRetriever; a missing or non-numeric rotation value, or any
     * exception, leaves the result at 0.
     */
    public static int readRotation(String src) {
        Integer match;
        int rotation = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(src);
            String extracted = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (extracted != null && (match = StringsKt.toIntOrNull(extracted)) != null) {
                rotation = match.intValue();
            }
        } catch (Exception e) {
            // Rotation stays 0 when the metadata cannot be read.
        } finally {
            // Release errors are caught and discarded, so they cannot replace the result.
            try {
                retriever.release();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return rotation;
    }
}
