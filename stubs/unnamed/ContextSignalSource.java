package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

// Stands in for an ads signal source that reads the device from a context (play-services-ads
// internal): what it is built with.
public final class ContextSignalSource {
    public final TaskSource taskSource;
    public final ListeningExecutorService executor;
    public final Context context;

    public ContextSignalSource(TaskSource taskSource, ListeningExecutorService executor, Context context) {
        this.taskSource = taskSource;
        this.executor = executor;
        this.context = context;
    }
}
