/*
 * Binder proxy that forwards banner load results to a remote callback: each method writes its one
 * argument into a parcel from the base class and sends it under a fixed transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BannerCallbackProxy extends RemoteParcelBase implements BannerCallback {
	public BannerCallbackProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
	}

	@Override
	public final void onAdLoaded(IObjectWrapper view) {
		Parcel parcel = obtainParcel();
		ParcelHelper.writeStrongInterface(parcel, view);
		transact(1, parcel);
	}

	@Override
	public final void onAdFailed(String reason) {
		Parcel parcel = obtainParcel();
		parcel.writeString(reason);
		transact(2, parcel);
	}
}
