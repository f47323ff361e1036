/*
 * Stand-in for the Firebase Realtime Database's snapshot of one node, as read by
 * DatabaseReference.
 */
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Only the untyped getValue exists here; the real class also has getKey, getChildren and
     * getValue(Class).
     */
    public Object getValue() {
        return value;
    }
}
