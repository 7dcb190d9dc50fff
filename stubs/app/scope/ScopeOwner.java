// Stand-in for a library object that owns a kotlinx.coroutines Job.
package app.scope;

public class ScopeOwner {
    public Object job;
}
