/*
 * Value holder that pairs a load configuration with the callback for its ad events.
 */
package unnamed;

public class LoadedPair {
    public final AdEventCallback callback;
    public final LoadConfig config;

    public LoadedPair(LoadConfig config, AdEventCallback callback) {
        this.config = config;
        this.callback = callback;
    }
}
