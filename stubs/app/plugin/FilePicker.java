// Stand-in for a Flutter plugin's method-call holder (its pending result).
package app.plugin;

import io.flutter.plugin.common.MethodChannel;

public class FilePicker {
    public MethodChannel.Result result;
}
