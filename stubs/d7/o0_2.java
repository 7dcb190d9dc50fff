// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its obfuscated name d7.o0_2: A cancels, I reads the result.
package d7;

import java.util.concurrent.CancellationException;


public class o0_2 implements async.Continuation2 {
    public Object result;
    public Throwable cancellation;

    public void A(CancellationException cause) {
        cancellation = cause;
    }

    public Object I() {
        return result;
    }
}
