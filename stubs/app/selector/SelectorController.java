// Stand-in for androidx.credentials play-services' selector controller: its completion.
package app.selector;

public class SelectorController {
    private final Completion completion = new Completion();

    public Completion getCompletion() {
        return completion;
    }
}
