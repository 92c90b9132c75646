package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Stands in for the Crashlytics worker's chaining continuation (not served): ends in null whatever
// the task's outcome, so a failed task does not fail the ones queued after it.
public final class TaskChain implements Continuation {
    public TaskChain(SerialTaskQueue queue) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
