package unnamed;

// Stands in for an object the ads create through a Dagger factory (play-services-ads internal).
public final class ProvidedInstance {
}
