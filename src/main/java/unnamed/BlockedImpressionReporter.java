/*
 * Builds a protobuf log record saying an ad impression was blocked because the app was in the
 * background, then starts a LogDispatcher to send it. The outer record carries the app's package
 * name and a blocked-impression type. It also nests an info message holding the ad unit id and the
 * background reason. The stored context and looper are used to create a new dispatcher for each
 * report.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;

    public final void reportBlockedImpression(String adUnitId) {
        ProtoMessage.Builder logBuilder = (ImpressionLog.Builder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
        String packageName = this.context.getPackageName();
        // Every setter below is preceded by this check: once a builder has been built, its
        // instance is copied before it is changed, so a message already built stays unchanged.
        if (logBuilder.isBuilt) {
            logBuilder.copyOnWriteInternal();
            logBuilder.isBuilt = false;
        }
        ImpressionLog.setPackageName((ImpressionLog) logBuilder.instance, packageName);
        ImpressionLog.Type type = ImpressionLog.Type.BLOCKED_IMPRESSION;
        if (logBuilder.isBuilt) {
            logBuilder.copyOnWriteInternal();
            logBuilder.isBuilt = false;
        }
        ImpressionLog.setType((ImpressionLog) logBuilder.instance, type);
        ProtoMessage.Builder infoBuilder = (BlockedImpressionInfo.Builder) BlockedImpressionInfo.DEFAULT_INSTANCE.createBuilder();
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWriteInternal();
            infoBuilder.isBuilt = false;
        }
        BlockedImpressionInfo.setAdUnitId((BlockedImpressionInfo) infoBuilder.instance, adUnitId);
        BlockedImpressionInfo.Reason reason = BlockedImpressionInfo.Reason.BLOCKED_REASON_BACKGROUND;
        if (infoBuilder.isBuilt) {
            infoBuilder.copyOnWriteInternal();
            infoBuilder.isBuilt = false;
        }
        BlockedImpressionInfo.setReason((BlockedImpressionInfo) infoBuilder.instance, reason);
        if (logBuilder.isBuilt) {
            logBuilder.copyOnWriteInternal();
            logBuilder.isBuilt = false;
        }
        // The nested info message is built in full first, then stored in the outer record, which
        // is built last.
        ImpressionLog.setBlockedInfo((ImpressionLog) logBuilder.instance, (BlockedImpressionInfo) infoBuilder.build());
        ImpressionLog log = (ImpressionLog) logBuilder.build();
        // A new dispatcher is created per report, so the started flag below guards only this one
        // dispatcher against connecting twice.
        LogDispatcher dispatcher = new LogDispatcher(this.context, this.looper, log);
        // Connects only once per dispatcher
        synchronized (dispatcher.lock) {
            if (!dispatcher.started) {
                dispatcher.started = true;
                dispatcher.client.connect();
            }
        }
    }

    public BlockedImpressionReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
