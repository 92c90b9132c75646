/*
 * Base screen that pairs a data-binding layout with a view model that is created lazily. onCreate
 * fixes portrait orientation, binds the subclass's layout and then calls setUpViews, so subclasses
 * can use getBinding from that point. The view model is built on the first getViewModel call, and
 * at that moment the activity starts observing the model's loading LiveData. onChanged then hides
 * the lazily created progress dialog and shows it again only for true. Permission results go to
 * onResultCallback, and an optional AdView follows pause, resume and destroy.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdView;
import com.ralsania.common.views.SSProgressDialog;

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

public abstract class BaseBindingActivity<BD extends ViewDataBinding, VM extends BaseViewModel>
		extends AppCompatActivity
		implements Observer {

	/**
	 * Property references for progressDialog at index 0 and viewModel at index 1, built once when
	 * the class loads.
	 */
	public static final KProperty[] delegatedProperties;

	static {
		KProperty[] properties = new KProperty[2];
		PropertyReference1Impl progressDialogProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseBindingActivity.class),
				"progressDialog", "getProgressDialog()Lcom/ralsania/common/views/SSProgressDialog;");
		Reflection.property1(progressDialogProperty);
		properties[0] = progressDialogProperty;
		PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseBindingActivity.class),
				"viewModel", "getViewModel()Lcom/ralsania/common/base/BaseViewModel;");
		Reflection.property1(viewModelProperty);
		properties[1] = viewModelProperty;
		delegatedProperties = properties;
	}

	public AdView adView;

	private final Lazy progressDialog;

	private final Lazy viewModel;

	/**
	 * The class passed to ViewModelProvider; it is set once in the constructor.
	 */
	public final Class<VM> viewModelClass;

	/**
	 * Starts as NoOpBooleanCallback.INSTANCE. Assign a callback before requesting permissions to
	 * receive the granted flag.
	 */
	public Function1<? super Boolean, Unit> onResultCallback;

	public BD binding;

	/**
	 * Throws UninitializedPropertyAccessException when called before onCreate has assigned the
	 * binding, for example from a constructor.
	 */
	public final BD getBinding() {
		BD binding = this.binding;
		if (binding != null) {
			return binding;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	public abstract int getLayoutId();

	public abstract void setUpViews();

	public final VM getViewModel() {
		return (VM) this.viewModel.getValue();
	}

	/**
	 * Returns true only when every permission is granted, and an empty array gives true. At the
	 * first missing permission it can request the whole array with request code 0, then returns
	 * false.
	 */
	public final boolean checkOrRequestPermissions(
			String[] permissions, boolean shouldPermissionsBeRequested) {
		for (String permission : permissions) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				if (shouldPermissionsBeRequested) {
					requestPermissions(permissions, 0);
				}
				return false;
			}
		}
		return true;
	}

	@Override
	public void onChanged(Object data) {
		Boolean show = (Boolean) data;
		// The first call creates the dialog. Dismissing before showing means a repeated true shows
		// it again, while false or null only hides it.
		Dialog dialog = (SSProgressDialog) this.progressDialog.getValue();
		dialog.dismiss();
		if (Intrinsics.areEqual(show, Boolean.TRUE)) {
			dialog.show();
		}
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Checks again without a new request, so the callback gets true only if every listed
		// permission is now granted. requestCode is not examined.
		this.onResultCallback.invoke(
				this.checkOrRequestPermissions(permissions, false));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the screen to portrait before the layout is set.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		int layoutId = this.getLayoutId();
		// Sets the layout as the content and binds it.
		ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, layoutId);
		Intrinsics.checkNotNullExpressionValue(viewBinding, "DataBindingUtil.setContentView(this, getLayoutId)");
		this.binding = (BD) viewBinding;
		this.setUpViews();
	}

	@Override
	public void onDestroy() {
		// The ad view's calls run after the framework's own lifecycle handling; a null ad view is
		// skipped.
		super.onDestroy();
		AdView adView = this.adView;
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		AdView adView = this.adView;
		if (adView != null) {
			adView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AdView adView = this.adView;
		if (adView != null) {
			adView.resume();
		}
	}

	public BaseBindingActivity(Class<VM> viewModelClass) {
		this.viewModelClass = viewModelClass;
		final class ProgressDialogInitializer extends Lambda<SSProgressDialog> implements Function0<SSProgressDialog> {
			@Override
			public SSProgressDialog invoke() {
				return new SSProgressDialog(BaseBindingActivity.this);
			}

			ProgressDialogInitializer() {
				super(0);
			}
		}
		this.progressDialog = LazyKt.lazy(new ProgressDialogInitializer());
		final class ViewModelInitializer extends Lambda<VM> implements Function0<VM> {
			@Override
			public VM invoke() {
				// The provider scopes the model to this activity, so a recreated activity gets the
				// same instance. Passing the activity as both owner and observer ties updates to
				// its lifecycle.
				VM model = new ViewModelProvider(BaseBindingActivity.this).get(BaseBindingActivity.this.viewModelClass);
				LiveData liveData = model.getLoading();
				BaseBindingActivity<BD, VM> activity = BaseBindingActivity.this;
				liveData.observe(activity, activity);
				return model;
			}

			ViewModelInitializer() {
				super(0);
			}
		}
		this.viewModel = LazyKt.lazy(new ViewModelInitializer());
		this.onResultCallback = NoOpBooleanCallback.INSTANCE;
	}

}
