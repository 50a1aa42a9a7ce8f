/*
 * Stores and reads Purchase rows in the SQLite table purchases through Room, mapping 22 columns to
 * the Purchase constructor arguments in one fixed order. Writes use three statement adapters that
 * the constructor builds over the shared RoomDatabase, and each write runs in its own transaction
 * on Room's coroutine executor. Reads bind their arguments into a pooled RoomSQLiteQuery, open a
 * cursor, find each column by name and build Purchase objects field by field, turning SQL NULL
 * into Java null and stored 0/1 integers into booleans. One read is a Flow that runs again
 * whenever the purchases table changes. The other reads are one-shot suspend calls, and a raw
 * query path uses a converter that accepts missing columns.
 */
package com.sytatra.app.daos.billings;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.billings.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PurchaseDao for Java callers of Kotlin suspend functions. Each suspend method takes a
 * trailing Continuation and returns Object, because CoroutinesRoom.execute may return either the
 * finished result or the coroutine-suspended marker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  // Shared by every adapter and query in this class. It supplies the transactions for writes, the
  // executors that reads and writes run on, and the table invalidation tracking that makes flow
  // emit again.
  private final RoomDatabase __db;

  // Used only by create. It binds all 22 fields of one entity into a single INSERT OR REPLACE
  // statement.
  private final EntityInsertionAdapter<Purchase> __insertionAdapterOfPurchase;

  // Used only by delete. It binds nothing but the entity's id, so every other field of the passed
  // object is ignored.
  private final EntityDeletionOrUpdateAdapter<Purchase> __deletionAdapterOfPurchase;

  // Used only by update. It rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<Purchase> __updateAdapterOfPurchase;

  // Builds the three write adapters and stores the database. Each adapter keeps its SQL text and a
  // bind routine, and Room compiles the statement only when a write first needs it, so
  // constructing this object runs no SQL.
  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each insert calls bind with the entity and then executes the statement. The placeholder
    // numbers in bind must line up one-to-one with the column list in createQuery.
    this.__insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row conflicts with an existing row on a unique or
        // primary key, SQLite deletes the old row and inserts this one, so create also overwrites.
        // The 22 columns listed here correspond to placeholders 1 to 22 in bind.
        return "INSERT OR REPLACE INTO `purchases` (`id`,`uuid`,`owner_id`,`package_name`,`product_type`,`product_sku`,`promotion_type`,`promotion_code`,`purchase_method`,`purchase_token`,`latest_order_id`,`acknowledgement_state`,`payment_state`,`cancelled_at`,`cancel_reason`,`started_at`,`expired_at`,`auto_renew`,`valid`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Purchase entity) {
        // The id is bound exactly as the entity holds it, so the value the caller set is the value
        // stored in the row.
        statement.bindLong(1, entity.getId());
        // Every nullable String column uses this pattern: Java null binds SQL NULL and any other
        // value is bound as text. bindString does not accept null.
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        // owner_id, product_type, purchase_method and acknowledgement_state are primitives, so
        // they are bound without a null check. This adapter never writes NULL into those columns.
        statement.bindLong(3, entity.getOwner_id());
        if (entity.getPackage_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPackage_name());
        }
        // The int product type widens to long for bindLong. SQLite keeps it as an INTEGER value,
        // and readers get it back with getInt.
        statement.bindLong(5, entity.getProduct_type());
        if (entity.getProduct_sku() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProduct_sku());
        }
        // promotion_type, payment_state and cancel_reason are boxed Integers. Null becomes SQL
        // NULL, and any other value is unboxed before bindLong, so the null check must come first
        // to avoid a NullPointerException.
        if (entity.getPromotion_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPromotion_type());
        }
        if (entity.getPromotion_code() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPromotion_code());
        }
        statement.bindLong(9, entity.getPurchase_method());
        // The purchase token is stored as given, and the lookup get and getMultipleExcept later
        // compare against it exactly.
        if (entity.getPurchase_token() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPurchase_token());
        }
        if (entity.getLatest_order_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLatest_order_id());
        }
        statement.bindLong(12, entity.getAcknowledgement_state());
        if (entity.getPayment_state() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPayment_state());
        }
        // The date-like columns, such as cancelled_at, started_at and expired_at, are kept as
        // plain text. This class never parses or reformats them, so their format is whatever the
        // entity carries.
        if (entity.getCancelled_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCancelled_at());
        }
        if (entity.getCancel_reason() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCancel_reason());
        }
        if (entity.getStarted_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStarted_at());
        }
        if (entity.getExpired_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExpired_at());
        }
        final int _tmp;
        // SQLite has no boolean type, so auto_renew is stored as 1 for true and 0 for false. The
        // readers in this class turn any nonzero value back into true.
        _tmp = entity.getAuto_renew() ? 1 : 0;
        statement.bindLong(18, _tmp);
        final int _tmp_1;
        // valid uses the same 1/0 encoding. The queries that filter on valid bind 1 or 0 in the
        // same way, so these two encodings must stay the same for those filters to match.
        _tmp_1 = entity.getValid() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        if (entity.getDeleted_at() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUpdated_at());
        }
      }
    };
    // A single adapter type serves both delete and update. Its handle method binds the entity,
    // runs the statement and returns how many rows changed.
    this.__deletionAdapterOfPurchase = new EntityDeletionOrUpdateAdapter<Purchase>(__db) {
      @Override
      protected String createQuery() {
        // Matches rows on id alone. If no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `purchases` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Purchase entity) {
        // Only one placeholder exists, so the entity's id is the one value bound.
        statement.bindLong(1, entity.getId());
      }
    };
    // Uses the same adapter type as delete, but its SQL carries 23 placeholders: 22 for the SET
    // list and one for the WHERE clause.
    this.__updateAdapterOfPurchase = new EntityDeletionOrUpdateAdapter<Purchase>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes SQLite stop this statement and undo its own changes when a constraint
        // fails, and update then receives the failure as an exception. The id column is part of
        // the SET list as well as the WHERE clause.
        return "UPDATE OR ABORT `purchases` SET `id` = ?,`uuid` = ?,`owner_id` = ?,`package_name` = ?,`product_type` = ?,`product_sku` = ?,`promotion_type` = ?,`promotion_code` = ?,`purchase_method` = ?,`purchase_token` = ?,`latest_order_id` = ?,`acknowledgement_state` = ?,`payment_state` = ?,`cancelled_at` = ?,`cancel_reason` = ?,`started_at` = ?,`expired_at` = ?,`auto_renew` = ?,`valid` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Purchase entity) {
        // Placeholders 1 to 22 follow the same order and the same null and boolean rules as the
        // insert binding. Only the trailing WHERE placeholder is new.
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        statement.bindLong(3, entity.getOwner_id());
        if (entity.getPackage_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPackage_name());
        }
        statement.bindLong(5, entity.getProduct_type());
        if (entity.getProduct_sku() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProduct_sku());
        }
        if (entity.getPromotion_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPromotion_type());
        }
        if (entity.getPromotion_code() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPromotion_code());
        }
        statement.bindLong(9, entity.getPurchase_method());
        if (entity.getPurchase_token() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPurchase_token());
        }
        if (entity.getLatest_order_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLatest_order_id());
        }
        statement.bindLong(12, entity.getAcknowledgement_state());
        if (entity.getPayment_state() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPayment_state());
        }
        if (entity.getCancelled_at() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCancelled_at());
        }
        if (entity.getCancel_reason() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getCancel_reason());
        }
        if (entity.getStarted_at() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStarted_at());
        }
        if (entity.getExpired_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExpired_at());
        }
        final int _tmp;
        // Booleans are encoded exactly as in the insert adapter, so a row keeps the same 1/0 form
        // whether it was inserted or updated.
        _tmp = entity.getAuto_renew() ? 1 : 0;
        statement.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getValid() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        if (entity.getDeleted_at() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getUpdated_at());
        }
        // Placeholder 23 fills WHERE with the same id bound to placeholder 1, so the row keeps its
        // id. An entity whose id matches no row updates nothing, and no error is raised.
        statement.bindLong(23, entity.getId());
      }
    };
  }

  // Inserts or replaces one entity as a suspend call. The true flag tells CoroutinesRoom to run
  // the callable on the database's transaction executor instead of the caller's thread.
  @Override
  public Object create(final Purchase entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction opens before the insert and closes in finally. If the insert throws,
        // setTransactionSuccessful is never reached, endTransaction rolls the insert back, and the
        // exception goes on to the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchase.insert(entity);
          __db.setTransactionSuccessful();
          // Returns Kotlin's Unit, which is the value the suspend caller receives after the
          // transaction has ended.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with the entity's id inside a transaction. The row count that handle returns
  // is dropped, so the caller cannot tell whether a row was actually removed.
  @Override
  public Object delete(final Purchase entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end order is the same as in create. The success mark comes
        // only after handle returns, so a failing delete is rolled back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfPurchase.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the row with the entity's id inside a transaction. A constraint failure under OR
  // ABORT throws out of handle before the success mark, so endTransaction rolls the change back.
  @Override
  public Object update(final Purchase entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in delete, the number of rows changed is discarded. Updating an entity whose id is
          // not in the table completes normally with no effect.
          __updateAdapterOfPurchase.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the Purchase with the highest id for one owner, product type and
  // valid flag, or null when no row matches. The arguments are bound once here, and the flow
  // reuses that same statement every time it queries again.
  @Override
  public Flow<Purchase> flow(final long owner_id, final int product_type, final boolean valid) {
    // ORDER BY id DESC LIMIT 1 keeps only the highest id among the matching rows. For example, if
    // rows with ids 3, 7 and 5 all match, the flow emits the row with id 7.
    final String _sql = "SELECT * FROM purchases WHERE owner_id = ? AND product_type = ? AND valid = ? ORDER BY id DESC LIMIT 1";
    // Takes a pooled statement with room for 3 arguments. It must go back to the pool with
    // release, and for this flow that happens only in finalize further down.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Argument indexes start at 1, matching the order of the question marks in the SQL text.
    _statement.bindLong(_argIndex, owner_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, product_type);
    _argIndex = 3;
    // Encodes valid as 1 or 0, the same form the adapters store. Passing true therefore matches
    // only rows stored with 1.
    final int _tmp = valid ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // createFlow runs the callable once when collection starts. It runs it again after each
    // committed change that touches the purchases table and emits each fresh result. The false
    // flag means each read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"purchases"}, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        // Each run opens a new cursor over the shared statement. The finally block closes the
        // cursor, so a failure partway through reading does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per run, before any row is read.
          // getColumnIndexOrThrow throws if the result lacks the column, which under SELECT *
          // happens only if the table's columns differ from these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
          final int _cursorIndexOfPurchaseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_method");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfLatestOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order_id");
          final int _cursorIndexOfAcknowledgementState = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_state");
          final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_state");
          final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_at");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_renew");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Purchase _result;
          // moveToFirst returns false on an empty result, and the flow then emits null. Because of
          // LIMIT 1, at most one row is read.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read with no isNull check, like the other primitive fields. This matches
            // the adapters, which always bind a value for these columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            // Nullable text columns are tested with isNull first, so a stored NULL reaches the
            // entity as Java null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpOwner_id;
            _tmpOwner_id = _cursor.getLong(_cursorIndexOfOwnerId);
            final String _tmpPackage_name;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackage_name = null;
            } else {
              _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
            }
            final int _tmpProduct_type;
            _tmpProduct_type = _cursor.getInt(_cursorIndexOfProductType);
            final String _tmpProduct_sku;
            if (_cursor.isNull(_cursorIndexOfProductSku)) {
              _tmpProduct_sku = null;
            } else {
              _tmpProduct_sku = _cursor.getString(_cursorIndexOfProductSku);
            }
            // Columns that may hold NULL are read into a boxed Integer, so a missing value stays
            // distinct from a stored 0.
            final Integer _tmpPromotion_type;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotion_type = null;
            } else {
              _tmpPromotion_type = _cursor.getInt(_cursorIndexOfPromotionType);
            }
            final String _tmpPromotion_code;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotion_code = null;
            } else {
              _tmpPromotion_code = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final int _tmpPurchase_method;
            _tmpPurchase_method = _cursor.getInt(_cursorIndexOfPurchaseMethod);
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpLatest_order_id;
            if (_cursor.isNull(_cursorIndexOfLatestOrderId)) {
              _tmpLatest_order_id = null;
            } else {
              _tmpLatest_order_id = _cursor.getString(_cursorIndexOfLatestOrderId);
            }
            final int _tmpAcknowledgement_state;
            _tmpAcknowledgement_state = _cursor.getInt(_cursorIndexOfAcknowledgementState);
            final Integer _tmpPayment_state;
            if (_cursor.isNull(_cursorIndexOfPaymentState)) {
              _tmpPayment_state = null;
            } else {
              _tmpPayment_state = _cursor.getInt(_cursorIndexOfPaymentState);
            }
            final String _tmpCancelled_at;
            if (_cursor.isNull(_cursorIndexOfCancelledAt)) {
              _tmpCancelled_at = null;
            } else {
              _tmpCancelled_at = _cursor.getString(_cursorIndexOfCancelledAt);
            }
            final Integer _tmpCancel_reason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancel_reason = null;
            } else {
              _tmpCancel_reason = _cursor.getInt(_cursorIndexOfCancelReason);
            }
            final String _tmpStarted_at;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStarted_at = null;
            } else {
              _tmpStarted_at = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpExpired_at;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpired_at = null;
            } else {
              _tmpExpired_at = _cursor.getString(_cursorIndexOfExpiredAt);
            }
            final boolean _tmpAuto_renew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoRenew);
            // Any nonzero stored integer counts as true. A stored 1 reads as true and a stored 0
            // reads as false.
            _tmpAuto_renew = _tmp_1 != 0;
            final boolean _tmpValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_2 != 0;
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
            // The 22 values are passed by position, so their order must match the parameter order
            // of the Purchase constructor. Adding or moving a column means changing the SQL, the
            // bind indexes and every call like this one together.
            _result = new Purchase(_tmpId,_tmpUuid,_tmpOwner_id,_tmpPackage_name,_tmpProduct_type,_tmpProduct_sku,_tmpPromotion_type,_tmpPromotion_code,_tmpPurchase_method,_tmpPurchase_token,_tmpLatest_order_id,_tmpAcknowledgement_state,_tmpPayment_state,_tmpCancelled_at,_tmpCancel_reason,_tmpStarted_at,_tmpExpired_at,_tmpAuto_renew,_tmpValid,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          } else {
            // With no matching row, the Flow emits null instead of skipping the emission, so
            // collectors must handle a null Purchase.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound and ready for the
          // next time the table changes.
          _cursor.close();
        }
      }

      // The callable may run any number of times while the flow is collected, so the pooled
      // statement cannot be released after a single run. finalize returns it to the pool only when
      // the garbage collector reclaims the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same selection as flow, but only once. It suspends until the newest matching Purchase
  // is read, or until it finds that none matches and returns null.
  @Override
  public Object get(final long owner_id, final int product_type, final boolean valid,
      final Continuation<? super Purchase> $completion) {
    // This SQL is the same text used in flow, and the two must be kept the same if both are meant
    // to return the same row.
    final String _sql = "SELECT * FROM purchases WHERE owner_id = ? AND product_type = ? AND valid = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, owner_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, product_type);
    _argIndex = 3;
    final int _tmp = valid ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal goes to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled while the read is pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is needed for a single SELECT, so false is passed and the read runs on Room's
    // query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, not assumed from the table's declared order, so
          // the mapping holds however SELECT * orders the columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
          final int _cursorIndexOfPurchaseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_method");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfLatestOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order_id");
          final int _cursorIndexOfAcknowledgementState = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_state");
          final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_state");
          final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_at");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_renew");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Purchase _result;
          // An empty result leaves the cursor with no first row, and this method then returns
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpOwner_id;
            _tmpOwner_id = _cursor.getLong(_cursorIndexOfOwnerId);
            final String _tmpPackage_name;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackage_name = null;
            } else {
              _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
            }
            final int _tmpProduct_type;
            _tmpProduct_type = _cursor.getInt(_cursorIndexOfProductType);
            final String _tmpProduct_sku;
            if (_cursor.isNull(_cursorIndexOfProductSku)) {
              _tmpProduct_sku = null;
            } else {
              _tmpProduct_sku = _cursor.getString(_cursorIndexOfProductSku);
            }
            final Integer _tmpPromotion_type;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotion_type = null;
            } else {
              _tmpPromotion_type = _cursor.getInt(_cursorIndexOfPromotionType);
            }
            final String _tmpPromotion_code;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotion_code = null;
            } else {
              _tmpPromotion_code = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final int _tmpPurchase_method;
            _tmpPurchase_method = _cursor.getInt(_cursorIndexOfPurchaseMethod);
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpLatest_order_id;
            if (_cursor.isNull(_cursorIndexOfLatestOrderId)) {
              _tmpLatest_order_id = null;
            } else {
              _tmpLatest_order_id = _cursor.getString(_cursorIndexOfLatestOrderId);
            }
            final int _tmpAcknowledgement_state;
            _tmpAcknowledgement_state = _cursor.getInt(_cursorIndexOfAcknowledgementState);
            final Integer _tmpPayment_state;
            if (_cursor.isNull(_cursorIndexOfPaymentState)) {
              _tmpPayment_state = null;
            } else {
              _tmpPayment_state = _cursor.getInt(_cursorIndexOfPaymentState);
            }
            final String _tmpCancelled_at;
            if (_cursor.isNull(_cursorIndexOfCancelledAt)) {
              _tmpCancelled_at = null;
            } else {
              _tmpCancelled_at = _cursor.getString(_cursorIndexOfCancelledAt);
            }
            final Integer _tmpCancel_reason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancel_reason = null;
            } else {
              _tmpCancel_reason = _cursor.getInt(_cursorIndexOfCancelReason);
            }
            final String _tmpStarted_at;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStarted_at = null;
            } else {
              _tmpStarted_at = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpExpired_at;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpired_at = null;
            } else {
              _tmpExpired_at = _cursor.getString(_cursorIndexOfExpiredAt);
            }
            final boolean _tmpAuto_renew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoRenew);
            _tmpAuto_renew = _tmp_1 != 0;
            final boolean _tmpValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_2 != 0;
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
            _result = new Purchase(_tmpId,_tmpUuid,_tmpOwner_id,_tmpPackage_name,_tmpProduct_type,_tmpProduct_sku,_tmpPromotion_type,_tmpPromotion_code,_tmpPurchase_method,_tmpPurchase_token,_tmpLatest_order_id,_tmpAcknowledgement_state,_tmpPayment_state,_tmpCancelled_at,_tmpCancel_reason,_tmpStarted_at,_tmpExpired_at,_tmpAuto_renew,_tmpValid,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its only use, unlike in flow, because nothing
          // will run it again. Releasing it in finally returns it to the pool even when reading
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the purchase with the highest id that exactly matches an owner, package name, SKU and
  // purchase token. It returns null when none matches.
  @Override
  public Object get(final long owner_id, final String package_name, final String product_sku,
      final String purchase_token, final Continuation<? super Purchase> $completion) {
    // If several rows share the same owner, package, SKU and token, only the one with the largest
    // id is returned, because of the ORDER BY and LIMIT.
    final String _sql = "SELECT * FROM purchases WHERE owner_id = ? AND package_name = ? AND product_sku = ? AND purchase_token = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, owner_id);
    _argIndex = 2;
    // A null argument binds SQL NULL, and a comparison such as package_name = NULL is never true
    // in SQL. So a null package name, SKU or token makes this query return null, even when rows
    // hold NULL in that column.
    if (package_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, package_name);
    }
    _argIndex = 3;
    if (product_sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_sku);
    }
    _argIndex = 4;
    if (purchase_token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchase_token);
    }
    // The same cancellation set-up as the other one-shot reads. The signal follows the caller's
    // coroutine through execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        // The cursor is read on Room's query executor, not on the calling thread. The caller sees
        // only the finished Purchase or null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
          final int _cursorIndexOfPurchaseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_method");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfLatestOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order_id");
          final int _cursorIndexOfAcknowledgementState = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_state");
          final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_state");
          final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_at");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_renew");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Purchase _result;
          // At most one row is mapped. Returning null for an empty result is the only way this
          // method reports that nothing matched.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpOwner_id;
            _tmpOwner_id = _cursor.getLong(_cursorIndexOfOwnerId);
            final String _tmpPackage_name;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackage_name = null;
            } else {
              _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
            }
            final int _tmpProduct_type;
            _tmpProduct_type = _cursor.getInt(_cursorIndexOfProductType);
            final String _tmpProduct_sku;
            if (_cursor.isNull(_cursorIndexOfProductSku)) {
              _tmpProduct_sku = null;
            } else {
              _tmpProduct_sku = _cursor.getString(_cursorIndexOfProductSku);
            }
            final Integer _tmpPromotion_type;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotion_type = null;
            } else {
              _tmpPromotion_type = _cursor.getInt(_cursorIndexOfPromotionType);
            }
            final String _tmpPromotion_code;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotion_code = null;
            } else {
              _tmpPromotion_code = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final int _tmpPurchase_method;
            _tmpPurchase_method = _cursor.getInt(_cursorIndexOfPurchaseMethod);
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpLatest_order_id;
            if (_cursor.isNull(_cursorIndexOfLatestOrderId)) {
              _tmpLatest_order_id = null;
            } else {
              _tmpLatest_order_id = _cursor.getString(_cursorIndexOfLatestOrderId);
            }
            final int _tmpAcknowledgement_state;
            _tmpAcknowledgement_state = _cursor.getInt(_cursorIndexOfAcknowledgementState);
            final Integer _tmpPayment_state;
            if (_cursor.isNull(_cursorIndexOfPaymentState)) {
              _tmpPayment_state = null;
            } else {
              _tmpPayment_state = _cursor.getInt(_cursorIndexOfPaymentState);
            }
            final String _tmpCancelled_at;
            if (_cursor.isNull(_cursorIndexOfCancelledAt)) {
              _tmpCancelled_at = null;
            } else {
              _tmpCancelled_at = _cursor.getString(_cursorIndexOfCancelledAt);
            }
            final Integer _tmpCancel_reason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancel_reason = null;
            } else {
              _tmpCancel_reason = _cursor.getInt(_cursorIndexOfCancelReason);
            }
            final String _tmpStarted_at;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStarted_at = null;
            } else {
              _tmpStarted_at = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpExpired_at;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpired_at = null;
            } else {
              _tmpExpired_at = _cursor.getString(_cursorIndexOfExpiredAt);
            }
            final boolean _tmpAuto_renew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoRenew);
            _tmpAuto_renew = _tmp != 0;
            final boolean _tmpValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_1 != 0;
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
            _result = new Purchase(_tmpId,_tmpUuid,_tmpOwner_id,_tmpPackage_name,_tmpProduct_type,_tmpProduct_sku,_tmpPromotion_type,_tmpPromotion_code,_tmpPurchase_method,_tmpPurchase_token,_tmpLatest_order_id,_tmpAcknowledgement_state,_tmpPayment_state,_tmpCancelled_at,_tmpCancel_reason,_tmpStarted_at,_tmpExpired_at,_tmpAuto_renew,_tmpValid,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are freed in finally, so the statement
          // returns to the pool whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every purchase for an owner, package and product type with the given valid flag whose
  // token differs from purchase_token. The SQL has no ORDER BY, so the list comes back in no
  // guaranteed order.
  @Override
  public Object getMultipleExcept(final long owner_id, final String package_name,
      final int product_type, final boolean valid, final String purchase_token,
      final Continuation<? super List<Purchase>> $completion) {
    // purchase_token != ? is neither true nor false when either side is NULL, so rows with a NULL
    // token are left out too. For example, with matching rows whose tokens are a, b and NULL,
    // passing a returns only the b row, and passing null returns an empty list.
    final String _sql = "SELECT * FROM purchases WHERE owner_id = ? AND package_name = ? AND product_type = ? AND valid = ? AND purchase_token != ?";
    // Five placeholders are bound below, in the same order they appear in the SQL: owner, package,
    // product type, valid, token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, owner_id);
    _argIndex = 2;
    // A null package name binds SQL NULL, and package_name = NULL matches no row, so the list is
    // then empty.
    if (package_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, package_name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, product_type);
    _argIndex = 4;
    // valid becomes 1 or 0, the stored encoding, before it is bound.
    final int _tmp = valid ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    if (purchase_token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purchase_token);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable returns a list instead of a single entity, but it uses the same executor,
    // cancellation and no-transaction set-up as the single-row reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
          final int _cursorIndexOfPurchaseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_method");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfLatestOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order_id");
          final int _cursorIndexOfAcknowledgementState = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_state");
          final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_state");
          final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_at");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_renew");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list starts with the cursor's row count as its capacity. A result with no rows
          // gives an empty list, never null.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, in the order
          // SQLite returns them.
          while (_cursor.moveToNext()) {
            final Purchase _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpOwner_id;
            _tmpOwner_id = _cursor.getLong(_cursorIndexOfOwnerId);
            final String _tmpPackage_name;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackage_name = null;
            } else {
              _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
            }
            final int _tmpProduct_type;
            _tmpProduct_type = _cursor.getInt(_cursorIndexOfProductType);
            final String _tmpProduct_sku;
            if (_cursor.isNull(_cursorIndexOfProductSku)) {
              _tmpProduct_sku = null;
            } else {
              _tmpProduct_sku = _cursor.getString(_cursorIndexOfProductSku);
            }
            final Integer _tmpPromotion_type;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotion_type = null;
            } else {
              _tmpPromotion_type = _cursor.getInt(_cursorIndexOfPromotionType);
            }
            final String _tmpPromotion_code;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotion_code = null;
            } else {
              _tmpPromotion_code = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final int _tmpPurchase_method;
            _tmpPurchase_method = _cursor.getInt(_cursorIndexOfPurchaseMethod);
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpLatest_order_id;
            if (_cursor.isNull(_cursorIndexOfLatestOrderId)) {
              _tmpLatest_order_id = null;
            } else {
              _tmpLatest_order_id = _cursor.getString(_cursorIndexOfLatestOrderId);
            }
            final int _tmpAcknowledgement_state;
            _tmpAcknowledgement_state = _cursor.getInt(_cursorIndexOfAcknowledgementState);
            final Integer _tmpPayment_state;
            if (_cursor.isNull(_cursorIndexOfPaymentState)) {
              _tmpPayment_state = null;
            } else {
              _tmpPayment_state = _cursor.getInt(_cursorIndexOfPaymentState);
            }
            final String _tmpCancelled_at;
            if (_cursor.isNull(_cursorIndexOfCancelledAt)) {
              _tmpCancelled_at = null;
            } else {
              _tmpCancelled_at = _cursor.getString(_cursorIndexOfCancelledAt);
            }
            final Integer _tmpCancel_reason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancel_reason = null;
            } else {
              _tmpCancel_reason = _cursor.getInt(_cursorIndexOfCancelReason);
            }
            final String _tmpStarted_at;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStarted_at = null;
            } else {
              _tmpStarted_at = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpExpired_at;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpired_at = null;
            } else {
              _tmpExpired_at = _cursor.getString(_cursorIndexOfExpiredAt);
            }
            final boolean _tmpAuto_renew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoRenew);
            _tmpAuto_renew = _tmp_1 != 0;
            final boolean _tmpValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_2 != 0;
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
            _item = new Purchase(_tmpId,_tmpUuid,_tmpOwner_id,_tmpPackage_name,_tmpProduct_type,_tmpProduct_sku,_tmpPromotion_type,_tmpPromotion_code,_tmpPurchase_method,_tmpPurchase_token,_tmpLatest_order_id,_tmpAcknowledgement_state,_tmpPayment_state,_tmpCancelled_at,_tmpCancel_reason,_tmpStarted_at,_tmpExpired_at,_tmpAuto_renew,_tmpValid,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            // Each row becomes a new Purchase object appended in cursor order. No row is skipped
            // or merged, even if two rows share a token.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are freed together in finally, once the whole list is
          // built or an error occurs.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every purchase of one owner across every package, product type and valid state. The
  // SQL filters only on owner_id, so rows with deleted_at set are included as well.
  @Override
  public Object getMultipleByOwnerId(final long owner_id,
      final Continuation<? super List<Purchase>> $completion) {
    final String _sql = "SELECT * FROM purchases WHERE owner_id = ?";
    // The single owner_id argument needs a statement sized for one binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, owner_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only and one-shot like the other list query, with no transaction and with cancellation
    // tied to the caller's coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductSku = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sku");
          final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
          final int _cursorIndexOfPurchaseMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_method");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfLatestOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_order_id");
          final int _cursorIndexOfAcknowledgementState = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_state");
          final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_state");
          final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_at");
          final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_reason");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_renew");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // An owner with no rows gives an empty list, so callers can iterate without a null
          // check.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Purchase _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpOwner_id;
            _tmpOwner_id = _cursor.getLong(_cursorIndexOfOwnerId);
            final String _tmpPackage_name;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackage_name = null;
            } else {
              _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
            }
            final int _tmpProduct_type;
            _tmpProduct_type = _cursor.getInt(_cursorIndexOfProductType);
            final String _tmpProduct_sku;
            if (_cursor.isNull(_cursorIndexOfProductSku)) {
              _tmpProduct_sku = null;
            } else {
              _tmpProduct_sku = _cursor.getString(_cursorIndexOfProductSku);
            }
            final Integer _tmpPromotion_type;
            if (_cursor.isNull(_cursorIndexOfPromotionType)) {
              _tmpPromotion_type = null;
            } else {
              _tmpPromotion_type = _cursor.getInt(_cursorIndexOfPromotionType);
            }
            final String _tmpPromotion_code;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotion_code = null;
            } else {
              _tmpPromotion_code = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            final int _tmpPurchase_method;
            _tmpPurchase_method = _cursor.getInt(_cursorIndexOfPurchaseMethod);
            final String _tmpPurchase_token;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchase_token = null;
            } else {
              _tmpPurchase_token = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpLatest_order_id;
            if (_cursor.isNull(_cursorIndexOfLatestOrderId)) {
              _tmpLatest_order_id = null;
            } else {
              _tmpLatest_order_id = _cursor.getString(_cursorIndexOfLatestOrderId);
            }
            final int _tmpAcknowledgement_state;
            _tmpAcknowledgement_state = _cursor.getInt(_cursorIndexOfAcknowledgementState);
            final Integer _tmpPayment_state;
            if (_cursor.isNull(_cursorIndexOfPaymentState)) {
              _tmpPayment_state = null;
            } else {
              _tmpPayment_state = _cursor.getInt(_cursorIndexOfPaymentState);
            }
            final String _tmpCancelled_at;
            if (_cursor.isNull(_cursorIndexOfCancelledAt)) {
              _tmpCancelled_at = null;
            } else {
              _tmpCancelled_at = _cursor.getString(_cursorIndexOfCancelledAt);
            }
            final Integer _tmpCancel_reason;
            if (_cursor.isNull(_cursorIndexOfCancelReason)) {
              _tmpCancel_reason = null;
            } else {
              _tmpCancel_reason = _cursor.getInt(_cursorIndexOfCancelReason);
            }
            final String _tmpStarted_at;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmpStarted_at = null;
            } else {
              _tmpStarted_at = _cursor.getString(_cursorIndexOfStartedAt);
            }
            final String _tmpExpired_at;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpired_at = null;
            } else {
              _tmpExpired_at = _cursor.getString(_cursorIndexOfExpiredAt);
            }
            final boolean _tmpAuto_renew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoRenew);
            _tmpAuto_renew = _tmp != 0;
            final boolean _tmpValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_1 != 0;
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
            // Each row is mapped with the same positional constructor call as the other queries.
            // Any change to Purchase's constructor must be made in every one of these places.
            _item = new Purchase(_tmpId,_tmpUuid,_tmpOwner_id,_tmpPackage_name,_tmpProduct_type,_tmpProduct_sku,_tmpPromotion_type,_tmpPromotion_code,_tmpPurchase_method,_tmpPurchase_token,_tmpLatest_order_id,_tmpAcknowledgement_state,_tmpPayment_state,_tmpCancelled_at,_tmpCancel_reason,_tmpStarted_at,_tmpExpired_at,_tmpAuto_renew,_tmpValid,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The pooled statement goes back to the pool after this single use. This differs from
          // query below, where the caller supplies the statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a SupportSQLiteQuery built by the caller and maps each returned row to a Purchase. The
  // caller supplies the SQL and any bindings, so this method binds nothing.
  @Override
  public Object query(final SupportSQLiteQuery sql,
      final Continuation<? super List<? extends Purchase>> $completion) {
    // Cancellation works as in the fixed reads. If the calling coroutine is cancelled, execute
    // cancels the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Purchase>>() {
      @Override
      public List<? extends Purchase> call() throws Exception {
        // The caller's SQL may select any subset or order of columns. Rows are therefore mapped by
        // the converter below, which accepts missing columns, instead of the name lookups that
        // throw when a column is missing.
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
          // Presized from the row count. A query that returns no rows gives an empty list.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Purchase _item;
            // The converter finds the column indexes again for every row, then builds one entity
            // from the current cursor position.
            _item = __entityCursorConverter_comSytatraAppModelsBillingsPurchase(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object belongs to the caller.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reports that this class needs no TypeConverter classes. Every column is read and written as a
  // primitive, a boxed integer or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Purchase from the cursor's current row without moving the cursor. A column missing
  // from the result is not an error: getColumnIndex returns -1 and the field takes a default,
  // which is 0 for numbers, false for booleans and null for nullable fields.
  private Purchase __entityCursorConverter_comSytatraAppModelsBillingsPurchase(
      @NonNull final Cursor cursor) {
    final Purchase _entity;
    // For example, for a raw query SELECT id, owner_id FROM purchases, only the id and owner_id
    // lookups find a column. The entity gets those two values, product_type 0, valid false,
    // auto_renew false, and null for every String and Integer field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(cursor, "owner_id");
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(cursor, "package_name");
    final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(cursor, "product_type");
    final int _cursorIndexOfProductSku = CursorUtil.getColumnIndex(cursor, "product_sku");
    final int _cursorIndexOfPromotionType = CursorUtil.getColumnIndex(cursor, "promotion_type");
    final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndex(cursor, "promotion_code");
    final int _cursorIndexOfPurchaseMethod = CursorUtil.getColumnIndex(cursor, "purchase_method");
    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndex(cursor, "purchase_token");
    final int _cursorIndexOfLatestOrderId = CursorUtil.getColumnIndex(cursor, "latest_order_id");
    final int _cursorIndexOfAcknowledgementState = CursorUtil.getColumnIndex(cursor, "acknowledgement_state");
    final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndex(cursor, "payment_state");
    final int _cursorIndexOfCancelledAt = CursorUtil.getColumnIndex(cursor, "cancelled_at");
    final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndex(cursor, "cancel_reason");
    final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(cursor, "started_at");
    final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndex(cursor, "expired_at");
    final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndex(cursor, "auto_renew");
    final int _cursorIndexOfValid = CursorUtil.getColumnIndex(cursor, "valid");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final long _tmpId;
    // A -1 index marks a missing column. A missing id becomes 0 instead of raising an error, so an
    // entity built this way may carry id 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUuid;
    // Nullable fields need two checks: -1 for a missing column, then isNull for a column that is
    // present but holds NULL. Both cases give null.
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
    }
    final long _tmpOwner_id;
    // A missing owner_id becomes 0, because a primitive long has no null to fall back on.
    if (_cursorIndexOfOwnerId == -1) {
      _tmpOwner_id = 0;
    } else {
      _tmpOwner_id = cursor.getLong(_cursorIndexOfOwnerId);
    }
    final String _tmpPackage_name;
    if (_cursorIndexOfPackageName == -1) {
      _tmpPackage_name = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPackageName)) {
        _tmpPackage_name = null;
      } else {
        _tmpPackage_name = cursor.getString(_cursorIndexOfPackageName);
      }
    }
    final int _tmpProduct_type;
    // product_type, purchase_method and acknowledgement_state default to 0 when their column is
    // missing. These defaults look the same as a stored 0.
    if (_cursorIndexOfProductType == -1) {
      _tmpProduct_type = 0;
    } else {
      _tmpProduct_type = cursor.getInt(_cursorIndexOfProductType);
    }
    final String _tmpProduct_sku;
    if (_cursorIndexOfProductSku == -1) {
      _tmpProduct_sku = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProductSku)) {
        _tmpProduct_sku = null;
      } else {
        _tmpProduct_sku = cursor.getString(_cursorIndexOfProductSku);
      }
    }
    final Integer _tmpPromotion_type;
    // Boxed Integer fields fall back to null rather than 0 when their column is missing, so they
    // keep the same meaning as a stored NULL.
    if (_cursorIndexOfPromotionType == -1) {
      _tmpPromotion_type = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPromotionType)) {
        _tmpPromotion_type = null;
      } else {
        _tmpPromotion_type = cursor.getInt(_cursorIndexOfPromotionType);
      }
    }
    final String _tmpPromotion_code;
    if (_cursorIndexOfPromotionCode == -1) {
      _tmpPromotion_code = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPromotionCode)) {
        _tmpPromotion_code = null;
      } else {
        _tmpPromotion_code = cursor.getString(_cursorIndexOfPromotionCode);
      }
    }
    final int _tmpPurchase_method;
    if (_cursorIndexOfPurchaseMethod == -1) {
      _tmpPurchase_method = 0;
    } else {
      _tmpPurchase_method = cursor.getInt(_cursorIndexOfPurchaseMethod);
    }
    final String _tmpPurchase_token;
    if (_cursorIndexOfPurchaseToken == -1) {
      _tmpPurchase_token = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPurchaseToken)) {
        _tmpPurchase_token = null;
      } else {
        _tmpPurchase_token = cursor.getString(_cursorIndexOfPurchaseToken);
      }
    }
    final String _tmpLatest_order_id;
    if (_cursorIndexOfLatestOrderId == -1) {
      _tmpLatest_order_id = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLatestOrderId)) {
        _tmpLatest_order_id = null;
      } else {
        _tmpLatest_order_id = cursor.getString(_cursorIndexOfLatestOrderId);
      }
    }
    final int _tmpAcknowledgement_state;
    if (_cursorIndexOfAcknowledgementState == -1) {
      _tmpAcknowledgement_state = 0;
    } else {
      _tmpAcknowledgement_state = cursor.getInt(_cursorIndexOfAcknowledgementState);
    }
    final Integer _tmpPayment_state;
    if (_cursorIndexOfPaymentState == -1) {
      _tmpPayment_state = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPaymentState)) {
        _tmpPayment_state = null;
      } else {
        _tmpPayment_state = cursor.getInt(_cursorIndexOfPaymentState);
      }
    }
    final String _tmpCancelled_at;
    if (_cursorIndexOfCancelledAt == -1) {
      _tmpCancelled_at = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCancelledAt)) {
        _tmpCancelled_at = null;
      } else {
        _tmpCancelled_at = cursor.getString(_cursorIndexOfCancelledAt);
      }
    }
    final Integer _tmpCancel_reason;
    if (_cursorIndexOfCancelReason == -1) {
      _tmpCancel_reason = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCancelReason)) {
        _tmpCancel_reason = null;
      } else {
        _tmpCancel_reason = cursor.getInt(_cursorIndexOfCancelReason);
      }
    }
    final String _tmpStarted_at;
    if (_cursorIndexOfStartedAt == -1) {
      _tmpStarted_at = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStartedAt)) {
        _tmpStarted_at = null;
      } else {
        _tmpStarted_at = cursor.getString(_cursorIndexOfStartedAt);
      }
    }
    final String _tmpExpired_at;
    if (_cursorIndexOfExpiredAt == -1) {
      _tmpExpired_at = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExpiredAt)) {
        _tmpExpired_at = null;
      } else {
        _tmpExpired_at = cursor.getString(_cursorIndexOfExpiredAt);
      }
    }
    final boolean _tmpAuto_renew;
    // A missing auto_renew column reads as false. A present one follows the nonzero-means-true
    // rule.
    if (_cursorIndexOfAutoRenew == -1) {
      _tmpAuto_renew = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfAutoRenew);
      _tmpAuto_renew = _tmp != 0;
    }
    final boolean _tmpValid;
    // The same default applies to valid. A projection without this column yields entities that
    // read as not valid, whatever the stored value.
    if (_cursorIndexOfValid == -1) {
      _tmpValid = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfValid);
      _tmpValid = _tmp_1 != 0;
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
    // Uses the same positional order as the fixed queries. Default values from missing columns go
    // into the entity with no marker, so callers cannot tell a missing column from a stored 0,
    // false or NULL.
    _entity = new Purchase(_tmpId,_tmpUuid,_tmpOwner_id,_tmpPackage_name,_tmpProduct_type,_tmpProduct_sku,_tmpPromotion_type,_tmpPromotion_code,_tmpPurchase_method,_tmpPurchase_token,_tmpLatest_order_id,_tmpAcknowledgement_state,_tmpPayment_state,_tmpCancelled_at,_tmpCancel_reason,_tmpStarted_at,_tmpExpired_at,_tmpAuto_renew,_tmpValid,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    // Returns a new entity for every call. The cursor stays on the same row, and the calling loop
    // moves it forward.
    return _entity;
  }
}
