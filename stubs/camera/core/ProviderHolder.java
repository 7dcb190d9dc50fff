// Stand-in for a Dagger-provided holder of a lazily supplied CameraX camera2 component.
package camera.core;

import java.util.function.Supplier;

public class ProviderHolder {
    public Supplier<Object> supplier;
}
