/*
 * Checks whether a remote language archive is newer than the locally stored timestamp and, if so,
 * downloads it, unzips it and hands the resulting directory name to the restring repository. The
 * work runs on the IO dispatcher, and any exception it throws is logged and swallowed by the
 * handler. Only after a full success are the new timestamp saved and the download cache cleared,
 * and then the optional callback runs on the main dispatcher.
 */
package ch.valneza.unitysdk.language.domain

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FileUtils
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.data.FirebaseFileRepository
import ch.valneza.unitysdk.language.data.RestringDataRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FirebaseFileUpdateUseCase @Inject constructor(
    private val fileRepository: FirebaseFileRepository,
    private val localDataRepository: FirebaseFilePrefs,
    private val fileUtils: Provider<FileUtils>,
    private val restringDataRepository: Provider<RestringDataRepository>,
    appDispatchers: AppDispatchers
) {
    private val coroutineIoScope = CoroutineScope(appDispatchers.io)
    private val coroutineMainScope = CoroutineScope(appDispatchers.main)

    @AnyThread
    internal fun updateStringsIfRequired(@MainThread successCallback: (() -> Unit)? = null) {
        coroutineIoScope.launch(getExceptionHandler()) {
            // A null remote timestamp becomes Long.MIN_VALUE, so the check below always returns
            // early and nothing is downloaded.
            val updatedTimestamp = fileRepository.getMetadataUpdated() ?: Long.MIN_VALUE
            val localUpdatedTimestamp = localDataRepository.updatedTimestamp
            if (localUpdatedTimestamp >= updatedTimestamp) return@launch

            val zipFile = fileRepository.downloadInLocalFile()
            if (zipFile == null) {
                Timber.d("Failed to download language archive")
                return@launch
            }
            // An exception thrown by unzip becomes null here, so it takes the same early-return
            // path as an empty directory name.
            val languageDirName = runCatching { fileUtils.get().unzip(zipFile) }.getOrNull()
            if (languageDirName.isNullOrEmpty()) {
                Timber.d("Failed to unzip language files")
                return@launch
            }
            restringDataRepository.get().updateStringsFromCache(languageDirName)

            // The timestamp is stored only after the strings are updated, so any earlier failure
            // keeps the old value and the next call tries again.
            localDataRepository.updatedTimestamp = updatedTimestamp
            fileRepository.clearCache()
            if (successCallback != null) {
                coroutineMainScope.launch { successCallback.invoke() }
            }
        }
    }

    private fun getExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception)
    }
}
