// Stand-in for ML Kit's log-event builder (face-bundled internals) under its obfuscated name
// C1.e_2: the six values PigeonApis copies.
package C1;

public class e_2 {
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;
}
