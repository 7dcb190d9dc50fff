// Stand-in for Guava's ListenableFuture under the name the tree calls it, a type only.
package app.async;

public interface PendingResult {
}
