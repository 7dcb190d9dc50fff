/*
 * A DeferrableSurface built from an int and a Size that go straight to the superclass; its getSpec
 * returns the shared Defaults.SPEC whatever those values are.
 */
package app.camera3;

import cameracore.DeferrableSurface;

import app.camera.spec.SurfaceSpec;

import app.camera.defaults.Defaults;

import android.util.Size;

public final class SizedUseCase extends DeferrableSurface {
    public SizedUseCase(int i, Size size) {
        super(i, size);
    }

    @Override
    public final SurfaceSpec getSpec() {
        return Defaults.SPEC;
    }
}
