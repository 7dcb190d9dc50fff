/*
 * Picks the audio track to decode from parsed MP4 tracks, then maps it onto the extractor's own
 * list of audio tracks. choose and source both filter to sound-handler tracks in file order, so
 * positions in one line up with the other.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Audio track choice from an MP4 file's tracks. Spatial audio (APAC, as iPhones record it) has
 * no decoder here, so a plain audio track is preferred to it.
 */
public final class Mp4AudioTracks {
    private Mp4AudioTracks() {
    }

    /** The first plain audio track, else OnlySpatial for the first spatial one, else NoAudio. */
    public static AudioTrackChoice choose(List boxes) {
        // Example: tracks [apac, mp4a] give Use for the mp4a track, while [apac] alone gives
        // OnlySpatial.
        List audio = audioTracks(boxes);
        for (Object item : audio) {
            Mp4Track track = (Mp4Track) item;
            if (!isSpatial(track)) {
                return new Use(info(track));
            }
        }
        if (!audio.isEmpty()) {
            return new OnlySpatial(info((Mp4Track) audio.get(0)));
        }
        return NoAudio.INSTANCE;
    }

    /**
     * Finds the extractor's audio track (by index into audioMimes) for the chosen track. The
     * extractor lists audio tracks in file order, leaving out the spatial ones when it cannot
     * read them. The track is used only when a decoder takes its mime.
     */
    public static AudioSourceChoice source(List boxes, TrackInfo chosen, List audioMimes, Function1 hasDecoder) {
        List audio = audioTracks(boxes);
        int position = -1;
        // Counts the plain tracks before the chosen one, which is its position if the extractor
        // dropped the spatial tracks.
        int plainPosition = 0;
        for (int i = 0; i < audio.size(); i++) {
            Mp4Track track = (Mp4Track) audio.get(i);
            if (track.trackId == chosen.trackId) {
                position = i;
                break;
            }
            if (!isSpatial(track)) {
                plainPosition++;
            }
        }
        if (position < 0 || audioMimes.isEmpty()) {
            return NoAudioTrack.INSTANCE;
        }
        // Example: audio [apac id 1, mp4a id 2] with id 2 chosen gives position 1 and
        // plainPosition 0. Two extractor mimes then pick index 1, and one mime picks index 0.
        int index = audioMimes.size() == audio.size() ? position : plainPosition;
        // When the two lists disagree the index can still point past the end; that case counts as
        // no track.
        if (index >= audioMimes.size()) {
            return NoAudioTrack.INSTANCE;
        }
        // hasDecoder is asked with the extractor's mime, not the box fourcc.
        if (!((Boolean) hasDecoder.invoke(audioMimes.get(index))).booleanValue()) {
            return new Unsupported("no decoder for audio track");
        }
        return new Extractor(index);
    }

    private static List audioTracks(List boxes) {
        ArrayList audio = new ArrayList();
        for (Object item : boxes) {
            if (((Mp4Track) item).handler.equals("soun")) {
                audio.add(item);
            }
        }
        return audio;
    }

    private static boolean isSpatial(Mp4Track track) {
        return track.format.equals("apac");
    }

    private static TrackInfo info(Mp4Track track) {
        return new TrackInfo(track.trackId, track.channelCount, track.sampleRate);
    }
}
