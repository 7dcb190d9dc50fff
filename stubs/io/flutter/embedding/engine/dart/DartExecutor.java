// Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor, the engine's
// binary messenger. No Dart VM runs here: the Dart side is whoever calls the "Dart side" methods
// below (the launcher and the tests). Lengths follow the engine's rule: a buffer's content is
// what lies before its position.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();
    private final Handler platformThread = new Handler(Looper.getMainLooper());

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler dart = dartHandlers.get(channel);
        ByteBuffer delivered = received(message);
        if (dart == null) {
            if (callback != null) {
                platformThread.post(() -> callback.reply(null));
            }
            return;
        }
        // The Dart handler runs at once on the sender's thread, whereas Flutter hands the message
        // to Dart's own thread and returns before it is handled.
        dart.onMessage(delivered, reply -> {
            if (callback != null) {
                ByteBuffer answer = received(reply);
                platformThread.post(() -> callback.reply(answer));
            }
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    /** The Dart side: listens for what the platform sends on a channel. */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    /** The Dart side: whether the platform has a handler on a channel. */
    public boolean hasPlatformHandler(String channel) {
        return platformHandlers.containsKey(channel);
    }

    /**
     * The Dart side: sends a message to the platform handler of a channel on the main thread, as
     * the engine does. With no handler the reply is null, which Dart reports as a missing plugin.
     */
    public void sendFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        ByteBuffer delivered = received(message);
        platformThread.post(() -> {
            BinaryMessageHandler handler = platformHandlers.get(channel);
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(delivered, answer -> reply.reply(received(answer)));
            }
        });
    }

    private static ByteBuffer received(ByteBuffer sent) {
        if (sent == null) {
            return null;
        }
        ByteBuffer source = sent.duplicate();
        int length = source.position();
        source.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
        copy.put(source);
        copy.flip();
        return copy;
    }
}
