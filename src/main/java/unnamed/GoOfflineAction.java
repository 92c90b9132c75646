/*
 * Kotlin no-argument function that takes the default Firebase Realtime Database instance offline.
 * One shared instance is kept in INSTANCE.
 */
package unnamed;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoOfflineAction extends Lambda<Unit> implements Function0<Unit> {
    public static final GoOfflineAction INSTANCE = new GoOfflineAction();

    // Takes the database offline
    @Override
    public Unit invoke() {
        FirebaseDatabase.getInstance().goOffline();
        return Unit.INSTANCE;
    }

    public GoOfflineAction() {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
    }
}
