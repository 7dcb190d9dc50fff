package app.futures;

public abstract class LiveDataSetup {
    /**
     * Registers the three LiveData channels. With a null api, their handlers are cleared instead.
     */
    public static void setUp(m6.f_2 binaryMessenger, r6.o_2 api) {
        m6.m_2 codec;
        T6.i_2.e("binaryMessenger", binaryMessenger);
        if (api != null) {
            codec = api.a.a();
        } else {
            // The fallback codec lets the channels be built only so they can be cleared.
            codec = new r6.x_2(0);
        }
        // Handler indexes 0 to 2 follow this channel order and must stay paired with the names.
        n5.z_2 observeChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", codec, null);
        if (api != null) {
            observeChannel.P(new r6.l0(api, 0));
        } else {
            observeChannel.P(null);
        }
        n5.z_2 removeObserversChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", codec, null);
        if (api != null) {
            removeObserversChannel.P(new r6.l0(api, 1));
        } else {
            removeObserversChannel.P(null);
        }
        n5.z_2 getValueChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", codec, null);
        if (api != null) {
            getValueChannel.P(new r6.l0(api, 2));
        } else {
            getValueChannel.P(null);
        }
    }
}
