// Stand-in for share_plus's share state under the name the tree calls it.
package sharestate;

import java.util.concurrent.atomic.AtomicBoolean;


public class ShareState {
    public final AtomicBoolean finished = new AtomicBoolean();
    public Object pendingResult;
}
