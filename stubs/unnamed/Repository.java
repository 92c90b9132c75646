package unnamed;

/** Stands in for play-services-ads' settings repository (served only under a shrunk name). */
public class Repository {
    public Object value;
}
