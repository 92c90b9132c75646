package unnamed;

// Stands in for an ads event listener provided as a set through Dagger (play-services-ads internal).
public interface EventCallback {
}
