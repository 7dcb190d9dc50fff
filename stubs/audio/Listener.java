// Stand-in for the recording plugin's Bluetooth SCO listener (ScoReceiver's listener type).
package audio;

public interface Listener {
    void onScoConnected();
}
