/*
 * An immutable width and height with value equality: equals and hashCode both use the two fields,
 * so equal sizes work as map keys. For example, 1920 by 1080 hashes to 1920*31+1080 = 60600.
 */
package app.media;

/** An output frame size in pixels. */
public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Size)) return false;
        Size that = (Size) other;
        return this.width == that.width && this.height == that.height;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
