// Stand-in for a Media3 analytics dispatcher that sends an event under a flag.
package media.util;

public interface Executor2 {
    void dispatch(int eventFlag, Object event);
}
