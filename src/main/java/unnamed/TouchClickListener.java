/*
 * Adapter that forwards touches and clicks to an ad view listener. A click is forwarded, with the
 * container as its view, only when the listener's view map holds at least one of the known click
 * asset keys.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class TouchClickListener implements TouchHandler {
    public final AdController presenter;
    public final AdViewListener clickable;
    public final ViewGroup container;

    public TouchClickListener(AdController controller, AdViewListener listener, ViewGroup container) {
        this.presenter = controller;
        this.clickable = listener;
        this.container = container;
    }

    @Override
    public final void handleTouch(MotionEvent motionEvent) {
        // Only the event is passed with the touch; the view argument is null.
        this.clickable.onTouch(null, motionEvent);
    }

    @Override
    public final void handleClick() {
        boolean hasClickView = false;
        AdViewListener listener = this.clickable;
        String[] keys = AssetViewKeys.clickKeys;
        Map<String, WeakReference<View>> viewMap = listener.getViewMap();
        // A null map means no asset views are registered, so no click is forwarded.
        if (viewMap != null) {
            int length = keys.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (viewMap.get(keys[i]) != null) {
                    hasClickView = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        // clicks only count when one of the known asset views is registered
        if (hasClickView) {
            this.clickable.onClick(this.container);
        }
    }
}
