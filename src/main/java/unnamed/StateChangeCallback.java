/*
 * Callback given an enabled or disabled flag together with a context; it may fail with
 * StateChangeException.
 */
package unnamed;

import android.content.Context;

public interface StateChangeCallback {

    void onStateChanged(boolean isEnabled, Context context) throws StateChangeException;
}
