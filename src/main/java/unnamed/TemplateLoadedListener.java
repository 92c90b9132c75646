package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Forwards a loaded template ad to the adapter listener and then notifies its remote callback.
 */
public final class TemplateLoadedListener extends 
AdLoadedListenerStub
{
    public final TemplateAdCallbacks.LoadedListener listener;
    
    public TemplateLoadedListener(final TemplateAdCallbacks.LoadedListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onTemplateAdLoaded(final TemplateAd templateAd) {
        final TemplateAdCallbacks.LoadedListener listener = this.listener;
        final TemplateAdWrapper ad = TemplateAdWrapper.wrap(templateAd);
        final AdapterListener adapterListener = (AdapterListener)((AbstractAdViewAdapter.e)listener).g;
        String templateId = null;
        // A missing adapter listener aborts with a NullPointerException before any state changes.
        if (adapterListener == null) {
            throw null;
        }
        // Must run on the main thread; the check enforces this.
        ParcelReader.checkMainThread("#008 Must be called on the main UI thread.");
        try {
            templateId = ad.delegate.getTemplateId();
        }
        catch (RemoteException ex) {
            // A failed id lookup is only logged; the id then prints as "null".
            AdUtil.logWarning("", ex);
        }
        final String idText = String.valueOf(templateId);
        String concat;
        if (idText.length() != 0) {
            concat = "Adapter called onAdLoaded with template id ".concat(idText);
        }
        else {
            concat = new String("Adapter called onAdLoaded with template id ");
        }
        AdUtil.logInfo(concat);
        // The ad is stored before onAdLoaded so the callback can read it.
        adapterListener.templateAd = ad;
        try {
            adapterListener.callback.onAdLoaded();
        }
        catch (RemoteException ex2) {
            // A remote failure in the callback is logged, not rethrown.
            AdUtil.logError("#007 Could not call remote method.", ex2);
        }
    }
}
