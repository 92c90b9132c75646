package unnamed;

// Stands in for the ads' shaded ExoPlayer track selection array (play-services-ads internal): one
// entry per renderer.
public final class SlotLayout {
    public Object[] entries;
}
