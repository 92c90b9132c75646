/*
 * Here a listener hears at most once; the library repeats onDataChange on each change.
 */
package com.google.firebase.database;

/** Stand-in for firebase-database's ValueEventListener. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
