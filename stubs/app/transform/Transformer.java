// Stand-in for a one-argument mapping function (Guava's Function shape) under the name the tree calls it.
package app.transform;

public interface Transformer {
    Object apply(Object input);
}
