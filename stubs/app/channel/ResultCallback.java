// Stand-in for the Flutter engine's MethodChannel.Result under the name the tree calls it (its notImplemented).
package app.channel;

public interface ResultCallback {
    void notImplemented();
}
