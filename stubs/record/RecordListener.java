// Stand-in for the record plugin's capture-event listener.
package record;

public interface RecordListener {
    void onCaptureEvent(Object engine, Object event);
}
