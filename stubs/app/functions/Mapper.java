// Stand-in for AndroidX's arch Function under the name the tree calls it.
package app.functions;

public interface Mapper {
    Object applyVoid(Object input);
}
