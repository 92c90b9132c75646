package unnamed;

import android.graphics.Paint;

// Stands in for PageIndicatorView's base drawer (com.rd, not served): the paint and the indicator
// settings a drawer works with.
public class BaseDrawer {
    public final Paint paint;
    public final IndicatorOptions indicator;

    public BaseDrawer(Paint paint, IndicatorOptions indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
