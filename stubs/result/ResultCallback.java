// Stand-in for AndroidX activity's ActivityResultCallback.
package result;

public interface ResultCallback {
    void onResult(Object result);
}
