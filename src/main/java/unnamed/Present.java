/*
 * Optional holding a value: get returns it, equality compares the held values, and the hash adds a
 * fixed constant to the value's hash.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Implementation of {@link Optional} containing a non-null reference.
 */
public final class Present<T> extends Optional<T> {
  public final T reference;

  /**
   * Callers must pass a non-null value, because equals and hashCode call methods on it.
   */
  public Present(T reference) {
    this.reference = reference;
  }

  @Override
  public final T get() {
    return reference;
  }

  @Override
  public final boolean equals(@NullableDecl Object object) {
    if (object instanceof Present) {
      Present<?> other = (Present<?>) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + String.valueOf(reference) + ")";
  }
}
