package unnamed;

// Stands in for Guava's Optional, which can't be subclassed outside Guava (package-private
// constructor): a value that Present holds.
public abstract class Optional<T> {
    public abstract T get();
}
