/*
 * Passes a stored position to a camera session when a feature resolver completes, as long as that
 * resolver is still the one its image handle currently points to.
 */
package audio2;

import android.os.Handler;

import app.bridge.DelegatingAdapter;

import app.util.Callback;

public final class PositionUpdateCallback implements Callback {
    public final long position;

    public PositionUpdateCallback(long position) {
        this.position = position;
    }

    @Override
    public void onResult(Object obj) {
        FeatureResolver featureResolver = (FeatureResolver) obj;
        ImageHandle imageHandle = featureResolver.handle;
        // A resolver that has been replaced is ignored, so a stale result neither marks the
        // session ready nor posts anything.
        if (featureResolver.equals(imageHandle.currentResolver)) {
            DelegatingAdapter listener = imageHandle.listener;
            if (listener != null) {
                CameraSession cameraSession = (CameraSession) listener.target;
                // ready is set even when the dispatcher has no handler and nothing gets posted.
                cameraSession.ready = true;
                HandlerDispatcher handlerDispatcher = cameraSession.dispatcher;
                Handler handler = handlerDispatcher.handler;
                if (handler != null) {
                    handler.post(new PositionRunnable(handlerDispatcher, this.position));
                }
            }
        }
    }
}
