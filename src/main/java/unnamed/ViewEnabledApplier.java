/*
 * Enables the ConfigStore unless the message's "disabled" entry parses as true. A missing entry
 * counts as false, so the store is enabled.
 */
package unnamed;

import java.util.Map;

public final class ViewEnabledApplier implements GmsgHandler {
  @Override
  public final void onGmsg(Object element, Map input) {
    ((ConfigStore) element).setEnabled(!Boolean.parseBoolean((String) input.get("disabled")));
  }
}
