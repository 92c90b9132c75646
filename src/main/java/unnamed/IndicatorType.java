/*
 * Fixed set of indicator animation styles to choose from.
 */
package unnamed;

public enum IndicatorType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
