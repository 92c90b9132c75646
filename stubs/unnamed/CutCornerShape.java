package unnamed;

import com.google.android.material.shape.CutCornerTreatment;

// Stands in for Material's CutCornerTreatment where ShapeAppearanceModel reads its size, which
// Material keeps package-private; -1 means the treatment carries no size.
public class CutCornerShape extends CutCornerTreatment {
    public final float size = -1f;
}
