// Stand-in for CameraX's DeferrableSurface use-count release under its obfuscated name Q.e0_2.
package Q;

public class e0_2 {
    public int useCount;

    public void b() {
        // Can go below zero; CameraX throws there.
        useCount--;
    }
}
