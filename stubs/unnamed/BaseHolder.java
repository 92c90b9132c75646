package unnamed;

// Stands in for the base of the ads' value holders (play-services-ads internal).
public class BaseHolder {
}
