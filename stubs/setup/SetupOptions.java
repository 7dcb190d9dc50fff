// Stand-in for the options a CameraX backported-fix set-up takes (unused by the tree beyond its type).
package setup;

public final class SetupOptions {
}
