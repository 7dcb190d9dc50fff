// Stand-in for a library holder of a queue under the name the tree calls it.
package connection;

public class ConnectionHolder {
    public Object queue;
}
