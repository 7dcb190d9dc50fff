// Stand-in for a Media3 component whose listener receives a deferred value.
package media.tasks;

public class CallbackHost {
    public Listener listener;

    public interface Listener {
        void onResult(Object value);
    }
}
