package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.ralsania.recorder.models.SSFrame;
import com.ralsania.recorder.models.SStyleCollections;
import com.ralsania.recorder.models.SStyles;
import com.ralsania.slideshow.App;
import com.ralsania.slideshow.activities.main.MainActivity;
import com.ralsania.slideshow.activities.style.StyleActivity;
import com.ralsania.slideshow.best.R;

import java.util.List;

/**
 * Lists style collections. A tap applies a style, offers a download after confirmation, or opens
 * StyleActivity for a result. The fragment also listens to the "Background" database node.
 */
public final class StyleCollectionsFragment extends BaseFragment<FragmentStyleCollectionsBinding, MainActivity, StyleCollectionsViewModel> implements
        StyleItemClickListener, FirebaseDataListener {

    public static final KProperty[] $$delegatedProperties;
    public final Lazy adapter$delegate;
    public final int requestCode;
    public final Lazy confirmDialog$delegate;

    /**
     * The adapter is built on first access. Slot 0 of $$delegatedProperties describes this
     * property.
     */
    public final BaseAdapter<SStyleCollections> getAdapter() {
        Lazy lazy = this.adapter$delegate;
        KProperty property = $$delegatedProperties[0];
        return (BaseAdapter) lazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_style_collections;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((FragmentStyleCollectionsBinding) this.getBinding()).setAdapter(this.getAdapter());
        // Item taps arrive at onItemClick on this fragment.
        this.getAdapter().listener = this;
        BaseViewModel viewModel = (StyleCollectionsViewModel) this.getViewModel();

        // Keeps the "Background" node synced and listens for its changes
        final class StylesSyncAction extends Lambda implements Function1<List<SStyleCollections>, Unit> {
            @Override
            public Unit invoke(List<SStyleCollections> styles) {
                FirebaseDatabase database = FirebaseDatabase.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(database, "FirebaseDatabase.getInstance()");
                database.ensureRepo();
                Repo repo = database.repo;
                Path rootPath = Path.EMPTY_PATH;
                QueryParams defaultParams = QueryParams.DEFAULT_PARAMS;
                // rootPath is the empty path, so the root-path validation rule applies to
                // "Background".
                if (rootPath.isEmpty()) {
                    Validation.validateRootPathString("Background");
                } else {
                    Validation.validatePathString("Background");
                }

                Path backgroundPath = rootPath.child(new Path("Background"));
                Query query = new DatabaseReference(repo, backgroundPath);
                // This is the same rule keepSynced enforces: paths under .info are rejected.
                if (!query.path.isEmpty() && query.path.getFront().equals(ChildKey.INFO_CHILD_KEY)) {
                    throw new DatabaseException("Can't call keepSynced() on .info paths.");
                } else {
                    // The node is marked keep-synced first, then this fragment is registered for
                    // its value changes.
                    query.repo.scheduleNow(new KeepSyncedRunnable(query, true));
                    query.addValueEventListener(StyleCollectionsFragment.this);
                    return Unit.INSTANCE;
                }
            }

            StylesSyncAction() {
                super(1);
            }
        }

        // The sync and listener setup run as the callback of the view model action, not directly
        // here.
        CallbackList callback = new CallbackList(new StylesSyncAction());
        viewModel.performAction(DefaultAction.INSTANCE, false, callback);
        // This is tied to the parent activity's lifecycle, not the view's. Each emission replaces
        // the adapter's whole list and redraws every row.
        App.getInstance().styles.observe(this.getParentActivity(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                BaseAdapter<SStyleCollections> adapter = StyleCollectionsFragment.this.getAdapter();
                adapter.items = list;
                adapter.mObservable.notifyChanged();
            }
        });
        Observer toastObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                Integer it = (Integer) o;
                Context context = StyleCollectionsFragment.this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The observed value is a string resource id. Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, it.intValue(), 1).show();
            }
        };
        LiveData progress = ((StyleCollectionsViewModel) this.getViewModel()).progress;
        // Binding the toast observer to the view lifecycle stops toasts after the view is gone.
        // Calling this with no view throws.
        ViewLifecycleOwner owner = this.mViewLifecycleOwner;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            progress.observe(owner, toastObserver);
        }
    }

    public static final BaseAdapter adapterOf(StyleCollectionsFragment fragment) {
        return fragment.getAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result, and any other request code, is ignored.
        if (resultCode == -1) {
            if (requestCode != this.requestCode || data == null) {
                return;
            }

            // Missing extras default to 0. An index beyond the current list sizes throws.
            int position = data.getIntExtra("extraPosition", 0);
            int stylePosition = data.getIntExtra("extraStylePosition", 0);

            List styles = App.getInstance().styles.getValue();
            if (styles != null) {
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
    }

    @Override
    public void onItemClick(SStyleCollections item, int position) {
        // A collection with no name applies a fresh SStyles instead of a stored one.
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
            throw null;
        } else if (item.getName() == null) {
            this.applyBackground(new SStyles());
        } else {
            boolean hasLink;
            String link = item.getLink();
            // A null, empty or whitespace-only link counts as no link.
            if (link != null && !StringsKt.isBlank(link)) {
                hasLink = true;
            } else {
                hasLink = false;
            }

            // Linked collections go through the confirmation dialog. The download is handed to the
            // dialog as its action.
            if (hasLink) {
                Lazy lazy = this.confirmDialog$delegate;
                KProperty property = $$delegatedProperties[1];
                SSConfirmDialog dialog = (SSConfirmDialog) lazy.getValue();
                String title = this.getString(R.string.download);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.download)");
                Object[] args = new Object[]{item.getName()};
                String message = this.getResources().getString(R.string.download_style, args);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.download_style, item.name)");

                final class DownloadStyleAction extends Lambda implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        ((StyleCollectionsViewModel) StyleCollectionsFragment.this.getViewModel()).downloadStyle(item, new DownloadCallback(this));
                        return Unit.INSTANCE;
                    }

                    DownloadStyleAction() {
                        super(0);
                    }
                }

                dialog.show(title, message, new DownloadStyleAction());
            } else {
                // adsFull must be initialised by MainActivity first, or this throws.
                FullScreenAds ads = ((MainActivity) this.getParentActivity()).adsFull;
                if (ads == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adsFull");
                    throw null;
                }

                // Opens the style screen for a result once the ad has been handled
                final class OpenStyleAction extends Lambda implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        Fragment fragment = StyleCollectionsFragment.this;
                        StyleActivity.Companion companion = StyleActivity.Companion;
                        Context context = fragment.getContext();
                        int collectionPosition = position;
                        if (companion == null) {
                            throw null;
                        }
                        Intent intent = new Intent(context, StyleActivity.class);
                        intent.putExtra("extraPosition", collectionPosition);
                        int code = StyleCollectionsFragment.this.requestCode;
                        FragmentHostCallback host = fragment.mHost;
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                        }
                        // Starting through the host with requestCode sends the result back to this
                        // fragment's onActivityResult.
                        host.onStartActivityFromFragment(fragment, intent, code, null);
                        return Unit.INSTANCE;
                    }

                    OpenStyleAction() {
                        super(0);
                    }
                }

                // StyleActivity is opened from the ad's callback, not directly.
                ads.show(new OpenStyleAction());
            }
        }
    }

    /**
     * With no current frame, nothing changes and no EffectChangedEvent is posted.
     */
    public final void applyBackground(SStyles item) {
        SSFrame frame = ((MainActivity) this.getParentActivity()).getMainViewModel().getCurrentFrame();
        if (frame != null) {
            frame.setBackground(item);
            EventBus.getDefault().post(new EffectChangedEvent());
        }
    }

    /**
     * A non-null error is ignored; the listener stays as it was.
     */
    @Override
    public void onError(DatabaseError error) {
        if (error == null) {
            Intrinsics.throwParameterIsNullException("p0");
            throw null;
        }
    }

    /**
     * Each change feeds the snapshot to the view model. Then, 5000 ms later, GoOfflineAction takes
     * the database offline.
     */
    @Override
    public void onDataChanged(DataSnapshot snapshot) {
        if (snapshot == null) {
            Intrinsics.throwParameterIsNullException("p0");
            throw null;
        } else {
            StyleCollectionsViewModel viewModel = this.getViewModel();
            StyleCollectionsCallback callback = new StyleCollectionsCallback(viewModel, snapshot);
            viewModel.performAction(DefaultAction.INSTANCE, false, new CallbackList(callback));
            ((StyleCollectionsViewModel) this.getViewModel()).delay(5000L, GoOfflineAction.INSTANCE);
        }
    }

    static {
        // The order must match the indexes the getters read: 0 is adapter, 1 is confirmDialog.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StyleCollectionsFragment.class), "adapter", "getAdapter()Lcom/ralsania/slideshow/base/BaseAdapter;");
        Reflection.property1(adapterProperty);
        properties[0] = adapterProperty;
        PropertyReference1Impl confirmDialogProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StyleCollectionsFragment.class), "confirmDialog",
                "getConfirmDialog()Lcom/ralsania/slideshow/views/dialog/SSConfirmDialog;");
        Reflection.property1(confirmDialogProperty);
        properties[1] = confirmDialogProperty;
        $$delegatedProperties = properties;
    }

    public StyleCollectionsFragment() {
        super(StyleCollectionsViewModel.class);
        // Checked in onActivityResult to recognise results from StyleActivity.
        this.requestCode = 1;


        final class AdapterFactory extends Lambda implements Function0<BaseAdapter<SStyleCollections>> {
            @Override
            public BaseAdapter<SStyleCollections> invoke() {
                // getContext() is read when the adapter is first built, so building it before
                // attach gives a null context.
                return new BaseAdapter<>(StyleCollectionsFragment.this.getContext(), R.layout.item_style_collections, false, false, 12);
            }
            AdapterFactory() {
                super(0);
            }
        }
        this.adapter$delegate = CommonUtils.lazy(new AdapterFactory());


        final class ConfirmDialogFactory extends Lambda implements Function0<SSConfirmDialog> {

            @Override
            public SSConfirmDialog invoke() {
                // The dialog needs an attached fragment; without a context this throws.
                Context context = StyleCollectionsFragment.this.getContext();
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
        this.confirmDialog$delegate = CommonUtils.lazy(new ConfirmDialogFactory());

    }
}
