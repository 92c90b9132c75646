package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RelativeCornerSize;

/**
 * Per-corner treatment, size and edge. The defaults are round corners of size 0 with plain edges,
 * which gives a square rectangle.
 */
public class ShapeAppearanceModel {
    public static final CornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment bottomLeftEdge;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public EdgeTreatment bottomRightEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public EdgeTreatment topLeftEdge;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public EdgeTreatment topRightEdge;

    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundCornerShape();
        this.topRightCorner = new RoundCornerShape();
        this.bottomRightCorner = new RoundCornerShape();
        this.bottomLeftCorner = new RoundCornerShape();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = new EdgeTreatment();
        this.topRightEdge = new EdgeTreatment();
        this.bottomRightEdge = new EdgeTreatment();
        this.bottomLeftEdge = new EdgeTreatment();
    }

    /**
     * i is the shape style and i2 an overlay, 0 for none. With an overlay, attributes come from
     * the overlay on a theme built from the base style. Overlay values then win, and the base
     * supplies the rest.
     */
    public static Builder create(Context context, int i, int i2, CornerSize defaultCornerSize) {
        if (i2 != 0) {
            context = new ContextThemeWrapper(context, i);
            i = i2;
        }
        // Recycled in the finally block even if reading throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.ShapeAppearance);
        try {
            // cornerFamily defaults to 0 and applies to every corner that has no family of its
            // own.
            int i3 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int i4 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, i3);
            int i5 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, i3);
            int i6 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, i3);
            int i7 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, i3);
            // cornerSize falls back to defaultCornerSize. Each per-corner size then falls back to
            // cornerSize.
            CornerSize readCornerSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize readCornerSize2 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, readCornerSize);
            CornerSize readCornerSize3 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopRight, readCornerSize);
            CornerSize readCornerSize4 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, readCornerSize);
            CornerSize readCornerSize5 = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, readCornerSize);
            Builder builder = new Builder();
            // The corner family int is turned into a treatment before its size is read.
            CornerTreatment topLeft = SharedUtils.createCornerTreatment(i4);
            builder.topLeftCorner = topLeft;
            // -1 means the treatment carries no size.
            float cornerSizeValue = Builder.getCornerSizeValue(topLeft);
            if (cornerSizeValue != -1.0f) {
                builder.setTopLeftCornerSize(cornerSizeValue);
            }
            // This assignment comes last, so the attribute size replaces any size taken from the
            // treatment. The same order is used for the other three corners.
            builder.topLeftCornerSize = readCornerSize2;
            CornerTreatment topRight = SharedUtils.createCornerTreatment(i5);
            builder.topRightCorner = topRight;
            float cornerSizeValue2 = Builder.getCornerSizeValue(topRight);
            if (cornerSizeValue2 != -1.0f) {
                builder.setTopRightCornerSize(cornerSizeValue2);
            }
            builder.topRightCornerSize = readCornerSize3;
            CornerTreatment bottomRight = SharedUtils.createCornerTreatment(i6);
            builder.bottomRightCorner = bottomRight;
            float cornerSizeValue3 = Builder.getCornerSizeValue(bottomRight);
            if (cornerSizeValue3 != -1.0f) {
                builder.setBottomRightCornerSize(cornerSizeValue3);
            }
            builder.bottomRightCornerSize = readCornerSize4;
            CornerTreatment bottomLeft = SharedUtils.createCornerTreatment(i7);
            builder.bottomLeftCorner = bottomLeft;
            float cornerSizeValue4 = Builder.getCornerSizeValue(bottomLeft);
            if (cornerSizeValue4 != -1.0f) {
                builder.setBottomLeftCornerSize(cornerSizeValue4);
            }
            builder.bottomLeftCornerSize = readCornerSize5;
            return builder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Uses a fixed corner size of 0 when the attributes give none.
     */
    public static Builder createFromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        return createFromAttributes(context, attributeSet, i, i2, new AbsoluteCornerSize(0));
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, resolved to whole pixels. Type 6 is TYPE_FRACTION, read
     * with base 1, so "50%" gives 0.5. An absent value or any other type gives the default.
     */
    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize defaultCornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue == null) {
            return defaultCornerSize;
        }
        int i2 = peekValue.type;
        if (i2 == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (i2 == 6) {
            return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
        }
        return defaultCornerSize;
    }

    /**
     * True only if all four edges are exactly EdgeTreatment (subclasses fail), all corners are round,
     * and all sizes resolved against rectF are exactly equal. Fraction sizes make the answer
     * depend on the rectangle.
     */
    public boolean isRoundRect(RectF rectF) {
        boolean z = this.bottomLeftEdge.getClass().equals(EdgeTreatment.class) && this.topRightEdge.getClass().equals(EdgeTreatment.class) && this.topLeftEdge.getClass().equals(EdgeTreatment.class) && this.bottomRightEdge.getClass().equals(EdgeTreatment.class);
        float a = this.topLeftCornerSize.getCornerSize(rectF);
        boolean z2 = this.topRightCornerSize.getCornerSize(rectF) == a && this.bottomLeftCornerSize.getCornerSize(rectF) == a && this.bottomRightCornerSize.getCornerSize(rectF) == a;
        boolean z3 = (this.topRightCorner instanceof RoundCornerShape) && (this.topLeftCorner instanceof RoundCornerShape) && (this.bottomRightCorner instanceof RoundCornerShape) && (this.bottomLeftCorner instanceof RoundCornerShape);
        if (z && z2 && z3) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new model. Treatments and edges are shared with this one by reference.
     */
    public ShapeAppearanceModel withCornerSize(float f) {
        Builder builder = new Builder(this);
        builder.setAllCornerSizes(f);
        return builder.build();
    }

    /**
     * Mutable counterpart of the model, with the same defaults.
     */
    public static final class Builder {
        public CornerTreatment bottomLeftCorner;
        public CornerSize bottomLeftCornerSize;
        public EdgeTreatment bottomLeftEdge;
        public CornerTreatment bottomRightCorner;
        public CornerSize bottomRightCornerSize;
        public EdgeTreatment bottomRightEdge;
        public CornerTreatment topLeftCorner;
        public CornerSize topLeftCornerSize;
        public EdgeTreatment topLeftEdge;
        public CornerTreatment topRightCorner;
        public CornerSize topRightCornerSize;
        public EdgeTreatment topRightEdge;

        public Builder() {
            this.topLeftCorner = new RoundCornerShape();
            this.topRightCorner = new RoundCornerShape();
            this.bottomRightCorner = new RoundCornerShape();
            this.bottomLeftCorner = new RoundCornerShape();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topLeftEdge = new EdgeTreatment();
            this.topRightEdge = new EdgeTreatment();
            this.bottomRightEdge = new EdgeTreatment();
            this.bottomLeftEdge = new EdgeTreatment();
        }

        /**
         * -1 is the sentinel for treatments other than round or cut.
         */
        public static float getCornerSizeValue(CornerTreatment cornerShape) {
            if (cornerShape instanceof RoundCornerShape) {
                return ((RoundCornerShape) cornerShape).size;
            }
            if (cornerShape instanceof CutCornerShape) {
                return ((CutCornerShape) cornerShape).size;
            }
            return -1.0f;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this, null);
        }

        /**
         * Replaces every corner size with a fixed value, discarding any fraction sizes.
         */
        public Builder setAllCornerSizes(float f) {
            this.topLeftCornerSize = new AbsoluteCornerSize(f);
            this.topRightCornerSize = new AbsoluteCornerSize(f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setBottomLeftCornerSize(float f) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setBottomRightCornerSize(float f) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setTopLeftCornerSize(float f) {
            this.topLeftCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        public Builder setTopRightCornerSize(float f) {
            this.topRightCornerSize = new AbsoluteCornerSize(f);
            return this;
        }

        /**
         * The defaults are overwritten at once. The copy shares every treatment, size and edge
         * object with the source model.
         */
        public Builder(ShapeAppearanceModel shapeAppearanceModel) {
            this.topLeftCorner = new RoundCornerShape();
            this.topRightCorner = new RoundCornerShape();
            this.bottomRightCorner = new RoundCornerShape();
            this.bottomLeftCorner = new RoundCornerShape();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topLeftEdge = new EdgeTreatment();
            this.topRightEdge = new EdgeTreatment();
            this.bottomRightEdge = new EdgeTreatment();
            this.bottomLeftEdge = new EdgeTreatment();
            this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
            this.topRightCorner = shapeAppearanceModel.topRightCorner;
            this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
            this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
            this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
            this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
            this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
            this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            this.topLeftEdge = shapeAppearanceModel.topLeftEdge;
            this.topRightEdge = shapeAppearanceModel.topRightEdge;
            this.bottomRightEdge = shapeAppearanceModel.bottomRightEdge;
            this.bottomLeftEdge = shapeAppearanceModel.bottomLeftEdge;
        }
    }

    public static Builder createFromAttributes(Context context, AttributeSet attributeSet, int i, int i2, CornerSize defaultCornerSize) {
        // Missing style attributes give id 0. The array is recycled before create() obtains its
        // own.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        return create(context, resourceId, resourceId2, defaultCornerSize);
    }

    /**
     * Copies references. Builder setters replace objects rather than mutate them, so later setter
     * calls do not reach this model.
     */
    public ShapeAppearanceModel(Builder builder, ShapeAppearanceAccess access) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topLeftEdge = builder.topLeftEdge;
        this.topRightEdge = builder.topRightEdge;
        this.bottomRightEdge = builder.bottomRightEdge;
        this.bottomLeftEdge = builder.bottomLeftEdge;
    }
}
