// Stand-in for Firebase Storage's com.google.firebase.storage.FirebaseStorage (not served by the
// registry): files come over HTTP from the base URL in the system property "storage.base.url";
// unset, every request fails.
package com.google.firebase.storage;

public class FirebaseStorage {
    public static final String BASE_URL_PROPERTY = "storage.base.url";
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
