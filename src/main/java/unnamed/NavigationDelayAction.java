package unnamed;

import com.ralsania.slideshow.activities.main.MainActivity;

public final class NavigationDelayAction extends Lambda  implements Function0<Unit> {

    @Override
    public Object invoke() {
        delay.actionRunner.run((MainActivity)fragment.getParent(), new DelayedActionCallback<>(this));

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
