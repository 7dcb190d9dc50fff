// Stand-in for camera-pipe-integration's MeteringRepeating.Builder (the type only).
package app.camera;

import cameracore.RequestBuilder;

public class RequestBuilderImpl implements RequestBuilder {
}
