/*
 * Binder interface through which ad lifecycle events are reported, with failures carrying an
 * integer error code.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdCompleted();

    void onAdFailed(int errorCode);

    void onAdLoaded();

    void onAdOpened();

    void onAdShown();
}
