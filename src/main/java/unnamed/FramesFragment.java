package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsania.slideshow.App;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.best.R;

public final class FramesFragment extends BaseBindingFragment<FragmentFrameBinding, MainActivity> implements BottomNavigationView.OnNavigationItemSelectedListener {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_frame;
    }

    @Override
    public String getTitle() {
        return App.getInstance().getString(R.string.frames);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public final StylePanelFragment styleFragment = new StylePanelFragment();

    public final FramePanelFragment frameFragment = new FramePanelFragment();

    public final FilterPanelFragment filterFragment = new FilterPanelFragment();

    public final EffectPanelFragment effectFragment = new EffectPanelFragment();


    // Hides every panel and shows only the given one.
    public final void showPanel(BaseBindingFragment<?, ?> panel) {
        FragmentManager fm = getParent().getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackRecord(fm);

        transaction.hide(styleFragment);
        transaction.hide(frameFragment);

        transaction.hide(filterFragment);
        transaction.hide(effectFragment);

        transaction.show(panel);

        transaction.commit();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StylePanelFragment styleFragment = this.styleFragment;

        FramePanelFragment frameFragment = this.frameFragment;

        FilterPanelFragment filterFragment = this.filterFragment;

        EffectPanelFragment effectFragment = this.effectFragment;


        FragmentManager fm = getParent().getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackRecord(fm);

        transaction.add(R.id.panel_frame, styleFragment);
        transaction.add(R.id.panel_frame, frameFragment);

        transaction.add(R.id.panel_frame, filterFragment);
        transaction.add(R.id.panel_frame, effectFragment);

        transaction.commit();

        showPanel(styleFragment);


        ((FragmentFrameBinding) getBinding()).bottomNavigation.setOnNavigationItemSelectedListener(this);

        SharedViewModel delay = getParent().getViewModel3();
        delay.runDelayed(3000L, new NavigationDelayAction(delay, this));

    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        BasePanelFragment frag;
        switch (item.getItemId()) {
            case R.id.menu_style:
                frag = styleFragment;
                break;
            case R.id.menu_frame:
                frag = frameFragment;
                break;
            case R.id.menu_filter:
                frag = filterFragment;
                break;
            case R.id.menu_effect:
                frag = effectFragment;
                break;
            default:
                return true;
        }
        showPanel(frag);
        return true;
    }

    // Enables or disables the view and its descendants, dimming it when disabled.
    public static final void setViewEnabledRecursive(FramesFragment fragment, boolean enabled, View view) {
        ViewGroup viewGroup = null;
        if (view instanceof ViewGroup) {
            viewGroup =  (ViewGroup) view;
        }


        ViewGroup parent = viewGroup;
        if (parent != null) {

            parent.setEnabled(enabled);
            int i = 0;

            for(int n = parent.getChildCount(); i < n; ++i) {
                View child = parent.getChildAt(i);
                child.setEnabled(enabled);

                if (child instanceof ViewGroup) {
                    ViewGroup childGroup = (ViewGroup) child;
                    childGroup.setEnabled(enabled);
                    int j = 0;

                    for(int m = childGroup.getChildCount(); j < m; ++j) {
                        View grandChild = childGroup.getChildAt(j);
                        grandChild.setEnabled(enabled);

                        if (grandChild instanceof ViewGroup) {
                            ViewUtils.setChildrenEnabled(enabled,  (ViewGroup) grandChild);
                        }
                    }
                }
            }
        }

        if (view != null) {
            view.setAlpha(enabled ? 1.0F : 0.5F);
        }

    }

    public FramesFragment() {

    }


}
