// Stand-in for camera-pipe's controller interface, a type only.
package pipeline;

public interface Controller {
}
