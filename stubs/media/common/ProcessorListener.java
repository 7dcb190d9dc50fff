// Stand-in for Media3's VideoFrameProcessor.Listener / VideoGraph.Listener.
package media.common;

public interface ProcessorListener {
    void onReady();

    void onSizeChanged(int width, int height);

    void onRateChanged(float rate);

    void onFrameAvailable(long presentationTimeUs, boolean isRedrawnFrame);

    void onError(ErrorFactory error);

    void onComplete();
}
