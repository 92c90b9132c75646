/*
 * Indicator drawer that keeps a second, anti-aliased paint for stroked outlines beside the paint
 * given to its base.
 */
package unnamed;

import android.graphics.Paint;

public class StrokedPaintDrawer extends BaseDrawer {
    public Paint strokePaint;

    public StrokedPaintDrawer(Paint paint, IndicatorOptions indicatorOptions) {
        super(paint, indicatorOptions);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }
}
