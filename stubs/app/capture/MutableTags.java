// Stand-in for CameraX's MutableTagBundle under the name the tree calls it.
package app.capture;

import java.util.HashMap;
import java.util.Map;


public class MutableTags {
    public final Map<String, Object> values = new HashMap<>();
}
