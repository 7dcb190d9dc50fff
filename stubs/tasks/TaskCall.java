// Stand-in for Play services' RemoteCall: a call on a client that completes a task source.
package tasks;

public interface TaskCall {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
