package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The enclosing lambda of InvokeAction: the action it captured. */
public final class CapturedAction {
    /**
     * The action is held as given; nothing here invokes it.
     */
    public final Function0<Unit> action;

    public CapturedAction(Function0<Unit> action) {
        this.action = action;
    }
}
