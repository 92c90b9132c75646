package unnamed;

import com.google.android.gms.tasks.Task;

/*
 * Stand-ins for play-services-tasks' package-private completion listener and the cancel notification
 * that CanceledListenerWrapper posts.
 */

interface TaskCompletionListener<T> {
    void onComplete(Task<T> task);
}

class CancelNotification implements Runnable {
    private final CanceledListenerWrapper<?> wrapper;

    CancelNotification(CanceledListenerWrapper<?> wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                wrapper.listener.onCanceled();
            }
        }
    }
}
