// Stand-in for a cache slot marker of a library cache, a type only.
package app.camera2;

public class Slot {
}
