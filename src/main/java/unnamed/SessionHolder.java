/*
 * Holds an optional session. release applies the session state's pending value while holding that
 * state's lock, and does nothing when no session is set.
 */
package unnamed;

public final class SessionHolder {
    public SessionHandle session = null;

    public final void release() {
        SessionHandle current = session;
        if (current != null) {
            SessionState state = current.state;
            synchronized (state) {
                state.apply(state.pending);
            }
        }
    }
}
