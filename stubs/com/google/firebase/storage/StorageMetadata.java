// Stand-in for Firebase Storage's com.google.firebase.storage.StorageMetadata (not served by the
// registry): the last update time of a stored file.
package com.google.firebase.storage;

public class StorageMetadata {
    private final long updatedTimeMillis;

    StorageMetadata(long updatedTimeMillis) {
        this.updatedTimeMillis = updatedTimeMillis;
    }

    public long getUpdatedTimeMillis() {
        return updatedTimeMillis;
    }
}
