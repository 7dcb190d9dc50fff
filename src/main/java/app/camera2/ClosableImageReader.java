/*
 * Wraps an image reader so every call runs under one lock, each image handed out is counted and
 * carries a shared close listener, and closing can wait while images are out. A second constructor
 * fills the same fields with other types for a media transform session: startTransform creates and
 * starts a transformer and schedules a progress poll, cancelTransform releases it, and
 * finishTransform stops the poll and replies once over a method channel.
 */
package app.camera2;

import android.os.Handler;
import android.view.Surface;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.capture.ImageListener;
import app.capture.ImageReader;

import app.camera.IndexedTask;
import app.camera.PlayerHost;

import app.media.CallbackAdapter;
import app.media.EnginePlan;
import app.media.MediaParams;
import app.media.MediaProbe;
import app.media.Session;

import app.bridge.DelegatingAdapter;

import app.rtsp.RtspResponse;

import app.surface.SurfaceHolder;


import io.flutter.plugin.common.MethodChannel;

import camera.config.SurfaceCallback;

public final class ClosableImageReader implements ImageReader {
    /**
     * Images handed out by the acquire methods; the transform constructor stores its id here.
     */
    public int acquiredCount;
    public boolean closing;
    /**
     * Monitor for reader calls; in the transform form, the adapter whose target is the
     * progress-poll Handler.
     */
    public final Object lock;
    /**
     * Close listener shared by all wrapped images; in the transform form, the session
     * finishTransform will answer.
     */
    public Object pendingCallback;
    public final Object reader;
    public Object config;
    /**
     * Surface cached from the reader and released by close; in the transform form, the holder
     * whose source feeds the transformer.
     */
    public final Object surface;

    public ClosableImageReader(ImageReader imageReader) {
        this.lock = new Object();
        this.acquiredCount = 0;
        this.closing = false;
        this.pendingCallback = new FrameListener(1, this);
        this.reader = imageReader;
        this.surface = imageReader.getSurface();
    }

    /**
     * Nulls the controller before releasing it, so a repeat call does nothing; release errors are
     * caught and dropped.
     */
    public static void cancelTransform(Session session) {
        PlayerHost transformer = session.controller;
        if (transformer == null) {
            return;
        }
        session.controller = null;
        try {
            transformer.releaseTransformer();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Replies only for the pending session and then clears it, so later calls do nothing. Example:
     * a failed creation in startTransform yields status failed, code internal, message cannot
     * create transformer.
     */
    public final void finishTransform(Session session, String status, String type, String message) {
        if (this.pendingCallback != session) {
            return;
        }
        this.pendingCallback = null;
        DelegatingAdapter adapter = (DelegatingAdapter) this.lock;
        TransformRunnable runnable = session.progressPoll;
        ((Handler) adapter.target).removeCallbacks(runnable);
        if (!status.equals("ok")) {
            // Delete the unfinished temporary output file.
            String outputPath = session.config.destination;
            // Deletion happens only for a status other than ok, and only for outputs whose base
            // name starts with vtx_ (case-sensitive); delete errors are ignored.
            if (StringsKt.startsWith(MediaParams.baseName(outputPath), "vtx_", false)) {
                try {
                    Boolean.valueOf(new File(outputPath).delete());
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        }
        // The code and message keys are added only when non-null.
        Map map = MapsKt.mutableMapOf(new Pair("status", status));
        if (type != null) {
            map.put("code", type);
        }
        if (message != null) {
            map.put("message", message);
        }
        ((MethodChannel.Result) session.reply.sink).success(map);
    }

    @Override
    public final Image acquireLatestImage() {
        synchronized (lock) {
            Image image = ((ImageReader) reader).acquireLatestImage();
            ForwardingImage imageWrapper;
            if (image != null) {
                acquiredCount++;
                imageWrapper = new ImageWrapper(image);
                imageWrapper.addCloseListener((FrameListener) pendingCallback);
            } else {
                imageWrapper = null;
            }
            return imageWrapper;
        }
    }

    @Override
    public final int getImageFormat() {
        int imageFormat;
        synchronized (lock) {
            imageFormat = ((ImageReader) reader).getImageFormat();
        }
        return imageFormat;
    }

    @Override
    public final void discardBuffers() {
        synchronized (lock) {
            ((ImageReader) reader).discardBuffers();
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            Surface surface = (Surface) this.surface;
            if (surface != null) {
                surface.release();
            }
            ((ImageReader) reader).close();
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageListener imageListener, Executor executor) {
        synchronized (lock) {
            ((ImageReader) reader).setOnImageAvailableListener(new SurfaceCallback(6, this, imageListener), executor);
        }
    }

    /**
     * Needs the transform constructor. On success the session holds the plan and the started
     * transformer, and the poll runs after 250 ms; removing it first leaves at most one post
     * queued. A creation or start failure ends in finishTransform with status failed, and a start
     * failure first releases the transformer.
     */
    public final void startTransform(Session session, EnginePlan plan) {
        PlayerHost transformer;
        Handler handler = (Handler) ((DelegatingAdapter) lock).target;
        session.plan = plan;
        TransformRunnable runnable = session.progressPoll;
        int id = session.retryCount;
        RtspResponse listener = new RtspResponse(id, 7, this, session);
        try {
            SurfaceHolder extractor = (SurfaceHolder) this.surface;
            transformer = new PlayerHost(extractor.source, plan, listener);
        } catch (Throwable e) {
            finishTransform(session, "failed", "internal", "cannot create transformer");
            return;
        }
        // Stored before starting so that cancelTransform can release it if the start throws.
        session.controller = transformer;
        try {
            transformer.startComposition();
        } catch (Throwable e) {
            cancelTransform(session);
            finishTransform(session, "failed", "internal", "cannot start transformer");
            return;
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 250L);
    }

    @Override
    public final int getMaxImages() {
        int maxImages;
        synchronized (lock) {
            maxImages = ((ImageReader) reader).getMaxImages();
        }
        return maxImages;
    }

    @Override
    public final Image acquireNextImage() {
        synchronized (lock) {
            Image nextImage = ((ImageReader) reader).acquireNextImage();
            ForwardingImage imageWrapper;
            if (nextImage != null) {
                acquiredCount++;
                imageWrapper = new ImageWrapper(nextImage);
                imageWrapper.addCloseListener((FrameListener) pendingCallback);
            } else {
                imageWrapper = null;
            }
            return imageWrapper;
        }
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (lock) {
            height = ((ImageReader) reader).getHeight();
        }
        return height;
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (lock) {
            surface = ((ImageReader) reader).getSurface();
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (lock) {
            width = ((ImageReader) reader).getWidth();
        }
        return width;
    }

    /**
     * Sets the flag and drops free buffers; the reader closes now only when no images are out.
     */
    public final void markClosing() {
        synchronized (lock) {
            this.closing = true;
            ((ImageReader) reader).discardBuffers();
            if (this.acquiredCount == 0) {
                close();
            }
        }
    }

    public ClosableImageReader(int id, DelegatingAdapter outputPath, IndexedTask task, SurfaceHolder lastError, CallbackAdapter retryAction) {
        MediaProbe rateDivisor = MediaProbe.INSTANCE;
        this.acquiredCount = id;
        this.lock = outputPath;
        this.reader = task;
        this.surface = lastError;
        this.config = retryAction;
    }
}
