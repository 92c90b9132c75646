package unnamed;

import com.google.android.material.shape.RoundedCornerTreatment;

// Stands in for Material's RoundedCornerTreatment where ShapeAppearanceModel reads its size, which
// Material keeps package-private; -1 means the treatment carries no size.
public class RoundCornerShape extends RoundedCornerTreatment {
    public final float size = -1f;
}
