/*
 * Binds or clears the three LiveData channels: observe, removeObservers and getValue. With an api,
 * each channel gets an r6.l0 that holds the api and its own int, 0 to 2 in the order below. With a
 * null api, each channel's handler is set to null.
 */
package app.futures;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveDataSetup {
    public static void setUp(BinaryMessenger binaryMessenger, r6.o_2 api) {
        MessageCodec codec;
        // A null binaryMessenger throws here, before any channel exists.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        if (api != null) {
            // One codec from the api serves all three channels. With no api, a new r6.x_2(0) is
            // used instead, because the channel constructor still needs a codec.
            codec = api.a.a();
        } else {
            codec = new r6.x_2(0);
        }
        BasicMessageChannel observeChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", codec);
        if (api != null) {
            observeChannel.setMessageHandler(new r6.l0(api, 0));
        } else {
            // A null handler unregisters whatever was bound to this name before.
            observeChannel.setMessageHandler(null);
        }
        BasicMessageChannel removeObserversChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", codec);
        if (api != null) {
            removeObserversChannel.setMessageHandler(new r6.l0(api, 1));
        } else {
            removeObserversChannel.setMessageHandler(null);
        }
        BasicMessageChannel getValueChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", codec);
        if (api != null) {
            // The int 2 picks this channel's branch inside r6.l0. It must stay distinct from the 0
            // and 1 used above.
            getValueChannel.setMessageHandler(new r6.l0(api, 2));
        } else {
            getValueChannel.setMessageHandler(null);
        }
    }
}
