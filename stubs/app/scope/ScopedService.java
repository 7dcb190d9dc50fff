// Stand-in for a library service that owns a kotlinx.coroutines Job.
package app.scope;

public class ScopedService {
    public Object job;
}
