// Stand-in for datatransport's TransportContext.Builder: backend name, extras and priority.
package app.camera;

public final class ContextBuilder {
    public String backendName;
    public byte[] second;
    public Object third;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public Object build2() {
        return new Object[]{backendName, second, third};
    }
}
