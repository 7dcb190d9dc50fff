// Stand-in for a camera-pipe listener whose work is posted to its controller's executor (the type only).
package tracking;

public interface TrackedListener {
}
