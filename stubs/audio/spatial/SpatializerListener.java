// Stand-in for Media3's spatializer-state listener of DefaultTrackSelector.SpatializerWrapperV32.
package audio.spatial;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final ImmersiveAudioManager owner;

    public SpatializerListener(ImmersiveAudioManager owner) {
        this.owner = owner;
    }

    /**
     * Both callbacks are empty; Media3 re-checks its track selection on these changes.
     */
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
