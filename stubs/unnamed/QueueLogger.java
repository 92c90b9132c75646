package unnamed;

// Stands in for a type of the ads' scheduled task queue (play-services-ads internal).
public interface QueueLogger {
}
