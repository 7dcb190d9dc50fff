// Stand-in for CameraX's ImageAnalysis target rotation under the name the tree calls it.
package usecases;

public class RotatableOutput {
    public int rotation;
    public int appliedRotation;

    public boolean updateRotation(int rotation) {
        boolean changed = this.rotation != rotation;
        this.rotation = rotation;
        return changed;
    }

    public void applyRotation() {
        appliedRotation = rotation;
    }
}
