package unnamed

import android.content.Context
import android.os.Environment
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.File

/**
 * Pages through the files that the save action wrote, in the three places it writes to (the
 * location of its config): the app's files, the app's external files and the shared Documents
 * folder, each under action/save. The key is the offset of the page's first file.
 */
class RuleSavePagingSource(private val context: Context) : PagingSource<Int, SaveNotificationFileData>() {

    /**
     * A null refresh key makes every refresh start again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SaveNotificationFileData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SaveNotificationFileData> {
        val offset = params.key ?: 0
        // Each folder is sorted by name separately, in this order: internal files, external files,
        // Documents. A missing folder, or external storage that is unavailable, gives no files.
        val files = listOf(
            File(context.filesDir, "action/save"),
            context.getExternalFilesDir("action/save"),
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "action/save"),
        ).flatMap { dir -> dir?.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty() }
        // Every page lists all folders again. Example: 25 files, offset 20, loadSize 10 gives 5
        // files and no next key.
        val page = files.drop(offset).take(params.loadSize)
        return LoadResult.Page(
            data = page.map { SaveNotificationFileData(it.name, it) },
            prevKey = null,
            nextKey = if (offset + page.size < files.size) offset + page.size else null,
        )
    }
}
