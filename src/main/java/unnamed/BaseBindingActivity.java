package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Base activity that inflates a data-binding layout, lazily builds a view model of the given class
 * and shows or hides a progress dialog from that model's live data.
 */
public abstract class BaseBindingActivity<BD extends ViewDataBinding, VM extends AdapterBinder>
		extends a0
		implements dd {

	public static final vp5[] $$delegatedProperties;

	static {
		vp5[] properties = new vp5[2];
		fp5 progressDialogProperty = new fp5(jp5.a(BaseBindingActivity.class),
				"progressDialog", "getProgressDialog()Lcom/ralsania/common/views/SSProgressDialog;");
		jp5.b(progressDialogProperty);
		properties[0] = progressDialogProperty;
		fp5 viewModelProperty = new fp5(jp5.a(BaseBindingActivity.class),
				"viewModel", "getViewModel()Lcom/ralsania/common/base/BaseViewModel;");
		jp5.b(viewModelProperty);
		properties[1] = viewModelProperty;
		$$delegatedProperties = properties;
	}

	public LifecycleListener lifecycleListener;

	public final gn5 progressDialog;

	public final gn5 viewModel;

	public final Class<VM> viewModelClass;

	public ro5<? super Boolean, on5> onResultCallback;

	public BD binding;

	/**
	 * Throws if read before onCreate has assigned the binding.
	 */
	public final BD getBinding() {
		BD bd = this.binding;
		if (bd != null) {
			return bd;
		}
		cp5.i("binding");
		throw null;
	}

	public abstract int getLayoutId();

	public abstract void setUpViews();

	/**
	 * The view model is created on first access, which also starts observing its live data with
	 * this activity as owner and observer.
	 */
	public final VM getViewModel() {
		gn5 lazy = this.viewModel;
		return (VM) lazy.getValue();
	}

	/**
	 * Returns true only if every permission is already granted; on the first missing one it stops
	 * and, if asked, requests the whole array with request code 0.
	 */
	public final boolean checkOrRequestPermissions(
			String[] permissions, boolean shouldPermissionsBeRequested) {
		for (String it : permissions) {
			if (checkSelfPermission(it) != 0) {
				if (shouldPermissionsBeRequested) {
					requestPermissions(permissions, 0);
				}
				return false;
			}
		}
		return true;
	}

	@Override
	public void R(Object data) {
		Boolean show = (Boolean) data;
		Dialog dialog = (SSProgressDialog) this.progressDialog.getValue();
		dialog.dismiss();
		if (cp5.a(show, Boolean.TRUE)) {
			dialog.show();
		}
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		if (permissions == null) {
			cp5.h("permissions");
			throw null;
		}
		if (grantResults == null) {
			cp5.h("grantResults");
			throw null;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Reports whether all permissions are now granted, checking again without requesting so
		// the result cannot loop back here.
		this.onResultCallback.d(
				this.checkOrRequestPermissions(permissions, false));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the screen to orientation value 1 before the layout is set.
		this.setRequestedOrientation(1);
		int layoutId = this.getLayoutId();
		ha component = ia.b;
		this.setContentView(layoutId);
		// Binds the layout already placed in the content frame, so setContentView must run first.
		ViewDataBinding viewBinding = ia.b(
				component,
				(ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content),
				0, layoutId);
		cp5.b(viewBinding, "DataBindingUtil.setContentView(this, getLayoutId)");
		this.binding = (BD) viewBinding;
		// Subclasses set up views here, after the binding is assigned, so getBinding is safe
		// inside it.
		this.setUpViews();
	}

	@Override
	public void onDestroy() {
		// Listener callbacks run after the framework's own lifecycle handling; a null listener is
		// skipped.
		super.onDestroy();
		LifecycleCallbacks listener = this.lifecycleListener;
		if (listener != null) {
			listener.onDestroy();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		LifecycleCallbacks listener = this.lifecycleListener;
		if (listener != null) {
			listener.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		LifecycleCallbacks listener = this.lifecycleListener;
		if (listener != null) {
			listener.onResume();
		}
	}

	public BaseBindingActivity(Class<VM> viewModelClass) {
		this.viewModelClass = viewModelClass;
		final class ProgressDialogInitializer extends dp5 implements qo5<SSProgressDialog> {
			@Override
			public SSProgressDialog invoke() {
				return new SSProgressDialog(BaseBindingActivity.this);
			}

			ProgressDialogInitializer() {
				super(0);
			}
		}
		// Both delegates are lazy, so neither the dialog nor the view model exists until first
		// read.
		this.progressDialog = rn0.r0(new ProgressDialogInitializer());
		final class ViewModelInitializer extends dp5 implements qo5<VM> {
			@Override
			public VM invoke() {
				VM model = new ld(BaseBindingActivity.this).a(BaseBindingActivity.this.viewModelClass);
				LiveData liveData = model.liveData;
				BaseBindingActivity<BD, VM> activity = BaseBindingActivity.this;
				liveData.e(activity, activity);
				return model;
			}

			ViewModelInitializer() {
				super(0);
			}
		}
		this.viewModel = rn0.r0(new ViewModelInitializer());
		// Defaults to a no-op so a permission result with no callback set does not fail.
		this.onResultCallback = NoOpBooleanCallback.INSTANCE;
	}

}
