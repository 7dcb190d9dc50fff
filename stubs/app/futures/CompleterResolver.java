// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver under the name the tree calls it.
package app.futures;

public interface CompleterResolver {
    Object release(Completer completer);
}
