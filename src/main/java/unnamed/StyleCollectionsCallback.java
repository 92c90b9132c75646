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
        List allStyleCollections = (List)value;
        if (allStyleCollections != null) {
            this.styleCollector.doAction(new StyleCollectionsTask(allStyleCollections, this), false, StyleLoadCallback.INSTANCE);
        }

        return Unit.INSTANCE;
    }


    public final StyleCollectionsViewModel styleCollector;

    public final DataSnapshot owner;

    public StyleCollectionsCallback(StyleCollectionsViewModel styleCollector, DataSnapshot StyleCollectionUpdated) {
        super(1);
        this.styleCollector = styleCollector;
        this.owner = StyleCollectionUpdated;
    }

}
