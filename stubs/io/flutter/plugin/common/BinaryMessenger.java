// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (the engine is not served).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Lacks the engine's makeBackgroundTaskQueue and task-queue setMessageHandler variant.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface TaskQueue {
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
