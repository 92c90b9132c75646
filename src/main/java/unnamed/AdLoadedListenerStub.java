/*
 * Binder stub for the custom-template ad-loaded listener. An incoming transaction with code 1
 * reads a template ad binder, turns it into a TemplateAd and hands it to onTemplateAdLoaded.
 * asInterface does the reverse for callers, yielding a local listener or a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdLoadedListenerStub 
extends RemoteStub implements AdLoadedListener
{
    public AdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Any code other than 1 returns false, and the transaction is left unhandled here.
        if (code != 1) {
            return false;
        }
        final IBinder binder = data.readStrongBinder();
        TemplateAd templateAd;
        if (binder == null) {
            templateAd = null;
        }
        else {
            final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            // A binder in the same process yields its local TemplateAd directly, a remote one is
            // wrapped in a TemplateAdProxy, and a null binder delivers a null ad.
            templateAd = localInterface instanceof TemplateAd ? (TemplateAd)localInterface : new TemplateAdProxy(binder);
        }
        this.onTemplateAdLoaded(templateAd);
        reply.writeNoException();
        return true;
    }
    
    public static AdLoadedListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        // This is the same local-or-proxy choice as in dispatchTransaction, applied to the
        // listener itself.
        if (localInterface instanceof AdLoadedListener) {
            return (AdLoadedListener)localInterface;
        }
        return new AdLoadedListenerProxy(binder);
    }
}
