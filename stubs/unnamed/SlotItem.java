package unnamed;

// Stands in for the ads' shaded ExoPlayer renderer configuration (play-services-ads internal).
public final class SlotItem {
}
