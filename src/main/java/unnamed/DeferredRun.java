/*
 * Runnable that, when run, passes its stored task to the static DeferredTask.runDeferred.
 */
package unnamed;

public final class DeferredRun implements Runnable {

    public final DeferredTask task;

    public DeferredRun(DeferredTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DeferredTask.runDeferred(this.task);
    }
}
