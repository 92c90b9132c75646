/*
 * Logs a named event given either as a key-value map or as a JSON object.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventLogger {
    void logEvent(String name, Map<String, ?> values);

    void logJsonEvent(String name, JSONObject json);
}
