/*
 * Links callback nodes into a chain so that ad load events raised on any node are forwarded from
 * the chain's root. setParent attaches a node under another node. onAdFailedToLoad and onAdLoaded
 * each walk the parent links to the root and call the root's remote load callback or loaded
 * listener, if one is set.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallbackNode implements OnAdFailedListener, OnAdLoadedListener, ChainLink {
    public RemoteCallbackNode parent = null;
    public final SessionHolder host;
    public final AtomicReference<AppOpenAdLoadCallback> remoteListener = new AtomicReference<>();
    public final AtomicReference<RemoteEventCallback> remoteCallback = new AtomicReference<>();
    public final AtomicReference<OnAdLoadedListener> adLoadedListener = new AtomicReference<>();

    @Override
    public final void onAdFailedToLoad(final int errorCode) {
        RemoteCallbackNode callbackChain = this;

        // Walk up to the root node of the chain.
        while (callbackChain.parent != null) {
            callbackChain = callbackChain.parent;
        }

        // Only the root's listener is read; listeners set on inner nodes are ignored, and an unset
        // one turns the event into a no-op.
        final AppOpenAdLoadCallback callback = callbackChain.remoteListener.get();

        if (callback != null) {
            try {
                callback.onAppOpenAdFailedToLoad(errorCode);
            } catch (final RemoteException e) {
                // A RemoteException is logged and swallowed, so it never reaches the caller.
                AdsLog.logError("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void setParent(final ChainLink parent) {
        // A ChainLink that is not a RemoteCallbackNode throws ClassCastException, while null
        // detaches the node and makes it a root.
        this.parent = (RemoteCallbackNode) parent;
    }

    @Override
    public final void onAdLoaded() {
        RemoteCallbackNode callbackChain = this;

        while (callbackChain.parent != null) {
            callbackChain = callbackChain.parent;
        }

        java.util.Optional.ofNullable(callbackChain.adLoadedListener.get()).ifPresent(OnAdLoadedListener::onAdLoaded);
    }

    public RemoteCallbackNode(final SessionHolder host) {
        super();
        this.host = host;
    }
}
