// Stand-in for Media3's AnalyticsListener.EventTime (the type only).
package analytics;

public class EventTime {
}
