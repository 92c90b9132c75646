package unnamed;

import java.util.Map;

public final class ViewEnabledApplier implements Applier {
  @Override
  public final void apply(Object element, Map input) {
    ((ConfigStore) element).setEnabled(!Boolean.parseBoolean((String) input.get("disabled")));
  }
}
