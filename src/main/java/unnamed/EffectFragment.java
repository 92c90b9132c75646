/*
 * Shows the overlay effects for the current slide and applies a chosen effect to it. The adapter
 * is built lazily and asks the view model to load effects into it. onActivityCreated binds the
 * adapter, makes this fragment its listener, registers with EventBus and starts the panel
 * disabled. PickChangeEvent posts then enable or dim the panel, and a chosen effect is announced
 * with EffectChangedEvent.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralsania.recorder.models.SSFrame;
import com.ralsania.recorder.models.SStyle;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.best.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class EffectFragment extends BaseFragment<FragmentEffectBinding, MainActivity, EffectViewModel> implements EffectSelectionListener {
  public static final PropertyReference[] delegatedProperties;

  /**
   * Kotlin lazy runs this block once, so the load task is started only on the first getValue()
   * call.
   */
  public final Lazy lazyAdapter = LazyKt.lazy(new Function0<FrameListAdapter<SStyle>>() {
    public final FrameListAdapter<SStyle> invoke() {
      FrameListAdapter adapter = new FrameListAdapter<>(EffectFragment.this.getContext(), R.layout.item_overlay_effect, false, false);
      BaseViewModel viewModel = EffectFragment.viewModelOf(EffectFragment.this);
      AdapterUpdateAction updateAction = new AdapterUpdateAction(adapter);
      viewModel.doAction(LoadEffectsTask.INSTANCE, false, updateAction);
      return adapter;
    }
  });

  static  {
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EffectFragment.class), "adapter", "getAdapter()Lcom/ralsania/slideshow/base/BaseAdapter;");
    Reflection.property1(property);
    delegatedProperties = new PropertyReference[]{property};
  }

  @Override
  public void applyEffect(SStyle style, int position) {
    SSFrame frame = this.getBaseActivity().getViewModel().currentFrame();
    // With no current frame the choice is dropped and no event is posted.
    if (frame != null) {
      frame.setEffect(style);
      EventBus.getDefault().post(new EffectChangedEvent());
    }
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    this.getBinding().setAdapterValue((FrameListAdapter) this.lazyAdapter.getValue());
    ((FrameListAdapter) this.lazyAdapter.getValue()).listener = this;
    EventBus.getDefault().register(this);
    // Calls the handler directly with picked=false, so the panel starts disabled and half
    // transparent until a PickChangeEvent says a slide is picked.
    this.onCurrentSlideChange(new PickChangeEvent(false));
  }

  // Enables or disables the whole panel and dims it while disabled
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onCurrentSlideChange(PickChangeEvent event) {
    boolean enabled = event.picked;
    View root = this.getBinding().getRoot();
    // A root that is not a ViewGroup gets no enabled change but is still dimmed below.
    ViewGroup group = (ViewGroup) (root instanceof ViewGroup ? root : null);
    if (group != null) {
      group.setEnabled(enabled);
      int childCount = group.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = group.getChildAt(i);
        child.setEnabled(enabled);
        if (child instanceof ViewGroup) {
          // Direct children are set here, and nested groups go to ViewUtils so their descendants
          // follow.
          ViewUtils.setEnabledRecursively(enabled, (ViewGroup) child);
        }
      }
    }
    // Example: picked=false gives alpha 0.5, and picked=true restores 1.0.
    this.getBinding().getRoot().setAlpha(event.picked ? 1.0F : 0.5F);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onActivityCreated; without it EventBus would keep delivering
    // events to a destroyed fragment.
    EventBus.getDefault().unregister(this);
  }

  public EffectFragment() {
    super(EffectViewModel.class);
  }

  public static final EffectViewModel viewModelOf(EffectFragment fragment) {
    return fragment.getViewModel();
  }

  @Override
  public void setupListeners() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_effect;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
