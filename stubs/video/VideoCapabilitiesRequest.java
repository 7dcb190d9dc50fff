// Stand-in for the inputs of CameraX video's capability query: a MIME type and the camera's capabilities.
package video;

import app.capabilities.CameraCapabilities;

public final class VideoCapabilitiesRequest {
    public final String mimeType;
    public final CameraCapabilities capabilities;

    public VideoCapabilitiesRequest(String mimeType, CameraCapabilities capabilities) {
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }
}
