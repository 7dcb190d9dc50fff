// Stand-in for the record plugin's pending call, a type only.
package recorder;

public interface PendingCall {
}
