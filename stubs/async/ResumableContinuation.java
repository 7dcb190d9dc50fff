// Stand-in for kotlinx.coroutines' CancellableContinuation resume calls under the name the tree calls it.
package async;

public class ResumableContinuation extends d7.o0_2 {
    public Throwable error;

    public void resumeWithValue(Object value) {
        this.result = value;
    }

    public void resumeWithError(Throwable error) {
        this.error = error;
    }
}
