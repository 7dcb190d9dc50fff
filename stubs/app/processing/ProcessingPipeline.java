// Stand-in for CameraX's TakePictureCallback holder (the capture pipeline) under the name the tree calls it.
package app.processing;

import app.save.SaveCallback;
import java.util.concurrent.Executor;


public class ProcessingPipeline {
    public Executor executor = Runnable::run;
    public SaveCallback callback;
}
