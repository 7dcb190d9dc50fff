// Stand-in for a kotlinx.coroutines internal Symbol (a named marker object).
package signals;

public final class Signal {
    public static final Signal done = new Signal("DONE");
    public final String name;

    public Signal(String name) {
        this.name = name;
    }
}
