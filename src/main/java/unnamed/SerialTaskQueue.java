package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Class that converts callable tasks to synchronously executed tasks.
 */
public class SerialTaskQueue {
  public final ExecutorService executor;
  /**
   * The tail starts as a completed task, so the first enqueued callable runs at once.
   */
  public Task<Void> tail = Tasks.forResult(null);
  public final Object lock = new Object();

  public ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<>();

  /**
   * Construct a {@link SerialTaskQueue} backed by the provided {@link ExecutorService}.
   */
  public SerialTaskQueue(ExecutorService executor) {
    this.executor = executor;
    // This marks one pool thread only, so the assert is dependable only on a single-thread
    // executor.
    executor.submit(
        new Runnable() {
          @Override
          public void run() {
            backgroundFlag.set(Boolean.TRUE);
          }
        });
  }

  /** Assert that we're running on a queue's background thread. */
  public void assertBackgroundThread() {
    if (!Boolean.TRUE.equals(backgroundFlag.get())) {
      throw new IllegalStateException("Not running on background worker thread as intended.");
    }
  }

  /**
   * Enqueue a callable to run after all preceding callables have executed.
   *
   * @param callable callable to execute.
   * @param <T> type of callable return.
   * @return Task corresponding to the callable.
   */
  public <T> Task<T> enqueue(Callable<T> callable) {
    synchronized (lock) {
      // The lock keeps reading and replacing tail atomically, so the tasks form one strict chain.
      Task<T> newTask = tail.continueWith(executor, new TaskCallable(this, callable));

      // The tail follows a TaskChain continuation instead of newTask, so a failed task does not
      // fail later ones.
      tail = newTask.continueWith(executor, new TaskChain(this));
      return newTask;
    }
  }

  /**
   * Enqueue a callable that returns a Task. Used if the callable must internally queue another
   * task.
   *
   * @param callable callable to execute.
   * @param <T> type of callable return.
   * @return Task corresponding to the callable.
   */
  public <T> Task<T> enqueueAsync(Callable<Task<T>> callable) {
    synchronized (lock) {
      // The inner task is awaited before the tail moves on, so nested work stays in order.
      Task<T> callableTask = tail.continueWithTask(executor,
          new TaskCallable(this, callable));

      tail = callableTask.continueWith(executor, new TaskChain(this));
      return callableTask;
    }
  }

}
