package unnamed;

/**
 * Does nothing when the owner has a delegate; otherwise run throws NullPointerException.
 */
public final class ConfigCheckRunnable implements Runnable {
    public final TaskOwner owner;
    public final TaskConfig config;

    public ConfigCheckRunnable(final TaskOwner owner, final TaskConfig config) {
        super();
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void run() {
        // Fails with a NullPointerException when the owner has no delegate.
        if (this.owner.delegate == null) {
            throw null;
        }
    }
}
