package unnamed;

/**
 * Adds nothing to BaseViewModel; all behavior is inherited from it.
 */
public final class DefaultWorkItem extends BaseViewModel {
}
