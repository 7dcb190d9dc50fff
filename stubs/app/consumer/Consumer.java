// Stand-in for androidx.core.util.Consumer (a one-argument callback), under the name the tree calls it.
package app.consumer;

public interface Consumer {
    void accept(Object value);
}
