// Stand-in for Media3's DefaultAudioSink as the routing listener's owner (its routing listener).
package app.routing;

public class AudioOwner {
    public Object routingListener;
}
