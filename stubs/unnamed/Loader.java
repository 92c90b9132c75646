package unnamed;

// Stands in for a loader the ads provide through Dagger (play-services-ads internal).
public interface Loader {
}
