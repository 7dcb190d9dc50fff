// Stand-in for CameraX's TakePictureManager request tracking under the name the tree calls it.
package app.processing;

import java.util.HashSet;
import java.util.Set;


public class RequestTracker {
    public final Set<RequestState> active = new HashSet<>();
}
