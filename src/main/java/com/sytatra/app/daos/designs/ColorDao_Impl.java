/*
 * Stores Color records in the `colors` table of a RoomDatabase and reads them back. The
 * constructor builds three statement adapters (insert-or-replace, delete by id, update by id),
 * each holding one SQL string and a bind routine that copies entity fields into numbered
 * placeholders. create, delete and update run one adapter inside a transaction on Room's coroutine
 * executor. pagingSource and query map cursor rows back into Color through its 20-argument
 * constructor. The column order in the SQL, the bind positions and the constructor argument order
 * must stay in step, or values land in the wrong fields.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.designs.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set once in the constructor, so one instance can serve concurrent
 * callers as far as the adapters and database allow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDao_Impl implements ColorDao {
  // Database handle shared by all three adapters and both read paths; it also opens and closes the
  // transactions used by the write methods.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that breaks a unique or primary-key constraint is deleted and
  // the new row written in its place, so create acts as an upsert instead of failing.
  private final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

  // Binds only the id, so delete matches rows by id alone; the other fields of the passed entity
  // have no effect.
  private final EntityDeletionOrUpdateAdapter<Color> __deletionAdapterOfColor;

  // Writes every column of the row whose id equals the entity's id; it uses the same 1–20 bind
  // layout as the insert adapter plus a 21st placeholder for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Color> __updateAdapterOfColor;

  // Only builds the adapters and does not touch the database, so constructing the DAO is cheap and
  // cannot fail on schema problems.
  public ColorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Twenty columns and twenty placeholders; position n here is the n passed to bind below,
        // for example `fallback` is 16 and `order` is 17.
        return "INSERT OR REPLACE INTO `colors` (`id`,`uuid`,`name`,`code`,`background`,`onBackground`,`onBackgroundLight`,`primaryVariant`,`primary`,`onPrimary`,`secondaryVariant`,`secondary`,`onSecondary`,`divider`,`tags`,`fallback`,`order`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Color entity) {
        // The id goes in as a number with no null check, so an entity whose id is 0 is written
        // with id 0 rather than getting a new value from this code.
        statement.bindLong(1, entity.getId());
        // Each nullable string field follows the same rule from here on: Java null becomes SQL
        // NULL, and any other value is stored as text unchanged.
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
        if (entity.getBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackground());
        }
        if (entity.getOnBackground() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOnBackground());
        }
        if (entity.getOnBackgroundLight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOnBackgroundLight());
        }
        if (entity.getPrimaryVariant() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryVariant());
        }
        if (entity.getPrimary() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimary());
        }
        if (entity.getOnPrimary() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOnPrimary());
        }
        if (entity.getSecondaryVariant() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSecondaryVariant());
        }
        if (entity.getSecondary() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSecondary());
        }
        if (entity.getOnSecondary() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOnSecondary());
        }
        if (entity.getDivider() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDivider());
        }
        if (entity.getTags() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTags());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read paths turn
        // any nonzero value back into true.
        _tmp = entity.getFallback() ? 1 : 0;
        statement.bindLong(16, _tmp);
        // `order` is bound as a number; pagingSource sorts on this column.
        statement.bindLong(17, entity.getOrder());
        // The three timestamp fields are stored as whatever text the entity holds, with no parsing
        // or format check, and NULL when absent.
        if (entity.getDeleted_at() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "DELETE FROM `colors` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Color entity) {
        // The only placeholder is the id, at position 1.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement and undoes its changes,
        // then surfaces as an exception instead of replacing another row.
        return "UPDATE OR ABORT `colors` SET `id` = ?,`uuid` = ?,`name` = ?,`code` = ?,`background` = ?,`onBackground` = ?,`onBackgroundLight` = ?,`primaryVariant` = ?,`primary` = ?,`onPrimary` = ?,`secondaryVariant` = ?,`secondary` = ?,`onSecondary` = ?,`divider` = ?,`tags` = ?,`fallback` = ?,`order` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Color entity) {
        // Positions 1 to 20 mirror the insert adapter exactly, so any column added to one
        // statement must be added to both at the same index.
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
        if (entity.getBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBackground());
        }
        if (entity.getOnBackground() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOnBackground());
        }
        if (entity.getOnBackgroundLight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOnBackgroundLight());
        }
        if (entity.getPrimaryVariant() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryVariant());
        }
        if (entity.getPrimary() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimary());
        }
        if (entity.getOnPrimary() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOnPrimary());
        }
        if (entity.getSecondaryVariant() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSecondaryVariant());
        }
        if (entity.getSecondary() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSecondary());
        }
        if (entity.getOnSecondary() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOnSecondary());
        }
        if (entity.getDivider() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDivider());
        }
        if (entity.getTags() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTags());
        }
        final int _tmp;
        _tmp = entity.getFallback() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindLong(17, entity.getOrder());
        if (entity.getDeleted_at() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUpdated_at());
        }
        // Position 21 fills the WHERE clause with the same id as position 1, so the update targets
        // the row that already carries the entity's id and leaves that id in place.
        statement.bindLong(21, entity.getId());
      }
    };
  }

  // The Object return type and Continuation parameter are the Kotlin suspend convention: the value
  // is Unit when the call completes at once, or a suspension marker while the insert runs on
  // Room's executor.
  @Override
  public Object create(final Color entity, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction executor, so writes from
    // these methods happen one after another.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back; the exception then reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfColor.insert(entity);
          // Must run after the write and before endTransaction; without it the transaction would
          // be rolled back even when the insert worked.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Color entity, final Continuation<? super Unit> $completion) {
    // Same pattern as create: one write inside a transaction on the transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows it deleted; the count is dropped, so deleting an entity
          // that is not stored looks the same as a real delete.
          __deletionAdapterOfColor.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Color entity, final Continuation<? super Unit> $completion) {
    // Same transaction pattern as create and delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is dropped here too: updating an entity whose id matches no row
          // changes nothing and raises no error.
          __updateAdapterOfColor.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, Color> pagingSource() {
    // Rows with equal `order` values have no defined relative order, so such ties may come back in
    // a different order between loads.
    final String _sql = "SELECT * FROM colors ORDER BY `order` ASC";
    // The query has no parameters, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging source adds LIMIT and OFFSET to this query for each page it loads, and it becomes
    // invalid when the `colors` table changes, so the consumer reloads the data.
    return new LimitOffsetPagingSource<Color>(_statement, __db, "colors") {
      @Override
      @NonNull
      protected List<Color> convertRows(@NonNull final Cursor cursor) {
        // Every column is required here because SELECT * on `colors` returns them all; if one is
        // missing, the lookup throws IllegalArgumentException instead of filling in a default.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(cursor, "background");
        final int _cursorIndexOfOnBackground = CursorUtil.getColumnIndexOrThrow(cursor, "onBackground");
        final int _cursorIndexOfOnBackgroundLight = CursorUtil.getColumnIndexOrThrow(cursor, "onBackgroundLight");
        final int _cursorIndexOfPrimaryVariant = CursorUtil.getColumnIndexOrThrow(cursor, "primaryVariant");
        final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(cursor, "primary");
        final int _cursorIndexOfOnPrimary = CursorUtil.getColumnIndexOrThrow(cursor, "onPrimary");
        final int _cursorIndexOfSecondaryVariant = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryVariant");
        final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(cursor, "secondary");
        final int _cursorIndexOfOnSecondary = CursorUtil.getColumnIndexOrThrow(cursor, "onSecondary");
        final int _cursorIndexOfDivider = CursorUtil.getColumnIndexOrThrow(cursor, "divider");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        final int _cursorIndexOfFallback = CursorUtil.getColumnIndexOrThrow(cursor, "fallback");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        // Presized to the number of rows in the page cursor, so the list does not grow while being
        // filled.
        final List<Color> _result = new ArrayList<Color>(cursor.getCount());
        // Reads forward from the cursor's current position; each row becomes one Color in cursor
        // order, which keeps the ascending `order` sort.
        while (cursor.moveToNext()) {
          final Color _item;
          final long _tmpId;
          // Numeric columns are read with no null check; only the string columns below keep SQL
          // NULL as Java null.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          // Checking isNull first makes a NULL column come back as Java null rather than whatever
          // getString would return.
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
          final String _tmpBackground;
          if (cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = cursor.getString(_cursorIndexOfBackground);
          }
          final String _tmpOnBackground;
          if (cursor.isNull(_cursorIndexOfOnBackground)) {
            _tmpOnBackground = null;
          } else {
            _tmpOnBackground = cursor.getString(_cursorIndexOfOnBackground);
          }
          final String _tmpOnBackgroundLight;
          if (cursor.isNull(_cursorIndexOfOnBackgroundLight)) {
            _tmpOnBackgroundLight = null;
          } else {
            _tmpOnBackgroundLight = cursor.getString(_cursorIndexOfOnBackgroundLight);
          }
          final String _tmpPrimaryVariant;
          if (cursor.isNull(_cursorIndexOfPrimaryVariant)) {
            _tmpPrimaryVariant = null;
          } else {
            _tmpPrimaryVariant = cursor.getString(_cursorIndexOfPrimaryVariant);
          }
          final String _tmpPrimary;
          if (cursor.isNull(_cursorIndexOfPrimary)) {
            _tmpPrimary = null;
          } else {
            _tmpPrimary = cursor.getString(_cursorIndexOfPrimary);
          }
          final String _tmpOnPrimary;
          if (cursor.isNull(_cursorIndexOfOnPrimary)) {
            _tmpOnPrimary = null;
          } else {
            _tmpOnPrimary = cursor.getString(_cursorIndexOfOnPrimary);
          }
          final String _tmpSecondaryVariant;
          if (cursor.isNull(_cursorIndexOfSecondaryVariant)) {
            _tmpSecondaryVariant = null;
          } else {
            _tmpSecondaryVariant = cursor.getString(_cursorIndexOfSecondaryVariant);
          }
          final String _tmpSecondary;
          if (cursor.isNull(_cursorIndexOfSecondary)) {
            _tmpSecondary = null;
          } else {
            _tmpSecondary = cursor.getString(_cursorIndexOfSecondary);
          }
          final String _tmpOnSecondary;
          if (cursor.isNull(_cursorIndexOfOnSecondary)) {
            _tmpOnSecondary = null;
          } else {
            _tmpOnSecondary = cursor.getString(_cursorIndexOfOnSecondary);
          }
          final String _tmpDivider;
          if (cursor.isNull(_cursorIndexOfDivider)) {
            _tmpDivider = null;
          } else {
            _tmpDivider = cursor.getString(_cursorIndexOfDivider);
          }
          final String _tmpTags;
          if (cursor.isNull(_cursorIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = cursor.getString(_cursorIndexOfTags);
          }
          final boolean _tmpFallback;
          final int _tmp;
          // Any nonzero stored value means true: 1 gives true, 0 gives false, and 2 would also
          // give true.
          _tmp = cursor.getInt(_cursorIndexOfFallback);
          _tmpFallback = _tmp != 0;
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
          // Arguments must stay in the Color constructor's parameter order, because adjacent
          // String fields would swap silently if reordered.
          _item = new Color(_tmpId,_tmpUuid,_tmpName,_tmpCode,_tmpBackground,_tmpOnBackground,_tmpOnBackgroundLight,_tmpPrimaryVariant,_tmpPrimary,_tmpOnPrimary,_tmpSecondaryVariant,_tmpSecondary,_tmpOnSecondary,_tmpDivider,_tmpTags,_tmpFallback,_tmpOrder,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Runs a caller-supplied query and maps each row with the lenient converter, so the query may
  // select any subset of the `colors` columns.
  @Override
  public Object query(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Color>> $completion) {
    // Signal that lets Room stop the read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this read, so Room runs it on its query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Color>>() {
      @Override
      @NonNull
      public List<? extends Color> call() throws Exception {
        // The two trailing arguments tell DBUtil.query not to copy the cursor and not to attach a
        // cancellation signal to it.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // A query that matches no rows gives an empty list, not null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Reads by column name for each row, so column order in the caller's SELECT does not
            // matter.
            final Color _item = __entityCursorConverter_comSytatraAppModelsDesignsColor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Every Color field maps to a plain SQLite type (number, boolean as integer, or text), so no
  // type converters are needed and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Lenient row mapper for arbitrary queries: getColumnIndex returns -1 for an absent column, and
  // absent columns get defaults instead of an error. For example, SELECT id, name FROM colors
  // gives a Color with id and name set, every other string null, fallback false and order 0.
  private Color __entityCursorConverter_comSytatraAppModelsDesignsColor(
      @NonNull final Cursor cursor) {
    // The column positions are looked up again for every row, because this method is called once
    // per row from query.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfBackground = CursorUtil.getColumnIndex(cursor, "background");
    final int _cursorIndexOfOnBackground = CursorUtil.getColumnIndex(cursor, "onBackground");
    final int _cursorIndexOfOnBackgroundLight = CursorUtil.getColumnIndex(cursor, "onBackgroundLight");
    final int _cursorIndexOfPrimaryVariant = CursorUtil.getColumnIndex(cursor, "primaryVariant");
    final int _cursorIndexOfPrimary = CursorUtil.getColumnIndex(cursor, "primary");
    final int _cursorIndexOfOnPrimary = CursorUtil.getColumnIndex(cursor, "onPrimary");
    final int _cursorIndexOfSecondaryVariant = CursorUtil.getColumnIndex(cursor, "secondaryVariant");
    final int _cursorIndexOfSecondary = CursorUtil.getColumnIndex(cursor, "secondary");
    final int _cursorIndexOfOnSecondary = CursorUtil.getColumnIndex(cursor, "onSecondary");
    final int _cursorIndexOfDivider = CursorUtil.getColumnIndex(cursor, "divider");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfFallback = CursorUtil.getColumnIndex(cursor, "fallback");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final long _tmpId;
    // A missing id column gives 0, the same value a new entity would carry.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUuid;
    // Every string field below treats "column not selected" and "column is NULL" the same way,
    // both giving null, so callers cannot tell the two apart.
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
    }
    final String _tmpBackground;
    if (_cursorIndexOfBackground == -1) {
      _tmpBackground = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBackground)) {
        _tmpBackground = null;
      } else {
        _tmpBackground = cursor.getString(_cursorIndexOfBackground);
      }
    }
    final String _tmpOnBackground;
    if (_cursorIndexOfOnBackground == -1) {
      _tmpOnBackground = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOnBackground)) {
        _tmpOnBackground = null;
      } else {
        _tmpOnBackground = cursor.getString(_cursorIndexOfOnBackground);
      }
    }
    final String _tmpOnBackgroundLight;
    if (_cursorIndexOfOnBackgroundLight == -1) {
      _tmpOnBackgroundLight = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOnBackgroundLight)) {
        _tmpOnBackgroundLight = null;
      } else {
        _tmpOnBackgroundLight = cursor.getString(_cursorIndexOfOnBackgroundLight);
      }
    }
    final String _tmpPrimaryVariant;
    if (_cursorIndexOfPrimaryVariant == -1) {
      _tmpPrimaryVariant = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPrimaryVariant)) {
        _tmpPrimaryVariant = null;
      } else {
        _tmpPrimaryVariant = cursor.getString(_cursorIndexOfPrimaryVariant);
      }
    }
    final String _tmpPrimary;
    if (_cursorIndexOfPrimary == -1) {
      _tmpPrimary = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPrimary)) {
        _tmpPrimary = null;
      } else {
        _tmpPrimary = cursor.getString(_cursorIndexOfPrimary);
      }
    }
    final String _tmpOnPrimary;
    if (_cursorIndexOfOnPrimary == -1) {
      _tmpOnPrimary = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOnPrimary)) {
        _tmpOnPrimary = null;
      } else {
        _tmpOnPrimary = cursor.getString(_cursorIndexOfOnPrimary);
      }
    }
    final String _tmpSecondaryVariant;
    if (_cursorIndexOfSecondaryVariant == -1) {
      _tmpSecondaryVariant = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSecondaryVariant)) {
        _tmpSecondaryVariant = null;
      } else {
        _tmpSecondaryVariant = cursor.getString(_cursorIndexOfSecondaryVariant);
      }
    }
    final String _tmpSecondary;
    if (_cursorIndexOfSecondary == -1) {
      _tmpSecondary = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSecondary)) {
        _tmpSecondary = null;
      } else {
        _tmpSecondary = cursor.getString(_cursorIndexOfSecondary);
      }
    }
    final String _tmpOnSecondary;
    if (_cursorIndexOfOnSecondary == -1) {
      _tmpOnSecondary = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOnSecondary)) {
        _tmpOnSecondary = null;
      } else {
        _tmpOnSecondary = cursor.getString(_cursorIndexOfOnSecondary);
      }
    }
    final String _tmpDivider;
    if (_cursorIndexOfDivider == -1) {
      _tmpDivider = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDivider)) {
        _tmpDivider = null;
      } else {
        _tmpDivider = cursor.getString(_cursorIndexOfDivider);
      }
    }
    final String _tmpTags;
    if (_cursorIndexOfTags == -1) {
      _tmpTags = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmpTags = null;
      } else {
        _tmpTags = cursor.getString(_cursorIndexOfTags);
      }
    }
    final boolean _tmpFallback;
    // A missing fallback column means false; a present one follows the nonzero-is-true rule.
    if (_cursorIndexOfFallback == -1) {
      _tmpFallback = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfFallback);
      _tmpFallback = _tmp != 0;
    }
    final long _tmpOrder;
    // A missing order column gives 0, which would sort such a row first among non-negative orders
    // if it were saved back and paged.
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = 0;
    } else {
      _tmpOrder = cursor.getLong(_cursorIndexOfOrder);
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
    // Same constructor argument order as the paging mapper; the two mappers must be changed
    // together when Color changes.
    final Color _entity = new Color(_tmpId,_tmpUuid,_tmpName,_tmpCode,_tmpBackground,_tmpOnBackground,_tmpOnBackgroundLight,_tmpPrimaryVariant,_tmpPrimary,_tmpOnPrimary,_tmpSecondaryVariant,_tmpSecondary,_tmpOnSecondary,_tmpDivider,_tmpTags,_tmpFallback,_tmpOrder,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    return _entity;
  }
}
