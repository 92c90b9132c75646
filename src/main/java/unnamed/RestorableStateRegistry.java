/*
 * Holds state restored for a component and hands it out by key, and records classes to be
 * recreated automatically. registerAutoRecreate works only while saveAllowed is true and needs a
 * no-argument constructor. consumeRestoredState works only once restored is set, and it hands out
 * each key's Bundle at most once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.savedstate.SavedStateRegistryOwner;

@SuppressLint("RestrictedApi")
public final class RestorableStateRegistry {
    public Bundle restoredState;

    public Recreator.SavedStateProvider recreator;
    public SafeIterableMap<String, StateProvider> providers = new SafeIterableMap<>();
    public boolean restored = false;
    public boolean saveAllowed = true;

    public interface StateCallback {
        void onStateChanged(SavedStateRegistryOwner component);
    }

    public interface StateProvider {
        Bundle saveState();
    }

    public void registerAutoRecreate(Class<? extends StateCallback> cls) {
        if (!saveAllowed) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        // The recreator is created on the first registration and reused for later ones.
        if (recreator == null) {
            recreator = new Recreator.SavedStateProvider(this);
        }
        try {
            // This call only checks that the constructor exists; what gets stored is the class
            // name, not an instance.
            cls.getDeclaredConstructor();
            recreator.mClasses.add(cls.getName());
        } catch (NoSuchMethodException e) {
            StringBuilder message = new StringBuilder("Class");
            message.append(cls.getSimpleName());
            message.append(" must have default constructor in order to be automatically recreated");
            throw new IllegalArgumentException(message.toString(), e);
        }
    }

    public Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle state = restoredState;
        if (state == null) {
            return null;
        }
        Bundle bundle = state.getBundle(key);
        // Removing the key makes a second call for it return null, and once the last key is taken
        // the whole bundle is dropped.
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return bundle;
    }
}
