// Stand-in for a Media3 pending result under the name the tree calls it.
package app.stream;

public class PendingResult {
    public Object value;
}
