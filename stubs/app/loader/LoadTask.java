// Stand-in for an image-loading library's task under the name the tree calls it.
package app.loader;

public class LoadTask {
    public LoadResult result;
    public Runnable onDelivered = () -> { };
}
