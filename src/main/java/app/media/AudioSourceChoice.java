package app.media;

/** Audio source decision: NoAudioTrack, Extractor or Unsupported. */
public abstract class AudioSourceChoice {
}
