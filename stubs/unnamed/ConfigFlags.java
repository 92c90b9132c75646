package unnamed;

/** Stands in for the measurement service's config flags (play-services-measurement-impl, not served). */
public final class ConfigFlags {
    public static final Flag<Boolean> DELAYED_PAUSE_ENABLED = new Flag<>(true);
    public static final Flag<Boolean> DELAYED_PAUSE_TASK_ENABLED = new Flag<>(true);
    public static final Flag<Boolean> PAUSE_FLAG_ENABLED = new Flag<>(true);
    /** The ads' pattern flag; with no flag service its default is a pattern that matches nothing. */
    public static final Flag<String> matcherPattern = new Flag<>("(?!)");
}
