package app.media;

/** Encoder choice: CodecUse or NoCodecSelection. */
public abstract class CodecSelection {
}
