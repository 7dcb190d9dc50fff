// Stand-in for Guava's com.google.common.base.Function, under the name the tree calls it.
package app.function;

public interface Function {
    Object apply(Object input);
}
