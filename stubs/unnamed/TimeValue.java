package unnamed;

// Stands in for the ads' shaded ExoPlayer playback parameters (play-services-ads internal).
public final class TimeValue {
}
