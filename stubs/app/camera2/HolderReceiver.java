// Stand-in for a CameraX holder consumer under the name the tree calls it.
package app.camera2;

public interface HolderReceiver {
    void setHolder(Holder holder);
}
