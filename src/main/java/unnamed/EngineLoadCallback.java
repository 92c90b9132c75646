/*
 * Receives the outcome of one data fetch for a SourceGenerator and forwards it to the generator's
 * callback. A result is dropped unless the generator's current loadData is still the one this
 * callback was made for, which discards fetches the generator has moved past.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class EngineLoadCallback implements DataFetcher.DataCallback<Object> {

    public final SourceGenerator generator;
    public final ModelLoader.LoadData loadData;

    public EngineLoadCallback(SourceGenerator generator, ModelLoader.LoadData loadData) {
        this.generator = generator;
        this.loadData = loadData;
    }

    @Override
    public void onDataReady(Object data) {
        if (generator.loadData != null && generator.loadData == loadData) {
            SourceGenerator generator = this.generator;
            ModelLoader.LoadData loadData = this.loadData;
            DiskCacheStrategy diskCacheStrategy = generator.helper.diskCacheStrategy;
            // Data that is null, or whose source the disk cache strategy will not store, goes
            // straight to onReady. Other data is parked in dataToCache and the callback is asked
            // to reschedule, so caching happens on a later run.
            if (data == null || !diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.cb.onReady(loadData.sourceKey, data, loadData.fetcher, loadData.fetcher.getDataSource(), generator.originalKey);
            } else {
                generator.dataToCache = data;
                generator.cb.reschedule();
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        if (generator.loadData != null && generator.loadData == loadData) {
            // Failures pass the original key and the fetcher's data source so the callback can
            // report where loading stopped.
            generator.cb.onFailed(generator.originalKey, e, loadData.fetcher, loadData.fetcher.getDataSource());
        }
    }
}
