package unnamed;

/**
 * Adds nothing to BaseViewModel; all behaviour is inherited.
 */
public final class MediaPickViewModel extends BaseViewModel {
}
