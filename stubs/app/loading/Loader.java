// Stand-in for a library loader that is stopped and flushed.
package app.loading;

public class Loader {
    public boolean stopped;

    public void flush() {
    }
}
