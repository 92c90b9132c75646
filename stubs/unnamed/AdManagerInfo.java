package unnamed;

import android.os.IInterface;

// Stands in for a binder interface of the ads' mediation (play-services-ads internal).
public interface AdManagerInfo extends IInterface {
}
