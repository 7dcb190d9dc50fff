// Stand-in for CameraX's use case config pair under the name the tree calls it.
package streams;

public class ConfigPair {
    public Object config;
    public Object defaultConfig;
}
