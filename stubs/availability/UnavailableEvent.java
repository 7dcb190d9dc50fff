// Stand-in for camera-pipe's unavailable camera availability event.
package availability;

public final class UnavailableEvent implements AvailabilityEvent {
}
