package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

// Stands in for the Crashlytics worker's continuation (not served): runs the queued callable once
// the task before it has finished, whatever its outcome.
public final class TaskCallable implements Continuation {
    public final Callable callable;

    public TaskCallable(SerialTaskQueue queue, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
