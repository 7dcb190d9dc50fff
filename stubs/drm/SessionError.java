// Stand-in for Media3's DrmSession.DrmSessionException.
package drm;

import java.io.IOException;

public class SessionError extends IOException {
}
