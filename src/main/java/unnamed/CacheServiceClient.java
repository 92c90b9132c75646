/*
 * Binds to a Play services ad cache service through BaseGmsClient. The base class starts the
 * service with the action returned here. When the binder arrives, createServiceInterface wraps it
 * either as the same-process CacheService or as a CacheServiceProxy for cross-process calls.
 * getCacheService then returns that interface.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class CacheServiceClient extends BaseGmsClient {
      public CacheServiceClient(Context context, Looper looper,
          BaseGmsClient.BaseConnectionCallbacks connectedListener,
          BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        // The caller's context goes through ClientContextProvider before it reaches the base
        // class.
        super(ClientContextProvider.getContext(context), looper, 123, connectedListener, connectionFailedListener, null);
      }

      @Override
      public final IInterface createServiceInterface(IBinder service) {
        if (service == null) {
          return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process under
        // the same descriptor; in that case calls skip marshalling.
        IInterface localInterface = service.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (localInterface instanceof CacheService) {
          return (CacheService) localInterface;
        }
        return new CacheServiceProxy(service);
      }

      @Override
      public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
      }

      @Override public final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface, or local
        // lookups stop matching.
        return "com.google.android.gms.ads.internal.cache.ICacheService";
      }

      public final CacheService getCacheService() throws DeadObjectException {
        // Passes on DeadObjectException from the base class when the remote process has died.
        return (CacheService) super.getService();
      }
    }
