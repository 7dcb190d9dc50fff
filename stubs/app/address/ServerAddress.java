// Stand-in for Media3 RTSP's RtspMessageUtil.RtspAuthUserInfo-bearing server address under the name the tree calls it.
package app.address;

public class ServerAddress {
    public final String host;
    public final int port;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
