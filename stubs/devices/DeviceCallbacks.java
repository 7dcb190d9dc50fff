// Stand-in for the record plugin's device callbacks (its session) under the name the tree calls it.
package devices;

public class DeviceCallbacks {
    public static class Session {
        public Object host;
    }

    public Session session = new Session();
}
