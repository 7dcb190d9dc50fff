// Stand-in for CameraX's ImmediateSurface: a DeferrableSurface over a surface that already exists.
package app.camera2;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import cameracore.DeferrableSurface;

public final class OutputSurface extends DeferrableSurface {
    public final Surface surface;

    public OutputSurface(Surface surface, Size size, int format) {
        super(format, size);
        this.surface = surface;
    }

    @Override
    protected ListenableFuture provideSurface() {
        return Futures.immediateFuture(surface);
    }
}
