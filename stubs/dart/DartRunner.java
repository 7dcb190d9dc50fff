// The Flutter engine's DartExecutor with the state the tree reads (isApplicationRunning as executing,
// its FlutterJNI and engine id), under the name the tree calls it.
package dart;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;

public class DartRunner extends DartExecutor {
    public boolean executing;
    public final FlutterJNI jni = new FlutterJNI();
    public long args;

    public DartRunner() {
        jni.dartExecutor = this;
    }
}
