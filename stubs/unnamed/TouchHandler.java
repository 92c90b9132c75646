package unnamed;

import android.view.MotionEvent;

// Stands in for the ads' touch and click handler of a native ad view (play-services-ads internal).
public interface TouchHandler {
    void handleTouch(MotionEvent event);

    void handleClick();
}
