// Stand-in for a Media3 effect holder of a frame processor (flushed before traces reset).
package media.tasks;

public class ProcessorHolder {
    public TaskProcessor processor;
}
