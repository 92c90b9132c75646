/*
 * Turns a calendar item style resource into an immutable set of colors, stroke, shape and insets,
 * and paints a TextView with them. create reads the attributes once and passes them to the
 * constructor, which rejects negative insets. apply can then be called on any number of views; it
 * builds new drawables on each call, so no drawable is shared between views. The background is a
 * ripple whose visible layer carries the fill and stroke, bounded by a mask of the same shape and
 * shrunk by the insets.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {
    public void apply(TextView textView) {
        // Both shape drawables get the same shape model so the ripple mask outlines exactly the
        // filled, stroked layer; only the first one is given a fill and a stroke.
        MaterialShapeDrawable animateChangeBackground = new MaterialShapeDrawable();
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        animateChangeBackground.setShapeAppearanceModel(this.shapeModel);
        background.setShapeAppearanceModel(this.shapeModel);
        animateChangeBackground.setFillColor(this.fillColor);
        animateChangeBackground.setStroke(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);

        // The ripple color is the text color at alpha 30 out of 255, about 12 percent opacity, in
        // every state; the third argument is the mask that limits where the ripple draws.
        RippleDrawable ripple = new RippleDrawable(this.textColor.withAlpha(30), animateChangeBackground, background);
        Rect insets = this.insets;
        // InsetDrawable draws within the view bounds minus the insets, e.g. a 48 px wide view with
        // left and right insets of 4 px gets a 40 px wide background.
        ViewCompat.setBackground(textView, new InsetDrawable(ripple, insets.left, insets.top, insets.right, insets.bottom));

    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        // A zero id means no style at all, so it fails here, before obtainStyledAttributes is
        // called.
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray a = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // Each inset is 0 when the style omits it; getDimensionPixelOffset truncates the dimension
        // to whole pixels.
        int insetLeft = a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList fillColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds and makes any nonzero width at least one pixel; a missing
        // width gives 0.
        int strokeWidth = a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder(context, a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                a.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // The TypedArray is recycled only after every attribute, the two shape ids included, has
        // been read, because it must not be read after recycle.
        a.recycle();

        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeModel, insets);
    }

    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeModel, Rect insets) {
        // Each inset must be zero or more, otherwise Preconditions throws
        // IllegalArgumentException; the Rect is stored as passed, so later changes to it show up
        // in apply.
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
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
    public final ShapeAppearanceModel shapeModel;
    public final ColorStateList strokeColor;
    public final Rect insets;

}
