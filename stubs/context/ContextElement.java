// Kotlin's CoroutineContext.Element (kotlin.coroutines) under the name the tree calls it.
package context;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
}
