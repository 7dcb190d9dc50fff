// Stand-in for a Media3 fragment's driver under the name the tree calls it.
package app.stream;

public class StreamDriver {
    public static long defaultInterval = 10000;
    public int status;
}
