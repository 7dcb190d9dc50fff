// Stand-in for a Media3 fragment's listener holding its state and overrides, under the name the tree calls it.
package app.stream;

import app.camera.PlayerHost;
import app.holder.ValueHolder;


public class MuxerListener {
    public ValueHolder stateHolder = new ValueHolder();
    public PlayerHost overrides;
}
