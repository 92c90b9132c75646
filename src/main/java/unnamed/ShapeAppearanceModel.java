/*
 * Describes how a shape's four corners and four edges are drawn: each corner has a treatment and a
 * size, and each edge has an edge treatment. A mutable Builder gathers these, and build copies its
 * references into a new model. withCornerSize and the copying Builder constructor go the other way
 * to derive a changed model. The static create methods fill a Builder from theme styles, where
 * each per-corner attribute falls back to the shared attribute and then to a caller default.
 * isRoundRect tells whether the result is a plain rounded rectangle for given bounds.
 */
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

    /**
     * The defaults are round corners of size zero with plain edges, giving a square-cornered
     * rectangle for which isRoundRect holds.
     */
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
     * The overlay is 0 for none. With an overlay, attributes come from the overlay on a theme built
     * from the base style. Overlay values then win, and the base supplies the rest.
     */
    public static Builder create(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSize defaultCornerSize) {
        // Swapping the ids here lets the single obtainStyledAttributes call below serve both the
        // overlay and the no-overlay case.
        if (shapeAppearanceOverlayResId != 0) {
            context = new ContextThemeWrapper(context, shapeAppearanceResId);
            shapeAppearanceResId = shapeAppearanceOverlayResId;
        }
        TypedArray attributes = context.obtainStyledAttributes(shapeAppearanceResId, R.styleable.ShapeAppearance);
        try {
            // The corner family defaults to 0 when unset, and each corner falls back to the shared
            // family.
            int cornerFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes chain the same way: a per-corner size, else the shared cornerSize, else the
            // caller's default. For example, a cornerSize of 8dp with only cornerSizeTopLeft set
            // to 50% gives a relative top-left corner and 8dp at the other three.
            CornerSize cornerSize = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize cornerSizeTopLeft = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize cornerSizeTopRight = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize cornerSizeBottomRight = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize cornerSizeBottomLeft = readCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            Builder builder = new Builder();
            CornerTreatment topLeft = SharedUtils.createCornerTreatment(cornerFamilyTopLeft);
            builder.topLeftCorner = topLeft;
            // Only round and cut treatments report a size; for the others, -1 is returned and the
            // setter is skipped.
            float topLeftSizeValue = Builder.getCornerSizeValue(topLeft);
            if (topLeftSizeValue != -1.0f) {
                builder.setTopLeftCornerSize(topLeftSizeValue);
            }
            // The attribute-derived size assigned here is what the builder keeps for this corner.
            builder.topLeftCornerSize = cornerSizeTopLeft;
            // The other three corners repeat the same steps.
            CornerTreatment topRight = SharedUtils.createCornerTreatment(cornerFamilyTopRight);
            builder.topRightCorner = topRight;
            float topRightSizeValue = Builder.getCornerSizeValue(topRight);
            if (topRightSizeValue != -1.0f) {
                builder.setTopRightCornerSize(topRightSizeValue);
            }
            builder.topRightCornerSize = cornerSizeTopRight;
            CornerTreatment bottomRight = SharedUtils.createCornerTreatment(cornerFamilyBottomRight);
            builder.bottomRightCorner = bottomRight;
            float bottomRightSizeValue = Builder.getCornerSizeValue(bottomRight);
            if (bottomRightSizeValue != -1.0f) {
                builder.setBottomRightCornerSize(bottomRightSizeValue);
            }
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            CornerTreatment bottomLeft = SharedUtils.createCornerTreatment(cornerFamilyBottomLeft);
            builder.bottomLeftCorner = bottomLeft;
            float bottomLeftSizeValue = Builder.getCornerSizeValue(bottomLeft);
            if (bottomLeftSizeValue != -1.0f) {
                builder.setBottomLeftCornerSize(bottomLeftSizeValue);
            }
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
            // The caller receives the builder and decides when to build.
            return builder;
        } finally {
            // Recycled on every path, including when an attribute read throws.
            attributes.recycle();
        }
    }

    /**
     * Unset corner sizes default to an absolute zero.
     */
    public static Builder createFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return createFromAttributes(context, attributeSet, defStyleAttr, defStyleRes, new AbsoluteCornerSize(0));
    }

    /**
     * A dimension is resolved to whole pixels. A fraction is read with base 1, so "50%" gives 0.5.
     * An absent value or any other type gives the default.
     */
    public static CornerSize readCornerSize(TypedArray typedArray, int index, CornerSize defaultCornerSize) {
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            return defaultCornerSize;
        }
        int type = value.type;
        if (type == TypedValue.TYPE_DIMENSION) {
            // Dimensions become whole pixels for the current display; for example, 8dp at density
            // 2.0 gives 16 px.
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (type == TypedValue.TYPE_FRACTION) {
            return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
        }
        // Other types, such as a plain integer or a color, fall back to the default.
        return defaultCornerSize;
    }

    /**
     * True only if all four edges are exactly EdgeTreatment (subclasses fail), all corners are round,
     * and all sizes resolved against rectF are exactly equal. Fraction sizes make the answer
     * depend on the rectangle.
     */
    public boolean isRoundRect(RectF rectF) {
        // This is an exact class match, so any EdgeTreatment subclass fails even if it draws
        // nothing extra.
        boolean edgesPlain = this.bottomLeftEdge.getClass().equals(EdgeTreatment.class) && this.topRightEdge.getClass().equals(EdgeTreatment.class) && this.topLeftEdge.getClass().equals(EdgeTreatment.class) && this.bottomRightEdge.getClass().equals(EdgeTreatment.class);
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rectF);
        // Sizes are compared as exact floats after resolving against the bounds, so a 50% corner
        // equals a 16 px one only when these bounds resolve it to 16.
        boolean sizesEqual = this.topRightCornerSize.getCornerSize(rectF) == topLeftSize && this.bottomLeftCornerSize.getCornerSize(rectF) == topLeftSize && this.bottomRightCornerSize.getCornerSize(rectF) == topLeftSize;
        boolean cornersRound = (this.topRightCorner instanceof RoundCornerShape) && (this.topLeftCorner instanceof RoundCornerShape) && (this.bottomRightCorner instanceof RoundCornerShape) && (this.bottomLeftCorner instanceof RoundCornerShape);
        if (edgesPlain && sizesEqual && cornersRound) {
            return true;
        }
        return false;
    }

    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        // Treatments and edges are shared with this model. Only the sizes change, and this model
        // stays as it was.
        Builder builder = new Builder(this);
        // All four sizes become absolute, replacing any relative ones.
        builder.setAllCornerSizes(cornerSize);
        return builder.build();
    }

    /**
     * Mutable staging area with the same twelve fields as the model. build copies references, so
     * later changes to the builder do not reach an already built model, though the treatment and
     * size objects are shared.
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
         * Returns the size held by a round or cut treatment, else -1 as a marker for no size.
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
         * Returns this so calls can be chained.
         */
        public Builder setAllCornerSizes(float cornerSize) {
            this.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            this.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
            this.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        public Builder setBottomLeftCornerSize(float cornerSize) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        public Builder setBottomRightCornerSize(float cornerSize) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        public Builder setTopLeftCornerSize(float cornerSize) {
            this.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        public Builder setTopRightCornerSize(float cornerSize) {
            this.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /**
         * Starts from the defaults and then takes every field from the model, so the builder
         * shares the model's treatment, size and edge objects.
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

    public static Builder createFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, CornerSize defaultCornerSize) {
        // Only the style references are read here; the corner values themselves come from create.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        // 0 means the attribute is unset, and an overlay of 0 makes create read the base style
        // directly.
        int shapeAppearanceResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled before create obtains its own array.
        attributes.recycle();
        return create(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * Copies references, not objects, so the model and the builder share the same treatment, size
     * and edge instances.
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
