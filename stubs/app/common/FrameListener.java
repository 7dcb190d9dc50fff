// Stand-in for a Media3 value holder that a Guava Function maps to its frame (the field only).
package app.common;

public class FrameListener {
    public Object frame;
}
