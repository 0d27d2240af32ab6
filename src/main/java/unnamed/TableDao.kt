package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Base of the DAO implementations that the databases' `_Impl` classes create but the project does
 * not hold as generated code: one table of [db], its [columns] in table order with `id` first.
 * [values] gives a row's values in that order; [read] builds a row from a cursor over them.
 * Reads and writes run on Room's executors, like the generated DAOs.
 */
abstract class TableDao<T>(val db: RoomDatabase, val table: String, columns: String) {
    /**
     * Splits on a comma plus exactly one space, so "id, rUid, name" gives three names, while
     * "id,rUid" would stay a single name.
     */
    private val names = columns.split(", ")
    private val selectAll = "SELECT ${names.joinToString { "`$it`" }} FROM `$table`"

    /**
     * The first value must be the id. insertRow passes it to nullif, and updateRow reuses it for
     * the WHERE.
     */
    protected abstract fun values(r: T): List<Any?>
    protected abstract fun read(c: Cursor): T

    /** Runs [sql] with [args] and maps each result row. */
    protected suspend fun <R> select(sql: String, vararg args: Any?, map: (Cursor) -> R): List<R> =
        CoroutinesRoom.execute(db, false, Callable {
            db.query(sql, args).use { c -> ArrayList<R>(c.count).apply { while (c.moveToNext()) add(map(c)) } }
        })

    protected suspend fun <R> select(query: SupportSQLiteQuery, map: (Cursor) -> R): List<R> =
        CoroutinesRoom.execute(db, false, Callable {
            db.query(query).use { c -> ArrayList<R>(c.count).apply { while (c.moveToNext()) add(map(c)) } }
        })

    /** The rows matching [where] (SQL after WHERE, with `?` for [args]), by id. */
    protected suspend fun rows(where: String, vararg args: Any?): List<T> =
        select("$selectAll WHERE $where ORDER BY `id`", *args) { read(it) }

    /** Runs a write in a transaction; gives the new row id for an INSERT, else the changed row count. */
    protected suspend fun write(sql: String, vararg args: Any?): Long = CoroutinesRoom.execute(db, true, Callable {
        db.runInTransaction(Callable {
            db.compileStatement(sql).use { st ->
                args.forEachIndexed { i, v -> bind(st, i + 1, v) }
                // Only SQL that begins with the exact text INSERT returns a row id. Any other
                // statement returns the count of changed rows.
                if (sql.startsWith("INSERT")) st.executeInsert() else st.executeUpdateDelete().toLong()
            }
        })
    })

    /** Inserts [row]; an id of 0 gets a new one. */
    protected suspend fun insertRow(row: T): Long = write(
        "INSERT INTO `$table` (${names.joinToString { "`$it`" }}) VALUES (nullif(?, 0)${", ?".repeat(names.size - 1)})",
        *values(row).toTypedArray()
    )

    /** Updates the row with [row]'s id. */
    protected suspend fun updateRow(row: T): Int {
        val v = values(row)
        // The id is appended for the WHERE. With columns id, rUid, name and a row (5, "a", "b"),
        // the bound values are 5, "a", "b", 5.
        return write("UPDATE `$table` SET ${names.joinToString { "`$it` = ?" }} WHERE `id` = ?", *(v + v[0]).toTypedArray()).toInt()
    }

    protected suspend fun deleteWhere(where: String, vararg args: Any?): Int =
        write("DELETE FROM `$table` WHERE $where", *args).toInt()

    companion object {
        /** None of these tables needs a type converter. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = listOf()

        // Booleans bind as 1 or 0 and every Number binds as a long, so a Double 2.7 is stored as
        // 2. Anything else binds its toString.
        private fun bind(st: SupportSQLiteStatement, i: Int, v: Any?) = when (v) {
            null -> st.bindNull(i)
            is Boolean -> st.bindLong(i, if (v) 1 else 0)
            is Number -> st.bindLong(i, v.toLong())
            else -> st.bindString(i, v.toString())
        }
    }
}

/** What the hand-written DAOs of rules.db offer over a table keyed by a rule's `rUid`. */
interface RuleRowDao<T> {
    /** The rule's row, or null when it has none. */
    suspend fun findByRUid(rUid: String): T?

    /** All rows of the rule, by id. */
    suspend fun findAllByRUid(rUid: String): List<T>
    suspend fun insert(row: T): Long
    suspend fun update(row: T)
    suspend fun deleteByRUid(rUid: String)
}

/** A [TableDao] over a rules.db table with a `rUid` column, implementing [RuleRowDao]. */
abstract class RuleTableDao<T>(db: RoomDatabase, table: String, columns: String) : TableDao<T>(db, table, columns), RuleRowDao<T> {
    /**
     * rows orders by id, so this is the rUid's row with the lowest id.
     */
    override suspend fun findByRUid(rUid: String): T? = findAllByRUid(rUid).firstOrNull()
    override suspend fun findAllByRUid(rUid: String): List<T> = rows("`rUid` = ?", rUid)
    override suspend fun insert(row: T): Long = insertRow(row)
    /**
     * The changed row count is dropped. A row whose id is not in the table changes nothing.
     */
    override suspend fun update(row: T) {
        updateRow(row)
    }

    override suspend fun deleteByRUid(rUid: String) {
        deleteWhere("`rUid` = ?", rUid)
    }
}
