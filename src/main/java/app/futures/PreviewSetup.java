/*
 * Binds or clears the six Preview channels, from the default constructor through
 * surfaceProducerHandlesCropAndRotation. The codec comes from the api's u field when an api is
 * given, and is a new r6.x_2(0) otherwise. With an api, each channel gets an r6.n0_2 that holds
 * the api and its own int, 0 to 5 in creation order. With a null api, every handler is set to
 * null, which unregisters it.
 */
package app.futures;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreviewSetup {
    public static void setUp(BinaryMessenger binaryMessenger, l6.o_2 api) {
        MessageCodec codec;
        // A null binaryMessenger throws here, so no channel is touched.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        if (api != null) {
            // api.u is cast on every call with a non-null api. A value that is not an r6.x0_2
            // throws ClassCastException before any channel is bound.
            codec = ((r6.x0_2) api.u).a();
        } else {
            // A codec is needed even on the clearing path, since each channel is constructed with
            // one.
            codec = new r6.x_2(0);
        }
        BasicMessageChannel defaultConstructorChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.pigeon_defaultConstructor", codec);
        if (api != null) {
            defaultConstructorChannel.setMessageHandler(new r6.n0_2(api, 0));
        } else {
            // Clearing with null drops any handler bound earlier for this name.
            defaultConstructorChannel.setMessageHandler(null);
        }
        BasicMessageChannel setSurfaceProviderChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setSurfaceProvider", codec);
        if (api != null) {
            setSurfaceProviderChannel.setMessageHandler(new r6.n0_2(api, 1));
        } else {
            setSurfaceProviderChannel.setMessageHandler(null);
        }
        BasicMessageChannel releaseSurfaceProviderChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.releaseSurfaceProvider", codec);
        if (api != null) {
            // Index 2 for releaseSurfaceProvider. The handler ints must stay unique, because each
            // one selects a different branch in r6.n0_2.
            releaseSurfaceProviderChannel.setMessageHandler(new r6.n0_2(api, 2));
        } else {
            releaseSurfaceProviderChannel.setMessageHandler(null);
        }
        BasicMessageChannel getResolutionInfoChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.getResolutionInfo", codec);
        if (api != null) {
            getResolutionInfoChannel.setMessageHandler(new r6.n0_2(api, 3));
        } else {
            getResolutionInfoChannel.setMessageHandler(null);
        }
        BasicMessageChannel setTargetRotationChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setTargetRotation", codec);
        if (api != null) {
            // Index 4 for setTargetRotation on the Preview channel. It is separate from
            // ImageCapture's setTargetRotation, which has its own channel name.
            setTargetRotationChannel.setMessageHandler(new r6.n0_2(api, 4));
        } else {
            setTargetRotationChannel.setMessageHandler(null);
        }
        BasicMessageChannel cropAndRotationChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.surfaceProducerHandlesCropAndRotation", codec);
        if (api != null) {
            // Index 5, the last one; the six channels use 0 to 5 with no gaps.
            cropAndRotationChannel.setMessageHandler(new r6.n0_2(api, 5));
        } else {
            cropAndRotationChannel.setMessageHandler(null);
        }
    }
}
