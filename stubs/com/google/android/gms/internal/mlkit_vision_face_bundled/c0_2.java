// Play services' Tasks (com.google.android.gms.tasks.Tasks) under its obfuscated name c0_2: await.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.tasks.PendingTask;

import java.util.concurrent.ExecutionException;

public final class c0_2 {
    private c0_2() {
    }

    public static Object a(PendingTask task) throws ExecutionException, InterruptedException {
        return task.await();
    }
}
