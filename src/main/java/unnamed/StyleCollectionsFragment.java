/*
 * Lists style collections and applies a chosen style as the background of the current frame. On
 * activity creation it binds a lazily built adapter and passes the view model a callback that
 * listens to the "Background" database node. It also refills the list from the app's styles
 * LiveData and shows toasts for the view model's progress values. A click resets the background,
 * offers a download for an item with a link, or shows a full-screen ad and then opens the style
 * screen for a result. Each database change goes to the view model, and GoOfflineAction is then
 * scheduled through runDelayed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.ralsania.recorder.models.SSFrame;
import com.ralsania.recorder.models.SStyleCollections;
import com.ralsania.recorder.models.SStyles;
import com.ralsania.slideshow.App;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.activities.style.StyleActivity;
import com.ralsania.slideshow.best.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * The same instance is used as the adapter's row click listener and as the ValueEventListener on
 * "Background". Removing this instance in onDestroyView therefore matches the registration.
 */
public final class StyleCollectionsFragment extends BaseFragment<FragmentStyleCollectionsBinding, MainActivity, StyleCollectionsViewModel> implements
        StyleCollectionClickListener, ValueEventListener {

    /**
     * Kotlin property references, filled in the static block. Slot 1 describes the confirm dialog.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * AdapterFactory runs on the first getValue, using whatever getContext() returns at that
     * moment. Every later access gets the same adapter.
     */
    public final Lazy lazyAdapter;
    /**
     * Request code 1 is used when starting StyleActivity and is the only code onActivityResult
     * accepts.
     */
    public final int requestCode;
    /**
     * Built on the first click of an item with a link. ConfirmDialogFactory throws if the fragment
     * has no context at that time.
     */
    public final Lazy lazyConfirmDialog;

    /**
     * The adapter is built on first access. Slot 0 of delegatedProperties describes this
     * property.
     */
    public final BaseAdapter<SStyleCollections> getAdapter() {
        return (BaseAdapter) this.lazyAdapter.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_style_collections;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // This first getAdapter call triggers creation, so the adapter is built once the activity
        // exists. The same instance is bound and then reused.
        this.getBinding().setCollections(this.getAdapter());
        // Row clicks come back to onItemClick.
        this.getAdapter().listener = this;
        BaseViewModel viewModel = this.getViewModel();

        // Keeps the "Background" node synced and listens for its changes
        final class StylesSyncAction extends Lambda<Unit> implements Function1<List<SStyleCollections>, Unit> {
            @Override
            public Unit invoke(List<SStyleCollections> styles) {
                DatabaseReference query = FirebaseDatabase.getInstance().getReference("Background");
                // keepSynced keeps a local copy of the node up to date. addValueEventListener
                // calls onDataChange once with the current data and again on each change.
                query.keepSynced(true);
                query.addValueEventListener(StyleCollectionsFragment.this);
                return Unit.INSTANCE;
            }

            StylesSyncAction() {
                super(1);
            }
        }

        StylesSyncAction callback = new StylesSyncAction();
        // The database listener is registered only when the view model runs this callback through
        // doAction.
        viewModel.doAction(DefaultAction.INSTANCE, false, callback);
        // This is tied to the view's lifecycle. Each emission replaces the adapter's whole list and
        // redraws every row.
        App.getInstance().getStyles().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                BaseAdapter<SStyleCollections> adapter = StyleCollectionsFragment.this.getAdapter();
                adapter.items = list;
                adapter.notifyDataSetChanged();
            }
        });
        Observer toastObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer it = (Integer) o;
                Context context = StyleCollectionsFragment.this.getContext();
                // A null value throws here, before any toast is shown.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The observed value is a string resource id.
                Toast.makeText(context, it.intValue(), Toast.LENGTH_LONG).show();
            }
        };
        LiveData progress = this.getViewModel().getProgress();
        progress.observe(this.getViewLifecycleOwner(), toastObserver);
    }

    public static final BaseAdapter adapterOf(StyleCollectionsFragment fragment) {
        return fragment.getAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for this fragment's request code is handled; any other is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // A missing result intent is ignored like a wrong request code.
            if (requestCode != this.requestCode || data == null) {
                return;
            }

            // Both extras default to 0 when absent.
            int position = data.getIntExtra("extraPosition", 0);
            int stylePosition = data.getIntExtra("extraStylePosition", 0);

            // If the styles LiveData has no value, nothing is applied. An index outside the
            // current list makes get throw.
            List styles = App.getInstance().getStyles().getValue();
            if (styles != null) {
                // For example, position 2 and stylePosition 0 apply the first frame of the third
                // collection.
                this.applyBackground((SStyles) ((SStyleCollections) styles.get(position)).getFrames().get(stylePosition));
            }
        }

    }

    @Override
    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing this listener stops onDataChange calls after the view is gone. It pairs with
        // the registration in StylesSyncAction.
        FirebaseDatabase.getInstance().getReference("Background").removeEventListener(this);
    }

    @Override
    public void onItemClick(SStyleCollections item, int position) {
        // Kotlin null check: a null item throws before anything happens.
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        } else if (item.getName() == null) {
            this.applyBackground(new SStyles());
        } else {
            boolean hasLink;
            String link = item.getLink();
            // A link that is null or whitespace only counts as no link.
            if (link != null && !StringsKt.isBlank(link)) {
                hasLink = true;
            } else {
                hasLink = false;
            }

            if (hasLink) {
                SSConfirmDialog dialog = (SSConfirmDialog) this.lazyConfirmDialog.getValue();
                String title = this.getString(R.string.download);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.download)");
                Object[] args = new Object[]{item.getName()};
                // The message names the item, filled into the download_style string.
                String message = this.getResources().getString(R.string.download_style, args);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.download_style, item.name)");

                final class DownloadStyleAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        // The download starts only if the user confirms in the dialog.
                        StyleCollectionsFragment.this.getViewModel().downloadStyle(item, StyleLoadCallback.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    DownloadStyleAction() {
                        super(0);
                    }
                }

                dialog.show(title, message, new DownloadStyleAction());
            } else {
                // adsFull is a late-initialised property. Reading it before it is set throws
                // UninitializedPropertyAccessException.
                FullScreenAds ads = this.getBaseActivity().adsFull;
                if (ads == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adsFull");
                    throw null;
                }

                // Opens the style screen for a result once the ad has been handled
                final class OpenStyleAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        Fragment fragment = StyleCollectionsFragment.this;
                        StyleActivity.Companion companion = StyleActivity.Companion;
                        Context context = fragment.getContext();
                        // The clicked collection's position is captured and sent to StyleActivity
                        // as "extraPosition".
                        int collectionPosition = position;
                        if (companion == null) {
                            throw null;
                        }
                        Intent intent = new Intent(context, StyleActivity.class);
                        intent.putExtra("extraPosition", collectionPosition);
                        // Starting with requestCode sends the result back to this fragment's
                        // onActivityResult.
                        fragment.startActivityForResult(intent, StyleCollectionsFragment.this.requestCode);
                        return Unit.INSTANCE;
                    }

                    OpenStyleAction() {
                        super(0);
                    }
                }

                // The style screen opens only through this callback handed to ads.show.
                ads.show(new OpenStyleAction());
            }
        }
    }

    public final void applyBackground(SStyles item) {
        // The style is applied only when the activity's view model has a current frame. Otherwise
        // nothing changes and no event is posted.
        SSFrame frame = this.getBaseActivity().getViewModel().currentFrame();
        if (frame != null) {
            frame.setBackground(item);
            // Posts on the default EventBus so subscribers learn that the frame's background
            // changed.
            EventBus.getDefault().post(new EffectChangedEvent());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Kotlin null check on the parameter. A non-null error needs no further handling here.
        if (error == null) {
            Intrinsics.checkNotNullParameter(error, "p0");
            throw null;
        }
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot == null) {
            Intrinsics.checkNotNullParameter(snapshot, "p0");
            throw null;
        } else {
            StyleCollectionsViewModel viewModel = this.getViewModel();
            // The snapshot reaches the view model through StyleCollectionsCallback, run by
            // doAction.
            StyleCollectionsCallback callback = new StyleCollectionsCallback(viewModel, snapshot);
            viewModel.doAction(DefaultAction.INSTANCE, false, callback);
            // Each data change hands GoOfflineAction to runDelayed with 5000 ms, so every change
            // schedules one more offline call.
            this.getViewModel().runDelayed(5000L, GoOfflineAction.INSTANCE);
        }
    }

    static {
        // The references are created in declaration order, adapter then confirmDialog. Each one
        // names its getter's JVM signature.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StyleCollectionsFragment.class), "adapter", "getAdapter()Lcom/ralsania/slideshow/base/BaseAdapter;");
        Reflection.property1(adapterProperty);
        properties[0] = adapterProperty;
        PropertyReference1Impl confirmDialogProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StyleCollectionsFragment.class), "confirmDialog",
                "getConfirmDialog()Lcom/ralsania/slideshow/views/dialog/SSConfirmDialog;");
        Reflection.property1(confirmDialogProperty);
        properties[1] = confirmDialogProperty;
        delegatedProperties = properties;
    }

    public StyleCollectionsFragment() {
        super(StyleCollectionsViewModel.class);
        this.requestCode = 1;


        final class AdapterFactory extends Lambda<BaseAdapter<SStyleCollections>> implements Function0<BaseAdapter<SStyleCollections>> {
            @Override
            public BaseAdapter<SStyleCollections> invoke() {
                return new BaseAdapter<>(StyleCollectionsFragment.this.getContext(), R.layout.item_style_collections, false, false);
            }
            AdapterFactory() {
                super(0);
            }
        }
        // LazyKt.lazy uses synchronized mode by default, so the factory runs at most once even
        // across threads.
        this.lazyAdapter = LazyKt.lazy(new AdapterFactory());


        final class ConfirmDialogFactory extends Lambda<SSConfirmDialog> implements Function0<SSConfirmDialog> {

            @Override
            public SSConfirmDialog invoke() {
                Context context = StyleCollectionsFragment.this.getContext();
                // No context means the fragment is not attached. Building the dialog then throws
                // NullPointerException.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    return new SSConfirmDialog(context, true);
                }
            }

            ConfirmDialogFactory() {
                super(0);
            }
        }
        this.lazyConfirmDialog = LazyKt.lazy(new ConfirmDialogFactory());

    }
}
