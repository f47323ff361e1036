/*
 * Stand-in for the Firebase Realtime Database client, which can't be had here. The database is a
 * JSON tree in the file named by the system property firebase.database.file; see
 * DatabaseReference. Only the members that the app calls.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    /**
     * Works with no setup, whereas the real getInstance throws when no default FirebaseApp is
     * initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * The path is not checked here, though the real getReference rejects characters such as '.',
     * '#' and '$'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
