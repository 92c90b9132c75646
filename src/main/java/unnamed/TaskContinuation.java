/*
 * Chains one task onto another. When the first task completes, onComplete hands this object and
 * that task to a ContinuationRunnable on the given executor. The success, failure and cancel
 * callbacks are typed to the continuation's result and forward a result, an exception or a
 * cancellation into source. source is therefore where the final outcome of the chain is recorded.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Continuation implementation that connects one task to another.
 *
 */
public final class TaskContinuation<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, OnCompleteListener<TResult> {
  public final Executor executor;
  public final Continuation<TResult, Task<TContinuationResult>> task;
  public final TaskResultSource<TContinuationResult> source;

  public TaskContinuation(Executor executor, Continuation<TResult, Task<TContinuationResult>> task,
      TaskResultSource<TContinuationResult> source) {
    this.executor = executor;
    this.task = task;
    this.source = source;
  }

  @Override
  public final void onComplete(Task<TResult> task) {
    // The continuation runs on executor, not on the thread that delivered completion.
    executor.execute(new ContinuationRunnable(this, task));
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    // Typed TContinuationResult rather than TResult, because these three callbacks receive the
    // outcome of the task the continuation returns.
    source.setResult(result);
  }

  @Override
  public final void onFailure(Exception e) {
    // The exception is forwarded unchanged, so source fails with the same exception that reached
    // this callback.
    source.setException(e);
  }

  @Override
  public final void onCanceled() {
    source.setCanceled();
  }
}
