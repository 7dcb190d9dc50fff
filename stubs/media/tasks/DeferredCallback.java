// Stand-in for a Media3 deferred listener call: its host and value.
package media.tasks;

public class DeferredCallback {
    public Object host;
    public Object value;
}
