// Stand-in for a Flutter plugin's method-result wrapper (its result, as logger).
package picker;

import io.flutter.plugin.common.MethodChannel;

public class FilePicker {
    public MethodChannel.Result logger;
}
