// Stand-in for a holder of the Flutter engine's JNI bridge (FlutterLoader's font prefetch).
package app.engine;

public class EngineHolder {
    public Engine engine;

    /** The engine side: its FlutterJNI. */
    public static class Engine {
        public Object jni;
    }
}
