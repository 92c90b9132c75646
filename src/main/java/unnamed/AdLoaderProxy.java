/*
 * Turns each ad-loader call into a Binder transaction with a fixed code. Each call writes the
 * interface token and any arguments into a Parcel and then transacts. The three getters read one
 * value from the reply and recycle it. The two load calls expect no return value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends RemoteParcelBase implements RemoteAdLoader {
    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, request);
        // Only the request travels with code 1, and nothing is read back.
        transactAndReadExceptionReturnVoid(1, parcel);
    }

    @Override
    public final String getMediationAdapterClassName() {
        // The reply parcel is read once and then recycled here, so it must not be used after this
        // method returns.
        Parcel parcel = this.transactAndReadException(4, obtainAndWriteInterfaceToken());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final String getAdapterName() {
        Parcel parcel = transactAndReadException(2, this.obtainAndWriteInterfaceToken());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final void loadAds(AdRequestParcel request, int count) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, request);
        // The count is written after the request, so the remote side must read them in that order.
        parcel.writeInt(count);
        transactAndReadExceptionReturnVoid(5, parcel);
    }

    @Override
    public final boolean isLoading() {
        Parcel parcel = transactAndReadException(3, this.obtainAndWriteInterfaceToken());
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    public AdLoaderProxy(IBinder binder) {
        // The descriptor given to the base class has to match the interface the remote Binder
        // object implements, or its transactions will not be accepted.
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }
}
