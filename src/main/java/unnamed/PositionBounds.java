package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Edges of a rectangle given by its origin and size, plus flags.
 */
@ParametersAreNonnullByDefault
public final class PositionBounds {
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public final int flags;

  public PositionBounds(float x, float y, float width, float height, int flags) {
    this.left = x;
    this.top = y;
    this.right = x + width;
    this.bottom = y + height;
    this.flags = flags;
  }
}
