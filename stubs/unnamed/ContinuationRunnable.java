package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

// Stands in for the Play tasks runnable behind continueWithTask (package-private there): runs the
// continuation on a finished task and passes the outcome of the task it returns on.
public final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final TaskContinuation<TResult, TContinuationResult> continuation;
    public final Task<TResult> task;

    public ContinuationRunnable(TaskContinuation<TResult, TContinuationResult> continuation, Task<TResult> task) {
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        Task<TContinuationResult> next;
        try {
            next = continuation.task.then(task);
        } catch (RuntimeExecutionException e) {
            continuation.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (Exception e) {
            continuation.onFailure(e);
            return;
        }
        if (next == null) {
            continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(continuation.executor, continuation);
        next.addOnFailureListener(continuation.executor, continuation);
        next.addOnCanceledListener(continuation.executor, continuation);
    }
}
