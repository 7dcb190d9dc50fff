// Stand-in for a library connection holder: its map of closable entries.
package app.connection;

public class ConnectionHolder {
    public Object entries;
    public Object dispatcher;
}
