// The Flutter engine stand-in's MethodChannel under the name the tree calls it, with its setHandler.
package channels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class PluginChannel extends MethodChannel {
    public PluginChannel(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void setHandler(Object handler) {
        setMethodCallHandler((MethodCallHandler) handler);
    }
}
