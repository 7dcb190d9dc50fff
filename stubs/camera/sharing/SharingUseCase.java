// CameraX's StreamSharing use case under another name the tree calls it (see
// app.camera.sharing.StreamSharing).
package camera.sharing;

import app.camera.sharing.StreamSharing;

public abstract class SharingUseCase extends StreamSharing {
}
