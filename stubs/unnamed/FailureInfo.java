package unnamed;

// Stands in for the ads' reward item of a mediation adapter (play-services-ads internal).
public interface FailureInfo {
    String getName();

    int getValue();
}
