package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

// Stands in for the Play tasks completion source that can also be cancelled (package-private
// there): sets the result, failure or cancellation of one task.
public final class TaskResultSource<T> {
    public final CancellationTokenSource cancellation = new CancellationTokenSource();
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>(cancellation.getToken());

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }

    public void setCanceled() {
        cancellation.cancel();
    }
}
