package unnamed;

// Stands in for the synthetic accessor class that ShapeAppearanceModel's constructor takes and ignores.
public final class ShapeAppearanceAccess {
}
