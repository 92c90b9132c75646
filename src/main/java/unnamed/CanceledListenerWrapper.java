/*
 * When a task completes as canceled, schedules a CancelNotification on the executor, but only
 * while a listener is still held. Completions that are not canceled are ignored.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Wraps a {@link OnCanceledListener} to be executed on an {@link Executor}.
 *
 * <p>This class is thread safe.
 */
public final class CanceledListenerWrapper<TResult> implements TaskCompletionListener<TResult> {

  public final Executor executor;

  public final Object lock = new Object();

  @GuardedBy("lock")
  public OnCanceledListener listener;

  public CanceledListenerWrapper(Executor executor, OnCanceledListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task task) {
    if (task.isCanceled()) {
      synchronized (lock) {
        // The null check runs under the lock that guards the listener, but the lock is released
        // before the executor is called, so the notification never runs while holding it.
        if (listener == null) {
          return;
        }
      }
      executor.execute(new CancelNotification(this));
    }
  }
}
