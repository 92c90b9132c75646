/*
 * Hosts four panel fragments (style, frame, filter, effect) stacked in one container and switches
 * between them from a bottom navigation bar. onActivityCreated adds all four to the child fragment
 * manager, shows the style panel, registers the navigation listener and, after 3000 ms, hands a
 * NavigationDelayAction to the shared view model. Each switch goes through showPanel, which hides
 * all four and shows one in a single transaction, so one panel is visible after each commit.
 * setViewEnabledRecursive is a static helper that sets the enabled state down a view tree and dims
 * the top view.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
    public void initViews() {
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The panels are created once with the fragment and then reused; showPanel and
     * onNavigationItemSelected refer to these same instances.
     */
    public final StyleCollectionsFragment styleFragment = new StyleCollectionsFragment();

    public final FrameStyleFragment frameFragment = new FrameStyleFragment();

    public final FilterPanelFragment filterFragment = new FilterPanelFragment();

    public final EffectFragment effectFragment = new EffectFragment();


    // Hides every panel and shows only the given one.
    public final void showPanel(BaseBindingFragment<?, ?> panel) {
        // Hiding all four and then showing the chosen one in the same transaction means the
        // fragment never has to track which panel is current.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.hide(styleFragment);
        transaction.hide(frameFragment);

        transaction.hide(filterFragment);
        transaction.hide(effectFragment);

        transaction.show(panel);

        // commit is asynchronous; the change takes effect when the fragment manager runs its
        // pending transactions.
        transaction.commit();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        StyleCollectionsFragment styleFragment = this.styleFragment;

        FrameStyleFragment frameFragment = this.frameFragment;

        FilterPanelFragment filterFragment = this.filterFragment;

        EffectFragment effectFragment = this.effectFragment;


        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // All panels share the container R.id.panel_frame, so which one the user sees depends on
        // visibility, not on replacement.
        transaction.add(R.id.panel_frame, styleFragment);
        transaction.add(R.id.panel_frame, frameFragment);

        transaction.add(R.id.panel_frame, filterFragment);
        transaction.add(R.id.panel_frame, effectFragment);

        // This add transaction is committed before showPanel queues its own, and pending
        // transactions run in commit order, so the panels exist by the time the hide and show run.
        transaction.commit();

        showPanel(styleFragment);


        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(this);

        SharedViewModel viewModel = getBaseActivity().getViewModel();
        // After 3000 ms the view model invokes NavigationDelayAction with this fragment.
        viewModel.runDelayed(3000L, new NavigationDelayAction(viewModel, this));

    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        BaseBindingFragment<?, ?> panel;
        // Each menu id maps to one panel; an unknown id still returns true, which reports it as
        // handled, but leaves the visible panel as it is.
        switch (item.getItemId()) {
            case R.id.menu_style:
                panel = styleFragment;
                break;
            case R.id.menu_frame:
                panel = frameFragment;
                break;
            case R.id.menu_filter:
                panel = filterFragment;
                break;
            case R.id.menu_effect:
                panel = effectFragment;
                break;
            default:
                return true;
        }
        showPanel(panel);
        return true;
    }

    // Enables or disables the view and its descendants, dimming it when disabled.
    public static final void setViewEnabledRecursive(FramesFragment fragment, boolean enabled, View view) {
        ViewGroup viewGroup = null;
        // A view that is not a ViewGroup never has setEnabled called on it here; only its alpha is
        // changed below.
        if (view instanceof ViewGroup) {
            viewGroup =  (ViewGroup) view;
        }


        ViewGroup parent = viewGroup;
        if (parent != null) {

            parent.setEnabled(enabled);
            int i = 0;

            // The top group, its children and its grandchildren are set directly; deeper levels
            // are passed to ViewUtils.setEnabledRecursively for each grandchild that is a group.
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
                            ViewUtils.setEnabledRecursively(enabled,  (ViewGroup) grandChild);
                        }
                    }
                }
            }
        }

        if (view != null) {
            // Only the top view's alpha changes, to 0.5 when disabled and 1.0 when enabled; its
            // descendants are drawn through it and appear dimmed too. A null view is skipped.
            view.setAlpha(enabled ? 1.0F : 0.5F);
        }

    }

    public FramesFragment() {

    }


}
