// Stand-in for Firebase Messaging's subscription entry key.
package app.messaging;

public class SubscriptionHolder {
    public Subscriber subscriber;
}
