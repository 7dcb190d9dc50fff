package app.futures;

public abstract class PreviewSetup {
    /**
     * Registers the six Preview channels. With a null api, every handler is cleared instead of
     * installed.
     */
    public static void setUp(m6.f_2 binaryMessenger, l6.o_2 api) {
        m6.m_2 codec;
        T6.i_2.e("binaryMessenger", binaryMessenger);
        if (api != null) {
            // api.u must be an r6.x0_2. Otherwise ClassCastException is thrown before any channel
            // is touched.
            codec = ((r6.x0_2) api.u).a();
        } else {
            // The fallback codec lets the channels be built only so their handlers can be cleared.
            codec = new r6.x_2(0);
        }
        // Handler indexes 0 to 5 follow this channel order. Moving a channel without its index
        // pairs the name with a different handler.
        n5.z_2 defaultConstructorChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.pigeon_defaultConstructor", codec, null);
        if (api != null) {
            defaultConstructorChannel.P(new r6.n0_2(api, 0));
        } else {
            defaultConstructorChannel.P(null);
        }
        n5.z_2 setSurfaceProviderChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setSurfaceProvider", codec, null);
        if (api != null) {
            setSurfaceProviderChannel.P(new r6.n0_2(api, 1));
        } else {
            setSurfaceProviderChannel.P(null);
        }
        n5.z_2 releaseSurfaceProviderChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.releaseSurfaceProvider", codec, null);
        if (api != null) {
            releaseSurfaceProviderChannel.P(new r6.n0_2(api, 2));
        } else {
            releaseSurfaceProviderChannel.P(null);
        }
        n5.z_2 getResolutionInfoChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.getResolutionInfo", codec, null);
        if (api != null) {
            getResolutionInfoChannel.P(new r6.n0_2(api, 3));
        } else {
            getResolutionInfoChannel.P(null);
        }
        n5.z_2 setTargetRotationChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setTargetRotation", codec, null);
        if (api != null) {
            setTargetRotationChannel.P(new r6.n0_2(api, 4));
        } else {
            setTargetRotationChannel.P(null);
        }
        n5.z_2 cropAndRotationChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.surfaceProducerHandlesCropAndRotation", codec, null);
        if (api != null) {
            cropAndRotationChannel.P(new r6.n0_2(api, 5));
        } else {
            cropAndRotationChannel.P(null);
        }
    }
}
