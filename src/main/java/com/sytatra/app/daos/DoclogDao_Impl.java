/*
 * Maps Doclog objects to and from rows of the doclogs table through Room. The constructor builds
 * three statement adapters once: insert-or-replace, delete by id, and update by id. Each adapter
 * binds a Doclog's nine fields into its SQL, and create, delete and update each run one adapter
 * inside a write transaction through CoroutinesRoom.execute. flowAll and getAll run the same
 * business_id query, the first as a Flow that re-runs when doclogs changes and the second as a
 * one-shot suspend call. query runs caller-supplied SQL and turns each row into a Doclog with a
 * tolerant converter that gives defaults for absent columns.
 */
package com.sytatra.app.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.Doclog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings(value = "unchecked")
public final class DoclogDao_Impl implements DoclogDao {
    /**
     * Database that every adapter and query runs against; it also provides the beginTransaction,
     * setTransactionSuccessful and endTransaction calls used by the write methods.
     */
    private final RoomDatabase db;
    /**
     * Holds the insert-or-replace statement that create runs; its createQuery and bind must agree
     * on the nine placeholder positions.
     */
    private final EntityInsertionAdapter<Doclog> insertionAdapter;
    /**
     * Holds the delete-by-primary-key statement that delete runs.
     */
    private final EntityDeletionOrUpdateAdapter<Doclog> deletionAdapter;
    /**
     * Holds the update-by-primary-key statement that update runs; it binds ten values, the nine
     * columns plus the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Doclog> updateAdapter;

    /**
     * Only builds the adapters here; each compiles its SQL from createQuery and fills it through
     * bind when the matching DAO method first needs it, so no database work happens in the
     * constructor.
     */
    public DoclogDao_Impl(final RoomDatabase _db) {
        this.db = _db;
        this.insertionAdapter = new EntityInsertionAdapter<Doclog>(_db) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row whose id already exists is replaced instead of
                // raising a conflict, so create also acts as an upsert. Placeholders 1 to 9 follow
                // the column order listed here, and the bind indices below must keep that order.
                return "INSERT OR REPLACE INTO `doclogs` (`id`,`uuid`,`business_id`,`docloggable_type`,`docloggable_uuid`,`docloggable_action`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Doclog value) {
                // id, business_id and docloggable_action are primitives and are bound directly as
                // integers. Each String field is checked first: a null goes through bindNull so
                // the column stores SQL NULL, otherwise bindString stores the text.
                stmt.bindLong(1, value.getId());
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                stmt.bindLong(3, value.getBusiness_id());
                if (value.getDocloggable_type() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDocloggable_type());
                }
                if (value.getDocloggable_uuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDocloggable_uuid());
                }
                stmt.bindLong(6, value.getDocloggable_action());
                if (value.getDeleted_at() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeleted_at());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUpdated_at());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Doclog>(_db) {
            @Override
            protected String createQuery() {
                // The row to remove is found by id alone; all other fields of the passed Doclog
                // are ignored.
                return "DELETE FROM `doclogs` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Doclog value) {
                // There is a single placeholder, so only index 1 is bound.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Doclog>(_db) {
            @Override
            protected String createQuery() {
                // Under OR ABORT, a constraint violation stops this statement and backs out its
                // changes. The row is located by the tenth placeholder, and id is also written
                // back as the first SET value.
                return "UPDATE OR ABORT `doclogs` SET `id` = ?,`uuid` = ?,`business_id` = ?,`docloggable_type` = ?,`docloggable_uuid` = ?,`docloggable_action` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Doclog value) {
                // Indices 1 to 9 mirror the insert binding. For example, a Doclog with id 7 binds
                // 7 at index 1 and again at index 10, so row 7 is overwritten with this object's
                // values and keeps its key.
                stmt.bindLong(1, value.getId());
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                stmt.bindLong(3, value.getBusiness_id());
                if (value.getDocloggable_type() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDocloggable_type());
                }
                if (value.getDocloggable_uuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDocloggable_uuid());
                }
                stmt.bindLong(6, value.getDocloggable_action());
                if (value.getDeleted_at() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeleted_at());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUpdated_at());
                }
                // This value fills the WHERE clause; because it equals index 1, the primary key
                // itself never changes through update.
                stmt.bindLong(10, value.getId());
            }
        };
    }

    /**
     * Suspend-style entry point; the true flag asks Room to run the callable within a transaction
     * context, and the returned Object carries the coroutine result back through the continuation.
     */
    @Override
    public Object create(final Doclog data, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
                // finally block then rolls the work back instead of committing it.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(data);
                    db.setTransactionSuccessful();
                    // Unit.INSTANCE is Kotlin's no-value result that the Callable<Unit> must
                    // return.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Follows the same transaction pattern as create. handle binds the id and runs the DELETE; an
     * id with no matching row changes nothing and raises no error.
     */
    @Override
    public Object delete(final Doclog data, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // The finally block must run endTransaction even when handle fails, or the
                    // transaction would stay open on this connection.
                    deletionAdapter.handle(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Follows the same transaction pattern. Unlike create, an id with no existing row matches
     * nothing, so no row is inserted.
     */
    @Override
    public Object update(final Doclog data, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    updateAdapter.handle(data);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns a Flow that runs the query when collected and again whenever Room reports a write to
     * the doclogs table. The false flag means no transaction wraps each read.
     */
    @Override
    public Flow<List<Doclog>> flowAll(final Long business_id) {
        final String _sql = "SELECT * FROM doclogs WHERE business_id = ?";
        // Acquires a pooled statement with one argument slot. Every re-run of the Flow reuses it,
        // so it is released only in finalize and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null business_id binds SQL NULL. Because business_id = NULL is never true in SQL, the
        // result is then an empty list rather than every row.
        if (business_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, business_id);
        }
        // The table-name array tells Room which table's changes should re-run the callable and
        // emit a new list.
        return CoroutinesRoom.createFlow(db, false, new String[] {"doclogs"}, new Callable<List<Doclog>>() {
            @Override
            public List<Doclog> call() throws Exception {
                // Each emission opens a fresh cursor over the shared statement and closes it in
                // the finally block below.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails at once if SELECT * lacks one of these columns,
                    // unlike the converter used by query, which falls back to defaults.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
                    final int _cursorIndexOfDoclogType = CursorUtil.getColumnIndexOrThrow(_cursor, "docloggable_type");
                    final int _cursorIndexOfDoclogUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "docloggable_uuid");
                    final int _cursorIndexOfDoclogAction = CursorUtil.getColumnIndexOrThrow(_cursor, "docloggable_action");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    // Sizing the list by row count avoids regrowth; zero rows give an empty list,
                    // never null.
                    final List<Doclog> _result = new ArrayList<Doclog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Doclog _item;
                        final long _tmpId;
                        // Primitive columns are read with no null check, while each String column
                        // below maps SQL NULL to a Java null.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final long _tmpBusiness_id;
                        _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
                        final String _tmpDocloggable_type;
                        if (_cursor.isNull(_cursorIndexOfDoclogType)) {
                            _tmpDocloggable_type = null;
                        } else {
                            _tmpDocloggable_type = _cursor.getString(_cursorIndexOfDoclogType);
                        }
                        final String _tmpDocloggable_uuid;
                        if (_cursor.isNull(_cursorIndexOfDoclogUuid)) {
                            _tmpDocloggable_uuid = null;
                        } else {
                            _tmpDocloggable_uuid = _cursor.getString(_cursorIndexOfDoclogUuid);
                        }
                        final int _tmpDocloggable_action;
                        _tmpDocloggable_action = _cursor.getInt(_cursorIndexOfDoclogAction);
                        final String _tmpDeleted_at;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeleted_at = null;
                        } else {
                            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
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
                        // Arguments must follow the Doclog constructor order: id, uuid,
                        // business_id, docloggable_type, docloggable_uuid, docloggable_action,
                        // deleted_at, created_at, updated_at.
                        _item = new Doclog(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDocloggable_type,_tmpDocloggable_uuid,_tmpDocloggable_action,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is returned to Room's pool only when this callable is finalized,
            // because it must stay bound for every re-query while the Flow is alive.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot suspend version of flowAll with the same SQL and the same null handling. The
     * cancellation signal lets Room stop a running query when the calling coroutine is cancelled.
     */
    @Override
    public Object getAll(final Long business_id, final Continuation<? super List<Doclog>> $completion) {
        final String _sql = "SELECT * FROM doclogs WHERE business_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (business_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, business_id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read runs without a transaction; the signal is passed so
        // cancellation can reach the cursor query.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Doclog>>() {
            @Override
            public List<Doclog> call() throws Exception {
                // The cursor query is not given the cancellation signal here (null argument); the
                // signal is handled only by the execute call.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
                    final int _cursorIndexOfDoclogType = CursorUtil.getColumnIndexOrThrow(_cursor, "docloggable_type");
                    final int _cursorIndexOfDoclogUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "docloggable_uuid");
                    final int _cursorIndexOfDoclogAction = CursorUtil.getColumnIndexOrThrow(_cursor, "docloggable_action");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final List<Doclog> _result = new ArrayList<Doclog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Doclog _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final long _tmpBusiness_id;
                        _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
                        final String _tmpDocloggable_type;
                        if (_cursor.isNull(_cursorIndexOfDoclogType)) {
                            _tmpDocloggable_type = null;
                        } else {
                            _tmpDocloggable_type = _cursor.getString(_cursorIndexOfDoclogType);
                        }
                        final String _tmpDocloggable_uuid;
                        if (_cursor.isNull(_cursorIndexOfDoclogUuid)) {
                            _tmpDocloggable_uuid = null;
                        } else {
                            _tmpDocloggable_uuid = _cursor.getString(_cursorIndexOfDoclogUuid);
                        }
                        final int _tmpDocloggable_action;
                        _tmpDocloggable_action = _cursor.getInt(_cursorIndexOfDoclogAction);
                        final String _tmpDeleted_at;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeleted_at = null;
                        } else {
                            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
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
                        _item = new Doclog(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDocloggable_type,_tmpDocloggable_uuid,_tmpDocloggable_action,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement is used once here, so it is released right after the cursor is
                    // closed, in the same finally block.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs arbitrary SQL built by the caller, with no table observation and no transaction. Rows
     * may come from any projection, so each is converted by column name instead of by fixed
     * indices.
     */
    @Override
    public Object query(final SupportSQLiteQuery sql,
            final Continuation<? super List<? extends Doclog>> $completion) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Doclog>>() {
            @Override
            public List<? extends Doclog> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, sql, false, null);
                try {
                    // Each row is read with the tolerant converter, so a projection missing some
                    // columns still yields Doclog objects, and an empty result gives an empty
                    // list.
                    final List<Doclog> _result = new ArrayList<Doclog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Doclog _item;
                        _item = __entityCursorConverter_comSytatraAppModelsDoclog(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the SupportSQLiteQuery stays owned by the caller.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Doclog fields need no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds a Doclog from the cursor's current row, looking each column up by name;
     * getColumnIndex returns -1 for an absent column instead of throwing. A missing long or int
     * becomes 0 and a missing String becomes null. For example, SELECT id, uuid yields business_id
     * 0, docloggable_action 0, and null for the other four strings.
     */
    private Doclog __entityCursorConverter_comSytatraAppModelsDoclog(
            final Cursor cursor) {
        final Doclog entity;
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(cursor, "business_id");
        final int _cursorIndexOfDocloggableType = CursorUtil.getColumnIndex(cursor, "docloggable_type");
        final int _cursorIndexOfDocloggableUuid = CursorUtil.getColumnIndex(cursor, "docloggable_uuid");
        final int _cursorIndexOfDocloggableAction = CursorUtil.getColumnIndex(cursor, "docloggable_action");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
        final long _tmpId;
        // An absent id falls back to 0; a present numeric column is read with no null check.
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUuid;
        if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
        } else {
            // For a present String column, SQL NULL and an actual value are still told apart.
            if (cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
            } else {
                _tmpUuid = cursor.getString(_cursorIndexOfUuid);
            }
        }
        final long _tmpBusiness_id;
        if (_cursorIndexOfBusinessId == -1) {
            _tmpBusiness_id = 0;
        } else {
            _tmpBusiness_id = cursor.getLong(_cursorIndexOfBusinessId);
        }
        final String _tmpDocloggable_type;
        if (_cursorIndexOfDocloggableType == -1) {
            _tmpDocloggable_type = null;
        } else {
            if (cursor.isNull(_cursorIndexOfDocloggableType)) {
                _tmpDocloggable_type = null;
            } else {
                _tmpDocloggable_type = cursor.getString(_cursorIndexOfDocloggableType);
            }
        }
        final String _tmpDocloggable_uuid;
        if (_cursorIndexOfDocloggableUuid == -1) {
            _tmpDocloggable_uuid = null;
        } else {
            if (cursor.isNull(_cursorIndexOfDocloggableUuid)) {
                _tmpDocloggable_uuid = null;
            } else {
                _tmpDocloggable_uuid = cursor.getString(_cursorIndexOfDocloggableUuid);
            }
        }
        // An absent docloggable_action becomes 0, the same as an absent long.
        final int _tmpDocloggable_action;
        if (_cursorIndexOfDocloggableAction == -1) {
            _tmpDocloggable_action = 0;
        } else {
            _tmpDocloggable_action = cursor.getInt(_cursorIndexOfDocloggableAction);
        }
        final String _tmpDeleted_at;
        if (_cursorIndexOfDeletedAt == -1) {
            _tmpDeleted_at = null;
        } else {
            if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeleted_at = null;
            } else {
                _tmpDeleted_at = cursor.getString(_cursorIndexOfDeletedAt);
            }
        }
        final String _tmpCreated_at;
        if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreated_at = null;
        } else {
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreated_at = null;
            } else {
                _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
            }
        }
        final String _tmpUpdated_at;
        if (_cursorIndexOfUpdatedAt == -1) {
            _tmpUpdated_at = null;
        } else {
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdated_at = null;
            } else {
                _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
            }
        }
        // query calls this once per row, after moveToNext has positioned the cursor; the method
        // does not move the cursor itself.
        entity = new Doclog(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDocloggable_type,_tmpDocloggable_uuid,_tmpDocloggable_action,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
        return entity;
    }
}
