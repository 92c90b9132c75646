package unnamed;

// Stands in for a type of the ads' mediation listener (play-services-ads internal).
public interface ChangeInfo {
}
