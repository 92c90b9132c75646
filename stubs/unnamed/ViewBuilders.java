package unnamed;

// Stands in for the ads' view builders (play-services-ads internal).
public final class ViewBuilders {
    public static final class Builder {
    }
}
