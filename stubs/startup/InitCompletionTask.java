// Stand-in for the worker of the Flutter engine's FlutterLoader.ensureInitializationCompleteAsync:
// once initialization has finished, it marks the loader initialized and runs the callback on the handler.
package startup;

import android.content.Context;
import android.os.Handler;

public final class InitCompletionTask implements Runnable {
    public final InitState loader;
    public final Context context;
    public final Handler callbackHandler;
    public final Runnable callback;
    public final int kind;

    public InitCompletionTask(InitState loader, Context context, Handler callbackHandler, Runnable callback, int kind) {
        this.loader = loader;
        this.context = context;
        this.callbackHandler = callbackHandler;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This does not wait for the loader's background initialization, unlike Flutter's worker;
        // it only sets the flag and runs the callback.
        callbackHandler.post(() -> {
            loader.initialized = true;
            callback.run();
        });
    }
}
