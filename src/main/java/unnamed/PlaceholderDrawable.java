/*
 * Declares an abstract Drawable subclass that adds no members of its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class PlaceholderDrawable extends Drawable {
}
