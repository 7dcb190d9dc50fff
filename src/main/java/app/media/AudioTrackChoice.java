package app.media;

/** Audio track choice from the MP4 boxes: NoAudio, OnlySpatial or Use. */
public abstract class AudioTrackChoice {
}
