// Stand-in for datatransport's PriorityMapping.valueOf: an int back to its Priority.
package app.priority;

public final class Priorities {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private Priorities() {
    }

    public static Priority fromValue(int value) {
        return Priority.values()[value];
    }
}
