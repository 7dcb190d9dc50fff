/*
 * Reads track facts from an MP4 file without loading it, by asking readAt for small byte ranges.
 * readTracks finds the top-level moov box and walks its trak children. track then drills into
 * tkhd, mdia/hdlr and mdia/minf/stbl/stsd. header, find and type hold the box-walking rules.
 */
package app.media;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * One track read from an MP4 file's boxes (moov/trak): its id from tkhd, its handler type from
 * hdlr ("soun", "vide", ...), the fourcc of its first sample entry from stsd ("mp4a", "apac",
 * ...), and for audio the channel count and sample rate of that entry.
 */
public final class Mp4Track {
    public final int trackId;
    public final String handler;
    public final String format;
    public final int channelCount;
    public final int sampleRate;

    public Mp4Track(int trackId, String handler, String format, int channelCount, int sampleRate) {
        this.trackId = trackId;
        this.handler = handler;
        this.format = format;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    /**
     * Reads the tracks of the file through readAt(offset, length), which returns the bytes there
     * (fewer at the end of the file). A file without a moov box gives an empty list.
     */
    public static List readTracks(long fileLength, Function2 readAt) {
        ArrayList tracks = new ArrayList();
        long[] moov = find(readAt, 0, fileLength, "moov");
        if (moov == null) {
            return tracks;
        }
        long offset = moov[0];
        // Each step needs at least 8 bytes left for a box header; a malformed box stops the walk
        // but keeps the tracks read so far.
        while (offset + 8 <= moov[1]) {
            long[] box = header(readAt, offset, moov[1]);
            if (box == null) {
                break;
            }
            if (type(readAt, offset).equals("trak")) {
                Mp4Track track = track(readAt, box[0], box[1]);
                if (track != null) {
                    tracks.add(track);
                }
            }
            offset = box[1];
        }
        return tracks;
    }

    private static Mp4Track track(Function2 readAt, long start, long end) {
        long[] tkhd = find(readAt, start, end, "tkhd");
        long[] mdia = find(readAt, start, end, "mdia");
        if (tkhd == null || mdia == null) {
            return null;
        }
        // 24 bytes reach the track id at either offset, since 20 plus 4 is 24.
        ByteBuffer tkhdBytes = read(readAt, tkhd[0], 24);
        // Version 1 has 64-bit creation and modification times before the track id.
        int trackId = tkhdBytes.getInt(tkhdBytes.get(0) == 1 ? 20 : 12);
        long[] hdlr = find(readAt, mdia[0], mdia[1], "hdlr");
        // In hdlr, 4 bytes of version and flags and 4 bytes of pre_defined come before the handler
        // type, hence the +8; a missing hdlr gives an empty handler.
        String handler = hdlr == null ? "" : fourcc(read(readAt, hdlr[0] + 8, 4), 0);
        long[] minf = find(readAt, mdia[0], mdia[1], "minf");
        long[] stbl = minf == null ? null : find(readAt, minf[0], minf[1], "stbl");
        long[] stsd = stbl == null ? null : find(readAt, stbl[0], stbl[1], "stsd");
        String format = "";
        int channelCount = 0;
        int sampleRate = 0;
        // The 16-byte minimum covers the stsd header plus the first entry's size and fourcc;
        // without it, format stays empty and the channel count and rate stay 0.
        if (stsd != null && stsd[1] - stsd[0] >= 16) {
            // Version and flags, entry count, then the first sample entry.
            ByteBuffer entry = read(readAt, stsd[0] + 8, 36);
            format = fourcc(entry, 4);
            // In an audio sample entry, the channel count sits at byte 24 and the 16.16
            // fixed-point rate at byte 32, so 36 bytes must have come back.
            if (handler.equals("soun") && entry.limit() >= 36) {
                channelCount = entry.getShort(24) & 0xffff;
                // Example: 48000 Hz is stored as 0xBB800000, and the unsigned shift by 16 gives
                // 48000.
                sampleRate = (entry.getInt(32) >>> 16);
            }
        }
        return new Mp4Track(trackId, handler, format, channelCount, sampleRate);
    }

    /** The content start and end of the first box of that type in [start, end), or null. */
    private static long[] find(Function2 readAt, long start, long end, String wanted) {
        long offset = start;
        // Only siblings in [start, end) are scanned, not nested boxes, so callers descend one
        // level at a time.
        while (offset + 8 <= end) {
            long[] box = header(readAt, offset, end);
            if (box == null) {
                return null;
            }
            if (type(readAt, offset).equals(wanted)) {
                return box;
            }
            offset = box[1];
        }
        return null;
    }

    /** The content start and end of the box at offset; null when its size is malformed. */
    private static long[] header(Function2 readAt, long offset, long end) {
        // 16 bytes cover a normal 8-byte header and a 64-bit large size; fewer may come back at
        // the end of the file.
        ByteBuffer bytes = read(readAt, offset, 16);
        if (bytes.limit() < 8) {
            return null;
        }
        // The mask keeps the 32-bit size unsigned, so sizes over 2 GiB do not turn negative.
        long size = bytes.getInt(0) & 0xffffffffL;
        long contentStart = offset + 8;
        if (size == 1) {
            if (bytes.limit() < 16) {
                return null;
            }
            size = bytes.getLong(8);
            contentStart = offset + 16;
        } else if (size == 0) {
            // Size 0 means the box runs to the end of its enclosing range.
            size = end - offset;
        }
        // Rejects a box that overruns its parent or is smaller than its own header, which also
        // catches a negative 64-bit size. Example: offset 100 with size 32 gives content [108,
        // 132).
        if (offset + size > end || offset + size < contentStart) {
            return null;
        }
        return new long[]{contentStart, offset + size};
    }

    private static String type(Function2 readAt, long offset) {
        return fourcc(read(readAt, offset + 4, 4), 0);
    }

    private static ByteBuffer read(Function2 readAt, long offset, int length) {
        return ByteBuffer.wrap((byte[]) readAt.invoke(Long.valueOf(offset), Integer.valueOf(length)));
    }

    private static String fourcc(ByteBuffer bytes, int at) {
        // Fewer than 4 bytes, as at the end of the file, give an empty fourcc, which matches no
        // wanted type.
        if (bytes.limit() < at + 4) {
            return "";
        }
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            chars[i] = (char) (bytes.get(at + i) & 0xff);
        }
        return new String(chars);
    }

    @Override
    public final String toString() {
        return "Mp4Track(trackId=" + this.trackId + ", handler=" + this.handler + ", format=" + this.format + ", channelCount=" + this.channelCount + ", sampleRate=" + this.sampleRate + ")";
    }
}
