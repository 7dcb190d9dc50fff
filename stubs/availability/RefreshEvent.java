// Stand-in for camera-pipe's refresh camera availability event.
package availability;

public final class RefreshEvent implements AvailabilityEvent {
}
