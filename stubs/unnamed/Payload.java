package unnamed;

// Stands in for a type of the ads (play-services-ads internal).
public interface Payload {
}
