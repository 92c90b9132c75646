package unnamed;

// Stands in for the ads' message router (play-services-ads internal): handlers by message path.
public interface MessageRouter {
    void addRoute(String path, GmsgHandler handler);
}
