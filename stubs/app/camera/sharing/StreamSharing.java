// Stand-in for CameraX's StreamSharing use case (androidx.camera.core.streamsharing.StreamSharing).
package app.camera.sharing;

import app.camera2.UseCase;

public abstract class StreamSharing extends UseCase {
}
