/*
 * Kotlin one-argument function that ignores its Unit argument, runs the receiver's stored action
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final CapturedAction receiver;

    public InvokeAction(CapturedAction receiver) {
        // Arity 1 given to Lambda matches Function1.
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(Unit it) {
        receiver.action.invoke();
        return Unit.INSTANCE;
    }
}
