package unnamed;

public final class SessionHolder {
    public SessionHandle session = null;

    public final void release() {
        SessionHandle session2 = session;
        if (session2 != null) {
            SessionState state = session2.state;
            synchronized (state) {
                state.apply(state.pending);
            }
        }
    }
}
