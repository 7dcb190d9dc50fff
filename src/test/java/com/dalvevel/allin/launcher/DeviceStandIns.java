// Keystore stand-in: keystore.AndroidKeyStoreProvider (the "AndroidKeyStore" JCA provider), installed below.
package com.dalvevel.allin.launcher;

/**
 * Installs the device stand-ins that the app finds on a phone, and sets them up from a calls
 * file's "@device" lines.
 */
public final class DeviceStandIns {
    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private DeviceStandIns() {
    }

    public static void install() {
        keystore.AndroidKeyStoreProvider.install();
        // A phone's Bluetooth SCO works outside calls (for recording from a headset).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class))
                .setIsBluetoothScoAvailableOffCall(true);
        // A background isolate the engine starts runs firebase_messaging's callback dispatcher,
        // played here: it listens on the background channel and says it is ready.
        io.flutter.embedding.engine.FlutterJNI.dartSide = (jni, entrypoint, library) -> {
            Dart isolate = new Dart(jni.dartExecutor);
            // Listening starts before the ready call, so the calls the plugin then makes on this
            // channel land in isolate.received, where push reads them.
            isolate.methodCalls(BACKGROUND_CHANNEL);
            // Once this list is non-empty, push stops registering the callback handles.
            backgroundIsolates.add(isolate);
            // The ready call is sent last, after the listener and the list entry are in place, so
            // anything it sets off is recorded.
            isolate.invoke(BACKGROUND_CHANNEL, "MessagingBackground#initialized", null);
        };
        // The run starts "enrolled": a secure lock screen, a sensor that can authenticate, and
        // prompts that answer success.
        biometrics("enrolled");
        // On a phone an activity's context is a visual one, tied to its display.
        System.setProperty("robolectric.createActivityContexts", "true");
        // rotate looks up this default accelerometer as the source of the readings it sends.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
    }

    /**
     * Turns the phone so that the display rotates by the given degrees (0, 90, 180, 270): the
     * configuration, the default display's rotation, and the accelerometer reading that the
     * orientation listeners see (the device turned the opposite way).
     */
    private static String rotate(int degrees) {
        android.content.res.Resources resources = org.robolectric.RuntimeEnvironment.getApplication().getResources();
        // Works on a copy of the current configuration, so only the orientation changes.
        android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
        // Multiples of 180 are portrait: 0 and 180 give portrait, while 90 and 270 give landscape.
        configuration.orientation = degrees % 180 == 0 ? android.content.res.Configuration.ORIENTATION_PORTRAIT : android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Converts degrees to a rotation index: 90 gives 1, 270 gives 3, and 360 wraps to 0
        // through % 4.
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setRotation(degrees / 90 % 4);
        // Angle of the device's up direction: 0 gives 90°, so gravity is (0, 9.81, 0); 90 gives
        // (360-90)%360=270, then 90-270=-180°, so gravity is (9.81, 0, 0); 270 gives 0°, so
        // gravity is (-9.81, 0, 0); 180 gives -90°, so gravity is (0, -9.81, 0).
        double up = Math.toRadians(90 - (360 - degrees) % 360);
        // With z at 0, the reading is that of a phone standing upright with no tilt toward the
        // viewer.
        float[] gravity = {(float) (-9.81 * Math.cos(up)), (float) (9.81 * Math.sin(up)), 0f};
        android.hardware.SensorManager sensors = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class);
        // The reading goes to every listener registered on the sensor manager at this moment.
        org.robolectric.Shadows.shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder
                .newBuilder(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER), gravity).build());
        return "display rotated " + degrees;
    }

    /** The camera permission the user gives when asked: "grant" or "deny". */
    private static String camera(String answer) {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // Any answer other than "grant" denies the permission, and the report then says "denied".
        if (answer.equals("grant")) {
            app.grantPermissions(android.Manifest.permission.CAMERA);
        } else {
            app.denyPermissions(android.Manifest.permission.CAMERA);
        }
        return "camera permission " + (answer.equals("grant") ? "granted" : "denied");
    }

    /**
     * The biometric device: "enrolled" (a passcode and a strong biometric enrolled; prompts
     * succeed), "noHardware" (no usable sensor), "noPasscode" (no secure lock screen), or how the
     * next prompts answer (see biometric.BiometricHardware): success, decline, cancel, lockout,
     * wait, "error N".
     */
    private static String biometrics(String... words) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowBiometricManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        org.robolectric.shadows.ShadowKeyguardManager keyguard = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.KeyguardManager.class));
        // words holds what follows "biometric", so words[0] is the set-up word.
        switch (words[0]) {
            case "enrolled":
                // "enrolled" sets all three values, so it undoes an earlier noHardware or
                // noPasscode.
                keyguard.setIsDeviceSecure(true);
                sensor.setCanAuthenticate(true);
                biometric.BiometricHardware.answer("success", 0);
                return "biometrics enrolled";
            case "noHardware":
                // noHardware changes only the sensor, so it adds to an earlier noPasscode rather
                // than replacing it.
                sensor.setCanAuthenticate(false);
                return "no biometric hardware";
            case "noPasscode":
                keyguard.setIsDeviceSecure(false);
                return "no passcode";
            case "error":
                // The code must be an int; the report reads the answer back from BiometricHardware
                // instead of echoing the line.
                biometric.BiometricHardware.answer("error", Integer.parseInt(words[1]));
                return "prompts answer " + biometric.BiometricHardware.answer();
            case "success":
            case "decline":
            case "cancel":
            case "lockout":
            case "wait":
                // These answers carry the code 0; only "error" carries a code of its own.
                biometric.BiometricHardware.answer(words[0], 0);
                return "prompts answer " + words[0];
            default:
                throw new IllegalArgumentException("unknown biometric set-up: " + String.join(" ", words));
        }
    }

    /**
     * The media framework as a device reports it: "encoder NAME video/avc [high] [main]" and
     * "encoder NAME audio/mp4a-latm LOW-HIGH CHANNELS" (bitrate range, max channels) add an
     * encoder, "decoder NAME MIME" a decoder; "file PATH BYTES" writes a source file of that
     * size, "remove PATH" deletes a file, "video PATH MIME WxH FPS [ROTATION]" and "audio PATH MIME CHANNELS RATE" register its
     * tracks with the extractor (the rotation also with the metadata retriever).
     */
    private static String media(String... words) {
        switch (words[0]) {
            case "encoder":
            case "decoder": {
                // Encoders and decoders are built the same way, and the only difference is this
                // flag.
                boolean encoder = words[0].equals("encoder");
                android.media.MediaFormat format = new android.media.MediaFormat();
                // words[1] is the codec name and words[2] its MIME type.
                format.setString(android.media.MediaFormat.KEY_MIME, words[2]);
                java.util.List<android.media.MediaCodecInfo.CodecProfileLevel> levels = new java.util.ArrayList<>();
                // Optional words from index 3 are sorted by form: "high" or "main" becomes an AVC
                // profile, a word with "-" becomes the bitrate range, and anything else becomes
                // the maximum channel count; "encoder c2 audio/mp4a-latm 32000-320000 2" sets
                // "32000-320000" and "2".
                for (int i = 3; i < words.length; i++) {
                    if (words[i].equals("high") || words[i].equals("main")) {
                        android.media.MediaCodecInfo.CodecProfileLevel level = new android.media.MediaCodecInfo.CodecProfileLevel();
                        level.profile = words[i].equals("high") ? android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh : android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
                        // Both profiles are given level 4.2.
                        level.level = android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel42;
                        levels.add(level);
                    } else if (words[i].contains("-")) {
                        // A later word of the same kind overwrites the earlier one, because both
                        // are stored under one key.
                        format.setString("bitrate-range", words[i]);
                    } else {
                        format.setString("max-channel-count", words[i]);
                    }
                }
                if (words[2].startsWith("audio/")) {
                    // Audio codecs always advertise this fixed list of sample rates, whatever the
                    // line says.
                    format.setString("sample-rate-ranges", "8000,11025,16000,22050,24000,32000,44100,48000");
                }
                org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(encoder)
                        .setProfileLevels(levels.toArray(new android.media.MediaCodecInfo.CodecProfileLevel[0]));
                if (words[2].startsWith("video/")) {
                    // Video codecs advertise only surface input as their color format.
                    capabilities.setColorFormats(new int[]{android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface});
                }
                org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
                        .setName(words[1]).setIsEncoder(encoder).setCapabilities(capabilities.build()).build());
                return words[0] + " " + words[1] + " for " + words[2];
            }
            case "remove":
                // The result of delete is ignored, so a path with no file still reports "no file".
                new java.io.File(words[1]).delete();
                return "no file " + words[1];
            case "file":
                try {
                    java.nio.file.Path path = java.nio.file.Paths.get(words[1]);
                    // Creates any missing parent directories first, so a path under a new
                    // directory can be written.
                    java.nio.file.Files.createDirectories(path.getParent());
                    // BYTES is parsed as an int, so a file can hold at most Integer.MAX_VALUE
                    // bytes.
                    byte[] bytes = new byte[Integer.parseInt(words[2])];
                    // The generator is seeded with the size, so the same line always writes the
                    // same bytes; the contents follow no media format.
                    new java.util.Random(bytes.length).nextBytes(bytes);
                    java.nio.file.Files.write(path, bytes);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return "file " + words[1] + " of " + words[2] + " bytes";
            case "video": {
                // "1920x1080" splits into width 1920 and height 1080.
                String[] size = words[3].split("x");
                android.media.MediaFormat format = android.media.MediaFormat.createVideoFormat(words[2], Integer.parseInt(size[0]), Integer.parseInt(size[1]));
                format.setInteger(android.media.MediaFormat.KEY_FRAME_RATE, Integer.parseInt(words[4]));
                // The optional sixth word, the rotation, goes to the metadata retriever under the
                // same path, not into the track format.
                if (words.length > 5) {
                    org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(words[1], android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, words[5]);
                }
                // The track is registered for the path with an empty byte array as its data.
                org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(words[1]), format, new byte[0]);
                return "video track " + words[2] + " " + words[3] + " at " + words[4] + " fps in " + words[1];
            }
            case "audio": {
                // createAudioFormat takes the rate before the channel count, so words[4] is RATE
                // and words[3] is CHANNELS; "audio /a.m4a audio/mp4a-latm 2 44100" gives 44100 Hz
                // with 2 channels.
                android.media.MediaFormat format = android.media.MediaFormat.createAudioFormat(words[2], Integer.parseInt(words[4]), Integer.parseInt(words[3]));
                org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(words[1]), format, new byte[0]);
                return "audio track " + words[2] + " " + words[3] + " ch " + words[4] + " Hz in " + words[1];
            }
            default:
                throw new IllegalArgumentException("unknown media set-up: " + String.join(" ", words));
        }
    }

    /**
     * Maps each "add" name, spelled as in the line, to the device object it created, so "remove"
     * needs the same spelling; the map holds the last device added under each name.
     */
    private static final java.util.Map<String, android.media.AudioDeviceInfo> audioDevices = new java.util.HashMap<>();

    /**
     * Audio devices: "add TYPE" / "remove TYPE" plugs an input device in or out (TYPE an
     * AudioDeviceInfo type, e.g. bluetooth_sco, wired_headset, usb_headset); "sco STATE" is the
     * Bluetooth SCO link's broadcast (connected, disconnected, error).
     */
    private static String audio(String[] words) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.media.AudioManager manager = app.getSystemService(android.media.AudioManager.class);
        org.robolectric.shadows.ShadowAudioManager shadow = org.robolectric.Shadows.shadowOf(manager);
        // audio receives the whole line, so words[1] is the action and words[2] the device type or
        // SCO state.
        String name = words[2];
        switch (words[1]) {
            case "add":
                int type;
                try {
                    // The name is turned into a field name and read by reflection: "bluetooth_sco"
                    // reads TYPE_BLUETOOTH_SCO, and any name with no such field is rejected.
                    type = android.media.AudioDeviceInfo.class.getField("TYPE_" + name.toUpperCase(java.util.Locale.ROOT)).getInt(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("unknown audio device type: " + name);
                }
                android.media.AudioDeviceInfo device = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(type).build();
                // An input (source) port with a name and one 48 kHz mono 16-bit PCM configuration.
                Object port = org.robolectric.util.ReflectionHelpers.getField(device, "mPort");
                org.robolectric.util.ReflectionHelpers.setField(port, "mRole", android.media.AudioPort.ROLE_SOURCE);
                org.robolectric.util.ReflectionHelpers.setField(port, "mName", name);
                org.robolectric.util.ReflectionHelpers.setField(port, "mSamplingRates", new int[]{48000});
                org.robolectric.util.ReflectionHelpers.setField(port, "mChannelMasks", new int[]{android.media.AudioFormat.CHANNEL_IN_MONO});
                org.robolectric.util.ReflectionHelpers.setField(port, "mChannelIndexMasks", new int[0]);
                org.robolectric.util.ReflectionHelpers.setField(port, "mFormats", new int[]{android.media.AudioFormat.ENCODING_PCM_16BIT});
                // Recorded before the device is added, so a later "remove" can find it.
                audioDevices.put(name, device);
                shadow.addInputDevice(device, true);
                return "audio device " + name + " added";
            case "remove":
                // Passes the same object that "add" created and drops it from the map.
                shadow.removeInputDevice(audioDevices.remove(name), true);
                return "audio device " + name + " removed";
            case "sco":
                // The state is resolved before stderr is swapped, so an unknown state throws while
                // stderr is untouched.
                int state = scoState(name);
                // Robolectric prints every broadcast's matching receivers to stderr; that is not the app's output.
                java.io.PrintStream err = System.err;
                System.setErr(new java.io.PrintStream(java.io.OutputStream.nullOutputStream()));
                try {
                    app.sendBroadcast(new android.content.Intent(android.media.AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                            .putExtra(android.media.AudioManager.EXTRA_SCO_AUDIO_STATE, state));
                } finally {
                    // Restored in finally, so stderr comes back even if a receiver throws.
                    System.setErr(err);
                }
                return "Bluetooth SCO " + name;
            default:
                throw new IllegalArgumentException("unknown audio set-up: " + String.join(" ", words));
        }
    }

    /**
     * Maps the three state words to the AudioManager SCO state constants; any other word throws.
     */
    private static int scoState(String name) {
        switch (name) {
            case "connected":
                return android.media.AudioManager.SCO_AUDIO_STATE_CONNECTED;
            case "disconnected":
                return android.media.AudioManager.SCO_AUDIO_STATE_DISCONNECTED;
            case "error":
                return android.media.AudioManager.SCO_AUDIO_STATE_ERROR;
            default:
                throw new IllegalArgumentException("unknown SCO state: " + name);
        }
    }

    /**
     * The default network: wifi, cellular, ethernet, vpn or bluetooth (with internet), or none. The
     * registered network callbacks hear the change.
     */
    private static String network(String kind) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.shadows.ShadowConnectivityManager shadow = org.robolectric.Shadows.shadowOf(manager);
        android.net.Network network = manager.getActiveNetwork();
        if (kind.equals("none")) {
            // "none" only marks the default network as inactive and leaves earlier networks and
            // the active network info as they were.
            shadow.setDefaultNetworkActive(false);
            return "no network";
        }
        // The list order follows the NetworkCapabilities transport numbers: cellular 0, wifi 1,
        // bluetooth 2, ethernet 3, vpn 4; an unknown kind gives -1.
        int transport = java.util.List.of("cellular", "wifi", "bluetooth", "ethernet", "vpn").indexOf(kind);
        if (transport < 0) {
            throw new IllegalArgumentException("unknown network: " + kind);
        }
        // The shadow's active network is the one whose id is the active network info's type.
        int type = transport == 0 ? android.net.ConnectivityManager.TYPE_MOBILE : android.net.ConnectivityManager.TYPE_WIFI;
        // Cellular maps to TYPE_MOBILE and every other kind to TYPE_WIFI, so the network id
        // follows that legacy type while the transport added below tells the kinds apart.
        network = org.robolectric.shadows.ShadowNetwork.newInstance(type);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addTransportType(transport);
        // Every network set up here has internet, so none of them is reported as offline.
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // NetworkInfo is built as connected and available, with subtype 0 and the same legacy type
        // as the network id.
        android.net.NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, android.net.NetworkInfo.State.CONNECTED);
        shadow.addNetwork(network, info);
        shadow.setActiveNetworkInfo(info);
        shadow.setDefaultNetworkActive(true);
        shadow.setNetworkCapabilities(network, capabilities);
        return "network " + kind;
    }

    /** A video file's metadata: "video PATH WIDTHxHEIGHT [ROTATION [DURATION_MS]]". */
    private static String video(String[] words) {
        // "1280x720" gives width "1280" and height "720", stored as strings.
        String[] size = words[2].split("x");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(words[1], android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, size[0]);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(words[1], android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, size[1]);
        // A missing rotation is stored as "0", so reading the key always finds a value.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(words[1], android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, words.length > 3 ? words[3] : "0");
        // A missing duration is likewise stored as "0".
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(words[1], android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, words.length > 4 ? words[4] : "0");
        return "video " + words[1] + " " + words[2];
    }

    /**
     * The background isolate listens on this channel name, and push reads only the calls recorded
     * on it.
     */
    private static final String BACKGROUND_CHANNEL = "plugins.flutter.io/firebase_messaging_background";
    /**
     * A copy-on-write list, so iterating over it in push never throws
     * ConcurrentModificationException if the hook adds an isolate in the meantime.
     */
    private static final java.util.List<Dart> backgroundIsolates = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * A push message (JSON, as firebase_messaging maps a RemoteMessage) reaches the messaging
     * service while no Dart isolate handles it. The first one also plays the app's Dart side
     * registering its background handler. Answers the calls the background channel then carried.
     */
    private static String push(String json) {
        // The dispatcher and handler handles are registered only while no background isolate
        // exists; once the first one has started, later pushes skip this.
        if (backgroundIsolates.isEmpty()) {
            messaging.ClientHolder.setCallbackDispatcher(io.flutter.view.FlutterCallbackInformation.registerCallback(
                    "_firebaseMessagingCallbackDispatcher", "", "package:firebase_messaging_platform_interface/src/method_channel/utils/background.dart"));
            messaging.ClientHolder.setUserCallbackHandle(io.flutter.view.FlutterCallbackInformation.registerCallback(
                    "firebaseMessagingBackgroundHandler", "", "package:allin/main.dart"));
        }
        int before = 0;
        for (Dart isolate : backgroundIsolates) {
            before += isolate.received.size();
        }
        @SuppressWarnings("unchecked")
        java.util.Map<String, Object> message = (java.util.Map<String, Object>) Dart.fromJson(json);
        io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.onMessageReceived(
                org.robolectric.RuntimeEnvironment.getApplication(), message);
        StringBuilder calls = new StringBuilder("push handed to the messaging service");
        // Polls for up to 10 s in 5 ms idle steps and stops at the first new lines, so calls that
        // arrive later are not included; if nothing comes, only the first report line is returned.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            Dart.idle(5);
            java.util.List<String> lines = new java.util.ArrayList<>();
            for (Dart isolate : backgroundIsolates) {
                lines.addAll(isolate.received);
            }
            if (lines.size() > before) {
                // Each new call is indented under the push report, in isolate order and then in
                // arrival order.
                for (String line : lines.subList(before, lines.size())) {
                    calls.append("\n  background ").append(line);
                }
                break;
            }
        }
        return calls.toString();
    }

    /**
     * The faces the detector finds in an image: "faces PATH JSON", a list of faces, each with
     * "rect" [left, top, right, bottom], "headEulerAngleX", "headEulerAngleY", "headEulerAngleZ",
     * "smilingProbability", "leftEyeOpenProbability", "rightEyeOpenProbability", "trackingId",
     * "landmarks" {TYPE: [x, y]} and "contours" {TYPE: [[x, y], ...]}, types as ML Kit numbers
     * them; each may be left out.
     */
    private static String faces(String path, String json) {
        java.util.List<com.google.mlkit.vision.face.Face> faces = new java.util.ArrayList<>();
        // The JSON must be a list, and each item must be a map describing one face.
        for (Object item : (java.util.List<?>) Dart.fromJson(json)) {
            java.util.Map<?, ?> face = (java.util.Map<?, ?>) item;
            java.util.Map<Integer, android.graphics.PointF> landmarks = new java.util.HashMap<>();
            java.util.Map<?, ?> marks = (java.util.Map<?, ?>) face.get("landmarks");
            // A face without "landmarks" gets an empty landmark map.
            for (java.util.Map.Entry<?, ?> mark : marks == null ? java.util.Set.<java.util.Map.Entry<?, ?>>of() : marks.entrySet()) {
                java.util.List<?> xy = (java.util.List<?>) mark.getValue();
                // JSON object keys are strings, so each key is parsed to an int type; a key that
                // is not a number throws NumberFormatException.
                landmarks.put(Integer.valueOf((String) mark.getKey()), new android.graphics.PointF(number(xy.get(0)), number(xy.get(1))));
            }
            java.util.Map<Integer, java.util.List<android.graphics.PointF>> contours = new java.util.HashMap<>();
            java.util.Map<?, ?> lines = (java.util.Map<?, ?>) face.get("contours");
            for (java.util.Map.Entry<?, ?> contour : lines == null ? java.util.Set.<java.util.Map.Entry<?, ?>>of() : lines.entrySet()) {
                java.util.List<android.graphics.PointF> points = new java.util.ArrayList<>();
                for (Object xy : (java.util.List<?>) contour.getValue()) {
                    // Each point is [x, y], read through number, so ints and decimals both work.
                    points.add(new android.graphics.PointF(number(((java.util.List<?>) xy).get(0)), number(((java.util.List<?>) xy).get(1))));
                }
                contours.put(Integer.valueOf((String) contour.getKey()), points);
            }
            // A missing trackingId gives a face with no tracking id; otherwise the number is
            // truncated to an int.
            Object id = face.get("trackingId");
            // A missing rect becomes 0,0,0,0 and missing angles become 0, while missing
            // probabilities stay null through probability.
            faces.add(new com.google.mlkit.vision.face.Face(rect(face.get("rect")),
                    new float[]{number(face.get("headEulerAngleX")), number(face.get("headEulerAngleY")), number(face.get("headEulerAngleZ"))},
                    probability(face.get("smilingProbability")), probability(face.get("leftEyeOpenProbability")),
                    probability(face.get("rightEyeOpenProbability")), id == null ? null : ((Number) id).intValue(), landmarks, contours));
        }
        // Hands the list to FaceDetector under this path.
        com.google.mlkit.vision.face.FaceDetector.sees(path, faces);
        return faces.size() + " face(s) in " + path;
    }

    /**
     * The text the recognizer finds in an image: "text PATH JSON", {"text", "blocks"}, each block a
     * part with "lines", each line with "elements", each element with "symbols"; a part has "text",
     * "rect" [left, top, right, bottom], "points" [[x, y], ...], "recognizedLanguage", "confidence"
     * and "angle", each of which may be left out.
     */
    private static String text(String path, String json) {
        java.util.Map<?, ?> text = (java.util.Map<?, ?>) Dart.fromJson(json);
        // The count reported covers only the top-level blocks, not their lines or elements.
        java.util.List<com.google.mlkit.vision.text.Text.TextBlock> blocks = new java.util.ArrayList<>(textParts(text.get("blocks")));
        com.google.mlkit.vision.text.TextRecognizer.sees(path, new com.google.mlkit.vision.text.Text((String) text.get("text"), blocks));
        return blocks.size() + " text block(s) in " + path;
    }

    /**
     * Builds one Part per map and recurses into its children, taken from "lines", else "elements",
     * else "symbols"; a part with none of these passes null, which gives an empty list and ends
     * the recursion, so block, line, element and symbol nest four levels deep.
     */
    private static java.util.List<com.google.mlkit.vision.text.Text.Part> textParts(Object list) {
        java.util.List<com.google.mlkit.vision.text.Text.Part> parts = new java.util.ArrayList<>();
        for (Object item : list == null ? java.util.List.of() : (java.util.List<?>) list) {
            java.util.Map<?, ?> part = (java.util.Map<?, ?>) item;
            java.util.List<android.graphics.Point> corners = new java.util.ArrayList<>();
            for (Object xy : part.get("points") == null ? java.util.List.of() : (java.util.List<?>) part.get("points")) {
                // The cast truncates the corner coordinates, so 10.7 becomes 10.
                corners.add(new android.graphics.Point((int) number(((java.util.List<?>) xy).get(0)), (int) number(((java.util.List<?>) xy).get(1))));
            }
            // containsKey is used rather than get, so a key present with a null value is still
            // chosen and gives no children.
            Object children = part.containsKey("lines") ? part.get("lines") : part.containsKey("elements") ? part.get("elements") : part.get("symbols");
            // A missing confidence or angle becomes 0, while missing text and language stay null.
            parts.add(new com.google.mlkit.vision.text.Text.Part((String) part.get("text"), rect(part.get("rect")),
                    corners.toArray(new android.graphics.Point[0]), (String) part.get("recognizedLanguage"),
                    number(part.get("confidence")), number(part.get("angle")), textParts(children)));
        }
        return parts;
    }

    /**
     * A missing rect becomes an empty Rect at the origin; the values are truncated, so [1.9, 2, 3,
     * 4] gives left 1.
     */
    private static android.graphics.Rect rect(Object ltrb) {
        java.util.List<?> sides = ltrb == null ? java.util.List.of(0, 0, 0, 0) : (java.util.List<?>) ltrb;
        return new android.graphics.Rect((int) number(sides.get(0)), (int) number(sides.get(1)), (int) number(sides.get(2)), (int) number(sides.get(3)));
    }

    /**
     * null becomes 0, and any JSON number (int, long or double) is accepted; a non-number throws
     * ClassCastException.
     */
    private static float number(Object value) {
        return value == null ? 0f : ((Number) value).floatValue();
    }

    /**
     * Keeps null apart from 0, so a probability left out stays absent instead of reading as zero.
     */
    private static Float probability(Object value) {
        return value == null ? null : number(value);
    }

    /** Carries out one "@device" line and says what it did. */
    public static String control(String command) {
        // words[0] picks the set-up; biometric and media get only the words after it, audio and
        // video get the whole array, and push, faces and text take the raw rest of the line so
        // their JSON keeps its spaces.
        String[] words = command.split("\\s+");
        switch (words[0]) {
            case "biometric":
                return biometrics(java.util.Arrays.copyOfRange(words, 1, words.length));
            case "audio":
                return audio(words);
            case "network":
                return network(words[1]);
            case "video":
                return video(words);
            case "rotate":
                return rotate(Integer.parseInt(words[1]));
            case "camera":
                return camera(words[1]);
            case "push":
                // Everything after "push", stripped, is the JSON message.
                return push(command.substring("push".length()).strip());
            case "media":
                return media(java.util.Arrays.copyOfRange(words, 1, words.length));
            case "faces":
                // A limit of 3 keeps everything after the path as the JSON: "faces /a.jpg
                // [{\"rect\": [0, 0, 9, 9]}]" gives path "/a.jpg" and the list intact.
                return faces(words[1], command.split("\\s+", 3)[2]);
            case "text":
                return text(words[1], command.split("\\s+", 3)[2]);
            default:
                throw new IllegalArgumentException("unknown device set-up: " + command);
        }
    }
}
