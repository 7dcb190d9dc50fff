// Stand-in for Guava's FutureCallback (com.google.common.util.concurrent) under the name the tree calls it.
package app.futures;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
