package unnamed;

// Stands in for PageIndicatorView's ValueController (com.rd, not served): the listener that scale
// animations report to.
public class ValueController {
    public interface UpdateListener {
    }
}
