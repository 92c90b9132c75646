package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-ins for the ExoPlayer types bundled in play-services-ads (ExoPlayer is not served) that
 * ChildTimelineListener and FrameRenderedListener use.
 */

interface TimelineListener {
    void process(MediaTimeline timeline, Object manifest);
}

/** The state of a media source that merges the timelines of its child sources. */
class MergingSource {
    MergeError mergeError;
    final MediaTimeline.Window window = new MediaTimeline.Window();
    int periodCount = -1;
    final List<Object> pendingSources = new ArrayList<>();
    Object[] sources;
    MediaTimeline primaryTimeline;
    Object primaryManifest;
    TimelineListener listener;
}

abstract class MediaTimeline {
    abstract int getWindowCount();

    abstract Window getWindow(int index, Window window);

    abstract int getPeriodCount();

    static class Window {
        boolean isDynamic;
    }
}

class MergeError extends IOException {
    final int reason;

    MergeError(int reason) {
        this.reason = reason;
    }
}

abstract class VideoCodecRenderer {
    FrameRenderedListener frameListener;

    abstract void notifyFrameRendered();
}

class CodecConfig {
}

class CodecHandler extends Handler {
    CodecHandler() {
        super(Looper.getMainLooper());
    }
}
