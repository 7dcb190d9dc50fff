// Stand-in for Media3 effect's video graph (SingleInputVideoGraph / MultipleInputVideoGraph): the members the tree uses.
package media.tasks;

import java.util.concurrent.Executor;

public abstract class Image {
    public Executor executor;
    public boolean startedAtZero;
    public long lastTimestamp;
    public Object token;
    public Listener listener;
    public GlObjectsProvider glObjectsProvider;

    public abstract void finish();

    public interface Listener {
        void onComplete(Object token);
    }

    public interface GlObjectsProvider {
        void release(Object display) throws Exception;
    }
}
