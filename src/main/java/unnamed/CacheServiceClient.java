package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends GmsServiceClient {
      public CacheServiceClient(Context context, Looper looper,
          ServiceConnectionCallbacks.ConnectedListener connectedListener,
          ServiceConnectionCallbacks.ConnectionFailedListener connectionFailedListener) {
        super(ClientContextProvider.getContext(context), looper, 123, connectedListener, connectionFailedListener);
      }

      @Override
      public final IInterface createInterface(IBinder service) {
        if (service == null) {
          return null;
        }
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
        return "com.google.android.gms.ads.internal.cache.ICacheService";
      }

      public final CacheService getService() throws DeadObjectException {
        return (CacheService) super.getConnectedService();
      }
    }
