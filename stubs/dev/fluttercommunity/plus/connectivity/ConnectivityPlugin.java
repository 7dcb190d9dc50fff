// Stand-in for connectivity_plus's plugin (dev.fluttercommunity.plus.connectivity.ConnectivityPlugin):
// "check" answers the active network's transport names (app/tagged/TaggedHolder.getTransportNames);
// listening on the status channel registers the receiver's default-network callback, which posts
// app/wallet/DispatchRunnable kind 6 (it sends the names to the event sink) on the main thread.
package dev.fluttercommunity.plus.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.network.NetworkHolder;
import app.tagged.TaggedHolder;
import app.wallet.DispatchRunnable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

public class ConnectivityPlugin implements FlutterPlugin {
    private MethodChannel methodChannel;
    private EventChannel eventChannel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        ConnectivityManager manager = (ConnectivityManager) binding.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity");
        methodChannel.setMethodCallHandler((call, result) -> {
            if (call.method.equals("check")) {
                result.success(TaggedHolder.getTransportNames(manager.getNetworkCapabilities(manager.getActiveNetwork())));
            } else {
                result.notImplemented();
            }
        });
        eventChannel = new EventChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/connectivity_status");
        eventChannel.setStreamHandler(new Receiver(manager));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        methodChannel.setMethodCallHandler(null);
        eventChannel.setStreamHandler(null);
    }

    /** connectivity_plus's ConnectivityBroadcastReceiver. */
    private static final class Receiver implements EventChannel.StreamHandler {
        private final ConnectivityManager manager;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private ConnectivityManager.NetworkCallback callback;

        Receiver(ConnectivityManager manager) {
            this.manager = manager;
        }

        @Override
        public void onListen(Object arguments, EventChannel.EventSink events) {
            DispatchRunnable sendEvent = new DispatchRunnable(6, new NetworkHolder(events, new NetworkHolder.Connectivity(manager)));
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    mainHandler.post(sendEvent);
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    mainHandler.post(sendEvent);
                }

                @Override
                public void onLost(Network network) {
                    mainHandler.post(sendEvent);
                }
            };
            // Always uses the default-network callback. connectivity_plus instead falls back to a
            // CONNECTIVITY_ACTION broadcast receiver below API 24.
            manager.registerDefaultNetworkCallback(callback);
            // The platform reports the current default network as soon as the callback is registered.
            mainHandler.post(sendEvent);
        }

        @Override
        public void onCancel(Object arguments) {
            if (callback != null) {
                manager.unregisterNetworkCallback(callback);
                callback = null;
            }
        }
    }
}
