// Stand-in for a library map entry that can be closed.
package app.streams;

public class Entry {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
