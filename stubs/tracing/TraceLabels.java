// Stand-in for the Flutter engine's TraceSection.cropSectionName: trace section names are limited to 127 characters.
package tracing;

public final class TraceLabels {
    private TraceLabels() {
    }

    public static String format(String sectionName) {
        return sectionName.length() < 124 ? sectionName : sectionName.substring(0, 124) + "...";
    }
}
