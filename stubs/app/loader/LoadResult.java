// Stand-in for an image-loading library's result under the name the tree calls it.
package app.loader;

import app.builder.HeadersBuilder;


public class LoadResult {
    public Runnable beforeDelivery = () -> { };
    public HeadersBuilder handle;
    public Object key;

    public Object key() {
        return key;
    }
}
