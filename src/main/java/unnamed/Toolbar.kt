package unnamed

/**
 * What the toolbar (actionbar_view) shows and does, as properties: the title, the left and right
 * icons and their actions, and an optional secondary action (its icon shows only when set).
 */
interface ToolbarListener {
    val backAction: (() -> Unit)?
    val toolbarTitle: String
    val rightAction: (() -> Unit)?
    val secondaryAction: (() -> Unit)?
    val rightIconRes: Int
    val leftIconRes: Int
}

/**
 * The same toolbar contract as functions, under the names the screens override. The toolbar reads
 * getToolbarTitle, getLeftIconRes, getRightIconRes, getBackAction, getCloseAction and
 * getSecondaryAction; the other names feed them.
 */
interface ToolbarActions {
    /**
     * Every default here leads back to a simpler name, so a screen overrides whichever name it
     * likes. Titles default to empty and icons to 0.
     */
    fun getScreenTitle(): String = ""
    fun getToolbarTitle(): String = getScreenTitle()
    fun getBackIcon(): Int = 0
    fun getLeftIconRes(): Int = getBackIcon()
    fun getCloseIcon(): Int = 0
    fun getRightIconRes(): Int = getCloseIcon()
    fun getBackPressAction(): (() -> Unit)? = null
    fun getLeftAction(): (() -> Unit)? = null
    /**
     * A left action wins over the back-press action. With neither set, there is no back action.
     */
    fun getBackAction(): (() -> Unit)? = getLeftAction() ?: getBackPressAction()
    fun getCloseAction(): (() -> Unit)? = null
    fun getRightAction(): (() -> Unit)? = null
    /**
     * Overriding getRightAction alone also sets the secondary action.
     */
    fun getSecondaryAction(): (() -> Unit)? = getRightAction()
    fun getOnStart(): (() -> Unit)? = null
    fun getOnStop(): (() -> Unit)? = null
}
