// Stand-in for a camera-pipe event type, used only as a type.
package events;

public interface Event {
}
