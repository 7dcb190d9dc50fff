// Stand-in for a Media3 owner whose callback a posted task fires.
package media.tasks;

public class TaskOwner {
    public Callback callback;

    public interface Callback {
        void onEvent();
    }
}
