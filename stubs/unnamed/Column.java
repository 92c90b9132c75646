package unnamed;

// Stands in for the ads' shaded ExoPlayer track group array (play-services-ads internal).
public final class Column {
}
