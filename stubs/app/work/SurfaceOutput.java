// Stand-in for CameraX's SurfaceOutputImpl (its close completer) under the name the tree calls it.
package app.work;

import app.futures.Completer;


public class SurfaceOutput {
    public Completer closeCompleter;
}
