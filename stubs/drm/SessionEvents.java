// Stand-in for Media3's DrmSessionEventListener.EventDispatcher.
package drm;

public class SessionEvents {
}
