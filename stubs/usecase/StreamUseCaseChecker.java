// Stand-in for camera-pipe-integration's stream use case check: the camera metadata it reads.
package usecase;

import pipe.CameraMetadataSource;

public class StreamUseCaseChecker {
    public final CameraMetadataSource cameraMetadata;

    public StreamUseCaseChecker(CameraMetadataSource cameraMetadata) {
        this.cameraMetadata = cameraMetadata;
    }
}
