// Stand-in for ML Kit's logger task that sends one log event (a Runnable).
package logging;

public final class LogEventTask implements Runnable {
    public final Object logger;
    public final Object event;
    public final Object eventName;
    public final String modelName;
    public final int kind;

    public LogEventTask(Object logger, Object event, Object eventName, String modelName, int kind) {
        this.logger = logger;
        this.event = event;
        this.eventName = eventName;
        this.modelName = modelName;
        this.kind = kind;
    }

    /**
     * The body is empty in this stub, so no log event is sent.
     */
    @Override
    public void run() {
    }
}
