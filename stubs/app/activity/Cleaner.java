// Stand-in for a library cleaner that drains its queue.
package app.activity;

public class Cleaner {
    public static void drain(Cleaner cleaner) {
    }
}
