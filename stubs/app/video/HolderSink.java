// Stand-in for a CameraX video holder slot under the name the tree calls it.
package app.video;

import app.camera2.Holder;


public class HolderSink {
    public Holder holder;
}
