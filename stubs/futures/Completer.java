// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer (the type only).
package futures;

public class Completer {
}
