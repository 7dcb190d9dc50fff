// Stand-in for connectivity_plus's ConnectivityBroadcastReceiver: its event sink and the
// Connectivity that holds the ConnectivityManager.
package app.network;

import io.flutter.plugin.common.EventChannel;

public class NetworkHolder {
    public EventChannel.EventSink channel;
    public Connectivity binding;

    public NetworkHolder(EventChannel.EventSink channel, Connectivity binding) {
        this.channel = channel;
        this.binding = binding;
    }

    /** connectivity_plus's Connectivity. */
    public static class Connectivity {
        public final Object connectivityManager;

        public Connectivity(Object connectivityManager) {
            this.connectivityManager = connectivityManager;
        }
    }
}
