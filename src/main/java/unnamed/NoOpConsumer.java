/*
 * Accepts any value, including null, and discards it without effect.
 */
package unnamed;

public final class NoOpConsumer<T> implements ResultConsumer<T> {
  @Override
  public final void accept(T t) {}
}
