// Stand-in for the Flutter engine's io.flutter.embedding.engine.renderer.FlutterRenderer as the
// texture registry: its surface producers are backed by image readers (so they do not handle crop
// and rotation), give up their surfaces when memory is trimmed in the background, and offer new
// ones when the app resumes. Nothing is drawn.
package io.flutter.embedding.engine.renderer;

import android.content.ComponentCallbacks2;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.List;

public class FlutterRenderer implements TextureRegistry {
    private final List<Producer> producers = new ArrayList<>();
    private long nextId;

    @Override
    public SurfaceProducer createSurfaceProducer() {
        Producer producer = new Producer(nextId++);
        producers.add(producer);
        return producer;
    }

    public void onTrimMemory(int level) {
        if (level < ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            return;
        }
        for (Producer producer : new ArrayList<>(producers)) {
            producer.cleanup();
        }
    }

    public void onResume() {
        for (Producer producer : new ArrayList<>(producers)) {
            producer.resume();
        }
    }

    private final class Producer implements SurfaceProducer {
        private final long id;
        private int width = 1;
        private int height = 1;
        private Surface surface;
        private Callback callback;
        private boolean notifiedCleanup;

        Producer(long id) {
            this.id = id;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Surface getSurface() {
            if (surface == null) {
                // The surface is made once and kept until cleanup or release, and later setSize
                // calls never reach it, whereas the engine's producer hands out a surface sized to
                // the last setSize.
                surface = new Surface(new SurfaceTexture(false));
            }
            return surface;
        }

        @Override
        public boolean handlesCropAndRotation() {
            return false;
        }

        @Override
        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        void cleanup() {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            if (callback != null) {
                notifiedCleanup = true;
                callback.onSurfaceCleanup();
            }
        }

        void resume() {
            if (callback != null && notifiedCleanup) {
                notifiedCleanup = false;
                callback.onSurfaceAvailable();
            }
        }

        @Override
        public void release() {
            if (surface != null) {
                surface.release();
                surface = null;
            }
            producers.remove(this);
        }
    }
}
