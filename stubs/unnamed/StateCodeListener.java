package unnamed;

// Stands in for the ads' ad-failed listener (play-services-ads internal).
public interface StateCodeListener {
    void dispatchRemoteState(int state);
}
