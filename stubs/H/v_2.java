// Stand-in for Kotlin's FunctionReferenceImpl (a bound reference, merged by kind) under its obfuscated name H.v_2.
package H;

import kotlin.jvm.internal.FunctionReferenceImpl;


public class v_2 extends FunctionReferenceImpl {
    public final int kind;

    public v_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
