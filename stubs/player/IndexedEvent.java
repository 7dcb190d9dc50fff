// Stand-in for a Media3 Player.Listener event lambda with an int value, picked by kind.
package player;

public final class IndexedEvent {
    public final int value;
    public final int kind;

    public IndexedEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
