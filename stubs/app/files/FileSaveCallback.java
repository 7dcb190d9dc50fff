// Stand-in for the file_picker plugin's save callback under the name the tree calls it.
package app.files;

public interface FileSaveCallback {
    void onSaved(String path);

    void onError(String code, String message);
}
