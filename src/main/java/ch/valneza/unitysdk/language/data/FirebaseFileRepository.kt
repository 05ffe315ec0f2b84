/*
 * Downloads a localisation zip from Firebase Storage into the app cache. `getMetadataUpdated`
 * reports the remote file's last-update time, which a caller can compare with a stored timestamp.
 * `downloadInLocalFile` wipes and recreates the cache directory, downloads the zip and returns its
 * local path. `clearCache` only deletes. Both suspending methods turn Task callbacks into a
 * coroutine result and resume with null on failure instead of throwing.
 */
package ch.valneza.unitysdk.language.data

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitysdk.language.misk.extension.resumeActive
import com.google.firebase.storage.FirebaseStorage
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseFileRepository @Inject constructor(
        context: Context
){

    /**
     * FileUtils extracts into cacheDir/lang/unzip, which sits inside this directory. Clearing this
     * directory therefore also deletes files extracted earlier.
     */
    private val langCacheDir: String = context.cacheDir.absolutePath + LOCAL_FILE_DIR_NAME

    /**
     * The lazy value defers `FirebaseStorage.getInstance()` until first use. The same name serves
     * as the remote object path and as the local file name.
     */
    private val langFileRef
            by lazy{
                FirebaseStorage.getInstance().reference.child(LANG_FILE_NAME)
            }

    @WorkerThread
    suspend fun getMetadataUpdated(): Long? {
        val result = suspendCancellableCoroutine<Long?> { continuation ->
            langFileRef.metadata.addOnSuccessListener {
                continuation.resumeActive(it?.updatedTimeMillis)
            }.addOnFailureListener {
                // Uh-oh, an error occurred!
                Timber.d(it)
                // A null result therefore means that the metadata request failed.
                continuation.resumeActive(null)
            }
        }
        return result
    }

    @WorkerThread
    suspend fun downloadInLocalFile(): String?{
        val result = suspendCancellableCoroutine<String?> { continuation ->
            val rootPath = File(langCacheDir)
            // This deletes the directory itself, so it must be recreated below before the file is
            // created.
            clearCacheDir(rootPath)
            val localFile = File(rootPath, LANG_FILE_NAME)
            try {
                if(!rootPath.exists()) rootPath.mkdir()
                // The boolean result is ignored. The download writes into this file whether it is
                // new or already present.
                localFile.createNewFile()
            }catch (ex: IOException){
                Timber.d(ex)
                continuation.resumeActive(null)
                // This returns from the lambda with null before any download listener is
                // registered.
                return@suspendCancellableCoroutine
            }

            langFileRef.getFile(localFile).addOnSuccessListener {
                // Local temp file has been created
                Timber.d(it.error)
                // The resumed path points to the downloaded zip, which is the form of input that
                // `FileUtils.unzip` takes.
                continuation.resumeActive(localFile.path)
            }.addOnFailureListener {
                // Handle any errors
                Timber.d(it)
                continuation.resumeActive(null)
            }
        }
        return result
    }

    fun clearCache(){
        clearCacheDir(File(langCacheDir))
    }

    /**
     * Deletes depth-first, so each directory is emptied before its own delete. A null `listFiles`
     * result skips the children, and failed deletes are ignored.
     */
    private fun clearCacheDir(fileOrDir: File) {
        if(!fileOrDir.isDirectory) {
            fileOrDir.delete()
            return
        }
        fileOrDir.listFiles()?.forEach { nestedFileOrDir ->
            clearCacheDir(nestedFileOrDir)
        }
        fileOrDir.delete()
    }

    companion object{
        private const val LANG_FILE_NAME:     String = "Android_Localise.zip"
        private const val LOCAL_FILE_DIR_NAME:  String = "/lang"
    }
}
