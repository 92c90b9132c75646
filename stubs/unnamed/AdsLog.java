package unnamed;

import android.util.Log;

/** Stands in for play-services-ads' logger (served only under a shrunk name). */
public final class AdsLog {
    private AdsLog() {
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
