// Stand-in for Firebase Storage's com.google.firebase.storage.StorageReference (not served by the
// registry): a path under the base URL of FirebaseStorage; metadata is the file's Last-Modified time,
// getFile copies it to a local file. Work runs off the main thread; listeners run on the main thread.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path.isEmpty() ? name : path + "/" + name);
    }

    public Task<StorageMetadata> getMetadata() {
        return run(() -> {
            HttpURLConnection connection = open("HEAD");
            try {
                check(connection);
                return new StorageMetadata(connection.getLastModified());
            } finally {
                connection.disconnect();
            }
        });
    }

    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        return run(() -> {
            HttpURLConnection connection = open("GET");
            try {
                check(connection);
                long total = 0;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        total += count;
                    }
                }
                return new FileDownloadTask.TaskSnapshot(total);
            } finally {
                connection.disconnect();
            }
        });
    }

    private HttpURLConnection open(String method) throws IOException {
        String base = System.getProperty(FirebaseStorage.BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) throw new IOException("No storage base URL set");
        String url = base.endsWith("/") ? base + path : base + "/" + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    private static void check(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) throw new IOException("Object not found: HTTP " + code);
    }

    private static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
