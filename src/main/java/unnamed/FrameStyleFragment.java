package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralsania.recorder.models.SSFrameStyle;
import com.ralsania.recorder.models.SSImageFrame;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.views.SSlideView;

import org.greenrobot.eventbus.ThreadMode;

public final class FrameStyleFragment extends BaseFragment<FrameStyleBinding,
        MainActivity, FrameStyleViewModel> implements FrameStyleListener {

    public final Lazy adapter$delegate = CommonUtils.lazy(new AdapterProvider());
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(FrameStyleFragment.class), "adapter",
                "getAdapter()Lcom/ralsania/slideshow/base/BaseAdapter;");
        Reflection.property1(adapterProperty);
        properties[0] = adapterProperty;
        PropertyReference1Impl confirmDialogProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(FrameStyleFragment.class), "confirmDialog",
                "getConfirmDialog()Lcom/ralsania/slideshow/views/dialog/SSConfirmDialog;");
        Reflection.property1(confirmDialogProperty);
        properties[1] = confirmDialogProperty;
        delegatedProperties = properties;
    }

    @Override
    public int getLayoutId() {
        return com.ralsania.slideshow.best.R.layout.fragment_frame_style;
    }
    @Override
    public void g0(Bundle savedInstanceState) {
        I = true;
        FrameStyleBinding bindingObject = this.getBinding();
        FrameListAdapter<SSFrameStyle> adapter = (FrameListAdapter<SSFrameStyle>) this.adapter$delegate.getValue();
        bindingObject.setAdapter(adapter);
        ((FrameListAdapter<SSFrameStyle>) this.adapter$delegate.getValue()).listener = this;
        EventBus.getDefault().register(this);
        this.onCurrentSlideChange(new PickChangeEvent(false));
    }

    @Override
    public void initViews() {
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onCurrentSlideChange(PickChangeEvent event) {
        View root;
        if (event == null) {
            Intrinsics.throwParameterIsNullException("event");
            throw null;
        }

        boolean picked = event.picked;
        ViewGroup viewGroup = (ViewGroup) ((root = getBinding().root) instanceof ViewGroup ? root : null);
        if (viewGroup != null) {
            viewGroup.setEnabled(picked);
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                Intrinsics.checkExpressionValueIsNotNull(child, "getChildAt(index)");
                child.setEnabled(picked);
                if (child instanceof ViewGroup) {
                    ViewExtensions.setChildrenEnabled(picked, (ViewGroup) child);
                }
            }
        }

        root = getBinding().root;
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        root.setAlpha(event.picked ? 1.0f : 0.5f);
    }

    @Override
    public void q0() {
        I = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFrameStyleSelected(SSFrameStyle item, int position) {
        SSImageFrame file = ((SSlideView) this.getHostActivity().findCachedViewById(ViewIds.slide_view)).getCurrent();

        if (file != null) {
            file.setFrameStyle(item);
            EventBus.getDefault().post(new EffectChangedEvent());
        }
    }

    public static final FrameStyleViewModel access$getViewModel(FrameStyleFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void r0() {
        super.r0();
    }

    final class AdapterProvider extends Lambda implements Function0<FrameListAdapter<SSFrameStyle>>{

        AdapterProvider() {
            super(0);
        }

        @Override
        public FrameListAdapter<SSFrameStyle> invoke() {
            FrameListAdapter<SSFrameStyle> adapter = new FrameListAdapter<>(FrameStyleFragment.this
                    .N(), com.ralsania.slideshow.best.R.layout.item_frame_style,false, false, 12);
            BaseViewModel viewModel = FrameStyleFragment.access$getViewModel(FrameStyleFragment.this);
            AdapterCallback callback = new AdapterCallback(adapter);
            viewModel.performAction(AdapterAction.FRAME_STYLES, false, callback);
            return adapter;
        }
    }

    final class DialogProvider extends Lambda implements Function0<ConfirmDialog> {

        DialogProvider() {
            super(0);
        }

        @Override
        public ConfirmDialog invoke() {
            Context context = FrameStyleFragment.this.N();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            return new ConfirmDialog(context, true);
        }
    }

    public FrameStyleFragment() {
        super(FrameStyleViewModel.class);
        CommonUtils.lazy(new DialogProvider());
    }

}
