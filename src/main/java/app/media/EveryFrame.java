/*
 * One shared instance stands for the choice that drops no frames; PlayerHost adds no frame-drop
 * effect for it.
 */
package app.media;


/** Keeps every frame. */
public final class EveryFrame extends FrameDrop {
    public static final EveryFrame INSTANCE = new EveryFrame();

    private EveryFrame() {
    }

    @Override
    public final String toString() {
        return "EveryFrame";
    }
}
