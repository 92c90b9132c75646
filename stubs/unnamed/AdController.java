package unnamed;

// Stands in for the ads' native ad presenter (play-services-ads internal).
public final class AdController {
}
