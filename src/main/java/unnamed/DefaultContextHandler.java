/*
 * Base ContextHandler whose attachContext does nothing and which reports itself enabled.
 */
package unnamed;

import android.content.Context;

public abstract class DefaultContextHandler extends BaseContextHandler implements ContextHandler {
  @Override
  public void attachContext(Context context, ConfigHolder configHolder) {
  }

  public boolean isEnabled() {
    return true;
  }

}
