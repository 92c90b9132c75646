/*
 * Holds two key-to-load-job maps; getRequests returns the background map when ignoreOptions is
 * true and the foreground map otherwise.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestRegistry {
  public final Map<Key, LoadJob<?>> foregroundRequests = new HashMap<>();

  public final Map<Key, LoadJob<?>> backgroundRequests = new HashMap<>();

  public final Map<Key, LoadJob<?>> getRequests(boolean ignoreOptions) {
    return ignoreOptions ? backgroundRequests : foregroundRequests;
  }
}
