package unnamed;

// Stands in for the measurement service's user attribute (play-services-measurement-impl, not
// served): a named value with its time and origin.
public final class UserAttribute {
    public String name;
    public long timestamp;
    public Object value;
    public String origin;
}
