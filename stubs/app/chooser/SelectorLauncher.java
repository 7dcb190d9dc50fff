// Stand-in for androidx.credentials play-services' selector launcher: its completion.
package app.chooser;

import app.selector.Completion;

public class SelectorLauncher {
    private final Completion completion = new Completion();

    public Completion getCompletion() {
        return completion;
    }
}
