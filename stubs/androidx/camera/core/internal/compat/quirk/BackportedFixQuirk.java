// Stand-in for CameraX's BackportedFixQuirk (androidx.camera.core.internal.compat.quirk).
package androidx.camera.core.internal.compat.quirk;

public final class BackportedFixQuirk {
    public static final BackportedFixQuirk a = new BackportedFixQuirk();
}
