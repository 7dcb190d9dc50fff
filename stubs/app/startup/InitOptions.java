// Stand-in for Firebase's FirebaseOptions (com.google.firebase.FirebaseOptions) under the name the tree calls it.
package app.startup;

public class InitOptions {
    public final String applicationId;
    public final String apiKey;
    public final String gcmSenderId;
    public final String databaseUrl;
    public final String projectId;
    public final String storageBucket;
    /** Passed null by the one caller. */
    public final String reserved;
    public final String gaTrackingId;

    public InitOptions(String applicationId, String apiKey, String gcmSenderId, String databaseUrl, String projectId,
            String storageBucket, String reserved, String gaTrackingId) {
        // No check that applicationId is non-empty, which FirebaseOptions' builder enforces.
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.gcmSenderId = gcmSenderId;
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
        this.reserved = reserved;
        this.gaTrackingId = gaTrackingId;
    }
}
