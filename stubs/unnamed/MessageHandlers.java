package unnamed;

// Stands in for the ads' shared message handlers (play-services-ads internal); no ad runs here, so
// the result handler takes results and does nothing with them.
public final class MessageHandlers {
    public static final GmsgHandler<Object> resultHandler = (source, params) -> {
    };
}
