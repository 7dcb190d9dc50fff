// Stand-in for a library action posted to run later (one method).
package app.actions;

public interface PendingAction {
    void execute();
}
