package unnamed;

// Stands in for the measurement service's current-screen record (play-services-measurement-impl,
// not served).
public final class ScreenInfo {
    public long id;
    public String screenName;
    public String screenClass;
}
