// Stand-in for a library request processor under the name the tree calls it.
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;


public abstract class TaskProcessor {
    public final AtomicReference<Object> current = new AtomicReference<>();
    public Object config;

    public abstract Object process(Object request, Object config, int flags);
}
