/*
 * Receives named events carrying JSON data, and error messages.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonEventListener {
    void onError(String message);

    void onEvent(String name, JSONObject data);
}
