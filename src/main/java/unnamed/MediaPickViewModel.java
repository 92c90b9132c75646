package unnamed;

/**
 * The media pickers' view model: adds nothing to BaseViewModel; all behaviour is inherited.
 */
public final class MediaPickViewModel extends BaseViewModel {
}
