/*
 * Stand-in for the Firebase Realtime Database's error: why a read failed.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        // The real toException gives a DatabaseException; here it is a plain RuntimeException, and
        // getMessage and getCode are absent.
        return new RuntimeException(message);
    }
}
