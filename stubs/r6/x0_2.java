// Stand-in for camera_android_camerax's CameraXLibraryPigeonProxyApiRegistrar (r6.x0_2): the
// instance manager shared with Dart (Dart creates identifiers below 65536, the host from 65536 up),
// the ProxyApi codec (a()), Dart-bound messages, the generated reply wrapping, and the camera the
// APIs drive.
package r6;

import android.content.Context;

import camerax.DeviceCamera;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class x0_2 {
    public static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";

    public final BinaryMessenger messenger;
    public final Context context;
    public final DeviceCamera camera = new DeviceCamera();
    /**
     * Instances are held strongly here and never removed, unlike Pigeon's instance manager, which
     * keeps weak references and drops entries when Dart releases them or they are collected.
     */
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;
    private final x_2 codec = new x_2(this);

    public x0_2(BinaryMessenger messenger, Context context) {
        this.messenger = messenger;
        this.context = context;
    }

    public MessageCodec a() {
        return codec;
    }

    public void addDartCreatedInstance(Object instance, long identifier) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    public Long identifierOf(Object instance) {
        return identifiers.get(instance);
    }

    /** Adds an instance made here and tells Dart about it (pigeon_newInstance) with its fields. */
    public long addHostCreatedInstance(Object instance, String api, List<Object> fields) {
        long identifier = nextIdentifier++;
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
        List<Object> message = new ArrayList<>();
        message.add(identifier);
        message.addAll(fields);
        send(api, "pigeon_newInstance", message);
        return identifier;
    }

    /** A call from the host to Dart; a missing or failed answer is only logged, as the plugin does. */
    public void send(String api, String method, List<Object> arguments) {
        String channel = PREFIX + api + "." + method;
        new BasicMessageChannel<Object>(messenger, channel, codec).send(arguments, reply -> {
            if (!(reply instanceof List) || ((List<?>) reply).size() > 1) {
                Log.e("PigeonProxyApiRegistrar", "Unable to establish connection on channel: '" + channel + "'.");
            }
        });
    }

    public static List<Object> wrapResult(Object result) {
        return Collections.singletonList(result);
    }

    public static List<Object> wrapError(Throwable exception) {
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }

    /** A non-null argument, as the generated Kotlin casts it. */
    @SuppressWarnings("unchecked")
    public static <T> T arg(List<?> args, int index, String type) {
        Object value = args.get(index);
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type " + type);
        }
        return (T) value;
    }
}
