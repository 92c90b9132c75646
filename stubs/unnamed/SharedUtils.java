package unnamed;

import com.google.android.material.shape.CornerTreatment;

// Stands in for Material's MaterialShapeUtils.createCornerTreatment (package-private there): the
// treatment for a cornerFamily value, 1 for cut corners and anything else for rounded ones.
public final class SharedUtils {
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return cornerFamily == 1 ? new CutCornerShape() : new RoundCornerShape();
    }
}
