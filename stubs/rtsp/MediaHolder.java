// Stand-in for ML Kit's face-detector options builder (classification, landmark, contour and performance modes).
package rtsp;

public class MediaHolder {
    public Object classificationMode;
    public Object landmarkMode;
    public Object contourMode;
    public Object performanceMode;
    public float minFaceSize;
    public boolean trackingEnabled;
}
