/*
 * Holds int constants for attribute ids. They fall into a few groups: fonts, coordinator layout,
 * and the showcase view with its sv_ entries. Being static final primitives, they are copied into
 * every class that reads them at compile time, so those classes must be recompiled whenever a
 * value here changes.
 */
package unnamed;

public final class AttrIds {
    /**
     * Entries are listed in name order, which here is also ascending value order.
     */
    public static final int alpha = 2130968622;
    public static final int coordinatorLayoutStyle = 2130968800;
    public static final int font = 2130968931;
    /**
     * fontProviderAuthority through fontWeight take consecutive values, with one gap after font.
     */
    public static final int fontProviderAuthority = 2130968933;
    public static final int fontProviderCerts = 2130968934;
    public static final int fontProviderFetchStrategy = 2130968935;
    public static final int fontProviderFetchTimeout = 2130968936;
    public static final int fontProviderPackage = 2130968937;
    public static final int fontProviderQuery = 2130968938;
    public static final int fontStyle = 2130968939;
    public static final int fontVariationSettings = 2130968940;
    public static final int fontWeight = 2130968941;
    public static final int keylines = 2130969054;
    public static final int layout_anchor = 2130969063;
    public static final int layout_anchorGravity = 2130969064;
    public static final int layout_behavior = 2130969065;
    public static final int layout_dodgeInsetEdges = 2130969110;
    public static final int layout_insetEdge = 2130969119;
    public static final int layout_keyline = 2130969120;
    public static final int showcaseViewStyle = 2130969317;
    public static final int statusBarBackground = 2130969346;
    /**
     * The ten sv_ entries take consecutive values.
     */
    public static final int sv_backgroundColor = 2130969361;
    public static final int sv_buttonBackgroundColor = 2130969362;
    public static final int sv_buttonForegroundColor = 2130969363;
    public static final int sv_buttonText = 2130969364;
    public static final int sv_detailTextAppearance = 2130969365;
    public static final int sv_detailTextColor = 2130969366;
    public static final int sv_showcaseColor = 2130969367;
    public static final int sv_tintButtonColor = 2130969368;
    public static final int sv_titleTextAppearance = 2130969369;
    public static final int sv_titleTextColor = 2130969370;
    public static final int ttcIndex = 2130969487;
}
