// Stand-in for a listener list owner under the name the tree calls it.
package listeners;

import java.util.ArrayList;
import java.util.List;


public class ListenerOwner {
    public final List<Object> listeners = new ArrayList<>();
}
