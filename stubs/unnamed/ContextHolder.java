package unnamed;

import android.content.Context;

/** Stands in for play-services-ads' context holder (served only under a shrunk name). */
public class ContextHolder {
    public Context context;
}
