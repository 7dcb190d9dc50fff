// Stand-in for a Media3 holder whose state is refreshed before its entries are read (members the tree calls).
package app.pipeline;

public abstract class Pipeline {
    public State state;

    public abstract void refresh();

    public static class State {
        public Iterable entries;
    }
}
