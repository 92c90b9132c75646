/*
 * Immutable pair of a Target value and an int count.
 */
package unnamed;

public final class ValueWithCount {
  public final Target value;
  public final int count;

  public ValueWithCount(Target value, int count) {
    this.value = value;
    this.count = count;
  }
}
