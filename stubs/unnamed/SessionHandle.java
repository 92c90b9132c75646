package unnamed;

/** Stands in for the ads' session handle (play-services-ads internal): the state it guards. */
public final class SessionHandle {
    public SessionState state;
}
