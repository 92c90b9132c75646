package unnamed;

import android.content.Context;
import android.os.Looper;

/*
 * Stand-ins for play-services-gass' protocol-buffer messages and log client (served only under shrunk
 * names) that BlockedImpressionReporter builds and sends.
 */

/** A message built through a copy-on-write builder. */
abstract class ProtoMessage implements Cloneable {
    abstract Builder createBuilder();

    ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    static class Builder {
        boolean isBuilt;
        Object instance;

        Builder(ProtoMessage prototype) {
            instance = prototype.copy();
        }

        void copyOnWriteInternal() {
            instance = ((ProtoMessage) instance).copy();
        }

        Object build() {
            isBuilt = true;
            return instance;
        }
    }
}

class ImpressionLog extends ProtoMessage {
    static final ImpressionLog DEFAULT_INSTANCE = new ImpressionLog();
    String packageName = "";
    Type type;
    BlockedImpressionInfo blockedInfo;

    enum Type { BLOCKED_IMPRESSION }

    static void setPackageName(ImpressionLog log, String packageName) {
        log.packageName = packageName;
    }

    static void setType(ImpressionLog log, Type type) {
        log.type = type;
    }

    static void setBlockedInfo(ImpressionLog log, BlockedImpressionInfo info) {
        log.blockedInfo = info;
    }

    @Override
    Builder createBuilder() {
        return new Builder(this);
    }

    static class Builder extends ProtoMessage.Builder {
        Builder(ImpressionLog prototype) {
            super(prototype);
        }
    }
}

class BlockedImpressionInfo extends ProtoMessage {
    static final BlockedImpressionInfo DEFAULT_INSTANCE = new BlockedImpressionInfo();
    String adUnitId = "";
    Reason reason;

    enum Reason { BLOCKED_REASON_BACKGROUND }

    static void setAdUnitId(BlockedImpressionInfo info, String adUnitId) {
        info.adUnitId = adUnitId;
    }

    static void setReason(BlockedImpressionInfo info, Reason reason) {
        info.reason = reason;
    }

    @Override
    Builder createBuilder() {
        return new Builder(this);
    }

    static class Builder extends ProtoMessage.Builder {
        Builder(BlockedImpressionInfo prototype) {
            super(prototype);
        }
    }
}

/** Sends one log once its client connects; no log service is reached here, so connecting only marks it. */
class LogDispatcher {
    final Object lock = new Object();
    boolean started;
    final ImpressionLog log;
    final Client client = new Client();

    LogDispatcher(Context context, Looper looper, ImpressionLog log) {
        this.log = log;
    }

    static class Client {
        boolean connected;

        void connect() {
            connected = true;
        }
    }
}
