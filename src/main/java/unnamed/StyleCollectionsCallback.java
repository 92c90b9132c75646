package unnamed;

import com.ralsania.recorder.models.SStyleCollections;

import java.util.List;

public final class StyleCollectionsCallback extends Lambda  implements Function1<List<SStyleCollections>, Unit> {
    @Override
    public Object invoke(Object value) {
        List allStyleCollections = (List)value;
        if (allStyleCollections != null) {
            this.styleCollector.load(new StyleCollectionsTask(allStyleCollections, this), false, StyleLoadCallback.INSTANCE);
        }

        return Unit.INSTANCE;
    }


    public final StyleCollector styleCollector;

    public final StyleCollectionsOwner owner;

    public StyleCollectionsCallback(StyleCollector styleCollector, StyleCollectionsOwner StyleCollectionUpdated) {
        super(1);
        this.styleCollector = styleCollector;
        this.owner = StyleCollectionUpdated;
    }

}
