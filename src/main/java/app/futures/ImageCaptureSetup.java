/*
 * Binds or clears the four channels that carry ImageCapture calls from the Flutter side. All four
 * share one codec, taken from the dispatcher when one is given and built fresh otherwise. With a
 * dispatcher, each channel gets an r6.k0_2 that holds the dispatcher and its own int, 0 to 3 in
 * the order the channels are created. Without one, each channel's handler is set to null.
 */
package app.futures;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageCaptureSetup {
    public static void setUp(BinaryMessenger binaryMessenger, r6.c_2 dispatcher) {
        MessageCodec codec;
        // Throws before any channel is created if binaryMessenger is null, so a failed call binds
        // nothing.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        if (dispatcher != null) {
            // The codec is chosen once and reused for every channel below, so the four channels
            // always encode messages the same way.
            codec = dispatcher.a.a();
        } else {
            // A codec is still built when only handlers are being cleared, because each
            // BasicMessageChannel is constructed with one.
            codec = new r6.x_2(0);
        }
        BasicMessageChannel defaultConstructorChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.pigeon_defaultConstructor", codec);
        if (dispatcher != null) {
            defaultConstructorChannel.setMessageHandler(new r6.k0_2(dispatcher, 0));
        } else {
            // Passing null unregisters any handler already bound to this channel name, so calling
            // setUp with a null dispatcher detaches the API.
            defaultConstructorChannel.setMessageHandler(null);
        }
        BasicMessageChannel setFlashModeChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setFlashMode", codec);
        if (dispatcher != null) {
            // The int handed to r6.k0_2 differs per channel, 1 here, so each channel's messages
            // reach a different handler branch.
            setFlashModeChannel.setMessageHandler(new r6.k0_2(dispatcher, 1));
        } else {
            setFlashModeChannel.setMessageHandler(null);
        }
        BasicMessageChannel takePictureChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.takePicture", codec);
        if (dispatcher != null) {
            takePictureChannel.setMessageHandler(new r6.k0_2(dispatcher, 2));
        } else {
            takePictureChannel.setMessageHandler(null);
        }
        BasicMessageChannel setTargetRotationChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setTargetRotation", codec);
        if (dispatcher != null) {
            setTargetRotationChannel.setMessageHandler(new r6.k0_2(dispatcher, 3));
        } else {
            setTargetRotationChannel.setMessageHandler(null);
        }
    }
}
