/*
 * Kotlin no-argument callback. When invoked, it asks the view model's action runner to run against
 * the fragment's activity and passes a DelayedActionCallback that wraps this action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationDelayAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        viewModel.getActionRunner().run(fragment.getBaseActivity(), new DelayedActionCallback(this));

        return Unit.INSTANCE;
    }


    public final FramesFragment fragment;

    public final SharedViewModel viewModel;

    public NavigationDelayAction(SharedViewModel viewModel, FramesFragment fragment) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }


}
