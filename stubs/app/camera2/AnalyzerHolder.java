// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: released when its pipeline is rebuilt.
package app.camera2;

public class AnalyzerHolder {
    public volatile boolean released;

    public void release() {
        released = true;
    }
}
