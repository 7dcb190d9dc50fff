// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver.
package futures;

public interface CompleterResolver {
    Object attachCompleter(Completer completer);
}
