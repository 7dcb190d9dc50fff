// Stand-in for a Dagger-provided holder of CameraX camera2's focus-metering control.
package camera.focus;

import java.util.function.Supplier;

public class FocusSupplierHolder {
    public Supplier<Object> supplier;
}
