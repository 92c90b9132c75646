package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class EngineLoadCallback implements DataFetcher.DataCallback<Object> {

    public final SourceGenerator engineJob;
    public final ModelLoader.LoadData runner;

    public EngineLoadCallback(SourceGenerator engineJob, ModelLoader.LoadData runner) {
        this.engineJob = engineJob;
        this.runner = runner;
    }

    @Override
    public void onDataReady(Object data) {
        if (engineJob.loadData != null && engineJob.loadData == runner) {
            SourceGenerator engineJob = this.engineJob;
            ModelLoader.LoadData runner = this.runner;
            DiskCacheStrategy diskCacheStrategy = engineJob.helper.diskCacheStrategy;
            if (data == null || !diskCacheStrategy.isDataCacheable(runner.fetcher.getDataSource())) {
                engineJob.cb.onReady(runner.sourceKey, data, runner.fetcher, runner.fetcher.getDataSource(), engineJob.originalKey);
            } else {
                engineJob.dataToCache = data;
                engineJob.cb.reschedule();
            }
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        if (engineJob.loadData != null && engineJob.loadData == runner) {
            engineJob.cb.onFailed(engineJob.originalKey, e, runner.fetcher, runner.fetcher.getDataSource());
        }
    }
}
