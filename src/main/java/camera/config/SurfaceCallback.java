/*
 * Joins two unrelated callback roles behind one constructor. Its untyped first and second are cast
 * where they are used, so the kind chosen must match the objects passed. The wallet path only
 * hands off: onMethodCall packs the call into a BackgroundTask and returns, and that task sends
 * the reply later.
 */
package camera.config;

import android.content.Context;

import app.camera.RendererFactory;
import app.capture.ImageListener;
import app.capture.ImageReader;
import app.wallet.BackgroundTask;

import com.dalvevel.allin.WalletChannel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.Map;

/**
 * Two callbacks merged in one class, told apart by kind:
 * - kind 6: CameraX's safe-close image reader forwards "image available" to the caller's
 *   listener (second), naming the wrapping reader (first) as the source;
 * - kind 11: the wallet channel's handler. Each call runs on the wallet thread with the store
 *   (first) and the context (second), and is answered on the main thread.
 */
public final class SurfaceCallback implements MethodChannel.MethodCallHandler, ImageListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        RendererFactory store = (RendererFactory) this.first;
        Context context = (Context) this.second;
        // Arguments that are not a map read as an empty one, so every argument check still runs.
        Map args = call.arguments instanceof Map ? (Map) call.arguments : Collections.emptyMap();
        // BackgroundTask variant 0 gets the call, store, context, arguments and result, and runs
        // on WalletChannel.executor, so wallet work never holds the platform thread.
        WalletChannel.executor.execute(new BackgroundTask(call, store, context, args, result, 0));
    }

    /**
     * Reports the wrapping reader, not the one passed in, as the source.
     */
    @Override
    public void onImageAvailable(ImageReader imageReader) {
        ((ImageListener) this.second).onImageAvailable((ImageReader) this.first);
    }
}
