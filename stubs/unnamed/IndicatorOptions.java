package unnamed;

// Stands in for PageIndicatorView's indicator settings (com.rd, not served).
public class IndicatorOptions {
}
