// Stand-in for a Media3 fragment's entry builder under the name the tree calls it.
package app.stream;

import app.format.TimeSource;


public class StreamHeader {
    public TimeSource source;
}
