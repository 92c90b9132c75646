package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;

/*
 * Stand-ins for Glide 4.11's package-private engine types that the Glide copies in unnamed/ use:
 * EngineResource, the ActiveResources queue drain, the array pool's ArrayAdapterInterface, the header
 * parser's type reader and the SourceGenerator fields its load callback works on.
 */

/** A decoded resource with the caching flag the engine keeps for it. */
class EngineResource<Z> {
    interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }

    final Resource<Z> resource;
    final boolean isMemoryCacheable;

    /**
     * This stub drops isRecyclable, key and listener; Glide keeps them and tells the listener when
     * the resource is released.
     */
    EngineResource(Resource<Z> resource, boolean isMemoryCacheable, boolean isRecyclable, Key key,
                   ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
    }
}

/** Deactivates each active resource whose reference the garbage collector has cleared. */
class ReferenceQueueCleaner implements Runnable {
    private final ActiveResources owner;

    ReferenceQueueCleaner(ActiveResources owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                owner.deactivate((ActiveResources.ResourceWeakReference) owner.resourceReferenceQueue.remove());
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}

interface ImageTypeReader {
    ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
}

class SourceGenerator {
    ModelLoader.LoadData<?> loadData;
    Helper helper;
    Fetcher.FetcherCallback cb;
    Object dataToCache;
    com.bumptech.glide.load.Key originalKey;

    static class Helper {
        DiskCacheStrategy diskCacheStrategy;
    }
}
