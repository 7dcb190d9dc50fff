// Stand-in for camera_android_camerax's generated LiveData message handlers (r6.l0): kind 0
// observe, 1 removeObservers, 2 getValue; replies [result] or [code, message, details].
package r6;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

public final class l0 implements BasicMessageChannel.MessageHandler<Object> {
    private final o_2 api;
    private final int kind;

    public l0(o_2 api, int kind) {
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
                    api.observe(x0_2.arg(args, 0, "io.flutter.plugins.camerax.LiveDataProxyApi.LiveDataWrapper"), x0_2.arg(args, 1, "androidx.lifecycle.Observer<kotlin.Any>"));
                    wrapped = x0_2.wrapResult(null);
                    break;
                case 1:
                    api.removeObservers(x0_2.arg(args, 0, "io.flutter.plugins.camerax.LiveDataProxyApi.LiveDataWrapper"));
                    wrapped = x0_2.wrapResult(null);
                    break;
                default:
                    wrapped = x0_2.wrapResult(api.getValue(x0_2.arg(args, 0, "io.flutter.plugins.camerax.LiveDataProxyApi.LiveDataWrapper")));
                    break;
            }
        } catch (Throwable e) {
            wrapped = x0_2.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
