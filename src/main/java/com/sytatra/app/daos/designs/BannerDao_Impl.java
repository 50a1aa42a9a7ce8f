/*
 * Stores and reads `Banner` rows in the `banners` table through Room. `create`, `delete` and
 * `update` each run one statement adapter inside a write transaction on Room's coroutine executor
 * and suspend the caller until it finishes. `pagingSource` builds an `IN` query over positions and
 * maps each page strictly. `query` maps the rows of any caller-supplied query leniently through
 * `__entityFromCursor`. The three converter fields are shared by the writes and the reads, so the
 * `image`, `scale` and `color` columns hold the same string form in both directions.
 */
package com.sytatra.app.daos.designs;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.Media;
import com.sytatra.app.models.conveters.ColorConverter;
import com.sytatra.app.models.conveters.MediaConverter;
import com.sytatra.app.models.conveters.ScaleConverter;
import com.sytatra.app.models.designs.Banner;
import com.sytatra.app.models.designs.Color;
import com.sytatra.app.models.subs.Scale;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  // Database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Uses `INSERT OR REPLACE`, so a banner whose id matches an existing row replaces that row
  // instead of failing with a constraint error.
  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  // Matches rows by `id` alone, so only the entity's id decides what is deleted.
  private final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  // Writes every column of the row whose `id` equals the entity's id, using `OR ABORT` on
  // conflicts.
  private final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  // One converter instance each is used for binding and for reading, so the strings written to
  // `image`, `scale` and `color` are read back by the same objects.
  private final MediaConverter __mediaConverter = new MediaConverter();

  private final ScaleConverter __scaleConverter = new ScaleConverter();

  private final ColorConverter __colorConverter = new ColorConverter();

  // Field initializers create the converters before this body runs, so the adapters' `bind`
  // methods can use them whenever they are called.
  public BannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the parameter indexes in `bind`: `uuid` is 2, `image` is 7,
        // `fallback` is 12, `updated_at` is 16, and so on.
        return "INSERT OR REPLACE INTO `banners` (`id`,`uuid`,`name`,`code`,`style`,`position`,`image`,`scale`,`color`,`pair`,`tags`,`fallback`,`order`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        // The id is always bound, even when it is 0; with `OR REPLACE`, an insert that reuses an
        // existing id overwrites that row.
        statement.bindLong(1, entity.getId());
        // Nullable strings go through `bindNull` so that a null field is stored as SQL NULL
        // instead of being passed to `bindString`.
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        statement.bindLong(5, entity.getStyle());
        statement.bindLong(6, entity.getPosition());
        // The converter may return null, for example for a null image; the column is then stored
        // as NULL.
        final String _tmp = __mediaConverter.fromMedia(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __scaleConverter.fromScale(entity.getScale());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __colorConverter.fromColor(entity.getColor());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getPair() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPair());
        }
        if (entity.getTags() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTags());
        }
        // The boolean is stored as integer 1 or 0; readers treat any nonzero value as true.
        final int _tmp_3 = entity.getFallback() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // `order` is bound as a long and read back with `getLong`, so the full range survives.
        statement.bindLong(13, entity.getOrder());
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
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `banners` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        // Only the primary key is bound; the entity's other fields play no part in the delete.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears in both `SET` and `WHERE`, so the statement has 17 parameters. `OR ABORT`
        // makes a constraint conflict fail this statement instead of replacing another row.
        return "UPDATE OR ABORT `banners` SET `id` = ?,`uuid` = ?,`name` = ?,`code` = ?,`style` = ?,`position` = ?,`image` = ?,`scale` = ?,`color` = ?,`pair` = ?,`tags` = ?,`fallback` = ?,`order` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Banner entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        statement.bindLong(5, entity.getStyle());
        statement.bindLong(6, entity.getPosition());
        final String _tmp = __mediaConverter.fromMedia(entity.getImage());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __scaleConverter.fromScale(entity.getScale());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __colorConverter.fromColor(entity.getColor());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getPair() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPair());
        }
        if (entity.getTags() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTags());
        }
        final int _tmp_3 = entity.getFallback() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindLong(13, entity.getOrder());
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
        // Parameter 17 is the `WHERE` id. It has the same value as parameter 1, so this adapter
        // never moves a row to a new id.
        statement.bindLong(17, entity.getId());
      }
    };
  }

  @Override
  public Object create(final Banner entity, final Continuation<? super Unit> $completion) {
    // `true` asks Room to run the callable on its transaction executor instead of the caller's
    // thread; the coroutine resumes when `call` returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in
        // `finally` rolls back instead of committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBanner.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Banner banner, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of affected rows from `handle` is discarded, so deleting a banner whose id
          // is absent does nothing and raises no error.
          __deletionAdapterOfBanner.handle(banner);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Banner entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An update for an id with no row changes nothing and, unlike `create`, does not insert
          // one.
          __updateAdapterOfBanner.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds one placeholder per position. For example, `[1, 3]` gives `SELECT * FROM banners WHERE
  // position IN(?,?) ORDER BY \`order\` ASC` with 1 and 3 bound at indexes 1 and 2. An empty list
  // gives `IN()`, which SQLite accepts as an empty set, so nothing matches.
  @Override
  public PagingSource<Integer, Banner> pagingSource(final List<Integer> positions) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM banners WHERE");
    _stringBuilder.append(" position");
    _stringBuilder.append(" IN(");
    final int _inputSize = positions.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY `order` ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The argument count must equal the number of placeholders appended above, or the binding loop
    // would run past the statement's slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : positions) {
      // A null position is bound as SQL NULL; `position IN (NULL)` is never true, so that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // `LimitOffsetPagingSource` loads pages by adding LIMIT/OFFSET to this statement and watches
    // the `banners` table, so it is invalidated after writes to that table.
    return new LimitOffsetPagingSource<Banner>(_statement, __db, "banners") {
      @Override
      @NonNull
      protected List<Banner> convertRows(@NonNull final Cursor cursor) {
        // Lookups here throw if a column is absent. That is safe only because the query is `SELECT
        // *` on `banners`, which returns every column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(cursor, "style");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(cursor, "scale");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
        final int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(cursor, "pair");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfFallback = CursorUtil.getColumnIndexOrThrow(cursor, "fallback");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        // Capacity equals the number of rows in this page's cursor, so the list does not grow
        // while it is filled.
        final List<Banner> _result = new ArrayList<Banner>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Banner _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = cursor.getString(_cursorIndexOfCode);
          }
          final int _tmpStyle;
          // `getInt` returns 0 for a NULL cell, so a NULL style or position reads as 0 instead of
          // failing.
          _tmpStyle = cursor.getInt(_cursorIndexOfStyle);
          final int _tmpPosition;
          _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          final Media _tmpImage;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfImage);
          }
          // The converter receives null when the cell is NULL, and whatever it returns for null
          // becomes the image.
          _tmpImage = __mediaConverter.toMedia(_tmp);
          final Scale _tmpScale;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfScale)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfScale);
          }
          _tmpScale = __scaleConverter.toScale(_tmp_1);
          final Color _tmpColor;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfColor)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfColor);
          }
          _tmpColor = __colorConverter.toColor(_tmp_2);
          final String _tmpPair;
          if (cursor.isNull(_cursorIndexOfPair)) {
            _tmpPair = null;
          } else {
            _tmpPair = cursor.getString(_cursorIndexOfPair);
          }
          final String _tmpTags;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = cursor.getString(_cursorIndexOfTags);
          }
          final boolean _tmpFallback;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfFallback);
          // Any nonzero stored value counts as true, matching the 1/0 written by the adapters.
          _tmpFallback = _tmp_3 != 0;
          final long _tmpOrder;
          _tmpOrder = cursor.getLong(_cursorIndexOfOrder);
          final String _tmpDeleted_at;
          if (cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeleted_at = null;
          } else {
            _tmpDeleted_at = cursor.getString(_cursorIndexOfDeletedAt);
          }
          final String _tmpCreated_at;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpUpdated_at;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          // The arguments follow the same column order as the insert, so each value reaches its
          // matching field.
          _item = new Banner(_tmpId,_tmpUuid,_tmpName,_tmpCode,_tmpStyle,_tmpPosition,_tmpImage,_tmpScale,_tmpColor,_tmpPair,_tmpTags,_tmpFallback,_tmpOrder,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<? extends Banner>> $completion) {
    // The signal lets Room cancel the running query when the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs the read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Banner>>() {
      @Override
      @NonNull
      public List<? extends Banner> call() throws Exception {
        // Runs the caller's query as given; its column set can be anything, which is why rows go
        // through the lenient `__entityFromCursor`.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The cursor is closed in `finally`, so it is released even when mapping a row throws.
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Banner _item;
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this DAO creates its own three converters and needs none
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row into a `Banner` without throwing for absent columns.
  // `getColumnIndex` returns -1 for those, and each field then gets a default. For example,
  // `SELECT id, name FROM banners` yields the stored id and name, style and order 0, image and
  // color null, and fallback false.
  private Banner __entityFromCursor(@NonNull final Cursor cursor) {
    final int _columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _columnIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _columnIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _columnIndexOfStyle = CursorUtil.getColumnIndex(cursor, "style");
    final int _columnIndexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
    final int _columnIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _columnIndexOfScale = CursorUtil.getColumnIndex(cursor, "scale");
    final int _columnIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _columnIndexOfPair = CursorUtil.getColumnIndex(cursor, "pair");
    final int _columnIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _columnIndexOfFallback = CursorUtil.getColumnIndex(cursor, "fallback");
    final int _columnIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _columnIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final long _tmpId;
    // An id column that is absent gives id 0. A present NULL also reads as 0 through `getLong`.
    if (_columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_columnIndexOfId);
    }
    final String _tmpUuid;
    if (_columnIndexOfUuid == -1 || cursor.isNull(_columnIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_columnIndexOfUuid);
    }
    final String _tmpName;
    if (_columnIndexOfName == -1 || cursor.isNull(_columnIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_columnIndexOfName);
    }
    final String _tmpCode;
    if (_columnIndexOfCode == -1 || cursor.isNull(_columnIndexOfCode)) {
      _tmpCode = null;
    } else {
      _tmpCode = cursor.getString(_columnIndexOfCode);
    }
    final int _tmpStyle;
    if (_columnIndexOfStyle == -1) {
      _tmpStyle = 0;
    } else {
      _tmpStyle = cursor.getInt(_columnIndexOfStyle);
    }
    final int _tmpPosition;
    if (_columnIndexOfPosition == -1) {
      _tmpPosition = 0;
    } else {
      _tmpPosition = cursor.getInt(_columnIndexOfPosition);
    }
    final Media _tmpImage;
    // An absent column gives null without calling the converter. A present NULL cell calls
    // `toMedia(null)`, whose result may differ.
    if (_columnIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_columnIndexOfImage)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_columnIndexOfImage);
      }
      _tmpImage = __mediaConverter.toMedia(_tmp);
    }
    final Scale _tmpScale;
    // Same rule as the image: the scale converter runs only when the column exists, even if the
    // cell is NULL.
    if (_columnIndexOfScale == -1) {
      _tmpScale = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_columnIndexOfScale)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_columnIndexOfScale);
      }
      _tmpScale = __scaleConverter.toScale(_tmp_1);
    }
    final Color _tmpColor;
    // Same rule again for the color converter.
    if (_columnIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_columnIndexOfColor)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_columnIndexOfColor);
      }
      _tmpColor = __colorConverter.toColor(_tmp_2);
    }
    final String _tmpPair;
    if (_columnIndexOfPair == -1 || cursor.isNull(_columnIndexOfPair)) {
      _tmpPair = null;
    } else {
      _tmpPair = cursor.getString(_columnIndexOfPair);
    }
    final String _tmpTags;
    if (_columnIndexOfTags == -1 || cursor.isNull(_columnIndexOfTags)) {
      _tmpTags = null;
    } else {
      _tmpTags = cursor.getString(_columnIndexOfTags);
    }
    final boolean _tmpFallback;
    // An absent `fallback` column gives false. A present NULL reads as 0 and also gives false.
    if (_columnIndexOfFallback == -1) {
      _tmpFallback = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_columnIndexOfFallback);
      _tmpFallback = _tmp_3 != 0;
    }
    final long _tmpOrder;
    // An absent `order` column gives 0, which places such banners with any stored order of 0.
    if (_columnIndexOfOrder == -1) {
      _tmpOrder = 0;
    } else {
      _tmpOrder = cursor.getLong(_columnIndexOfOrder);
    }
    final String _tmpDeleted_at;
    if (_columnIndexOfDeletedAt == -1 || cursor.isNull(_columnIndexOfDeletedAt)) {
      _tmpDeleted_at = null;
    } else {
      _tmpDeleted_at = cursor.getString(_columnIndexOfDeletedAt);
    }
    final String _tmpCreated_at;
    if (_columnIndexOfCreatedAt == -1 || cursor.isNull(_columnIndexOfCreatedAt)) {
      _tmpCreated_at = null;
    } else {
      _tmpCreated_at = cursor.getString(_columnIndexOfCreatedAt);
    }
    final String _tmpUpdated_at;
    if (_columnIndexOfUpdatedAt == -1 || cursor.isNull(_columnIndexOfUpdatedAt)) {
      _tmpUpdated_at = null;
    } else {
      _tmpUpdated_at = cursor.getString(_columnIndexOfUpdatedAt);
    }
    // The arguments follow the same 16-column order as `pagingSource` and the adapters, so both
    // read paths build the same `Banner` from a full row.
    final Banner _result = new Banner(_tmpId,_tmpUuid,_tmpName,_tmpCode,_tmpStyle,_tmpPosition,_tmpImage,_tmpScale,_tmpColor,_tmpPair,_tmpTags,_tmpFallback,_tmpOrder,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    return _result;
  }
}
