/*
 * Stand-in for the Firebase Realtime Database's listener of a node's value.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError error);
}
