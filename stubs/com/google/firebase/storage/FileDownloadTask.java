// Stand-in for Firebase Storage's com.google.firebase.storage.FileDownloadTask (not served by the
// registry): only its snapshot type, the result of StorageReference.getFile.
package com.google.firebase.storage;

public class FileDownloadTask {
    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        /** A delivered snapshot stands for a finished download, so there is no error. */
        public Exception getError() {
            return null;
        }
    }
}
