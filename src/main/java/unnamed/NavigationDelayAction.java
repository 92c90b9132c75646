package unnamed;

import com.ralsania.slideshow.activities.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationDelayAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        delay.getActionRunner().run((MainActivity)fragment.getBaseActivity(), new DelayedActionCallback(this));

        return Unit.INSTANCE;
    }


    public final FramesFragment fragment;

    public final SharedViewModel delay;

    public NavigationDelayAction(SharedViewModel delay, FramesFragment fragment) {
        super(0);
        this.delay = delay;
        this.fragment = fragment;
    }


}
