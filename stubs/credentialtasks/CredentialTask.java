// Stand-in for AndroidX Credentials' failure task (a merged runnable) under the name the tree calls it.
package credentialtasks;

public class CredentialTask implements Runnable {
    public final int kind;
    public final Object controller;

    public CredentialTask(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Running it does nothing, whereas the library's task delivers the failure.
     */
    @Override
    public void run() {
    }
}
