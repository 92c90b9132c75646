/*
 * Runs after a new engine fails to load. Under the owner's lock it sets engineState to 1, logs the
 * failure and marks the engine destroyable, so all three steps appear together to other holders of
 * that lock.
 */
package unnamed;

public final class EngineFailureTask implements BackgroundTask {
  public final EngineManager owner;
  public final EngineLoader engine;

  public EngineFailureTask(EngineManager owner, EngineLoader engine) {
    this.owner = owner;
    this.engine = engine;
  }

  @Override
  public final void run() {
    synchronized (owner.lock) {
      owner.engineState = 1;
      AdsLog.logError("Failed loading new engine. Marking new engine destroyable.");
      engine.markDestroyable();
    }
  }
}
