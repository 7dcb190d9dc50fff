// Stand-in for CameraX camera2's FocusMeteringControl (its session supplier).
package app.camera;

import java.util.function.Supplier;

public class CameraFocusControl {
    public Supplier<Object> sessionSupplier;
    /** The result of the last focus request, or null while none is done. */
    public volatile Object focusResult;

    /** The focus result; there is no focus run here to wait for. */
    public Object awaitFocus() {
        return focusResult;
    }
}
