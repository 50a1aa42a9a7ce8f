// A small working replacement for androidx.room:room-paging's LimitOffsetPagingSource, written for
// this project: room-paging 2.6 is not served here. Room 2.6.1's generated DAO code creates it for
// DAO methods returning PagingSource and supplies convertRows.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

/**
 * Pages [sourceQuery] with LIMIT/OFFSET (keys are row offsets) and invalidates itself when any of
 * [tables] changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    constructor(
        supportSQLiteQuery: SupportSQLiteQuery,
        db: RoomDatabase,
        vararg tables: String,
    ) : this(RoomSQLiteQuery.copyFrom(supportSQLiteQuery), db, *tables)

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    private val registered = AtomicBoolean(false)

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                // Changes made before this source existed must not invalidate it.
                db.invalidationTracker.refreshVersionsSync()
                db.invalidationTracker.addWeakObserver(observer)
            }
            val result = db.runInTransaction(Callable { loadPage(params) })
            if (invalid) LoadResult.Invalid() else result
        }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        // This stub counts the rows again on every load, in the same transaction as the page.
        // Room's LimitOffsetPagingSource counts only on its first load and reuses that count for
        // later pages.
        val itemCount = count()
        val key = params.key ?: 0
        val offset: Int
        val limit: Int
        when (params) {
            is LoadParams.Prepend -> {
                offset = max(0, key - params.loadSize)
                limit = min(params.loadSize, key)
            }
            is LoadParams.Append -> {
                offset = key
                limit = params.loadSize
            }
            is LoadParams.Refresh -> {
                offset = if (key >= itemCount) max(0, itemCount - params.loadSize) else key
                limit = params.loadSize
            }
        }
        val data = query(limit, offset)
        val nextOffset = offset + data.size
        return LoadResult.Page(
            data = data,
            prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
            nextKey = if (data.isEmpty() || data.size < limit || nextOffset >= itemCount) null else nextOffset,
            itemsBefore = offset,
            itemsAfter = max(0, itemCount - nextOffset),
        )
    }

    private fun count(): Int {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM ( ${sourceQuery.sql} )",
            sourceQuery.argCount,
        )
        statement.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(statement)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun query(limit: Int, offset: Int): List<Value> {
        val argCount = sourceQuery.argCount
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?",
            argCount + 2,
        )
        statement.copyArgumentsFrom(sourceQuery)
        statement.bindLong(argCount + 1, limit.toLong())
        statement.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(statement)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { max(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
