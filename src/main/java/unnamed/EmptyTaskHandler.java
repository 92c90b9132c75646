package unnamed;

/**
 * Adds nothing to BaseViewModel; all behaviour is inherited.
 */
public final class EmptyTaskHandler extends BaseViewModel {
}
