/*
 * Fragment panel that lists frame styles and applies a chosen style to the slide currently shown.
 * A lazily built adapter starts a view-model load of the style list. After the activity is
 * created, the fragment binds the adapter, becomes its listener and registers on the default
 * EventBus; slide-pick events then enable or dim the whole panel. Choosing a style sets it on the
 * current image frame and posts an effect-changed event, and onDestroy drops the bus registration.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralsania.recorder.models.SSFrameStyle;
import com.ralsania.recorder.models.SSImageFrame;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.best.R;
import com.ralsania.slideshow.views.SSlideView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FrameStyleFragment extends BaseFragment<FragmentFrameStyleBinding,
        MainActivity, FrameStyleViewModel> implements FrameStyleListener {

    /**
     * The first access builds the adapter through AdapterProvider, which also starts its data
     * load; later reads return the same instance.
     */
    public final Lazy lazyAdapter = LazyKt.lazy(new AdapterProvider());
    public static final KProperty[] delegatedProperties;

    static {
        // Kotlin property references for the delegated adapter and confirmDialog properties,
        // stored at index 0 and index 1.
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentFrameStyleBinding binding = this.getBinding();
        // Reading the lazy value here creates the adapter if it does not exist yet, which also
        // starts its frame-style load.
        FrameListAdapter<SSFrameStyle> adapter = (FrameListAdapter<SSFrameStyle>) this.lazyAdapter.getValue();
        binding.setFrameStyles(adapter);
        ((FrameListAdapter<SSFrameStyle>) this.lazyAdapter.getValue()).listener = this;
        // Registration comes after the adapter and listener are set. The call below then disables
        // the panel until a slide-pick event reports true.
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
            Intrinsics.checkNotNullParameter(event, "event");
            throw null;
        }

        boolean picked = event.picked;
        // Only a ViewGroup root has its children walked; each direct child takes the picked flag,
        // and nested groups are passed to setEnabledRecursively.
        ViewGroup viewGroup = (ViewGroup) ((root = getBinding().getRoot()) instanceof ViewGroup ? root : null);
        if (viewGroup != null) {
            viewGroup.setEnabled(picked);
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                Intrinsics.checkExpressionValueIsNotNull(child, "getChildAt(index)");
                child.setEnabled(picked);
                if (child instanceof ViewGroup) {
                    ViewUtils.setEnabledRecursively(picked, (ViewGroup) child);
                }
            }
        }

        root = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        // Alpha 0.5 dims the panel while no slide is picked, and full opacity returns once one is.
        root.setAlpha(event.picked ? 1.0f : 0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the bus stops delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFrameStyleSelected(SSFrameStyle item, int position) {
        // The current image is looked up through the activity's cached slide view; with no current
        // image, the selection is ignored and no event is posted.
        SSImageFrame image = ((SSlideView) this.getBaseActivity().findViewCached(R.id.slide_view)).getCurrent();

        if (image != null) {
            image.setFrameStyle(item);
            EventBus.getDefault().post(new EffectChangedEvent());
        }
    }

    /**
     * Static accessor that AdapterProvider uses to reach the view model.
     */
    public static final FrameStyleViewModel viewModelOf(FrameStyleFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    final class AdapterProvider extends Lambda<FrameListAdapter<SSFrameStyle>> implements Function0<FrameListAdapter<SSFrameStyle>>{

        AdapterProvider() {
            super(0);
        }

        @Override
        public FrameListAdapter<SSFrameStyle> invoke() {
            // Builds the adapter, then asks the view model to run the frame-style loader with an
            // AdapterUpdateAction that wraps this adapter.
            FrameListAdapter<SSFrameStyle> adapter = new FrameListAdapter<>(FrameStyleFragment.this
                    .getContext(), com.ralsania.slideshow.best.R.layout.item_frame_style,false, false);
            BaseViewModel viewModel = FrameStyleFragment.viewModelOf(FrameStyleFragment.this);
            AdapterUpdateAction callback = new AdapterUpdateAction(adapter);
            viewModel.doAction(PanelListLoaders.FRAME_STYLES, false, callback);
            return adapter;
        }
    }

    final class DialogProvider extends Lambda<SSConfirmDialog> implements Function0<SSConfirmDialog> {

        DialogProvider() {
            super(0);
        }

        @Override
        public SSConfirmDialog invoke() {
            // A fragment with no context fails here with a NullPointerException.
            Context context = FrameStyleFragment.this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            return new SSConfirmDialog(context, true);
        }
    }

    public FrameStyleFragment() {
        super(FrameStyleViewModel.class);
        LazyKt.lazy(new DialogProvider());
    }

}
