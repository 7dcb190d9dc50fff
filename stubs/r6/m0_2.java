// Stand-in for camera_android_camerax's generated PendingRecording message handlers (r6.m0_2):
// kind 0 withAudioEnabled, 1 asPersistentRecording, 2 start; replies [result] or [code, message, details].
package r6;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class m0_2 implements BasicMessageChannel.MessageHandler<Object> {
    private final i_2 api;
    private final int kind;

    public m0_2(i_2 api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<?> args = (List<?>) message;
        List<Object> wrapped;
        try {
            switch (kind) {
                case 0:
                    wrapped = x0_2.wrapResult(api.withAudioEnabled(x0_2.arg(args, 0, "androidx.camera.video.PendingRecording"), (Boolean) x0_2.arg(args, 1, "kotlin.Boolean")));
                    break;
                case 1:
                    wrapped = x0_2.wrapResult(api.asPersistentRecording(x0_2.arg(args, 0, "androidx.camera.video.PendingRecording")));
                    break;
                default:
                    wrapped = x0_2.wrapResult(api.start(x0_2.arg(args, 0, "androidx.camera.video.PendingRecording"), x0_2.arg(args, 1, "io.flutter.plugins.camerax.VideoRecordEventListener")));
                    break;
            }
        } catch (Throwable e) {
            wrapped = x0_2.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
