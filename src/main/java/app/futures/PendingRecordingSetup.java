/*
 * Binds or clears the three PendingRecording channels: withAudioEnabled, asPersistentRecording and
 * start. When an api is given, each channel gets an r6.m0_2 that holds the api and an int, 0, 1 or
 * 2, in the order the channels appear. When the api is null, each handler is cleared, which
 * unregisters that name.
 */
package app.futures;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.jvm.internal.Intrinsics;

public abstract class PendingRecordingSetup {
    public static void setUp(BinaryMessenger binaryMessenger, r6.i_2 api) {
        MessageCodec codec;
        // Fails fast on a null binaryMessenger, before any codec or channel is made.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        if (api != null) {
            // The api supplies the codec, and all three channels reuse it. The r6.x_2(0) fallback
            // exists only so the channels can be constructed while their handlers are being
            // cleared.
            codec = api.a.a();
        } else {
            codec = new r6.x_2(0);
        }
        BasicMessageChannel withAudioEnabledChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.withAudioEnabled", codec);
        if (api != null) {
            withAudioEnabledChannel.setMessageHandler(new r6.m0_2(api, 0));
        } else {
            // Setting null removes any handler bound earlier under this channel name.
            withAudioEnabledChannel.setMessageHandler(null);
        }
        BasicMessageChannel asPersistentRecordingChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.asPersistentRecording", codec);
        if (api != null) {
            asPersistentRecordingChannel.setMessageHandler(new r6.m0_2(api, 1));
        } else {
            asPersistentRecordingChannel.setMessageHandler(null);
        }
        BasicMessageChannel startChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.start", codec);
        if (api != null) {
            // Index 2 must not collide with the 0 and 1 above, since the int is what tells the
            // handlers apart.
            startChannel.setMessageHandler(new r6.m0_2(api, 2));
        } else {
            startChannel.setMessageHandler(null);
        }
    }
}
