// Stand-in for the file_picker plugin's delegate (its pending result) under the name the tree calls it.
package app.files;

import io.flutter.plugin.common.MethodChannel;


public class FilePicker {
    public MethodChannel.Result result;
}
