// Stand-in for a Media3 effect listener: idle and error callbacks.
package media.common;

public interface EventReceiver {
    void onIdle();

    void onError(ErrorFactory error);
}
