/*
 * Safe-parcel object that carries a view and a map of weakly held views across a binder boundary.
 * On write, each is wrapped as an object-wrapper binder, and the constructor unwraps the binders
 * back into the objects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ViewStateParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ViewStateParcelable> CREATOR = new ViewStateParcelableCreator();
    public final View view;
    public final Map<String, WeakReference<View>> viewReferences;

    public ViewStateParcelable(IBinder viewBinder, IBinder viewReferencesBinder) {
        // The cast fails with ClassCastException if the wrapped object is not a View.
        this.view = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewBinder));
        this.viewReferences = (Map) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewReferencesBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 tag the view and the map, and a reader matches fields by these ids.
        SafeParcelWriter.writeIBinder(parcel, 1, ObjectWrapper.wrap(this.view).asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 2, ObjectWrapper.wrap(this.viewReferences).asBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
