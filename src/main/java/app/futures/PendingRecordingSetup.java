package app.futures;

public abstract class PendingRecordingSetup {
    /**
     * Registers the three PendingRecording channels. With a null api, every handler is cleared
     * instead of installed.
     */
    public static void setUp(m6.f_2 binaryMessenger, r6.i_2 api) {
        m6.m_2 codec;
        T6.i_2.e("binaryMessenger", binaryMessenger);
        if (api != null) {
            codec = api.a.a();
        } else {
            // The fallback codec exists only so the channels can be built and cleared.
            codec = new r6.x_2(0);
        }
        // Handler indexes 0 to 2 follow this channel order. Moving a channel without its index
        // pairs it with another handler.
        n5.z_2 withAudioEnabledChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.withAudioEnabled", codec, null);
        if (api != null) {
            withAudioEnabledChannel.P(new r6.m0_2(api, 0));
        } else {
            withAudioEnabledChannel.P(null);
        }
        n5.z_2 asPersistentRecordingChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.asPersistentRecording", codec, null);
        if (api != null) {
            asPersistentRecordingChannel.P(new r6.m0_2(api, 1));
        } else {
            asPersistentRecordingChannel.P(null);
        }
        n5.z_2 startChannel = new n5.z_2(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.PendingRecording.start", codec, null);
        if (api != null) {
            startChannel.P(new r6.m0_2(api, 2));
        } else {
            startChannel.P(null);
        }
    }
}
