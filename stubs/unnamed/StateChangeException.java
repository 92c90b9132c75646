package unnamed;

// Stands in for the failure a state-change callback of the ads may throw (play-services-ads internal).
public class StateChangeException extends Exception {
}
