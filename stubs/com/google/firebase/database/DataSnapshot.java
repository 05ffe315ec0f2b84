// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot (not served by
// the registry): a copy of one location's value, converted to the caller's type with Jackson.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.MAPPER.convertValue(value, valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return FirebaseDatabase.MAPPER.convertValue(value, FirebaseDatabase.MAPPER.constructType(typeIndicator.type()));
    }
}
