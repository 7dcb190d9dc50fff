// Stand-in for CameraX's DeferrableSurface (androidx.camera.core.impl.DeferrableSurface): a surface
// of a format and size, whose termination future completes on close.
package cameracore;

import android.util.Size;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import app.camera.spec.SurfaceSpec;

public abstract class DeferrableSurface {
    public final int format;
    public final Size size;
    public final SettableFuture terminationFuture = SettableFuture.create();
    public boolean closed;

    public DeferrableSurface(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // This completes on the first close; CameraX also waits for the surface's use count to
        // reach zero.
        terminationFuture.set(null);
    }

    public SurfaceSpec getSpec() {
        return new SurfaceSpec(format, size);
    }

    public ListenableFuture surfaceFuture() {
        if (closed) {
            // CameraX fails here with a SurfaceClosedException, not an IllegalStateException.
            return Futures.immediateFailedFuture(new IllegalStateException("DeferrableSurface already closed."));
        }
        return provideSurface();
    }

    protected ListenableFuture provideSurface() {
        return Futures.immediateFuture(null);
    }
}
