// Stand-in for a Media3 Player.Listener event lambda (ListenerSet.Event), picked by kind.
package media.tasks;

public final class ListenerInvoker {
    public final int kind;

    public ListenerInvoker(int kind) {
        this.kind = kind;
    }
}
