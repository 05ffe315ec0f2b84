/*
 * Stores objects as JSON in the app's private files, one file per key, using the Jackson writer,
 * reader and factory taken from JsonUtils. Keys become file names with every slash removed. Writes
 * run on a fresh single-thread executor per call and return at once, while reads and deletes run
 * on the caller's thread. File operations synchronize on a per-key lock object from getLock, so a
 * read does not interleave with a write to the same key. Missing, empty or unparseable files
 * produce null internally, which readElement and readListOfElements turn into a default instance
 * or an empty list.
 */
package ch.valneza.i12app.managers;

import android.content.Context;

import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.utils.JsonUtils;
import ch.valneza.unity.di.AppScope;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

@AppScope
public class CacheManagerImpl implements CacheManager {

    /**
     * One lock object per key, created on first use and never removed; it is keyed by the key as
     * given, before slashes are stripped.
     */
    ConcurrentMap<String, Object> locks = new ConcurrentHashMap<>();
    Context context;

    @Inject
    public CacheManagerImpl(Context context) {
        this.context = context;
    }

    private ObjectWriter writer = JsonUtils.getWriter();
    private ObjectReader reader = JsonUtils.getJsonReader();
    private JsonFactory factory = JsonUtils.getJsonFactory();

    @Override
    public <T> void cacheElement(final T pageElement, final String key) {
        // A new executor per call means writes for different keys can run at the same time;
        // shutdown lets the queued write finish and then ends the thread. The caller returns
        // before the file is written, so an immediate read may still see the previous content.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                writeToFile(writer.writeValueAsBytes(pageElement), key);
            } catch (Exception e) {
                L.printStackTrace(e);
                L.d("problems with caching");
            }
        });
        executor.shutdown();
    }

    @Override
    public <T> T readElement(Class<T> elementClass, String key) throws IOException {
        byte[] bytes = readFromFile(key);
        T pageElement = readObjectWithJackson(elementClass, bytes);
        // When the file is missing or unparseable, this falls back to a new instance from the
        // public no-arg constructor; if that also fails, null is returned.
        if (pageElement == null) {
            try {
                pageElement = elementClass.getConstructor().newInstance();
            } catch (Exception e) {
                L.printStackTrace(e);
            }
        }
        return pageElement;
    }

    @Override
    public void removeElement(String key) {
        synchronized (getLock(key)) {
            // Slashes are stripped only after the lock is taken, so this lock matches writeToFile
            // and readFromFile, which also lock on the unstripped name; a failed delete is not
            // thrown to the caller.
            key = key.replaceAll("/", "");
            File file = context.getFileStreamPath(key);
            if (file.exists()) {
                if (!file.delete()) {
                    L.e("file not deleted");
                }
            }
        }
    }

    @Override
    public <T> ArrayList<T> readListOfElements(Class<T> tClass, String key) throws IOException {
        byte[] bytes = readFromFile(key);
        ArrayList<T> bookmarks = readArrayObjectWithJackson(tClass, bytes);
        // A missing or unparseable file yields an empty, modifiable list rather than null.
        if (bookmarks == null) {
            return new ArrayList<>();
        }
        return bookmarks;
    }

    private <T> T readObjectWithJackson(Class<T> clazz, byte[] data) {
        T element = null;
        // Null or zero-length data skips parsing, and a parse error is caught, so both cases give
        // null.
        if (data != null && data.length != 0) {
            try {
                JsonParser jsonParser = factory.createParser(data);
                element = reader.readValue(jsonParser, clazz);
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
        return element;
    }

    private <T> ArrayList<T> readArrayObjectWithJackson(Class<T> tClass, byte[] data) {
        JsonParser jsonParser = null;
        ArrayList<T> bookmarks = null;
        if (data != null && data.length != 0) {
            try {
                jsonParser = factory.createParser(data);
                // Building an ArrayList type of tClass makes Jackson produce typed elements
                // instead of generic maps.
                bookmarks = reader.readValue(jsonParser, TypeFactory.defaultInstance()
                        .constructCollectionType(ArrayList.class, tClass));
            } catch (Exception ex) {
                L.e(ex.getMessage());
            } finally {
                if (jsonParser != null) {
                    try {
                        jsonParser.close();
                    } catch (IOException e) {
                        L.printStackTrace(e);
                    }
                }
            }
        }
        return bookmarks;
    }

    private FileOutputStream getFileOutputStream(String fileName) throws FileNotFoundException {
        fileName = fileName.replaceAll("/", "");
        // MODE_PRIVATE creates the file or replaces its contents, so each write overwrites the
        // whole entry.
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }

    private void writeToFile(byte[] timeObject, String fileName) {
        try {
            // Failures to open, write or close are caught here and not rethrown, so cacheElement
            // callers never see write errors.
            synchronized (getLock(fileName)) {
                FileOutputStream stream;
                stream = getFileOutputStream(fileName);
                try {
                    stream.write(timeObject);
                } finally {
                    stream.close();
                }
            }
        } catch (Exception e) {
            L.e("exception during write to cache occurred: " + Strings.checkNull(e.getMessage()));
        }
    }

    private byte[] readFromFile(String fileName) throws IOException {
        ByteArrayOutputStream bos = null;
        FileInputStream fis = null;
        try {
            synchronized (getLock(fileName)) {
                fileName = fileName.replaceAll("/", "");
                File file = context.getFileStreamPath(fileName);
                // A missing file returns null from inside the try; the finally block still runs,
                // with both streams still null.
                if (!file.exists()) {
                    return null;
                }
                fis = context.openFileInput(fileName);
                byte[] b = new byte[1024];
                bos = new ByteArrayOutputStream();
                // Copies in 1024-byte chunks; a 2500-byte file takes reads of 1024, 1024 and 452
                // bytes before read returns -1.
                for (int readNum; (readNum = fis.read(b)) != -1; ) {
                    bos.write(b, 0, readNum);
                }
            }
        } catch (Exception e) {
            L.e("exception during read from cache occurred: " + Strings.checkNull(e.getMessage()));
            return null;
        } finally {
            if (bos != null) {
                bos.close();
            }
            if (fis != null) {
                fis.close();
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes are still available here.
        return bos.toByteArray();
    }

    /**
     * The synchronized method together with putIfAbsent ensures that two threads asking for the
     * same new key get the same lock object.
     */
    synchronized Object getLock(String key) {
        Object lock = locks.get(key);
        if (lock == null) {
            lock = new Object();
            Object existingLock = locks.putIfAbsent(key, lock);
            if (existingLock != null) {
                lock = existingLock;
            }
        }

        return lock;
    }

}
