// CameraX's CameraXExecutors executors under their obfuscated name U5_2: a is directExecutor
// (app.executors.SimpleExecutor), d the IO executor, direct here too.
package com.google.android.gms.internal.mlkit_vision_face_bundled;


import java.util.concurrent.Executor;

public final class U5_2 {
    private U5_2() {
    }

    public static app.executors.SimpleExecutor a() {
        return app.executors.SimpleExecutor.INSTANCE;
    }

    /** CameraXExecutors.ioExecutor; direct here. */
    public static Executor d() {
        return app.executors.SimpleExecutor.INSTANCE;
    }
}
