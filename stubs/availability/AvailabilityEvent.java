// Stand-in for camera-pipe's camera availability event.
package availability;

public interface AvailabilityEvent {
}
