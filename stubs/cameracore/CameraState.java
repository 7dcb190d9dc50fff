// Stand-in for CameraX's SessionConfig.ValidatingBuilder: whether the collected configs are valid.
package cameracore;

public final class CameraState {
    /**
     * Validity is fixed at construction here; CameraX's ValidatingBuilder works it out from the
     * configs it adds.
     */
    public final boolean valid;

    public CameraState(boolean valid) {
        this.valid = valid;
    }

    public boolean isReady() {
        return valid;
    }
}
