// Stand-in for a library writer that is disposed and flushed.
package app.streams;

public class Writer {
    public boolean disposed;

    public void flushAll() {
    }
}
