/*
 * Extracts a zip archive into a fixed directory under the app cache and returns that directory's
 * path. `unzip` reads entries one at a time, creates each entry's directory, then copies the file
 * bytes through one 8 KB buffer.
 */
package ch.valneza.unitysdk.language.data

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import javax.inject.Inject

class FileUtils @Inject constructor(
        context : Context
){

    private val zipCacheDir: String = context.cacheDir.absolutePath + LOCAL_DIR_NAME

    fun unzip(zipFilePath: String?): String? {
        // A null or empty path returns null before any file is opened. Files from earlier runs are
        // not cleared first, so same-named files are overwritten and other files stay.
        if (zipFilePath.isNullOrEmpty()) return null
        val file = File(zipFilePath)
        ZipInputStream(file.inputStream().buffered()).use { zis ->
            val outputFile = File(zipCacheDir)
            val buffer = ByteArray(8192)
            do {
                val zipEntry = zis.nextEntry ?: break
                val outputPath = File(outputFile, zipEntry.name)
                // skip entries whose names would place them outside the target directory
                val destDir = outputFile.canonicalPath
                val canonicalOutput = outputPath.canonicalPath
                // Adding the separator stops a sibling such as "unzip2" from matching the prefix.
                // For example, entry "../a.txt" resolves to cacheDir/lang/a.txt, which is outside
                // the target, so it is skipped.
                if (canonicalOutput != destDir && !canonicalOutput.startsWith(destDir + File.separator)) continue
                // File entries create their parent folder here, so an archive without directory
                // entries still extracts.
                val outputDir = if (zipEntry.isDirectory) outputPath else outputPath.parentFile
                if (!outputDir!!.isDirectory && !outputDir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " +
                            outputDir.absolutePath)
                }
                if (zipEntry.isDirectory) continue
                FileOutputStream(outputPath).use({ fos ->
                    while (true) {
                        // This read returns -1 at the end of the current entry, not at the end of
                        // the archive.
                        val count = zis.read(buffer)
                        if (count == -1) break
                        fos.write(buffer, 0, count)
                    }
                })
            } while (true)
        }
        // The directory path is returned even if no entry was written.
        return zipCacheDir
    }

    companion object{
        private const val LOCAL_DIR_NAME: String = "/lang/unzip"
    }

}
