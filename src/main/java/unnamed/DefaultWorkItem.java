package unnamed;

/**
 * Adds nothing to AdapterBinder; all behavior is inherited from it.
 */
public final class DefaultWorkItem extends BaseViewModel {
}
