// Stand-in for datatransport's TransportContext.builder() under the name the tree calls it.
package app.transport;

import app.camera.ContextBuilder;

public final class ContextFactory {
    private ContextFactory() {
    }

    public static ContextBuilder newBuilder() {
        return new ContextBuilder();
    }
}
