package unnamed;

// Stands in for the ads' shaded ExoPlayer track group (play-services-ads internal).
public final class SlotSchema {
}
