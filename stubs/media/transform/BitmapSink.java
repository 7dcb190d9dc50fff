// Stand-in for Media3 Transformer's SequenceAssetLoader: its current loader, item loop and error report.
package media.transform;

import android.graphics.Bitmap;

import app.camera.RendererFactory;

import com.google.common.collect.ImmutableList;

public abstract class BitmapSink {
    public boolean cancelled;
    public boolean loading;
    public long currentDurationUs;
    public int currentIndex;
    public int loopCount;
    public ImmutableList entries;
    public RendererFactory loaderFactory;
    public Object loaderOptions;
    public Loader currentLoader;

    public abstract void queueBitmap(Bitmap bitmap);

    public abstract void finishCurrent();

    public abstract void onError(MuxerException exception);

    /** Media3's AssetLoader (start and release). */
    public interface Loader {
        void start();

        void release();
    }
}
