// Stand-in for a Dagger/lazy box around CameraX camera2's CameraQuirks.
package app.refs;

public class QuirkSourceBox {
    public Object content;
}
