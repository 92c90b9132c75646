package unnamed;

// Stands in for the ads' ad-failed listener (play-services-ads internal).
public interface OnAdFailedListener {
    void onAdFailedToLoad(int errorCode);
}
