/*
 * Wraps one or two objects behind the Runnable and event interfaces. Only submit does any work: it
 * sends plugin jobs to one executor, so they run in the order they were submitted.
 */
package app.camera;

import app.util.EventDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * One task whose meaning depends on kind. Kind 29 is the transcode plugin's scheduler: submit
 * runs work on the plugin's single worker thread, one task after another. The two-object form is
 * a listener event with its payload; kind 20 is a job runner's step.
 */
public final class IndexedTask implements Runnable, EventDispatcher.Event {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 29 form: second holds the executor that submit uses.
     */
    public IndexedTask(int kind, Object owner, ExecutorService executor) {
        this.kind = kind;
        this.first = owner;
        this.second = executor;
    }

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.first = target;
        this.second = null;
    }

    /**
     * Event form: kind is fixed at 0 and second carries the payload.
     */
    public IndexedTask(Object target, Object payload) {
        this.kind = 0;
        this.first = target;
        this.second = payload;
    }

    /**
     * Runs task on the worker. After detach the executor is shut down, and work submitted then is
     * dropped.
     */
    public final void submit(Runnable task) {
        // A rejected task is swallowed, so the caller gets no error and the task never runs; any
        // reply it would have sent is never sent.
        try {
            ((ExecutorService) this.second).execute(task);
        } catch (RejectedExecutionException e) {
            // The plugin is detaching; nothing is left to answer.
        }
    }

    /** A job step: nothing runs for it here. */
    @Override
    public final void run() {
    }

    /** The listener event: its listener has nothing to hear here. */
    @Override
    public final void invoke(Object listener) {
    }
}
