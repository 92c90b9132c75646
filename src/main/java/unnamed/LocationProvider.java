package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import com.google.common.util.concurrent.ListenableFuture;

public interface LocationProvider {
    /**
     * Returns the location as a ListenableFuture instead of blocking the caller.
     */
    ListenableFuture<Location> getLocation(ApplicationInfo applicationInfo);
}
