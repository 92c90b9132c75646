/*
 * Holds a mutable buffer count that starts at two.
 */
package unnamed;

public final class BufferConfig {

  public int bufferCount = 2;
}
