/*
 * Contract for creating camera sessions, setting a template, and running suspending burst
 * captures.
 */
package app.camera;

import java.util.List;

import cameracore.Config;
import kotlin.coroutines.Continuation;

public interface CameraSessionFactory {
    Object captureBurst(List list, int i, Config config, int i2, int i3, int i4, Continuation continuation);

    CameraSession createSession(int i, int i2);

    void setTemplate(int i);
}
