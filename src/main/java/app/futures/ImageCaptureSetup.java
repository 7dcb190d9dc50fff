package app.futures;

public abstract class ImageCaptureSetup {
    /**
     * Registers the four ImageCapture channels on the messenger. With a null dispatcher, each
     * channel's handler is cleared instead of installed.
     */
    public static void setUp(m6.f_2 binaryMessenger, r6.c_2 dispatcher) {
        m6.m_2 codec;
        T6.i_2.e("binaryMessenger", binaryMessenger);
        if (dispatcher != null) {
            codec = dispatcher.a.a();
        } else {
            // Without a dispatcher, a default codec is still built so the channels can be created
            // and then cleared.
            codec = new r6.x_2(0);
        }
        // Handler indexes 0 to 3 follow this channel order. Keep each index paired with its
        // channel name.
        n5.z_2 defaultConstructorChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.pigeon_defaultConstructor", codec, null);
        if (dispatcher != null) {
            defaultConstructorChannel.P(new r6.k0_2(dispatcher, 0));
        } else {
            defaultConstructorChannel.P(null);
        }
        n5.z_2 setFlashModeChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setFlashMode", codec, null);
        if (dispatcher != null) {
            setFlashModeChannel.P(new r6.k0_2(dispatcher, 1));
        } else {
            setFlashModeChannel.P(null);
        }
        n5.z_2 takePictureChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.takePicture", codec, null);
        if (dispatcher != null) {
            takePictureChannel.P(new r6.k0_2(dispatcher, 2));
        } else {
            takePictureChannel.P(null);
        }
        n5.z_2 setTargetRotationChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setTargetRotation", codec, null);
        if (dispatcher != null) {
            setTargetRotationChannel.P(new r6.k0_2(dispatcher, 3));
        } else {
            setTargetRotationChannel.P(null);
        }
    }
}
