/*
 * Implements MailDao over a Room database for the `mails` table, which stores each Mail as 16
 * columns. Every public method wraps its work in a Callable handed to CoroutinesRoom.execute and
 * returns the suspend-style result through the given Continuation. Writes pass true for the
 * transaction flag and also open their own transaction around the statement. Reads pass false
 * together with a cancellation signal. The database handle, three statement adapters built once in
 * the constructor, and one ListStringConverter are shared by all calls; the converter flattens the
 * to, cc and bcc lists into text on every write and rebuilds them on every read. The fixed read
 * queries and the bulk delete only touch rows whose deleted_at is NULL, while the raw query method
 * runs whatever the caller passes.
 */
package com.sytatra.app.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.Mail;
import com.sytatra.app.models.conveters.ListStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The only instance state is assigned in the constructor and never reassigned; each call builds
 * its own query, statement or cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MailDao_Impl implements MailDao {
  // Every method runs against this handle, and each adapter is given it so their statements
  // compile against the same database.
  private final RoomDatabase __db;

  // Used only by create(); it holds the INSERT OR REPLACE text and the 16-column binding.
  private final EntityInsertionAdapter<Mail> __insertionAdapterOfMail;

  // Matches rows on id alone, so every other field of the Mail passed to delete() is ignored.
  private final EntityDeletionOrUpdateAdapter<Mail> __deletionAdapterOfMail;

  // Used only by update(); it binds all 16 columns plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Mail> __updateAdapterOfMail;

  // Both write adapters and every read path use this converter, so the text that fromStringList
  // writes must be text that toStringList can turn back into a list.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // The adapters' SQL and binding order are fixed here once and reused by every later write; the
  // constructor runs no query.
  public MailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMail = new EntityInsertionAdapter<Mail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict with an existing row's key or unique constraint, OR REPLACE removes the
        // old row and writes this one, so create() also overwrites. The 16 placeholders follow the
        // column list in order, matching bind indices 1 to 16 below.
        return "INSERT OR REPLACE INTO `mails` (`id`,`uuid`,`business_id`,`mailable_type`,`mailable_uuid`,`mailable_kind`,`mailable_kind_meta`,`to`,`cc`,`bcc`,`subject`,`message`,`status`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Mail entity) {
        // The caller's id is written as given, 0 included; nothing in this binding asks the
        // database to choose an id.
        statement.bindLong(1, entity.getId());
        // Each nullable text field takes the null branch to store SQL NULL, so only non-null
        // strings reach bindString.
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        // business_id, mailable_kind and status are read through primitive getters and bound with
        // bindLong, so these columns never receive NULL from this adapter.
        statement.bindLong(3, entity.getBusiness_id());
        if (entity.getMailable_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMailable_type());
        }
        if (entity.getMailable_uuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMailable_uuid());
        }
        statement.bindLong(6, entity.getMailable_kind());
        if (entity.getMailable_kind_meta() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMailable_kind_meta());
        }
        // Indices 8, 9 and 10 hold to, cc and bcc, each flattened to one string by the converter;
        // when the converter returns null the column is stored as NULL.
        final String _tmp = __listStringConverter.fromStringList(entity.getTo());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __listStringConverter.fromStringList(entity.getCc());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __listStringConverter.fromStringList(entity.getBcc());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getSubject() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubject());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMessage());
        }
        statement.bindLong(13, entity.getStatus());
        if (entity.getDeleted_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUpdated_at());
        }
      }
    };
    // When no row has the given id the DELETE affects nothing, and delete() still completes
    // normally because it ignores the affected-row count.
    this.__deletionAdapterOfMail = new EntityDeletionOrUpdateAdapter<Mail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `mails` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Mail entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMail = new EntityDeletionOrUpdateAdapter<Mail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error, which
        // propagates out of the callable before the transaction is marked successful. Placeholders
        // 1 to 16 are the SET values and placeholder 17 is the WHERE id.
        return "UPDATE OR ABORT `mails` SET `id` = ?,`uuid` = ?,`business_id` = ?,`mailable_type` = ?,`mailable_uuid` = ?,`mailable_kind` = ?,`mailable_kind_meta` = ?,`to` = ?,`cc` = ?,`bcc` = ?,`subject` = ?,`message` = ?,`status` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Mail entity) {
        // The id is bound at 1 and again at 17 from the same getter, so the matched row keeps its
        // id. A Mail whose id is not in the table updates nothing.
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        statement.bindLong(3, entity.getBusiness_id());
        if (entity.getMailable_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMailable_type());
        }
        if (entity.getMailable_uuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMailable_uuid());
        }
        statement.bindLong(6, entity.getMailable_kind());
        if (entity.getMailable_kind_meta() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMailable_kind_meta());
        }
        final String _tmp = __listStringConverter.fromStringList(entity.getTo());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = __listStringConverter.fromStringList(entity.getCc());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __listStringConverter.fromStringList(entity.getBcc());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        if (entity.getSubject() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSubject());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMessage());
        }
        statement.bindLong(13, entity.getStatus());
        if (entity.getDeleted_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUpdated_at());
        }
        // This binds the WHERE clause, which locates the row to overwrite.
        statement.bindLong(17, entity.getId());
      }
    };
  }

  // The Object return is the suspend-function result, either the value or the coroutine suspension
  // marker. Passing true runs the Callable in Room's transaction context.
  @Override
  public Object create(final Mail mail, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order begin, insert, mark successful, end is what commits: endTransaction in the
        // finally block commits only if setTransactionSuccessful was reached. If insert throws,
        // the row is rolled back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMail.insert(mail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Only the id of the passed Mail matters. The transaction follows the same begin, mark, end
  // order as create(), so a failing delete leaves the table unchanged.
  @Override
  public Object delete(final Mail mail, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMail.handle(mail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The row is matched by id. A Mail with an unknown id changes nothing and the call still
  // resolves to Unit.
  @Override
  public Object update(final Mail mail, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMail.handle(mail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resolves to every row for one business, mailable_type and mailable_uuid that has not been
  // soft-deleted. When nothing matches, the list is empty rather than null.
  @Override
  public Object getMultipleByMailableType(final long business_id, final String mailable_type,
      final String mailable_uuid, final Continuation<? super List<Mail>> continuation) {
    // `deleted_at IS NULL` hides soft-deleted rows. Because the other conditions use `= ?`, a null
    // mailable_type or mailable_uuid compares against NULL, which is never true, so the result is
    // empty instead of matching rows whose column is NULL.
    final String _sql = "SELECT * FROM mails WHERE business_id = ? AND mailable_type = ? AND mailable_uuid = ? AND deleted_at IS NULL";
    // The argument count 3 matches the three placeholders. The statement comes from Room's shared
    // pool and is handed back by release() in the finally block below, so it must not be used
    // after the call finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, business_id);
    _argIndex = 2;
    if (mailable_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailable_type);
    }
    _argIndex = 3;
    if (mailable_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailable_uuid);
    }
    // This signal is passed with the query so that cancelling the calling coroutine can interrupt
    // a running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Mail>>() {
      @Override
      @NonNull
      public List<Mail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the row loop. getColumnIndexOrThrow raises
          // if a name is absent, and `SELECT *` on this table returns all of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfMailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_type");
          final int _cursorIndexOfMailableUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_uuid");
          final int _cursorIndexOfMailableKind = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_kind");
          final int _cursorIndexOfMailableKindMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_kind_meta");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is pre-sized to the cursor's row count, so filling it does not grow the
          // backing array.
          final List<Mail> _result = new ArrayList<Mail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Mail _item;
            final long _tmpId;
            // Numeric columns are read directly without an isNull check, unlike the text columns
            // below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpBusiness_id;
            _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
            final String _tmpMailable_type;
            if (_cursor.isNull(_cursorIndexOfMailableType)) {
              _tmpMailable_type = null;
            } else {
              _tmpMailable_type = _cursor.getString(_cursorIndexOfMailableType);
            }
            final String _tmpMailable_uuid;
            if (_cursor.isNull(_cursorIndexOfMailableUuid)) {
              _tmpMailable_uuid = null;
            } else {
              _tmpMailable_uuid = _cursor.getString(_cursorIndexOfMailableUuid);
            }
            final int _tmpMailable_kind;
            _tmpMailable_kind = _cursor.getInt(_cursorIndexOfMailableKind);
            final String _tmpMailable_kind_meta;
            if (_cursor.isNull(_cursorIndexOfMailableKindMeta)) {
              _tmpMailable_kind_meta = null;
            } else {
              _tmpMailable_kind_meta = _cursor.getString(_cursorIndexOfMailableKindMeta);
            }
            // A NULL to cell is passed to the converter as null, and whatever the converter
            // returns, null or a list, goes into the Mail unchanged.
            final List<String> _tmpTo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __listStringConverter.toStringList(_tmp);
            final List<String> _tmpCc;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCc);
            }
            _tmpCc = __listStringConverter.toStringList(_tmp_1);
            final List<String> _tmpBcc;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBcc)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
            }
            _tmpBcc = __listStringConverter.toStringList(_tmp_2);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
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
            // The constructor arguments follow the table's column order. Adding a column means
            // changing this call, both adapters, getByTypeMeta and the cursor converter together.
            _item = new Mail(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpMailable_type,_tmpMailable_uuid,_tmpMailable_kind,_tmpMailable_kind_meta,_tmpTo,_tmpCc,_tmpBcc,_tmpSubject,_tmpMessage,_tmpStatus,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when building a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to the first non-deleted row matching all five values, or to null when there is none.
  @Override
  public Object getByTypeMeta(final long business_id, final String mailable_type,
      final String mailable_uuid, final int mailable_kind, final String mailable_kind_meta,
      final Continuation<? super Mail> continuation) {
    // LIMIT 1 with no ORDER BY leaves unspecified which row comes back when several match. As with
    // the list query, a null argument for any `= ?` condition never matches.
    final String _sql = "SELECT * FROM mails WHERE business_id = ? AND mailable_type = ? AND mailable_uuid = ? AND mailable_kind = ? AND mailable_kind_meta = ? AND deleted_at IS NULL LIMIT 1";
    // The argument count 5 matches the five placeholders. The statement is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, business_id);
    _argIndex = 2;
    if (mailable_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailable_type);
    }
    _argIndex = 3;
    if (mailable_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailable_uuid);
    }
    _argIndex = 4;
    // mailable_kind is a primitive int and is always bound as a number.
    _statement.bindLong(_argIndex, mailable_kind);
    _argIndex = 5;
    if (mailable_kind_meta == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailable_kind_meta);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Mail>() {
      @Override
      @Nullable
      public Mail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfMailableType = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_type");
          final int _cursorIndexOfMailableUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_uuid");
          final int _cursorIndexOfMailableKind = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_kind");
          final int _cursorIndexOfMailableKindMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "mailable_kind_meta");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Mail _result;
          // moveToFirst returns false on an empty result, which is what turns "no match" into a
          // null result.
          if (_cursor.moveToFirst()) {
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
            final String _tmpMailable_type;
            if (_cursor.isNull(_cursorIndexOfMailableType)) {
              _tmpMailable_type = null;
            } else {
              _tmpMailable_type = _cursor.getString(_cursorIndexOfMailableType);
            }
            final String _tmpMailable_uuid;
            if (_cursor.isNull(_cursorIndexOfMailableUuid)) {
              _tmpMailable_uuid = null;
            } else {
              _tmpMailable_uuid = _cursor.getString(_cursorIndexOfMailableUuid);
            }
            final int _tmpMailable_kind;
            _tmpMailable_kind = _cursor.getInt(_cursorIndexOfMailableKind);
            final String _tmpMailable_kind_meta;
            if (_cursor.isNull(_cursorIndexOfMailableKindMeta)) {
              _tmpMailable_kind_meta = null;
            } else {
              _tmpMailable_kind_meta = _cursor.getString(_cursorIndexOfMailableKindMeta);
            }
            final List<String> _tmpTo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTo);
            }
            _tmpTo = __listStringConverter.toStringList(_tmp);
            final List<String> _tmpCc;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCc);
            }
            _tmpCc = __listStringConverter.toStringList(_tmp_1);
            final List<String> _tmpBcc;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBcc)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBcc);
            }
            _tmpBcc = __listStringConverter.toStringList(_tmp_2);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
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
            _result = new Mail(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpMailable_type,_tmpMailable_uuid,_tmpMailable_kind,_tmpMailable_kind_meta,_tmpTo,_tmpCc,_tmpBcc,_tmpSubject,_tmpMessage,_tmpStatus,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Hard-deletes the live rows for one business, type, uuid and kind whose mailable_kind_meta is
  // set but not listed in except. Its effect is to keep only the listed meta values for that
  // group.
  @Override
  public Object deleteWhereTypeMetaNotIn(final long business_id, final String mailable_type,
      final String mailable_uuid, final int mailable_kind, final List<String> except,
      final Continuation<? super Unit> continuation) {
    // The SQL is assembled inside the Callable because the number of IN placeholders depends on
    // except.size(), so no fixed query text can be prepared ahead of time.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM mails WHERE business_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND mailable_type = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND mailable_uuid = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND mailable_kind = ");
        _stringBuilder.append("?");
        // The explicit IS NOT NULL means rows with a NULL meta are never deleted by this call,
        // whatever except contains.
        _stringBuilder.append(" AND mailable_kind_meta IS NOT NULL AND mailable_kind_meta NOT IN(");
        // except must be non-null because size() is called on it directly.
        final int _inputSize = except.size();
        // One placeholder is added per element. For example, except = ["a","b"] produces `NOT
        // IN(?,?)`, with "a" bound at index 5 and "b" at index 6.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND deleted_at IS NULL");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call because the SQL text varies with the list
        // length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, business_id);
        _argIndex = 2;
        if (mailable_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mailable_type);
        }
        _argIndex = 3;
        if (mailable_uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mailable_uuid);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, mailable_kind);
        // The four fixed arguments take indices 1 to 4, so the list starts at 5 and advances by
        // one per element. A null element is bound as NULL. Under SQL's three-valued logic, NOT IN
        // over a list containing NULL is never true, so such a call deletes nothing.
        _argIndex = 5;
        for (String _item : except) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction covers only the execution. Compiling and binding happen before it, and
        // the affected-row count from executeUpdateDelete is discarded.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs a caller-built query and maps every returned row to a Mail. No deleted_at filter is
  // added, and the query object is never released here, so it stays owned by the caller.
  @Override
  public Object query(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Mail>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Mail>>() {
      @Override
      @NonNull
      public List<? extends Mail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Mail> _result = new ArrayList<Mail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Mail _item;
            // Rows go through the tolerant converter below, so the caller's query may select only
            // some of the columns.
            _item = __entityCursorConverter_comSytatraAppModelsMail(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning the database does not have to supply any converter to this
  // class; the list converter is created in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Mail from the cursor's current row without moving the cursor. Unlike the fixed
  // queries, it does not require every column to be present.
  @NonNull
  private Mail __entityCursorConverter_comSytatraAppModelsMail(@NonNull final Cursor cursor) {
    final Mail _entity;
    // getColumnIndex returns -1 for a name the cursor lacks, and each field below checks for -1
    // before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(cursor, "business_id");
    final int _cursorIndexOfMailableType = CursorUtil.getColumnIndex(cursor, "mailable_type");
    final int _cursorIndexOfMailableUuid = CursorUtil.getColumnIndex(cursor, "mailable_uuid");
    final int _cursorIndexOfMailableKind = CursorUtil.getColumnIndex(cursor, "mailable_kind");
    final int _cursorIndexOfMailableKindMeta = CursorUtil.getColumnIndex(cursor, "mailable_kind_meta");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndex(cursor, "to");
    final int _cursorIndexOfCc = CursorUtil.getColumnIndex(cursor, "cc");
    final int _cursorIndexOfBcc = CursorUtil.getColumnIndex(cursor, "bcc");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final long _tmpId;
    // A missing numeric column yields 0 in place of a value.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUuid;
    // For text fields, a missing column and a NULL cell both give null.
    if (_cursorIndexOfUuid == -1 || cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final long _tmpBusiness_id;
    if (_cursorIndexOfBusinessId == -1) {
      _tmpBusiness_id = 0;
    } else {
      _tmpBusiness_id = cursor.getLong(_cursorIndexOfBusinessId);
    }
    final String _tmpMailable_type;
    if (_cursorIndexOfMailableType == -1 || cursor.isNull(_cursorIndexOfMailableType)) {
      _tmpMailable_type = null;
    } else {
      _tmpMailable_type = cursor.getString(_cursorIndexOfMailableType);
    }
    final String _tmpMailable_uuid;
    if (_cursorIndexOfMailableUuid == -1 || cursor.isNull(_cursorIndexOfMailableUuid)) {
      _tmpMailable_uuid = null;
    } else {
      _tmpMailable_uuid = cursor.getString(_cursorIndexOfMailableUuid);
    }
    final int _tmpMailable_kind;
    if (_cursorIndexOfMailableKind == -1) {
      _tmpMailable_kind = 0;
    } else {
      _tmpMailable_kind = cursor.getInt(_cursorIndexOfMailableKind);
    }
    final String _tmpMailable_kind_meta;
    if (_cursorIndexOfMailableKindMeta == -1 || cursor.isNull(_cursorIndexOfMailableKindMeta)) {
      _tmpMailable_kind_meta = null;
    } else {
      _tmpMailable_kind_meta = cursor.getString(_cursorIndexOfMailableKindMeta);
    }
    final List<String> _tmpTo;
    // A missing list column gives null without calling the converter. A present but NULL cell
    // still goes through toStringList with null, so the two cases can produce different values.
    if (_cursorIndexOfTo == -1) {
      _tmpTo = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTo)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTo);
      }
      _tmpTo = __listStringConverter.toStringList(_tmp);
    }
    final List<String> _tmpCc;
    if (_cursorIndexOfCc == -1) {
      _tmpCc = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfCc)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCc);
      }
      _tmpCc = __listStringConverter.toStringList(_tmp_1);
    }
    final List<String> _tmpBcc;
    if (_cursorIndexOfBcc == -1) {
      _tmpBcc = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfBcc)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfBcc);
      }
      _tmpBcc = __listStringConverter.toStringList(_tmp_2);
    }
    final String _tmpSubject;
    if (_cursorIndexOfSubject == -1 || cursor.isNull(_cursorIndexOfSubject)) {
      _tmpSubject = null;
    } else {
      _tmpSubject = cursor.getString(_cursorIndexOfSubject);
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1 || cursor.isNull(_cursorIndexOfMessage)) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final String _tmpDeleted_at;
    if (_cursorIndexOfDeletedAt == -1 || cursor.isNull(_cursorIndexOfDeletedAt)) {
      _tmpDeleted_at = null;
    } else {
      _tmpDeleted_at = cursor.getString(_cursorIndexOfDeletedAt);
    }
    final String _tmpCreated_at;
    if (_cursorIndexOfCreatedAt == -1 || cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreated_at = null;
    } else {
      _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpUpdated_at;
    if (_cursorIndexOfUpdatedAt == -1 || cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdated_at = null;
    } else {
      _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
    }
    // For example, `SELECT id, subject FROM mails` yields a Mail with only id and subject filled.
    // business_id, mailable_kind and status are 0, and the other text and list fields are null.
    _entity = new Mail(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpMailable_type,_tmpMailable_uuid,_tmpMailable_kind,_tmpMailable_kind_meta,_tmpTo,_tmpCc,_tmpBcc,_tmpSubject,_tmpMessage,_tmpStatus,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    return _entity;
  }
}
