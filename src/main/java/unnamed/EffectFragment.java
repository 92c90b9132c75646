package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralsania.recorder.models.SSFrame;
import com.ralsania.recorder.models.SStyle;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.best.R;

import org.greenrobot.eventbus.ThreadMode;

public final class EffectFragment extends BaseFragment<EffectBinding, MainActivity, EffectViewModel> implements EffectSelectionListener {
  public static final PropertyReference[] $$delegatedProperties;

  public final Lazy adapter$delegate = LazyKt.lazy((Function0) (new Function0<FrameListAdapter<SStyle>>() {
    public final FrameListAdapter<SStyle> invoke() {
      FrameListAdapter adapter = new FrameListAdapter<>(EffectFragment.this.N(), R.layout.item_overlay_effect, false, false, 12);
      BaseViewModel viewModel = EffectFragment.access$getViewModel(EffectFragment.this);
      AdapterUpdateAction updateAction = new AdapterUpdateAction(adapter);
      viewModel.observe(EventType.INSTANCE, false, new StateObserver(updateAction));
      return adapter;
    }
  }));

  static  {
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EffectFragment.class), "adapter", "getAdapter()Lcom/ralsania/slideshow/base/BaseAdapter;");
    Reflection.property1(property);
    $$delegatedProperties = new PropertyReference[]{property};
  }

  @Override
  public void applyEffect(SStyle style, int position) {
    SSFrame frame = this.getHostActivity().getCurrentFrame().getValue();
    if (frame != null) {
      frame.setEffect(style);
      EventBus.getDefault().post(new EffectChangedEvent());
    }
  }

  @Override
  public void g0(Bundle bundle) {
    I = true;
    this.getBinding().setAdapter((FrameListAdapter) this.adapter$delegate.getValue());
    ((FrameListAdapter) this.adapter$delegate.getValue()).listener = this;
    EventBus.getDefault().register(this);
    this.onCurrentSlideChange(new PickChangeEvent(false));
  }

  // Enables or disables the whole panel and dims it while disabled
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onCurrentSlideChange(PickChangeEvent event) {
    boolean enabled = event.enabled;
    View root = this.getBinding().root;
    ViewGroup group = (ViewGroup) (root instanceof ViewGroup ? root : null);
    if (group != null) {
      group.setEnabled(enabled);
      int childCount = group.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = group.getChildAt(i);
        child.setEnabled(enabled);
        if (child instanceof ViewGroup) {
          ViewUtils.setEnabledRecursively(enabled, (ViewGroup) child);
        }
      }
    }
    View bindingRoot = this.getBinding().root;
    bindingRoot.setAlpha(event.enabled ? 1.0F : 0.5F);
  }

  @Override
  public void q0() {
    I = true;
    EventBus.getDefault().unregister(this);
  }

  public EffectFragment() {
    super(EffectViewModel.class);
  }

  public static final EffectViewModel access$getViewModel(EffectFragment fragment) {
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
  public void r0() {
    super.r0();
  }
}
