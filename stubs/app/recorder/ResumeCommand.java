// Stand-in for the record plugin's "resume" command.
package app.recorder;

public final class ResumeCommand extends EventHolder {
    public static final ResumeCommand INSTANCE = new ResumeCommand();

    private ResumeCommand() {
    }
}
