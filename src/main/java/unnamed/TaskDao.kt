package unnamed

/** DAO of the `task` table; implemented by [TaskDao_Impl]. */
interface TaskDao {
    suspend fun insert(task: Task): Long
    suspend fun delete(task: Task)
    suspend fun update(task: Task)
    suspend fun findById(id: Long): Task?
    suspend fun findPage(offset: Int, limit: Int): List<Task>
    suspend fun findUnoperated(): List<Task>
    suspend fun findByType(type: Int): List<Task>
    suspend fun findByRUIdsLike(ruIds: String): Task?
}
