/*
 * Accepts a Play services Task so that listeners can be added to it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskListenerRegistrar<TResult> {
    void addListener(Task<TResult> task);
}
