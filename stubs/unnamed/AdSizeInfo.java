package unnamed;

/** Stands in for play-services-ads' ad size parcel (served only under a shrunk name). */
public class AdSizeInfo {
}
