// Stand-in for Firebase Messaging's FirebaseMessaging: its topic registry and topic sync.
package com.google.firebase.messaging;

import app.topics.TopicRegistry;

public class FirebaseMessaging {
    public static TopicRegistry n;
    public int syncs;

    /** Starts a topic sync. */
    public void l() {
        syncs++;
    }
}
