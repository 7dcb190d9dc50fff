// Stand-in for Guava's FutureCallback under the names the tree calls it.
package futures;

public interface ResultCallback {
    void onComplete(Object result);

    void onError(Throwable error);
}
