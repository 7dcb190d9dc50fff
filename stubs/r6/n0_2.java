// Stand-in for camera_android_camerax's generated Preview message handlers (r6.n0_2): kind 0
// pigeon_defaultConstructor, 1 setSurfaceProvider, 2 releaseSurfaceProvider, 3 getResolutionInfo,
// 4 setTargetRotation, 5 surfaceProducerHandlesCropAndRotation; replies [result] or [code, message, details].
package r6;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class n0_2 implements BasicMessageChannel.MessageHandler<Object> {
    private static final String PREVIEW = "androidx.camera.core.Preview";
    private final l6.o_2 api;
    private final int kind;

    public n0_2(l6.o_2 api, int kind) {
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
                    ((x0_2) api.u).addDartCreatedInstance(api.pigeon_defaultConstructor(args.get(1), targetRotation == null ? null : targetRotation.longValue()), identifier);
                    wrapped = x0_2.wrapResult(null);
                    break;
                }
                case 1:
                    wrapped = x0_2.wrapResult(api.setSurfaceProvider(x0_2.arg(args, 0, PREVIEW), args.get(1)));
                    break;
                case 2:
                    api.releaseSurfaceProvider(x0_2.arg(args, 0, PREVIEW));
                    wrapped = x0_2.wrapResult(null);
                    break;
                case 3:
                    wrapped = x0_2.wrapResult(api.getResolutionInfo(x0_2.arg(args, 0, PREVIEW)));
                    break;
                case 4:
                    api.setTargetRotation(x0_2.arg(args, 0, PREVIEW), ((Number) x0_2.arg(args, 1, "kotlin.Long")).longValue());
                    wrapped = x0_2.wrapResult(null);
                    break;
                default:
                    wrapped = x0_2.wrapResult(api.surfaceProducerHandlesCropAndRotation(x0_2.arg(args, 0, PREVIEW)));
                    break;
            }
        } catch (Throwable e) {
            wrapped = x0_2.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
