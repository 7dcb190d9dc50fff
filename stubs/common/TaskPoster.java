// Stand-in for Media3's HandlerWrapper as a task poster.
package common;

public interface TaskPoster {
    boolean post(Runnable runnable);
}
