package unnamed;

// Stands in for the ads' rewarded-video ad holder (play-services-ads internal): its listener.
public final class RewardedVideoOwner {
    public RewardedAdListener listener;
}
