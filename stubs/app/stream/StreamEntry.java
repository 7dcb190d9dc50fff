// Stand-in for a Media3 fragment's entry (a timed source) under the name the tree calls it.
package app.stream;

import app.format.TimeSource;


public class StreamEntry {
    public final TimeSource source;

    public StreamEntry(StreamHeader header) {
        this.source = header.source;
    }

    public StreamHeader buildUpon() {
        StreamHeader header = new StreamHeader();
        header.source = source;
        return header;
    }
}
