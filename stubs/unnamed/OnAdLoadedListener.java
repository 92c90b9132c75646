package unnamed;

// Stands in for the ads' ad-loaded listener (play-services-ads internal).
public interface OnAdLoadedListener {
    void onAdLoaded();
}
