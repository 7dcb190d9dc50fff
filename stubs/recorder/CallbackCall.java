// Stand-in for the record plugin's pending call with its target and tag.
package recorder;

public class CallbackCall implements PendingCall {
    public Object target;
    public Object tag;
}
