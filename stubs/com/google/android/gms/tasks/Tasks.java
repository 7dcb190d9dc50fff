// Stand-in for Play services' Tasks (com.google.android.gms.tasks.Tasks): await.
package com.google.android.gms.tasks;

import app.tasks.PendingTask;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        return task.await();
    }
}
