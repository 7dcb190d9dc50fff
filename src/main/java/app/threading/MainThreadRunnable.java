/*
 * Runnable that invokes its callback once on each run; every kind value takes the same path.
 */
package app.threading;

import kotlin.jvm.functions.Function0;

public final class MainThreadRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public MainThreadRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }
}
