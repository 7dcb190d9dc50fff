// Stand-in for mobile_scanner's MobileScanner (its camera session) under the name the tree calls it.
package app.scanner;

public class CameraScanner {
    public CameraSession session;
}
