// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference (not
// served by the registry).
package com.google.firebase.database;

import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.segments(path, pathString));
    }

    /** Replaces the value at this location; null removes it. */
    public void setValue(Object value) {
        database.setValue(path, value);
    }
}
