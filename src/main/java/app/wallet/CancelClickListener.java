/*
 * Turns any click on the dialog it is attached to into a cancellation. It stores a new
 * CancelledException in the shared holder, then counts down the latch, so a waiting thread wakes
 * and finds the error; the button index is not read.
 */
package app.wallet;

import android.content.DialogInterface;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Ref.ObjectRef holder;
    public final CountDownLatch latch;

    public CancelClickListener(Ref.ObjectRef holder, CountDownLatch latch) {
        this.holder = holder;
        this.latch = latch;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        CancelledException cancelledException = new CancelledException();
        Ref.ObjectRef resultHolder = this.holder;
        resultHolder.element = cancelledException;
        this.latch.countDown();
    }
}
