package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// Stands in for androidx.savedstate.Recreator (package-private there): the provider that saves the
// names of the classes RestorableStateRegistry recreates.
public final class Recreator {
    public static final class SavedStateProvider implements RestorableStateRegistry.StateProvider {
        public final Set<String> mClasses = new LinkedHashSet<>();

        public SavedStateProvider(RestorableStateRegistry registry) {
            // putIfAbsent keeps an earlier provider under this key, unlike
            // SavedStateRegistry.registerSavedStateProvider, which throws for a taken key.
            registry.providers.putIfAbsent("androidx.savedstate.Restarter", this);
        }

        @Override
        public Bundle saveState() {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("classes_to_restore", new ArrayList<>(mClasses));
            return bundle;
        }
    }
}
