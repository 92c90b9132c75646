/*
 * Accessibility delegate for a RecyclerView and its item views. The outer class adds scroll
 * actions and collection info to the list's node and passes list-level actions to the layout
 * manager. The nested ItemAccessibilityDelegate routes each item call to a per-view delegate
 * stored in a weak map, falling back to a shared plain View.AccessibilityDelegate. Both skip
 * layout-manager work while the RecyclerView has pending adapter updates, and both build a new
 * Recycler and State for each such call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Shared plain platform delegate that supplies default behavior whenever no custom handling
     * applies. It keeps no per-view state, so one instance serves every view.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The item delegate is built once per outer delegate and reaches its RecyclerView and
        // ignore rule through the owner reference.
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    public static class ItemAccessibilityDelegate extends AccessibilityDelegateCompat {
        /**
         * Weak keys let an item view be collected once nothing else refers to it, and its delegate
         * entry goes with it.
         */
        public Map<View, AccessibilityDelegateCompat> delegates = new WeakHashMap<>();
        public final RecyclerViewAccessibilityDelegate owner;

        public ItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate owner) {
            this.owner = owner;
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(host, event) : DEFAULT_DELEGATE.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.onInitializeAccessibilityEvent(host, event);
            } else {
                DEFAULT_DELEGATE.onInitializeAccessibilityEvent(host, event);
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            // When adapter updates are pending or no layout manager is set, this branch is skipped
            // and only the default delegate runs, even if a per-view delegate is registered.
            // Otherwise the layout manager fills the item node first, and a per-view delegate, if
            // present, then adds to it and returns.
            if (!this.owner.shouldIgnoreAccessibility() && this.owner.recyclerView.getLayoutManager() != null) {
                this.owner.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(this.owner.recyclerView.new Recycler(), new RecyclerView.State(), host, info);
                AccessibilityDelegateCompat delegate = this.delegates.get(host);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityNodeInfo(host, info);
                    return;
                }
            }
            // Reached when there is no per-view delegate, or when layout-manager work is skipped;
            // in the latter case any registered delegate is bypassed.
            DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(host, info.unwrap());
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.onPopulateAccessibilityEvent(host, event);
            } else {
                DEFAULT_DELEGATE.onPopulateAccessibilityEvent(host, event);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            // The lookup uses the parent host, not the child, so only a delegate registered for
            // the ViewGroup handles the request.
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            return delegate != null ? delegate.onRequestSendAccessibilityEvent(host, child, event) : DEFAULT_DELEGATE.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // Order of attempts: the per-view delegate, or the base class when there is none, then
            // the layout manager's item action if the first one returns false. When accessibility
            // is ignored or there is no layout manager, only the base class is tried.
            if (!this.owner.shouldIgnoreAccessibility() && this.owner.recyclerView.getLayoutManager() != null) {
                AccessibilityDelegateCompat delegate = this.delegates.get(host);
                if (delegate != null) {
                    if (delegate.performAccessibilityAction(host, action, args)) {
                        return true;
                    }
                } else if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                RecyclerView.LayoutManager layoutManager = this.owner.recyclerView.getLayoutManager();
                RecyclerView.Recycler recycler = this.owner.recyclerView.new Recycler();
                return layoutManager.performAccessibilityActionForItem(recycler, new RecyclerView.State(), host, action, args);
            }
            return super.performAccessibilityAction(host, action, args);
        }

        @Override
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            // Without a per-view delegate this returns the base class provider, not one from the
            // plain platform delegate.
            return delegate != null ? delegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.sendAccessibilityEvent(host, eventType);
            } else {
                DEFAULT_DELEGATE.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat delegate = this.delegates.get(host);
            if (delegate != null) {
                delegate.sendAccessibilityEventUnchecked(host, event);
            } else {
                DEFAULT_DELEGATE.sendAccessibilityEventUnchecked(host, event);
            }
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Default event setup always runs first. The layout manager adds list details only when
        // the host is a RecyclerView, no adapter updates are pending and a layout manager is set.
        // The type check uses the host argument, while the pending check uses the stored
        // recyclerView.
        DEFAULT_DELEGATE.onInitializeAccessibilityEvent(host, event);
        if ((host instanceof RecyclerView) && !shouldIgnoreAccessibility()) {
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(host, info.unwrap());
        // Scroll actions and collection info are added after the default node info, and only when
        // no adapter updates are pending and a layout manager exists.
        if (!shouldIgnoreAccessibility() && this.recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Recycler recycler = recyclerView.new Recycler();
            RecyclerView.State state = new RecyclerView.State();
            // -1 checks for room toward the start and 1 toward the end. Each scroll action is
            // offered only when scrolling that way is possible.
            if (recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1)) {
                info.unwrap().addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                info.unwrap().setScrollable(true);
            }
            if (recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(1)) {
                info.unwrap().addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                info.unwrap().setScrollable(true);
            }
            // The row and column counts, the hierarchy flag and the selection mode all come from
            // the layout manager, each call given the same new Recycler and State.
            info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(layoutManager.getRowCountForAccessibility(recycler, state), layoutManager.getColumnCountForAccessibility(recycler, state), layoutManager.isLayoutHierarchical(recycler, state), layoutManager.getSelectionModeForAccessibility(recycler, state)));
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The base class gets the first chance at the action. Only an unhandled action goes to the
        // layout manager, and false is returned when that step is skipped.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (shouldIgnoreAccessibility() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Recycler recycler = recyclerView.new Recycler();
        return layoutManager.performAccessibilityAction(recycler, new RecyclerView.State(), action, args);
    }

    /**
     * True while the adapter has changes not yet applied to the layout. Every layout-manager path
     * in both classes checks this first.
     */
    public boolean shouldIgnoreAccessibility() {
        return this.recyclerView.hasPendingAdapterUpdates();
    }
}
