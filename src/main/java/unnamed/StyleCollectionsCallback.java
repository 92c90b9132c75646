/*
 * Kotlin one-argument callback that receives a list of style collections. When the list is not
 * null, it submits a StyleCollectionsTask built from the list and this callback to the view model,
 * along with StyleLoadCallback.INSTANCE; a null list is ignored. It returns Unit either way.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.ralsania.recorder.models.SStyleCollections;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StyleCollectionsCallback extends Lambda<Unit> implements Function1<List<SStyleCollections>, Unit> {
    @Override
    public Unit invoke(List<SStyleCollections> value) {
        List allStyleCollections = value;
        if (allStyleCollections != null) {
            this.viewModel.doAction(new StyleCollectionsTask(allStyleCollections, this), false, StyleLoadCallback.INSTANCE);
        }

        return Unit.INSTANCE;
    }


    public final StyleCollectionsViewModel viewModel;

    public final DataSnapshot snapshot;

    public StyleCollectionsCallback(StyleCollectionsViewModel viewModel, DataSnapshot snapshot) {
        // The 1 passed to Lambda is the arity expected of a Function1.
        super(1);
        this.viewModel = viewModel;
        this.snapshot = snapshot;
    }

}
