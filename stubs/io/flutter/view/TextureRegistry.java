// Stand-in for the Flutter engine's io.flutter.view.TextureRegistry: it hands out surface producers.
package io.flutter.view;

import android.view.Surface;

/**
 * Only surface producers are offered; the engine's registry also hands out SurfaceTexture and
 * image textures.
 */
public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer();

    interface TextureEntry {
        long id();

        void release();
    }

    interface SurfaceProducer extends TextureEntry {
        void setSize(int width, int height);

        int getWidth();

        int getHeight();

        Surface getSurface();

        boolean handlesCropAndRotation();

        void setCallback(Callback callback);

        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
