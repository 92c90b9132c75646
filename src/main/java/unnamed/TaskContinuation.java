package unnamed;

import java.util.concurrent.Executor;

/**
 * Continuation implementation that connects one task to another.
 *
 */
public final class TaskContinuation<TResult, TContinuationResult> implements CanceledListener, FailureListener, SuccessListener<TContinuationResult>, CompletionListener<TResult> {
  public final Executor executor;
  public final ContinuationFunction<TResult, ResultTask<TContinuationResult>> task;
  public final TaskResultSource<TContinuationResult> source;

  public TaskContinuation(Executor executor, ContinuationFunction<TResult, ResultTask<TContinuationResult>> task,
      TaskResultSource<TContinuationResult> source) {
    this.executor = executor;
    this.task = task;
    this.source = source;
  }

  @Override
  public final void onComplete(ResultTask<TResult> task) {
    executor.execute(new ContinuationRunnable(this, task));
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    source.setResult(result);
  }

  @Override
  public final void onFailure(Exception e) {
    source.setException(e);
  }

  @Override
  public final void onCanceled() {
    source.setCanceled();
  }
}
