package unnamed;

import java.util.Map;

// Stands in for the ads' handler of messages from an ad's web view (play-services-ads internal).
public interface GmsgHandler<T> {
    void onGmsg(T source, Map<String, String> params);
}
