package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

// Stands in for the ads' native ad view listener (play-services-ads internal): touches, clicks and
// the asset views registered by key.
public interface AdViewListener extends View.OnTouchListener, View.OnClickListener {
    Map<String, WeakReference<View>> getViewMap();
}
