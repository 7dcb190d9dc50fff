// Stand-in for Firebase Messaging's topic subscriber: its messaging instance.
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public class Subscriber {
    public FirebaseMessaging messaging;
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
