package unnamed;

// Stands in for the measurement service's log helper (play-services-measurement-impl, not served):
// an app id is safe to show in logs as it is.
public final class ServiceLog {
    public static Object safeValue(String appId) {
        return appId;
    }
}
