// Stand-in for camera_android_camerax's generated ImageCapture message handlers (r6.k0_2): kind 0
// pigeon_defaultConstructor, 1 setFlashMode, 2 takePicture, 3 setTargetRotation. Each decodes the
// arguments, calls the API and replies [result] or [code, message, details].
package r6;

import camerax.DeviceCamera;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class k0_2 implements BasicMessageChannel.MessageHandler<Object> {
    private final c_2 api;
    private final int kind;

    public k0_2(c_2 api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<?> args = (List<?>) message;
        List<Object> wrapped;
        try {
            switch (kind) {
                case 0: {
                    long identifier = ((Number) x0_2.arg(args, 0, "kotlin.Long")).longValue();
                    Number targetRotation = (Number) args.get(2);
                    api.a.addDartCreatedInstance(api.pigeon_defaultConstructor(args.get(1),
                            targetRotation == null ? null : targetRotation.longValue(), (DeviceCamera.FlashMode) args.get(3)), identifier);
                    wrapped = x0_2.wrapResult(null);
                    break;
                }
                case 1:
                    api.setFlashMode(x0_2.arg(args, 0, "androidx.camera.core.ImageCapture"), x0_2.arg(args, 1, "CameraXFlashMode"));
                    wrapped = x0_2.wrapResult(null);
                    break;
                case 2:
                    api.takePicture(x0_2.arg(args, 0, "androidx.camera.core.ImageCapture"), (path, error) ->
                            reply.reply(error != null ? x0_2.wrapError(error) : x0_2.wrapResult(path)));
                    return;
                default:
                    api.setTargetRotation(x0_2.arg(args, 0, "androidx.camera.core.ImageCapture"), ((Number) x0_2.arg(args, 1, "kotlin.Long")).longValue());
                    wrapped = x0_2.wrapResult(null);
                    break;
            }
        } catch (Throwable e) {
            wrapped = x0_2.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
