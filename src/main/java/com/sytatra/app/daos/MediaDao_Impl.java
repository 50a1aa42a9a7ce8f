/*
 * Stores and reads Media rows in the SQLite table `media` through Room, and exposes each operation
 * as a Kotlin suspend call by handing a Callable and a Continuation to CoroutinesRoom.execute. The
 * constructor builds three statement adapters on the one shared RoomDatabase: insert-or-replace,
 * delete by id and update by id. create, delete and update each run their adapter inside an
 * explicit transaction. Three fixed queries filter by business_id, and two of them add a
 * variable-length IN list over dir plus null checks on uploaded_at, downloaded_at and deleted_at,
 * which split rows into those awaiting upload and those awaiting download. A raw-query method maps
 * any result columns through a lenient cursor converter that gives defaults for absent columns.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  // Shared by every adapter and query in this class, so all reads and writes go through the same
  // database and its transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement that create runs; its bind method fills the placeholders
  // in the exact column order of the SQL text.
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // Used only by delete, and only the id of the passed Media matters to it.
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  // Used only by update; it binds fifteen values, fourteen for SET and one more for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a Media whose id already exists overwrites that row instead of failing;
        // the id is bound as given, so the caller decides it, and fourteen placeholders map
        // one-to-one to the listed columns.
        return "INSERT OR REPLACE INTO `media` (`id`,`uuid`,`business_id`,`disk`,`name`,`dir`,`mime_type`,`size`,`name_original`,`uploaded_at`,`downloaded_at`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Media value) {
        // Placeholder numbers follow the column list above: 1 is id, 3 business_id, 6 dir, 8 size,
        // and the rest are the nullable text columns.
        statement.bindLong(1, value.getId());
        // Each String getter may return null, so each is bound with bindNull rather than
        // bindString; the long and int fields are bound directly without a null check.
        if (value.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuid());
        }
        statement.bindLong(3, value.getBusiness_id());
        if (value.getDisk() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDisk());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        // dir is an int on Media but is bound with bindLong, which widens it without loss.
        statement.bindLong(6, value.getDir());
        if (value.getMime_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMime_type());
        }
        statement.bindLong(8, value.getSize());
        if (value.getName_original() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getName_original());
        }
        if (value.getUploaded_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUploaded_at());
        }
        if (value.getDownloaded_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDownloaded_at());
        }
        if (value.getDeleted_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDeleted_at());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      protected String createQuery() {
        // Only the primary key is matched, so the other fields of the passed Media may hold
        // anything; if no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `media` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Media value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel just this statement, which then throws out
        // of update; a Media whose id has no row changes nothing.
        return "UPDATE OR ABORT `media` SET `id` = ?,`uuid` = ?,`business_id` = ?,`disk` = ?,`name` = ?,`dir` = ?,`mime_type` = ?,`size` = ?,`name_original` = ?,`uploaded_at` = ?,`downloaded_at` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Media value) {
        // Positions 1 to 14 fill the SET list in the same order as the insert adapter, so both
        // bind bodies must change together if a column is added.
        statement.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUuid());
        }
        statement.bindLong(3, value.getBusiness_id());
        if (value.getDisk() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDisk());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        statement.bindLong(6, value.getDir());
        if (value.getMime_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMime_type());
        }
        statement.bindLong(8, value.getSize());
        if (value.getName_original() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getName_original());
        }
        if (value.getUploaded_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUploaded_at());
        }
        if (value.getDownloaded_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDownloaded_at());
        }
        if (value.getDeleted_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDeleted_at());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getUpdated_at());
        }
        // Position 15 feeds WHERE `id` = ? with the same id as position 1, so an update rewrites
        // every column of that row but can never move it to a new id.
        statement.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public Object create(final Media media, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional for CoroutinesRoom; the returned Object is
    // either Unit or the coroutine-suspended marker, as for any suspend function called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before the insert so that setTransactionSuccessful runs only
        // if insert returns; if insert throws, the finally block ends the transaction without that
        // mark and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMedia.insert(media);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction must run on every path, or the database would stay locked in an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Media media, final Continuation<? super Unit> continuation) {
    // Same transaction pattern as create; the affected-row count returned by handle is discarded,
    // so callers can't tell whether a row existed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMedia.handle(media);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Media media, final Continuation<? super Unit> continuation) {
    // Same transaction pattern as create; a failing constraint under OR ABORT throws out of call
    // and the transaction is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMedia.handle(media);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMultipleByBusinessIdIncludingTrash(final long businessId,
      final Continuation<? super List<Media>> continuation) {
    // No deleted_at filter, so rows that have deleted_at set are returned along with the rest;
    // there is no ordering clause, so row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM media WHERE business_id = ?";
    // The statement comes from Room's pool sized for one argument and is handed back through
    // release in the finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, businessId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read does not ask CoroutinesRoom for a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow variant fails at once if a column is missing from SELECT *, which would
          // mean the table no longer matches the fourteen columns read here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfDisk = CursorUtil.getColumnIndexOrThrow(_cursor, "disk");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfNameOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "name_original");
          final int _cursorIndexOfUploadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_at");
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Presized from the row count; a business with no rows yields an empty list, never null.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item;
            final long _tmpId;
            // id, business_id, dir and size are read straight into primitives without isNull,
            // matching how the adapters bind them as non-null numbers.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            // Every text column is checked with isNull first so that a SQL NULL becomes a Java
            // null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpBusiness_id;
            _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
            final String _tmpDisk;
            if (_cursor.isNull(_cursorIndexOfDisk)) {
              _tmpDisk = null;
            } else {
              _tmpDisk = _cursor.getString(_cursorIndexOfDisk);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDir;
            _tmpDir = _cursor.getInt(_cursorIndexOfDir);
            final String _tmpMime_type;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMime_type = null;
            } else {
              _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpName_original;
            if (_cursor.isNull(_cursorIndexOfNameOriginal)) {
              _tmpName_original = null;
            } else {
              _tmpName_original = _cursor.getString(_cursorIndexOfNameOriginal);
            }
            final String _tmpUploaded_at;
            if (_cursor.isNull(_cursorIndexOfUploadedAt)) {
              _tmpUploaded_at = null;
            } else {
              _tmpUploaded_at = _cursor.getString(_cursorIndexOfUploadedAt);
            }
            final String _tmpDownloaded_at;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmpDownloaded_at = null;
            } else {
              _tmpDownloaded_at = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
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
            // The constructor arguments follow the table's column order; a new column must be
            // added here, in both other list queries and in the raw-query converter.
            _item = new Media(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDisk,_tmpName,_tmpDir,_tmpMime_type,_tmpSize,_tmpName_original,_tmpUploaded_at,_tmpDownloaded_at,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMultipleToUpload(final long businessId, final List<Integer> dir,
      final Continuation<? super List<Media>> continuation) {
    // The SQL is built per call because the number of placeholders in the IN list depends on the
    // size of dir.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM media WHERE business_id = ");
    _stringBuilder.append("?");
    // id >= 1 leaves out rows whose id is zero or negative, even when they match every other
    // condition.
    _stringBuilder.append(" AND id >= 1 AND dir IN(");
    final int _inputSize = dir.size();
    // Writes one placeholder per element, comma separated; for dir = [1, 3] the text becomes dir
    // IN(?,?) and _argCount below is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows that have neither uploaded_at nor deleted_at set are chosen, so a row drops out of
    // this result as soon as either column is written.
    _stringBuilder.append(") AND uploaded_at IS NULL AND deleted_at IS NULL");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // Acquired with the exact argument count so that every placeholder written above has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // businessId always takes position 1; the dir values start at position 2 in list order, so for
    // dir = [1, 3] position 2 gets 1 and position 3 gets 3.
    _statement.bindLong(_argIndex, businessId);
    _argIndex = 2;
    for (Integer _item : dir) {
      // A null element is bound as SQL NULL; since NULL never compares equal in an IN list, such
      // an element matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index advances for null elements too, so later values keep their positions.
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result mapping repeats the one in getMultipleByBusinessIdIncludingTrash, column for
    // column; only the WHERE clause differs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfDisk = CursorUtil.getColumnIndexOrThrow(_cursor, "disk");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfNameOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "name_original");
          final int _cursorIndexOfUploadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_at");
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // An empty dir list still runs the query, with IN() holding no placeholders and
          // businessId as the only argument.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item_1;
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
            final String _tmpDisk;
            if (_cursor.isNull(_cursorIndexOfDisk)) {
              _tmpDisk = null;
            } else {
              _tmpDisk = _cursor.getString(_cursorIndexOfDisk);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDir;
            _tmpDir = _cursor.getInt(_cursorIndexOfDir);
            final String _tmpMime_type;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMime_type = null;
            } else {
              _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpName_original;
            if (_cursor.isNull(_cursorIndexOfNameOriginal)) {
              _tmpName_original = null;
            } else {
              _tmpName_original = _cursor.getString(_cursorIndexOfNameOriginal);
            }
            final String _tmpUploaded_at;
            if (_cursor.isNull(_cursorIndexOfUploadedAt)) {
              _tmpUploaded_at = null;
            } else {
              _tmpUploaded_at = _cursor.getString(_cursorIndexOfUploadedAt);
            }
            final String _tmpDownloaded_at;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmpDownloaded_at = null;
            } else {
              _tmpDownloaded_at = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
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
            _item_1 = new Media(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDisk,_tmpName,_tmpDir,_tmpMime_type,_tmpSize,_tmpName_original,_tmpUploaded_at,_tmpDownloaded_at,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released here on every path, as in the other fixed queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMultipleToDownload(final long businessId, final List<Integer> dir,
      final Continuation<? super List<Media>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM media WHERE business_id = ");
    _stringBuilder.append("?");
    // Same id >= 1 and dir IN list as getMultipleToUpload, with businessId at position 1 and dir
    // values from position 2.
    _stringBuilder.append(" AND id >= 1 AND dir IN(");
    final int _inputSize = dir.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Requires uploaded_at to be set while downloaded_at and deleted_at are both null; because the
    // upload query needs uploaded_at null, no row can be in both results at once.
    _stringBuilder.append(") AND uploaded_at IS NOT NULL AND downloaded_at IS NULL AND deleted_at IS NULL");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    // One slot for businessId plus one per dir element, as in getMultipleToUpload.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, businessId);
    _argIndex = 2;
    // A null element is bound as SQL NULL and so matches no row, while still taking its own
    // position.
    for (Integer _item : dir) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfDisk = CursorUtil.getColumnIndexOrThrow(_cursor, "disk");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfNameOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "name_original");
          final int _cursorIndexOfUploadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded_at");
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Rows are mapped in the same column order as the other list queries; an empty result
          // gives an empty list.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item_1;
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
            final String _tmpDisk;
            if (_cursor.isNull(_cursorIndexOfDisk)) {
              _tmpDisk = null;
            } else {
              _tmpDisk = _cursor.getString(_cursorIndexOfDisk);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDir;
            _tmpDir = _cursor.getInt(_cursorIndexOfDir);
            final String _tmpMime_type;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMime_type = null;
            } else {
              _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpName_original;
            if (_cursor.isNull(_cursorIndexOfNameOriginal)) {
              _tmpName_original = null;
            } else {
              _tmpName_original = _cursor.getString(_cursorIndexOfNameOriginal);
            }
            final String _tmpUploaded_at;
            if (_cursor.isNull(_cursorIndexOfUploadedAt)) {
              _tmpUploaded_at = null;
            } else {
              _tmpUploaded_at = _cursor.getString(_cursorIndexOfUploadedAt);
            }
            final String _tmpDownloaded_at;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmpDownloaded_at = null;
            } else {
              _tmpDownloaded_at = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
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
            _item_1 = new Media(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDisk,_tmpName,_tmpDir,_tmpMime_type,_tmpSize,_tmpName_original,_tmpUploaded_at,_tmpDownloaded_at,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool only after the cursor is closed, on success or
          // failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Media>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Media>>() {
      @Override
      public List<? extends Media> call() throws Exception {
        // The caller owns this query object, so unlike the fixed queries the finally block closes
        // only the cursor and releases no statement.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item;
            // The converter looks up every column index again for each row, since it receives only
            // the cursor.
            _item = __entityCursorConverter_comSytatraAppModelsMedia(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every Media field here is a primitive or a String that maps
  // straight to a SQLite type, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the fixed queries, a missing column is not an error: getColumnIndex yields -1 and the
  // field gets a default. For SELECT id, name FROM media each Media has id and name set,
  // business_id, dir and size at 0, and the other strings null.
  private Media __entityCursorConverter_comSytatraAppModelsMedia(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(cursor, "business_id");
    final int _cursorIndexOfDisk = CursorUtil.getColumnIndex(cursor, "disk");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDir = CursorUtil.getColumnIndex(cursor, "dir");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(cursor, "mime_type");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndex(cursor, "size");
    final int _cursorIndexOfNameOriginal = CursorUtil.getColumnIndex(cursor, "name_original");
    final int _cursorIndexOfUploadedAt = CursorUtil.getColumnIndex(cursor, "uploaded_at");
    final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndex(cursor, "downloaded_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final Media _entity;
    final long _tmpId;
    // -1 means the column is absent from the result, in which case id defaults to 0 rather than
    // being read.
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    } else {
      _tmpId = 0;
    }
    final String _tmpUuid;
    // A text column needs two checks: whether it is present in the result at all, and whether its
    // value in this row is NULL; both cases give null.
    if (_cursorIndexOfUuid != -1) {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    } else {
      _tmpUuid = null;
    }
    final long _tmpBusiness_id;
    if (_cursorIndexOfBusinessId != -1) {
      _tmpBusiness_id = cursor.getLong(_cursorIndexOfBusinessId);
    } else {
      _tmpBusiness_id = 0;
    }
    final String _tmpDisk;
    if (_cursorIndexOfDisk != -1) {
      if (cursor.isNull(_cursorIndexOfDisk)) {
        _tmpDisk = null;
      } else {
        _tmpDisk = cursor.getString(_cursorIndexOfDisk);
      }
    } else {
      _tmpDisk = null;
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    } else {
      _tmpName = null;
    }
    final int _tmpDir;
    // dir falls back to 0 when absent, like the other numeric fields.
    if (_cursorIndexOfDir != -1) {
      _tmpDir = cursor.getInt(_cursorIndexOfDir);
    } else {
      _tmpDir = 0;
    }
    final String _tmpMime_type;
    if (_cursorIndexOfMimeType != -1) {
      if (cursor.isNull(_cursorIndexOfMimeType)) {
        _tmpMime_type = null;
      } else {
        _tmpMime_type = cursor.getString(_cursorIndexOfMimeType);
      }
    } else {
      _tmpMime_type = null;
    }
    final long _tmpSize;
    if (_cursorIndexOfSize != -1) {
      _tmpSize = cursor.getLong(_cursorIndexOfSize);
    } else {
      _tmpSize = 0;
    }
    final String _tmpName_original;
    if (_cursorIndexOfNameOriginal != -1) {
      if (cursor.isNull(_cursorIndexOfNameOriginal)) {
        _tmpName_original = null;
      } else {
        _tmpName_original = cursor.getString(_cursorIndexOfNameOriginal);
      }
    } else {
      _tmpName_original = null;
    }
    final String _tmpUploaded_at;
    if (_cursorIndexOfUploadedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUploadedAt)) {
        _tmpUploaded_at = null;
      } else {
        _tmpUploaded_at = cursor.getString(_cursorIndexOfUploadedAt);
      }
    } else {
      _tmpUploaded_at = null;
    }
    final String _tmpDownloaded_at;
    if (_cursorIndexOfDownloadedAt != -1) {
      if (cursor.isNull(_cursorIndexOfDownloadedAt)) {
        _tmpDownloaded_at = null;
      } else {
        _tmpDownloaded_at = cursor.getString(_cursorIndexOfDownloadedAt);
      }
    } else {
      _tmpDownloaded_at = null;
    }
    final String _tmpDeleted_at;
    if (_cursorIndexOfDeletedAt != -1) {
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeleted_at = null;
      } else {
        _tmpDeleted_at = cursor.getString(_cursorIndexOfDeletedAt);
      }
    } else {
      _tmpDeleted_at = null;
    }
    final String _tmpCreated_at;
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
      }
    } else {
      _tmpCreated_at = null;
    }
    final String _tmpUpdated_at;
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdated_at = null;
      } else {
        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
      }
    } else {
      _tmpUpdated_at = null;
    }
    // Built from the same fourteen values in the same order as the fixed queries, so a column
    // added to Media must be handled here too.
    _entity = new Media(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpDisk,_tmpName,_tmpDir,_tmpMime_type,_tmpSize,_tmpName_original,_tmpUploaded_at,_tmpDownloaded_at,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    return _entity;
  }
}
