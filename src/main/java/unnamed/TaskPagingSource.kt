package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import top.quatevik.notificationfilter.MyApplication

/** The task list's pages, read from the task table by offset. */
class TaskPagingSource : PagingSource<Int, Task>() {
    /**
     * No refresh key, so a refresh always reloads from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Task>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Task> = try {
        val offset = params.key ?: 0
        val tasks = MyApplication.taskDatabase().taskDao.findPage(offset, params.loadSize)
        // A page shorter than loadSize is the last; otherwise the next key is the offset just past
        // this page's rows.
        LoadResult.Page(tasks, null, if (tasks.size < params.loadSize) null else offset + tasks.size)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
