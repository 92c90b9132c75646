/*
 * Interface for objects that report a single int count.
 */
package unnamed;

public interface Countable {

  int count();
}
