// Stand-in for a Media3 Transformer sample consumer (its end-of-stream signal).
package media.transform;

public interface FrameSink {
    void signalEnd();
}
