package unnamed;

/**
 * Stands in for the feature flags of play-services-ads and measurement (served only under shrunk
 * names): a flag with its default value. No flag service is reached here, so a flag reads as its
 * default.
 */
public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static class Reader {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }

        public boolean read(Flag<Boolean> flag) {
            return get(flag);
        }
    }
}
