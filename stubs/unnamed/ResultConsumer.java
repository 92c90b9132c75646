package unnamed;

// Stands in for the ads' value consumer (play-services-ads internal).
public interface ResultConsumer<T> {
    void accept(T t);
}
