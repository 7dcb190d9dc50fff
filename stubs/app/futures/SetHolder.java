// Stand-in for CameraX's surface registry holder under the name the tree calls it.
package app.futures;

import app.stream.OutputRegistry;


public class SetHolder {
    public final OutputRegistry registry = new OutputRegistry();
}
