package unnamed;

// Stands in for a task source of the ads' signal collection (play-services-ads internal).
public interface TaskSource {
}
