package unnamed;

/** Stands in for the measurement service's session state (play-services-measurement-impl, not served). */
public class SessionState {
    public final SessionTracker tracker;
    public Object pending;
    public Object applied;

    public SessionState(SessionTracker tracker) {
        this.tracker = tracker;
    }

    public void apply(Object update) {
        applied = update;
        pending = null;
    }
}
