/*
 * Bridges the binder stub to the app's listener. It wraps the received TemplateAd, checks that it
 * runs on the main thread, logs the template id, and passes the wrapper to the listener.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards a loaded template ad to the listener.
 */
public final class TemplateLoadedListener extends 
AdLoadedListenerStub
{
    public final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener;
    
    public TemplateLoadedListener(final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onTemplateAdLoaded(final TemplateAd templateAd) {
        final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener = this.listener;
        // The ad is wrapped before the listener null check, so wrapping runs even when the
        // listener is missing.
        final TemplateAdWrapper ad = TemplateAdWrapper.wrap(templateAd);
        String templateId = null;
        // A missing listener aborts with a NullPointerException before any state changes.
        if (listener == null) {
            throw null;
        }
        // Throws unless it is called on the main UI thread, so the id is never read and the
        // listener never called from another thread.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        templateId = ad.getCustomTemplateId();
        final String idText = String.valueOf(templateId);
        String message;
        // String.valueOf turns a null id into "null", so the else branch runs only for an empty
        // id. For example, id "abc" logs "...template id abc".
        if (idText.length() != 0) {
            message = "Adapter called onAdLoaded with template id ".concat(idText);
        }
        else {
            message = new String("Adapter called onAdLoaded with template id ");
        }
        Log.i("Ads", message);
        listener.onCustomTemplateAdLoaded(ad);
    }
}
