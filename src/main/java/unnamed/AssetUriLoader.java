/*
 * Glide model loader for URIs that point into the app's bundled assets. handles accepts only file
 * URIs whose first path segment is android_asset. buildLoadData then cuts off the asset prefix and
 * asks a fetcher factory to open the remaining path through the AssetManager. Each nested factory
 * is both the Glide factory that builds the loader and the fetcher factory the loader calls back,
 * so one loader class serves either file descriptors or input streams.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    /**
     * Strategy the loader uses to turn an asset path into a fetcher; the Data type follows the
     * chosen implementation.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> open(AssetManager assetManager, String assetPath);
    }

    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> open(AssetManager assetManager, String assetPath) {
            return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passes itself as the fetcher factory, so loads through this loader yield
            // ParcelFileDescriptor data.
            return new AssetUriLoader(this.assetManager, this);
        }

        @Override
        public void teardown() {
        }
    }

    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> open(AssetManager assetManager, String assetPath) {
            return new AssetStreamFetcher(assetManager, assetPath);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Passes itself as the fetcher factory, so loads through this loader yield InputStream
            // data.
            return new AssetUriLoader(this.assetManager, this);
        }

        @Override
        public void teardown() {
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // strips the "file:///android_asset/" prefix
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.fetcherFactory.open(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The emptiness check keeps get(0) from failing on a file URI that has no path segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
