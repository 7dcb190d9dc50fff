// Stand-in for a library stream that can be closed.
package app.streams;

public class Stream {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
