// Stand-in for a library's rotation-update scheduler flag.
package app.orientation;

public class RotationSync {
    public boolean scheduled;
}
