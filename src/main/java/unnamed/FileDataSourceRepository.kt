/*
 * Wraps four upload calls of FileUploadApi, running each on Dispatchers.IO and returning the
 * success payload as a String, or null on any other Result. The three path or File based methods
 * return null without calling the API when the target is missing or is not a regular file;
 * saveBitmap passes its path through unchecked.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import top.quatevik.notificationfilter.http.response.Result

class FileDataSourceRepository(private val fileDataSource: FileUploadApi) {


    suspend fun saveBitmap(packageName: String, path: String, bitmap: Bitmap): String? {
        // The File is built from path without checking it, and the bitmap goes to the API together
        // with the package name.
        val result = withContext(Dispatchers.IO) { fileDataSource.uploadPackageLogo(packageName, File(path), bitmap) }
        if (result is Result.Success) {
            // The cast assumes the success payload is a String; any other type throws
            // ClassCastException instead of returning null.
            return result.data as String
        }
        return null
    }

    suspend fun readFileData(path: String): String? {
        val file = File(path)
        // A directory or missing path yields null, the same as a failed upload.
        if (!file.exists() || !file.isFile) return null
        val result = withContext(Dispatchers.IO) { fileDataSource.uploadRuleRing(file) }
        if (result is Result.Success) {
            return result.data as String
        }
        return null
    }

    suspend fun readFileDataFromFile(file: File): String? {
        if (!file.exists() || !file.isFile) return null
        val result = withContext(Dispatchers.IO) { fileDataSource.uploadUserAvatar(file) }
        if (result is Result.Success) {
            return result.data as String
        }
        return null
    }

    suspend fun readFileBytes(path: String): String? {
        val file = File(path)
        if (!file.exists() || !file.isFile) return null
        val result = withContext(Dispatchers.IO) { fileDataSource.uploadZip(file) }
        if (result is Result.Success) {
            return result.data as String
        }
        return null
    }
}
