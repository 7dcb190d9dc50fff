// Stand-in for CameraX's FutureChain: the completer its resolver attaches.
package chain;

import futures.Completer;

public class ChainedFuture {
    public Completer completer;
}
