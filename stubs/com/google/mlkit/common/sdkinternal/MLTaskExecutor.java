// Stand-in for ML Kit's MLTaskExecutor (com.google.mlkit.common.sdkinternal): its worker-thread executor.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MLTaskExecutor {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    private MLTaskExecutor() {
    }

    public static Executor workerThreadExecutor() {
        return WORKER;
    }
}
