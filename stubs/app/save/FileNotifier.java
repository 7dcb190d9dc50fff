// Stand-in for the file_saver plugin's notification of a saved file under the name the tree calls it.
package app.save;

public final class FileNotifier {
    private FileNotifier() {
    }

    public static void notifySaved(String path, SaveListener listener) {
        listener.onSaved(path);
    }
}
