package unnamed;

/**
 * Adds nothing to AdapterBinder; all behaviour is inherited.
 */
public final class EmptyTaskHandler extends BaseViewModel {
}
