/*
 * STAND-IN for the analytics service's client library (an outside service that can't be had here).
 * It sends nothing anywhere: each event and user property is written to the log (tag "Tracking").
 */
package tracking;

/**
 * The shared client.
 */
public final class Tracking {
    private static final TrackingClient INSTANCE = new TrackingClient();

    private Tracking() {
    }

    public static TrackingClient getInstance() {
        return INSTANCE;
    }
}
