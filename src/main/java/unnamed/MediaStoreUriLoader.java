/*
 * Glide loader for media-store image URIs that serves only thumbnail-sized requests, fetching them
 * through the media store's thumbnail fetcher. Its nested factory builds a new loader on each
 * request to build one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Any other size returns null, so this loader supplies no load data for that request.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Media-store URIs with a video path segment are declined.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static class MediaStoreUriFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreUriFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new MediaStoreUriLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }
}
