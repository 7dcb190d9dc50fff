// Stand-in for the completer of an androidx.credentials selector launch (a future's completer).
package app.selector;

public class Completion {
    public Throwable error;

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }
}
