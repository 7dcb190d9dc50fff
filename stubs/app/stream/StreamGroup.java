// Stand-in for a Media3 fragment's group of entries under the name the tree calls it.
package app.stream;

import app.camera.RendererFactory;
import app.collect.ArrayBackedList;
import app.collect.MessageBuilder;


public class StreamGroup {
    public final ArrayBackedList entries;

    public StreamGroup(RendererFactory builder) {
        this.entries = ((MessageBuilder) builder.first).build();
    }
}
