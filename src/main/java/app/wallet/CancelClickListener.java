package app.wallet;

import android.content.DialogInterface;

import java.util.concurrent.CountDownLatch;

import runtime.ResultHolder;

/**
 * Records a CancelledException as the result and releases the latch, so the thread waiting on it
 * sees a cancellation.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final ResultHolder holder;
    public final CountDownLatch latch;

    public CancelClickListener(ResultHolder holder, CountDownLatch latch) {
        this.holder = holder;
        this.latch = latch;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        CancelledException cancelledException = new CancelledException();
        ResultHolder resultHolder = this.holder;
        resultHolder.value = cancelledException;
        this.latch.countDown();
    }
}
