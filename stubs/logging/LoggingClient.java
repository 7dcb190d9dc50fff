// Stand-in for Play services' client-telemetry client (a GmsClient for LoggingService).
package logging;

public class LoggingClient {
    private final LoggingService service;

    public LoggingClient(LoggingService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
