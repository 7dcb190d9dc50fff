// Stand-in for a releasable handle (ready check and release).
package support;

public interface Handle {
    boolean isReady();

    void release();
}
