/*
 * STAND-IN for the analytics service's user-property update (an outside service that can't be had
 * here): it only collects the operations, which TrackingClient.identify writes to the log.
 */
package tracking;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPropertyUpdate {
    /**
     * Operation ("$add", "$set") to {property: value}.
     */
    public final JSONObject operations = new JSONObject();

    public void addOperation(Object value, String operation, String property) {
        try {
            JSONObject properties = operations.optJSONObject(operation);
            if (properties == null) {
                properties = new JSONObject();
                operations.put(operation, properties);
            }
            properties.put(property, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
