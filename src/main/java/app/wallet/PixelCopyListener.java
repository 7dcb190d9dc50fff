/*
 * Implements the PixelCopy completion callback; its body only reads the static MainActivity.C into
 * a local and does nothing with the result code.
 */
package app.wallet;

import android.view.PixelCopy;

import com.dalvevel.allin.MainActivity;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public final void onPixelCopyFinished(int i) {
        int i2 = MainActivity.C;
    }
}
