// kotlinx.coroutines' CoroutineDispatcher under the name the tree calls it.
package jobs;

import context.ContextElement;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatcher extends CoroutineDispatcher implements ContextElement {
}
