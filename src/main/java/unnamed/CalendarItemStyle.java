package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    public void apply(TextView textView) {
        ShapeBackgroundDrawable animateChangeBackground = new ShapeBackgroundDrawable();
        ShapeBackgroundDrawable background = new ShapeBackgroundDrawable();
        animateChangeBackground.setShapeAppearanceModel(this.shapeModel);
        background.setShapeAppearanceModel(this.shapeModel);
        animateChangeBackground.setFillColor(this.fillColor);
        animateChangeBackground.setStroke(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);

        RippleDrawable ripple = new RippleDrawable(this.textColor.withAlpha(30), animateChangeBackground, background);
        Rect insets = this.insets;
        ViewHelper.setBackground(textView, new InsetDrawable(ripple, insets.left, insets.top, insets.right, insets.bottom));

    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray a = context.obtainStyledAttributes(styleResId, StyleableAttrs.MaterialCalendarItem);
        int insetLeft = a.getDimensionPixelOffset(StyleableAttrs.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = a.getDimensionPixelOffset(StyleableAttrs.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = a.getDimensionPixelOffset(StyleableAttrs.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = a.getDimensionPixelOffset(StyleableAttrs.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList fillColor = ResourceUtils.getColorStateList(context, a, StyleableAttrs.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ResourceUtils.getColorStateList(context, a, StyleableAttrs.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ResourceUtils.getColorStateList(context, a, StyleableAttrs.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = a.getDimensionPixelSize(StyleableAttrs.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeModel shapeModel = ShapeModel.builder(context, a.getResourceId(StyleableAttrs.MaterialCalendarItem_itemShapeAppearance, 0),
                a.getResourceId(StyleableAttrs.MaterialCalendarItem_itemShapeAppearanceOverlay, 0), new FixedCornerSize(0)).build();
        a.recycle();

        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeModel, insets);
    }

    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shapeModel, Rect insets) {
        ArgumentChecks.checkNonNegative(insets.left);
        ArgumentChecks.checkNonNegative(insets.top);
        ArgumentChecks.checkNonNegative(insets.right);
        ArgumentChecks.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    public final ColorStateList textColor;
    public final int strokeWidth;
    public final ColorStateList fillColor;
    public final ShapeModel shapeModel;
    public final ColorStateList strokeColor;
    public final Rect insets;

}
