package unnamed;

/** Stands in for play-services-ads' request data source (served only under a shrunk name). */
public class DataSource {
    public Object details;
}
