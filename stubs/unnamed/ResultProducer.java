package unnamed;

// Stands in for the ads' value producer (play-services-ads internal).
public interface ResultProducer<T> {
}
