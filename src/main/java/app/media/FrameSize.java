/*
 * Adds nothing to Size; width and height pass straight to its constructor.
 */
package app.media;

/** The planner's name for Size. */
public final class FrameSize extends Size {
    public FrameSize(int width, int height) {
        super(width, height);
    }
}
