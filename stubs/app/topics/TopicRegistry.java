// Stand-in for Firebase Messaging's topic store, a type only.
package app.topics;

public class TopicRegistry {
}
