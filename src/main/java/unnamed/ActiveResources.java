/*
 * Tracks resources in use by key, each held through a weak reference registered on one shared
 * reference queue. activate stores a new reference and clears any reference it replaces.
 * deactivate removes the entry. When the resource was memory-cacheable and caching is enabled,
 * deactivate also wraps the retained underlying resource again and hands it to
 * listener.onResourceReleased. The constructor starts a single background thread that runs a
 * ReferenceQueueCleaner over this instance. listener must be set before deactivate reaches the
 * release path, because it is dereferenced there.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {

    /**
     * Maps each key to the weak reference of its active resource; activate and deactivate change
     * it only while holding this object's monitor.
     */
    public final Map<Key, ResourceWeakReference> activeResources;
    public final ReferenceQueue<EngineResource<?>> resourceReferenceQueue;
    public final boolean isCacheEnabled;
    public EngineResource.ResourceListener listener;

    /**
     * Weak reference to an engine resource that also keeps the key and cacheable flag, so
     * deactivate can still act after the referent is gone.
     */
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;
        public final boolean isCacheable;
        /**
         * Strong reference to the underlying resource, kept only when the engine resource is
         * memory-cacheable and caching is enabled, so the data outlives the wrapper; otherwise
         * null.
         */
        public Resource<?> pendingResource;

        public ResourceWeakReference(Key key, EngineResource<?> resource, ReferenceQueue<? super EngineResource<?>> queue,
                              boolean isCacheEnabled) {
            super(resource, queue);
            Preconditions.checkNotNull(key, "Argument must not be null");
            this.key = key;
            boolean skipPending = true;
            // Example: a cacheable resource with isCacheEnabled false leaves skipPending true, so
            // pendingResource stays null and deactivate later releases nothing.
            if (resource.isMemoryCacheable && isCacheEnabled) {
                skipPending = false;
            }
            Resource pending = null;
            if (!skipPending) {
                pending = resource.resource;
                Preconditions.checkNotNull(pending, "Argument must not be null");
            }
            this.pendingResource = pending;
            this.isCacheable = resource.isMemoryCacheable;
        }
    }

    public ActiveResources(boolean isCacheEnabled) {
        // single background-priority thread that drains the reference queue
        Executor queueExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        runnable.run();
                    }
                }, "glide-active-resources");
            }
        });
        this.activeResources = new HashMap<>();
        this.resourceReferenceQueue = new ReferenceQueue<>();
        this.isCacheEnabled = isCacheEnabled;
        // Starts the cleaner only after the map and queue are assigned, because it receives this
        // instance and works on them from another thread.
        queueExecutor.execute(new ReferenceQueueCleaner(this));
    }

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference removed =
                this.activeResources.put(key, new ResourceWeakReference(key, resource,
                        this.resourceReferenceQueue, this.isCacheEnabled));
        // A replaced reference loses its pending resource, so deactivate on it returns early, and
        // clear() drops its referent.
        if (removed != null) {
            removed.pendingResource = null;
            removed.clear();
        }
    }

    public void deactivate(ResourceWeakReference ref) {
        synchronized (this) {
            this.activeResources.remove(ref.key);
            // Returns while still holding the lock when there is nothing to release; the release
            // below runs outside the lock, so the listener callback does not hold this monitor.
            if (!ref.isCacheable || ref.pendingResource == null) {
                return;
            }
        }
        // Wraps the retained resource in a fresh EngineResource with the same key and listener
        // before reporting the release.
        EngineResource<?> newResource = new EngineResource<>(ref.pendingResource, true,
                false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, newResource);
    }
}
