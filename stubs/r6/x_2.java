// Stand-in for camera_android_camerax's Pigeon codecs (r6.x_2): built with a kind it is
// CameraXLibraryPigeonCodec (the standard codec plus the enums); built with the registrar it is
// the ProxyApi base codec, which writes host objects as 128 and their identifier (telling Dart
// about new ones first) and reads identifiers back as the instances.
package r6;

import android.util.Log;
import android.util.Size;

import camerax.DeviceCamera;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class x_2 extends StandardMessageCodec {
    private static final int INSTANCE = 128, CAMERA_STATE_TYPE = 131, LIVE_DATA_TYPE = 132, FLASH_MODE = 136;
    private final x0_2 registrar;

    public x_2(int kind) {
        this.registrar = null;
    }

    public x_2(x0_2 registrar) {
        this.registrar = registrar;
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type & 0xff) {
            case INSTANCE:
                if (registrar != null) {
                    long identifier = ((Number) readValue(buffer)).longValue();
                    Object instance = registrar.getInstance(identifier);
                    if (instance == null) {
                        Log.e("PigeonProxyApiBaseCodec", "Failed to find instance with identifier: " + identifier);
                    }
                    return instance;
                }
                break;
            case CAMERA_STATE_TYPE:
                return enumOf(DeviceCamera.CameraStateType.values(), readValue(buffer));
            case LIVE_DATA_TYPE:
                return enumOf(DeviceCamera.LiveDataType.values(), readValue(buffer));
            case FLASH_MODE:
                return enumOf(DeviceCamera.FlashMode.values(), readValue(buffer));
            default:
                break;
        }
        // Other type tags above the standard ones, including the plugin codec's further enums,
        // reach StandardMessageCodec here, which throws IllegalArgumentException.
        return super.readValueOfType(type, buffer);
    }

    private static Object enumOf(Enum<?>[] values, Object raw) {
        int index = raw == null ? -1 : ((Number) raw).intValue();
        return index >= 0 && index < values.length ? values[index] : null;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof DeviceCamera.CameraStateType) {
            stream.write(CAMERA_STATE_TYPE);
            writeValue(stream, ((Enum<?>) value).ordinal());
        } else if (value instanceof DeviceCamera.LiveDataType) {
            stream.write(LIVE_DATA_TYPE);
            writeValue(stream, ((Enum<?>) value).ordinal());
        } else if (value instanceof DeviceCamera.FlashMode) {
            stream.write(FLASH_MODE);
            writeValue(stream, ((Enum<?>) value).ordinal());
        } else if (registrar != null && (registrar.identifierOf(value) != null || value instanceof DeviceCamera.Proxy || value instanceof Size)) {
            Long identifier = registrar.identifierOf(value);
            if (identifier == null) {
                identifier = value instanceof Size
                        ? registrar.addHostCreatedInstance(value, "CameraSize", Arrays.asList((long) ((Size) value).getWidth(), (long) ((Size) value).getHeight()))
                        : registrar.addHostCreatedInstance(value, ((DeviceCamera.Proxy) value).pigeonApi(), ((DeviceCamera.Proxy) value).pigeonFields());
            }
            stream.write(INSTANCE);
            writeValue(stream, identifier);
        } else {
            super.writeValue(stream, value);
        }
    }
}
