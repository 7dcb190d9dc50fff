// Stand-in for a small library level value (an int wrapper), as MediaConfigFactory builds it.
package levels;

public final class Level {
    public final int value;

    public Level(int value) {
        this.value = value;
    }
}
