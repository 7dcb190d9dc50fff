// Stand-in for CameraX camera2's SurfaceCombination: a list of surface configs.
package surface;

import java.util.ArrayList;

public final class StreamCombination extends ArrayList<Object> {
}
