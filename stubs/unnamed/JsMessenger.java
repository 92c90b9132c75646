package unnamed;

import java.util.Map;

// Stands in for the ads' sender of messages to an ad's JavaScript (play-services-ads internal).
public interface JsMessenger {
    void send(String method, Map<String, ?> params);
}
