// Stand-in for a Media3 bitmap consumer under the name the tree calls it.
package app.stream;

public interface BitmapSink {
    void accept(android.graphics.Bitmap bitmap);
}
