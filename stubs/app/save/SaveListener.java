// Stand-in for a saved-file listener under the name the tree calls it.
package app.save;

public interface SaveListener {
    void onSaved(String path);

    void onError(Exception error);
}
