// Stand-in for a CameraX immediate future holding a value, under the name the tree calls it.
package app.futures;

public class ResultProvider {
    public static final class Source {
        public Object value;
    }

    public final Source source = new Source();
}
