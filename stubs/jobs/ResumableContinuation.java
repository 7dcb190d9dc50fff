// Stand-in for kotlinx.coroutines' CompletableDeferred (complete) under the name the tree calls it.
package jobs;

public class ResumableContinuation {
    public Object value;

    public boolean complete(Object value) {
        this.value = value;
        return true;
    }
}
