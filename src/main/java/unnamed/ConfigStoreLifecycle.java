/*
 * Forwards resume, pause and destroy to a PausableComponent only when a flag allows it; otherwise
 * every event is ignored. The Context arguments are never used.
 */
package unnamed;

import android.content.Context;

public final class ConfigStoreLifecycle implements LifecycleAware {

  public final PausableComponent lifecycleDelegate;

  public ConfigStoreLifecycle(PausableComponent delegate) {
    boolean enabled =
        ClientRegistry
            .INSTANCE
            .flagReader
            .read(AdFlags.LIFECYCLE_FORWARDING);
    // The flag is read once at construction, so later changes to it do not affect this instance.
    this.lifecycleDelegate = enabled ? delegate : null;
  }

  @Override
  public final void onResume(Context context) {
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onResume();
    }
  }

  @Override
  public final void onPause(Context context) {
    if (lifecycleDelegate != null) {
      lifecycleDelegate.onPause();
    }
  }

  @Override
  public final void onDestroy(Context context) {
    if (lifecycleDelegate != null) {
      lifecycleDelegate.destroy();
    }
  }
}
