/*
 * Implements the SyncDao interface against the `syncs` table through Room, turning Sync objects
 * into SQL parameters and reading cursor rows back into Sync objects. Three statement adapters are
 * built once in the constructor and reused by create, delete and update, each of which runs inside
 * its own database transaction as a suspending call. The flow and get methods run the same query,
 * which picks the newest row for one business_id. flow re-runs it whenever the `syncs` table
 * changes, while get runs it once.
 */
package com.sytatra.app.syncs.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.syncs.models.Sync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl implements SyncDao {
  // Database shared by every adapter and query below; all work is routed through it so Room can
  // track table changes and transactions.
  private final RoomDatabase __db;

  // Built once and reused for every create call, so the insert SQL is not rebuilt per entity.
  private final EntityInsertionAdapter<Sync> __insertionAdapterOfSync;

  private final EntityDeletionOrUpdateAdapter<Sync> __deletionAdapterOfSync;

  private final EntityDeletionOrUpdateAdapter<Sync> __updateAdapterOfSync;

  public SyncDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Parameter order in bind must match the column list in createQuery exactly: twelve
    // placeholders for twelve columns.
    this.__insertionAdapterOfSync = new EntityInsertionAdapter<Sync>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is not inserted with
        // a literal 0 key. OR ABORT makes a constraint conflict throw, which rolls back the
        // surrounding transaction in create.
        return "INSERT OR ABORT INTO `syncs` (`id`,`business_id`,`clone_status`,`clone_progress`,`cloned_at`,`push_status`,`push_progress`,`pull_status`,`pull_progress`,`pull_from_same_source`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Sync entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBusiness_id());
        statement.bindLong(3, entity.getClone_status());
        statement.bindLong(4, entity.getClone_progress());
        // Nullable text columns need an explicit bindNull, because bindString does not accept a
        // null value.
        if (entity.getCloned_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCloned_at());
        }
        statement.bindLong(6, entity.getPush_status());
        statement.bindLong(7, entity.getPush_progress());
        statement.bindLong(8, entity.getPull_status());
        statement.bindLong(9, entity.getPull_progress());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read paths
        // map it back with != 0.
        final int _tmp = entity.getPull_from_same_source() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getCreated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfSync = new EntityDeletionOrUpdateAdapter<Sync>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by primary key only. The other fields of the passed Sync are ignored, and a Sync
        // whose id matches no row deletes nothing.
        return "DELETE FROM `syncs` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Sync entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSync = new EntityDeletionOrUpdateAdapter<Sync>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: once in SET and once in WHERE. The row is matched by the entity's
        // current id and rewritten with that same id. If no row matches, nothing is updated and no
        // exception is raised.
        return "UPDATE OR ABORT `syncs` SET `id` = ?,`business_id` = ?,`clone_status` = ?,`clone_progress` = ?,`cloned_at` = ?,`push_status` = ?,`push_progress` = ?,`pull_status` = ?,`pull_progress` = ?,`pull_from_same_source` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Sync entity) {
        // Bindings 1 to 12 mirror the insert adapter's order. Binding 13 feeds the WHERE clause.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBusiness_id());
        statement.bindLong(3, entity.getClone_status());
        statement.bindLong(4, entity.getClone_progress());
        if (entity.getCloned_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCloned_at());
        }
        statement.bindLong(6, entity.getPush_status());
        statement.bindLong(7, entity.getPush_progress());
        statement.bindLong(8, entity.getPull_status());
        statement.bindLong(9, entity.getPull_progress());
        final int _tmp = entity.getPull_from_same_source() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getCreated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUpdated_at());
        }
        // Same id as binding 1, so the WHERE clause selects the row being rewritten.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute with true runs the callable as a transaction, and
  // the result comes back through the continuation.
  @Override
  public Object create(final Sync sync, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin, setTransactionSuccessful and end sequence means an exception from
        // insert skips setTransactionSuccessful. endTransaction in finally then rolls the insert
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSync.insert(sync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete by id. It uses the same transaction pattern as create, so a failure leaves
  // the table unchanged.
  @Override
  public Object delete(final Sync sync, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSync.handle(sync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending update by id. It uses the same transaction pattern as create, and OR ABORT
  // conflicts roll back.
  @Override
  public Object update(final Sync sync, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSync.handle(sync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a Flow that emits the newest Sync for the business, or null when it has none. The
  // query re-runs whenever the `syncs` table is invalidated, so each later write through this DAO
  // produces a new emission.
  @Override
  public Flow<Sync> flow(final long business_id) {
    // ORDER BY id DESC LIMIT 1 keeps only the highest id. For example, if business 5 owns rows
    // with ids 3 and 7, the result is row 7.
    final String _sql = "SELECT * FROM syncs WHERE business_id = ? ORDER BY id DESC LIMIT 1";
    // The statement is acquired and bound once, outside the callable, because the same bound
    // statement is re-run on every emission. It is therefore released in finalize rather than
    // after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, business_id);
    // The table list tells Room which table changes should trigger a re-query. Passing false means
    // the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"syncs"}, new Callable<Sync>() {
      @Override
      public Sync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the code does not depend on SELECT * column
          // order. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCloneStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clone_status");
          final int _cursorIndexOfCloneProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "clone_progress");
          final int _cursorIndexOfClonedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cloned_at");
          final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "push_status");
          final int _cursorIndexOfPushProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "push_progress");
          final int _cursorIndexOfPullStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_status");
          final int _cursorIndexOfPullProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_progress");
          final int _cursorIndexOfPullFromSameSource = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_from_same_source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Sync _result;
          // With LIMIT 1, at most one row exists. An empty cursor leaves the result null, and that
          // null is what the flow emits.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBusiness_id;
            _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
            final int _tmpClone_status;
            _tmpClone_status = _cursor.getInt(_cursorIndexOfCloneStatus);
            final int _tmpClone_progress;
            _tmpClone_progress = _cursor.getInt(_cursorIndexOfCloneProgress);
            final String _tmpCloned_at;
            // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfClonedAt)) {
              _tmpCloned_at = null;
            } else {
              _tmpCloned_at = _cursor.getString(_cursorIndexOfClonedAt);
            }
            final int _tmpPush_status;
            _tmpPush_status = _cursor.getInt(_cursorIndexOfPushStatus);
            final int _tmpPush_progress;
            _tmpPush_progress = _cursor.getInt(_cursorIndexOfPushProgress);
            final int _tmpPull_status;
            _tmpPull_status = _cursor.getInt(_cursorIndexOfPullStatus);
            final int _tmpPull_progress;
            _tmpPull_progress = _cursor.getInt(_cursorIndexOfPullProgress);
            final boolean _tmpPull_from_same_source;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPullFromSameSource);
            // Any non-zero stored value reads back as true, not only 1.
            _tmpPull_from_same_source = _tmp != 0;
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // The constructor arguments follow the Sync constructor's parameter order. A changed
            // field order in Sync must be mirrored here.
            _result = new Sync(_tmpId,_tmpBusiness_id,_tmpClone_status,_tmpClone_progress,_tmpCloned_at,_tmpPush_status,_tmpPush_progress,_tmpPull_status,_tmpPull_progress,_tmpPull_from_same_source,_tmpCreated_at,_tmpUpdated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run even if mapping throws. The statement itself
          // stays open for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned to Room's pool only when the callable is
        // garbage-collected, since the flow may re-run it at any time before then.
        _statement.release();
      }
    });
  }

  // One-shot suspending read of the same query as flow. It resolves to the newest Sync for the
  // business, or null if there is none.
  @Override
  public Object get(final long business_id, final Continuation<? super Sync> continuation) {
    final String _sql = "SELECT * FROM syncs WHERE business_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, business_id);
    // The cancellation signal is handed to execute so that cancelling the calling coroutine can
    // stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sync>() {
      @Override
      public Sync call() throws Exception {
        // Passing null where the signal could go means this cursor call does not observe
        // cancellation itself. Cancellation is handled around the call by execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfCloneStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clone_status");
          final int _cursorIndexOfCloneProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "clone_progress");
          final int _cursorIndexOfClonedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cloned_at");
          final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "push_status");
          final int _cursorIndexOfPushProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "push_progress");
          final int _cursorIndexOfPullStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_status");
          final int _cursorIndexOfPullProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_progress");
          final int _cursorIndexOfPullFromSameSource = CursorUtil.getColumnIndexOrThrow(_cursor, "pull_from_same_source");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Sync _result;
          // If the cursor has no first row, the business has no sync rows, and null is returned
          // through the continuation.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBusiness_id;
            _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
            final int _tmpClone_status;
            _tmpClone_status = _cursor.getInt(_cursorIndexOfCloneStatus);
            final int _tmpClone_progress;
            _tmpClone_progress = _cursor.getInt(_cursorIndexOfCloneProgress);
            final String _tmpCloned_at;
            if (_cursor.isNull(_cursorIndexOfClonedAt)) {
              _tmpCloned_at = null;
            } else {
              _tmpCloned_at = _cursor.getString(_cursorIndexOfClonedAt);
            }
            final int _tmpPush_status;
            _tmpPush_status = _cursor.getInt(_cursorIndexOfPushStatus);
            final int _tmpPush_progress;
            _tmpPush_progress = _cursor.getInt(_cursorIndexOfPushProgress);
            final int _tmpPull_status;
            _tmpPull_status = _cursor.getInt(_cursorIndexOfPullStatus);
            final int _tmpPull_progress;
            _tmpPull_progress = _cursor.getInt(_cursorIndexOfPullProgress);
            final boolean _tmpPull_from_same_source;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPullFromSameSource);
            // Same 0/1 mapping as in flow: zero is false, and anything else is true.
            _tmpPull_from_same_source = _tmp != 0;
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result = new Sync(_tmpId,_tmpBusiness_id,_tmpClone_status,_tmpClone_progress,_tmpCloned_at,_tmpPush_status,_tmpPush_progress,_tmpPull_status,_tmpPull_progress,_tmpPull_from_same_source,_tmpCreated_at,_tmpUpdated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike flow, the query runs only once, so the statement is released right after the
          // cursor is closed, even when reading fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps directly to a long, int, boolean or String, so
  // Room needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
