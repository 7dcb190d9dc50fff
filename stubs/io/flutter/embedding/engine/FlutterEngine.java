// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine: it holds the Dart
// executor (the binary messenger), the lifecycle and platform channels, and the plugin registry. No
// Dart VM runs.
package io.flutter.embedding.engine;

import android.content.Context;

import audio.LifecycleAudioAdapter;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor;
    private final LifecycleAudioAdapter lifecycleChannel;
    private final PlatformChannel platformChannel;
    private final Plugins plugins = new Plugins();
    private final io.flutter.embedding.engine.renderer.FlutterRenderer renderer = new io.flutter.embedding.engine.renderer.FlutterRenderer();

    public FlutterEngine(Context context) {
        this(context, new DartExecutor());
    }

    /** An engine on the given Dart executor (a background engine's). */
    protected FlutterEngine(Context context, DartExecutor dartExecutor) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dartExecutor = dartExecutor;
        // The engine's system channels; the lifecycle channel is the tree's own LifecycleChannel.
        this.lifecycleChannel = new LifecycleAudioAdapter(dartExecutor);
        this.platformChannel = new PlatformChannel(dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** The renderer, which is the engine's texture registry. */
    public io.flutter.embedding.engine.renderer.FlutterRenderer getRenderer() {
        return renderer;
    }

    public LifecycleAudioAdapter getLifecycleChannel() {
        return lifecycleChannel;
    }

    public PlatformChannel getPlatformChannel() {
        return platformChannel;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /**
     * Only detaches and drops the plugins, so this engine's channels keep working afterwards,
     * whereas Flutter's destroy also releases the native engine.
     */
    public void destroy() {
        plugins.removeAll();
    }

    /** Attaches the ActivityAware plugins, now and as they are added, to the activity (null detaches). */
    public void attachToActivity(android.app.Activity activity) {
        plugins.attachToActivity(activity);
    }

    private final class Plugins implements PluginRegistry {
        private final Map<Class<?>, FlutterPlugin> attached = new LinkedHashMap<>();
        private android.app.Activity activity;

        void attachToActivity(android.app.Activity next) {
            for (FlutterPlugin plugin : attached.values()) {
                if (plugin instanceof io.flutter.embedding.engine.plugins.activity.ActivityAware) {
                    if (activity != null) {
                        ((io.flutter.embedding.engine.plugins.activity.ActivityAware) plugin).onDetachedFromActivity();
                    }
                    if (next != null) {
                        ((io.flutter.embedding.engine.plugins.activity.ActivityAware) plugin).onAttachedToActivity(() -> next);
                    }
                }
            }
            activity = next;
        }

        @Override
        public void add(FlutterPlugin plugin) {
            if (attached.containsKey(plugin.getClass())) {
                return;
            }
            attached.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(binding());
            if (activity != null && plugin instanceof io.flutter.embedding.engine.plugins.activity.ActivityAware) {
                android.app.Activity current = activity;
                ((io.flutter.embedding.engine.plugins.activity.ActivityAware) plugin).onAttachedToActivity(() -> current);
            }
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return attached.get(pluginClass);
        }

        @Override
        public void removeAll() {
            attachToActivity(null);
            for (FlutterPlugin plugin : attached.values()) {
                plugin.onDetachedFromEngine(binding());
            }
            attached.clear();
        }

        private FlutterPlugin.FlutterPluginBinding binding() {
            return new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this, dartExecutor);
        }
    }
}
