package unnamed;

/** Stands in for the measurement service's session state (play-services-measurement-impl, not served). */
public class SessionState {
    public final SessionTracker tracker;

    public SessionState(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
