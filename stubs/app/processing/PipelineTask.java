// Stand-in for CameraX's ProcessingNode input task (a merged runnable) under the name the tree calls it.
package app.processing;

public class PipelineTask implements Runnable {
    public final ProcessingPipeline pipeline;
    public final Object input;
    public final int kind;

    public PipelineTask(ProcessingPipeline pipeline, Object input, int kind) {
        this.pipeline = pipeline;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
