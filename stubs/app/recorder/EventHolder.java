// Stand-in for the record plugin's recorder command/event type (the base of what its queue carries).
package app.recorder;

public class EventHolder {
}
