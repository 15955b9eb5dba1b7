/*
 * STAND-IN for the analytics service's client (an outside service that can't be had here).
 * It sends nothing anywhere: each event and user property is written to the log (tag "Tracking").
 */
package tracking;

import android.util.Log;

import org.json.JSONObject;

public class TrackingClient {
    public void logEvent(String event, JSONObject properties) {
        Log.i("Tracking", "event " + event + (properties != null ? " " + properties : ""));
    }

    public void identify(UserPropertyUpdate update) {
        Log.i("Tracking", "user properties " + update.operations);
    }
}
