// The parent of Kotlin's coroutine-intrinsics facade (kotlin.coroutines.intrinsics.IntrinsicsKt's
// package-private multifile part), which Java cannot extend: an empty base under the tree's name.
package app.coroutines;

public abstract class ContinuationBase {
}
