// Stand-in for firebase_core's Pigeon options (CoreFirebaseOptions) under the name the tree calls it.
package app.firebase;

public class AppOptions {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String gaTrackingId;
}
