// Stand-in for a CameraX holder of a take-picture callback slot.
package usecase;

public class SurfaceRequestHolder {
    public Object callback;
}
