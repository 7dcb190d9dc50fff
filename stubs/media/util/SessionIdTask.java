// Stand-in for the Media3 task that delivers a generated audio session id (a Runnable).
package media.util;

import media.session.SessionHolder;

public final class SessionIdTask implements Runnable {
    public final SessionHolder holder;
    public final Integer sessionId;
    public final int kind;

    public SessionIdTask(SessionHolder holder, Integer sessionId, int kind) {
        this.holder = holder;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    /**
     * run does nothing here; Media3's task delivers the id.
     */
    @Override
    public void run() {
    }
}
