// Stand-in for a Media3 holder of the audio session id and the handler it is delivered on.
package media.session;

public class SessionHolder {
    public int audioSessionId;
    public Object handler;
}
