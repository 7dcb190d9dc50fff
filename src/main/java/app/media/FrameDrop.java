package app.media;

/** Frame-drop choice: EveryFrame, EveryNth or ByTimestamp. */
public abstract class FrameDrop {
}
