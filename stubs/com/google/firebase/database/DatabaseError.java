// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError (not served by
// the registry). The in-memory database never cancels a listener, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
