// Stand-in for the MeteringRepeating use case class, as the config's target class.
package app.signout;

public final class DefaultTarget {
    public static final DefaultTarget INSTANCE = new DefaultTarget();

    private DefaultTarget() {
    }
}
