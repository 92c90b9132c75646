package unnamed;

/** Stands in for play-services-ads' rewarded-ad listener (served only under a shrunk name). */
public interface RewardedAdListener {
}
