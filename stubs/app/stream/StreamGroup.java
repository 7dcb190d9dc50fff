// Stand-in for a Media3 fragment's group of entries under the name the tree calls it.
package app.stream;

import app.camera.RendererFactory;
import com.google.common.collect.ImmutableList;


public class StreamGroup {
    public final ImmutableList entries;

    public StreamGroup(RendererFactory builder) {
        this.entries = ((ImmutableList.Builder) builder.first).build();
    }
}
