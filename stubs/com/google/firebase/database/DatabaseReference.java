package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for firebase-database's DatabaseReference: a path in the local tree of FirebaseDatabase.
 * A value listener gets the node's current value on the main thread, as the library delivers it,
 * unless it is removed before then.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Calls once, with the value read here; the library calls again on each change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String key = path.substring(path.lastIndexOf('/') + 1);
        database.listeners.add(listener);
        Runnable delivery;
        try {
            DataSnapshot snapshot = new DataSnapshot(key, database.read(path));
            delivery = () -> listener.onDataChange(snapshot);
        } catch (DatabaseException e) {
            DatabaseError error = new DatabaseError(e.getMessage());
            delivery = () -> listener.onCancelled(error);
        }
        Runnable pending = delivery;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (database.listeners.contains(listener)) pending.run();
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }

    /** The whole tree is local, so every node is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }
}
