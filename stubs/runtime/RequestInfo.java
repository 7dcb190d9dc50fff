// Stand-in for the id of a 3A settings request.
package runtime;

public final class RequestInfo {
    public final long id;

    public RequestInfo(long id) {
        this.id = id;
    }
}
