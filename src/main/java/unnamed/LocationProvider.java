package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

public interface LocationProvider {
    /**
     * Returns the location as a FutureValue instead of blocking the caller.
     */
    FutureValue<Location> getLocation(ApplicationInfo applicationInfo);
}
