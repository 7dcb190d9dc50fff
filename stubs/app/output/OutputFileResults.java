// Stand-in for CameraX's ImageCapture.OutputFileResults under the name the tree calls it.
package app.output;

public class OutputFileResults {
    public android.net.Uri savedUri;
}
