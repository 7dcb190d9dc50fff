// Stand-in for camera-pipe's available camera availability event.
package availability;

public final class AvailableEvent implements AvailabilityEvent {
}
