/*
 * Creates one thread per call for an executor, naming it by the kind fixed at construction and
 * marking it daemon so it does not keep the process alive.
 */
package app.wallet;

import com.dalvevel.allin.WalletChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates named daemon threads for the app-lock, wallet and video transcode work.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * 0 gives the app-lock biometric thread name, 1 the wallet name, and any other value the video
     * transcode name.
     */
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread it = new Thread(runnable, "com.example.allin.applock_bio");
                it.setDaemon(true);
                return it;
            case 1:
                ExecutorService executor = WalletChannel.executor;
                Thread it2 = new Thread(runnable, "com.example.allin.wallet");
                it2.setDaemon(true);
                return it2;
            default:
                Thread it3 = new Thread(runnable, "allin-video-transcode");
                it3.setDaemon(true);
                return it3;
        }
    }
}
