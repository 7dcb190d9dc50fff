// Stand-in for AndroidX's Consumer (androidx.core.util.Consumer) under the name the tree calls it;
// the tree calls accept also as consume.
package app.camera2;

public interface EventConsumer {
    void accept(Object value);

    default void consume(Event event) {
        accept(event);
    }
}
