// Stand-in for a library owner whose work a LaunchBlock starts (the work it runs).
package app.launch;

public interface LaunchHost {
    void launch();
}
