// Stand-in for the camera-pipe controller that SetOpenContinuation marks open.
package camera2;

public final class OpenController {
    public volatile boolean open;

    public void setOpen(boolean open) {
        this.open = open;
    }
}
