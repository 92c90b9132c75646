package unnamed;

// Stands in for the ads' shared singleton component (play-services-ads internal).
public final class SharedComponent {
}
