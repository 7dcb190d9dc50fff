// Stand-in for the record plugin's "pause" command.
package app.recorder;

public final class PauseCommand extends EventHolder {
    public static final PauseCommand INSTANCE = new PauseCommand();

    private PauseCommand() {
    }
}
