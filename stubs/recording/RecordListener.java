// Stand-in for the record plugin's recorder listener: its method channel, and the error report on a stream result.
package recording;

import bridge.EventResult;
import io.flutter.plugin.common.MethodChannel;

public class RecordListener {
    public final MethodChannel methodChannel;

    public RecordListener(MethodChannel methodChannel) {
        this.methodChannel = methodChannel;
    }

    /** Sends the error on the result's sink with code "-1", as the plugin's other errors go. */
    public static void reportError(EventResult result, Exception error) {
        String message = error.getMessage();
        result.sink.error("-1", message != null ? message : error.toString(), null);
    }
}
