/*
 * Implements EstimateDao by storing Estimate rows in the estimates table of a RoomDatabase, with a
 * dedicated converter turning each nested object or list into one text column on write and back on
 * read. Writes go through three adapters built in the constructor and run inside a transaction on
 * Room's coroutine runner. Reads either return one-shot lists, emit a fresh result on a Flow
 * whenever an observed table changes, or feed a paging source. The detail and paging reads scan
 * their cursor twice: first to gather related uuids, then, after batched fetches fill keyed maps,
 * to attach client and invoice rows.
 */
package com.sytatra.app.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytatra.app.models.Business;
import com.sytatra.app.models.Client;
import com.sytatra.app.models.Estimate;
import com.sytatra.app.models.Invoice;
import com.sytatra.app.models.Media;
import com.sytatra.app.models.Paymentoption;
import com.sytatra.app.models.conveters.BusinessConverter;
import com.sytatra.app.models.conveters.ClientConverter;
import com.sytatra.app.models.conveters.DesignConverter;
import com.sytatra.app.models.conveters.DiscountConverter;
import com.sytatra.app.models.conveters.EarlydiscountConverter;
import com.sytatra.app.models.conveters.LabelConverter;
import com.sytatra.app.models.conveters.LatefeeConverter;
import com.sytatra.app.models.conveters.ListAttachmentConverter;
import com.sytatra.app.models.conveters.ListLineitemConverter;
import com.sytatra.app.models.conveters.ListOtherchargeConverter;
import com.sytatra.app.models.conveters.ListPaymentConverter;
import com.sytatra.app.models.conveters.ListPaymentoptionConverter;
import com.sytatra.app.models.conveters.ListReminderConverter;
import com.sytatra.app.models.conveters.MediaConverter;
import com.sytatra.app.models.conveters.ShippingAddressConverter;
import com.sytatra.app.models.conveters.SignatureConverter;
import com.sytatra.app.models.conveters.TaxConverter;
import com.sytatra.app.models.relationships.Computed;
import com.sytatra.app.models.relationships.estimates.EstimateDetails;
import com.sytatra.app.models.relationships.estimates.EstimateIndex;
import com.sytatra.app.models.subs.Attachment;
import com.sytatra.app.models.subs.Design;
import com.sytatra.app.models.subs.Discount;
import com.sytatra.app.models.subs.Earlydiscount;
import com.sytatra.app.models.subs.Label;
import com.sytatra.app.models.subs.Latefee;
import com.sytatra.app.models.subs.Lineitem;
import com.sytatra.app.models.subs.Othercharge;
import com.sytatra.app.models.subs.Payment;
import com.sytatra.app.models.subs.Reminder;
import com.sytatra.app.models.subs.ShippingAddress;
import com.sytatra.app.models.subs.Signature;
import com.sytatra.app.models.subs.Tax;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class EstimateDao_Impl implements EstimateDao {
  /**
   * Each converter field holds one instance for the DAO's lifetime. Design goes out through
   * fromDesign in both write adapters and comes back through toDesign in every reader, including
   * the invoice relation fetch. A change to the string format must therefore keep both directions
   * in step, or rows already stored stop reading back.
   */
  private final DesignConverter __designConverter = new DesignConverter();

  /**
   * Label is written at position 11 by both adapters and rebuilt with toLabel on each read; the
   * invoice relation fetch reuses this same instance for the invoices label column.
   */
  private final LabelConverter __labelConverter = new LabelConverter();

  /**
   * Business is stored as text in the business column of both estimates and invoices, so this one
   * instance decodes both tables' copies.
   */
  private final BusinessConverter __businessConverter = new BusinessConverter();

  /**
   * Handles the client copy kept inside an estimate row, in the client column. That copy is
   * separate from the Client objects built from the clients table by
   * __fetchRelationshipClientAsComSytaTraAppModelsClient. An estimate can therefore carry a stored
   * copy and a freshly looked-up record that differ from each other.
   */
  private final ClientConverter __clientConverter = new ClientConverter();

  /**
   * The whole List<Lineitem> becomes one string for the lineitems column and is rebuilt from it on
   * read. Line items have no table of their own here, so changing one item means rewriting the
   * full estimate row.
   */
  private final ListLineitemConverter __listLineitemConverter = new ListLineitemConverter();

  /**
   * The Discount object goes into the discount column. The separate discount_total number is bound
   * on its own, and nothing in this class derives it from this object.
   */
  private final DiscountConverter __discountConverter = new DiscountConverter();

  /**
   * The Tax object is stored in the tax column. tax_total travels beside it as a plain double,
   * written and read independently.
   */
  private final TaxConverter __taxConverter = new TaxConverter();

  /**
   * The Othercharge list is stored as one text value, and othercharge_total sits in its own REAL
   * column.
   */
  private final ListOtherchargeConverter __listOtherchargeConverter = new ListOtherchargeConverter();

  /**
   * The attachment list is used for the attachments column of estimates and again when decoding
   * invoice rows in the relation fetch.
   */
  private final ListAttachmentConverter __listAttachmentConverter = new ListAttachmentConverter();

  /**
   * This converter is used only on the read side, for the photo column of client rows fetched as
   * relations; no estimate column passes through it.
   */
  private final MediaConverter __mediaConverter = new MediaConverter();

  /**
   * The ShippingAddress converter and the Signature converter on the next field appear only when
   * Client rows are rebuilt from the clients table.
   */
  private final ShippingAddressConverter __shippingAddressConverter = new ShippingAddressConverter();

  private final SignatureConverter __signatureConverter = new SignatureConverter();

  /**
   * The Payment, Paymentoption, Reminder, Latefee and Earlydiscount converters are only read from
   * here. The invoice relation fetch alone calls them, to decode invoice columns that estimates do
   * not have.
   */
  private final ListPaymentConverter __listPaymentConverter = new ListPaymentConverter();

  private final ListPaymentoptionConverter __listPaymentoptionConverter = new ListPaymentoptionConverter();

  private final ListReminderConverter __listReminderConverter = new ListReminderConverter();

  private final LatefeeConverter __latefeeConverter = new LatefeeConverter();

  private final EarlydiscountConverter __earlydiscountConverter = new EarlydiscountConverter();

  /**
   * Every adapter, query and transaction in this class runs against this database. The flows and
   * the paging source name their observed tables to it, so writes made through it trigger their
   * re-queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full Estimate with INSERT OR REPLACE; only create() uses it.
   */
  private final EntityInsertionAdapter<Estimate> __insertionAdapterOfEstimate;

  /**
   * Deletes by id alone; only delete() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Estimate> __deletionAdapterOfEstimate;

  /**
   * Rewrites every column of the row whose id matches the entity; only update() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Estimate> __updateAdapterOfEstimate;

  /**
   * Builds the three write adapters once. Each adapter keeps its SQL text and binds an entity's
   * fields into it on every call, so the column-to-index layout for writes lives only here.
   */
  public EstimateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimate = new EntityInsertionAdapter<Estimate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 37 columns and 37 placeholders, matched by position: placeholder n receives
        // whatever bind() puts at index n. Under SQLite's OR REPLACE, a row that conflicts on a
        // primary key or unique constraint is deleted and the new values are inserted. Calling
        // create() with an existing estimate's key therefore overwrites every column of that row,
        // including ones the new entity leaves null.
        return "INSERT OR REPLACE INTO `estimates` (`id`,`uuid`,`business_id`,`client_uuid`,`invoice_uuid`,`schema_version`,`link`,`password`,`password_protected`,`design`,`label`,`business`,`client`,`number`,`date`,`term`,`expiry_date`,`po`,`lineitems`,`subtotal`,`discount`,`discount_total`,`tax`,`tax_total`,`othercharges`,`othercharge_total`,`total`,`note`,`condition`,`attachments`,`commentable`,`sending_status`,`viewing_status`,`approving_status`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 37 placeholders in column order. Reference values get an explicit null check
      // because bindString refuses a null Java string. Converted objects pass through their
      // converter first, and the null check applies to the converter's result. Primitives (long,
      // int, double, boolean) cannot be null and are bound directly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Estimate entity) {
        // Position 1 is id. Whatever value the entity holds, including 0, is written as given.
        statement.bindLong(1, entity.getId());
        // A null uuid becomes SQL NULL. Every fixed lookup below matches with uuid = ? or uuid IN,
        // which SQL never satisfies for NULL. Such a row is still reachable through the client,
        // expiry or raw queries, but never by uuid.
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        // business_id is a primitive long, so it always gets a value; the client and expiry
        // queries filter on it.
        statement.bindLong(3, entity.getBusiness_id());
        if (entity.getClient_uuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClient_uuid());
        }
        if (entity.getInvoice_uuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInvoice_uuid());
        }
        statement.bindLong(6, entity.getSchema_version());
        if (entity.getLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLink());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPassword());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // non-zero integer as true.
        final int _tmp = entity.getPassword_protected() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The converter's string, not the Design itself, is what gets stored. If fromDesign
        // returns null, the column is set to NULL, and on read toDesign is handed that null.
        final String _tmp_1 = __designConverter.fromDesign(entity.getDesign());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __labelConverter.fromLabel(entity.getLabel());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __businessConverter.fromBusiness(entity.getBusiness());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        // The client column stores the estimate's own client copy. client_uuid at position 4 is
        // the key the detail and paging reads use to look up the live row in clients.
        final String _tmp_4 = __clientConverter.fromClient(entity.getClient());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNumber());
        }
        if (entity.getDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDate());
        }
        // term is an int bound as INTEGER. Nothing here ties it to expiry_date, which is stored as
        // its own string at position 17.
        statement.bindLong(16, entity.getTerm());
        if (entity.getExpiry_date() == null) {
          statement.bindNull(17);
        } else {
          // expiry_date is stored as text. getExceedEstimates compares it to a caller-supplied
          // string with <, so the format written here decides whether that comparison follows
          // calendar order.
          statement.bindString(17, entity.getExpiry_date());
        }
        if (entity.getPo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPo());
        }
        // Only the converter's output is checked for null; what happens to a null list is decided
        // inside fromLineitemList.
        final String _tmp_5 = __listLineitemConverter.fromLineitemList(entity.getLineitems());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        // subtotal and the totals at positions 22, 24, 26 and 27 are stored exactly as the entity
        // holds them. Nothing in this class recomputes them from line items, discount, tax or
        // other charges.
        statement.bindDouble(20, entity.getSubtotal());
        final String _tmp_6 = __discountConverter.fromDiscount(entity.getDiscount());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        statement.bindDouble(22, entity.getDiscount_total());
        final String _tmp_7 = __taxConverter.fromTax(entity.getTax());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        statement.bindDouble(24, entity.getTax_total());
        final String _tmp_8 = __listOtherchargeConverter.fromOtherchargeList(entity.getOthercharges());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        statement.bindDouble(26, entity.getOthercharge_total());
        statement.bindDouble(27, entity.getTotal());
        if (entity.getNote() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getNote());
        }
        if (entity.getCondition() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCondition());
        }
        final String _tmp_9 = __listAttachmentConverter.fromAttachmentList(entity.getAttachments());
        if (_tmp_9 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_9);
        }
        // commentable uses the same 1/0 encoding as password_protected at position 9.
        final int _tmp_10 = entity.getCommentable() ? 1 : 0;
        statement.bindLong(31, _tmp_10);
        // The three status codes are bound as raw ints. getExceedEstimates compares
        // approving_status with a value the caller passes, so the meaning of each code is fixed by
        // callers, not here.
        statement.bindLong(32, entity.getSending_status());
        statement.bindLong(33, entity.getViewing_status());
        statement.bindLong(34, entity.getApproving_status());
        // deleted_at marks a soft delete. Every fixed read in this class adds deleted_at IS NULL,
        // so any non-null value here hides the row from those reads while the row itself stays in
        // the table.
        if (entity.getDeleted_at() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDeleted_at());
        }
        // created_at and updated_at are written from the entity as they are. This adapter does not
        // stamp times itself, so an update keeps whatever timestamps the caller supplies.
        if (entity.getCreated_at() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getUpdated_at());
        }
      }
    };
    // Deleting needs only the id, so every other field of the entity passed in is ignored.
    this.__deletionAdapterOfEstimate = new EntityDeletionOrUpdateAdapter<Estimate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the row physically, unlike setting deleted_at. Afterwards even a raw query
        // through query() cannot see the row.
        return "DELETE FROM `estimates` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Estimate entity) {
        // Index 1 is the WHERE id. If no row has this id, the statement affects nothing and raises
        // no error.
        statement.bindLong(1, entity.getId());
      }
    };
    // Uses the same column layout as the insert, plus a trailing WHERE id.
    this.__updateAdapterOfEstimate = new EntityDeletionOrUpdateAdapter<Estimate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 38 placeholders: 1 to 37 set every column and 38 picks the row. id = ?
        // rewrites the key with the same value used to find the row, so the key never moves. OR
        // ABORT makes a constraint violation throw and undo only this statement; the exception
        // then reaches update(), whose transaction is rolled back.
        return "UPDATE OR ABORT `estimates` SET `id` = ?,`uuid` = ?,`business_id` = ?,`client_uuid` = ?,`invoice_uuid` = ?,`schema_version` = ?,`link` = ?,`password` = ?,`password_protected` = ?,`design` = ?,`label` = ?,`business` = ?,`client` = ?,`number` = ?,`date` = ?,`term` = ?,`expiry_date` = ?,`po` = ?,`lineitems` = ?,`subtotal` = ?,`discount` = ?,`discount_total` = ?,`tax` = ?,`tax_total` = ?,`othercharges` = ?,`othercharge_total` = ?,`total` = ?,`note` = ?,`condition` = ?,`attachments` = ?,`commentable` = ?,`sending_status` = ?,`viewing_status` = ?,`approving_status` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Estimate entity) {
        // Indices 1 to 37 must match the insert adapter's bind order one for one. A column added
        // to one adapter but not the other would shift every later value into the wrong column.
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        statement.bindLong(3, entity.getBusiness_id());
        if (entity.getClient_uuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClient_uuid());
        }
        if (entity.getInvoice_uuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInvoice_uuid());
        }
        statement.bindLong(6, entity.getSchema_version());
        if (entity.getLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLink());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPassword());
        }
        // The boolean is again stored as 1 or 0, as in the insert.
        final int _tmp = entity.getPassword_protected() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final String _tmp_1 = __designConverter.fromDesign(entity.getDesign());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __labelConverter.fromLabel(entity.getLabel());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __businessConverter.fromBusiness(entity.getBusiness());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __clientConverter.fromClient(entity.getClient());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNumber());
        }
        if (entity.getDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDate());
        }
        statement.bindLong(16, entity.getTerm());
        if (entity.getExpiry_date() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getExpiry_date());
        }
        if (entity.getPo() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPo());
        }
        final String _tmp_5 = __listLineitemConverter.fromLineitemList(entity.getLineitems());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        statement.bindDouble(20, entity.getSubtotal());
        final String _tmp_6 = __discountConverter.fromDiscount(entity.getDiscount());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        statement.bindDouble(22, entity.getDiscount_total());
        final String _tmp_7 = __taxConverter.fromTax(entity.getTax());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        statement.bindDouble(24, entity.getTax_total());
        final String _tmp_8 = __listOtherchargeConverter.fromOtherchargeList(entity.getOthercharges());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        statement.bindDouble(26, entity.getOthercharge_total());
        statement.bindDouble(27, entity.getTotal());
        if (entity.getNote() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getNote());
        }
        if (entity.getCondition() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCondition());
        }
        final String _tmp_9 = __listAttachmentConverter.fromAttachmentList(entity.getAttachments());
        if (_tmp_9 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_9);
        }
        final int _tmp_10 = entity.getCommentable() ? 1 : 0;
        statement.bindLong(31, _tmp_10);
        statement.bindLong(32, entity.getSending_status());
        statement.bindLong(33, entity.getViewing_status());
        statement.bindLong(34, entity.getApproving_status());
        if (entity.getDeleted_at() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getUpdated_at());
        }
        // The 38th argument repeats getId() for the WHERE clause. For example, an entity with id 7
        // updates only the row with id 7. If that row is gone, zero rows change and update() still
        // completes normally.
        statement.bindLong(38, entity.getId());
      }
    };
  }

  /**
   * Inserts one estimate. CoroutinesRoom.execute suspends the caller and, with its second argument
   * true, runs the block on Room's transaction dispatcher; the block then opens its own
   * transaction as well.
   */
  @Override
  public Object create(final Estimate entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order is begin, mark successful, end. If insert throws, setTransactionSuccessful is
        // skipped, and endTransaction in the finally block rolls the insert back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEstimate.insert(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin-side result of a suspend function declared to return
          // nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Hard-deletes the row with the entity's id, using the same transaction pattern as create().
   */
  @Override
  public Object delete(final Estimate entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows deleted, and that number is dropped here. Deleting
          // a row that does not exist is therefore a silent no-op.
          __deletionAdapterOfEstimate.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites all columns of the row with the entity's id; fields left null on the entity become
   * NULL in the table.
   */
  @Override
  public Object update(final Estimate entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected-row count is dropped; an update that matches nothing
          // still returns Unit.
          __updateAdapterOfEstimate.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that re-runs the lookup whenever Room reports a change to the estimates table.
   * Each run emits the live estimate with this uuid, or null when none exists or its deleted_at is
   * set.
   */
  @Override
  public Flow<Estimate> flowByUuid(final String uuid) {
    // Because of LIMIT 1, if two live rows ever share a uuid the flow emits only one of them.
    // Which one depends on SQLite's scan order, since there is no ORDER BY.
    final String _sql = "SELECT * FROM estimates WHERE uuid = ? AND deleted_at IS NULL LIMIT 1";
    // The query object is taken from Room's pool once and bound once, outside the callable. The
    // same bound statement is reused on every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. uuid = NULL is never true, so the flow then emits only
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // false means no transaction is opened for this single-table read. Only estimates is observed,
    // so edits to clients or invoices do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"estimates"}, new Callable<Estimate>() {
      @Override
      @Nullable
      public Estimate call() throws Exception {
        // Each emission opens a new cursor over the shared statement and closes it in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups raise an exception if a column is missing. SELECT * from estimates
          // supplies all 37 columns as long as the table keeps them, unlike the tolerant lookups
          // in __entityCursorToEstimate.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_uuid");
          final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "password_protected");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "po");
          final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_total");
          final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharges");
          final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharge_total");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approving_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Estimate _result;
          // If there is no row (absent, null uuid, or deleted_at set), _result stays null, and the
          // Flow emits that null as it is.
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
            final String _tmpClient_uuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpInvoice_uuid;
            if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
              _tmpInvoice_uuid = null;
            } else {
              _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
            }
            final int _tmpSchema_version;
            _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpPassword_protected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
            // Any non-zero integer reads as true, so a 2 written by other code would also come
            // back true.
            _tmpPassword_protected = _tmp != 0;
            final Design _tmpDesign;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
            }
            // The converter runs even when the column is NULL and then receives null; what it
            // returns in that case is up to toDesign.
            _tmpDesign = __designConverter.toDesign(_tmp_1);
            final Label _tmpLabel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __labelConverter.toLabel(_tmp_2);
            final Business _tmpBusiness;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
            }
            _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
            final Client _tmpClient;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __clientConverter.toClient(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpTerm;
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            final String _tmpExpiry_date;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpPo;
            if (_cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = _cursor.getString(_cursorIndexOfPo);
            }
            final List<Lineitem> _tmpLineitems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
            }
            _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final Discount _tmpDiscount;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
            final double _tmpDiscount_total;
            _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Tax _tmpTax;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTax);
            }
            _tmpTax = __taxConverter.toTax(_tmp_7);
            final double _tmpTax_total;
            _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
            final List<Othercharge> _tmpOthercharges;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOthercharges)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOthercharges);
            }
            _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
            final double _tmpOthercharge_total;
            _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpCondition;
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_9);
            final boolean _tmpCommentable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_10 != 0;
            final int _tmpSending_status;
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
            final int _tmpViewing_status;
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
            final int _tmpApproving_status;
            _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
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
            // The arguments are positional and must follow the Estimate constructor's parameter
            // order exactly. Swapping two values of the same type, such as subtotal and total,
            // would compile and silently mix them up.
            _result = new Estimate(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpNote,_tmpCondition,_tmpAttachments,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run. The statement is not released here, because the flow
          // may run it again.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when this callable is garbage-collected, which
      // happens after the Flow and its collectors let go of it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of an estimate bundled with its row from clients and its row from invoices,
   * linked by client_uuid and invoice_uuid. It emits null when no live estimate has the uuid.
   */
  @Override
  public Flow<EstimateDetails> flowDetailsByUuid(final String uuid) {
    final String _sql = "SELECT * FROM estimates WHERE uuid = ? AND deleted_at IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // true runs each re-query inside a transaction. All three tables are observed because the
    // emitted value depends on each, so editing the linked client or invoice also produces a new
    // emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"clients",
        "invoices",
        "estimates"}, new Callable<EstimateDetails>() {
      @Override
      @Nullable
      public EstimateDetails call() throws Exception {
        // The estimate read and the two relation fetches share this transaction, so they see one
        // state of the database instead of rows changed between queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
            final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
            final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_uuid");
            final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "password_protected");
            final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
            final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
            final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "po");
            final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_total");
            final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharges");
            final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharge_total");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
            final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
            final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
            final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approving_status");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // These maps are keyed by uuid. Values start as null placeholders and are replaced by
            // fetched rows. ArrayMap keeps keys unique, so several rows naming one client trigger
            // one lookup.
            final ArrayMap<String, Client> _collectionClient = new ArrayMap<String, Client>();
            final ArrayMap<String, Invoice> _collectionInvoice = new ArrayMap<String, Invoice>();
            // In the first pass, every non-null foreign key is collected; no estimate is built
            // yet.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfClientUuid)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfClientUuid);
              }
              // A null client_uuid adds no key, and that estimate later gets a null client
              // relation without any lookup.
              if (_tmpKey != null) {
                _collectionClient.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInvoiceUuid);
              }
              // Invoice keys follow the same rule: a null invoice_uuid is skipped and leads to a
              // null invoice relation.
              if (_tmpKey_1 != null) {
                _collectionInvoice.put(_tmpKey_1, null);
              }
            }
            // The first loop leaves the cursor past its last row. This rewinds it to before the
            // first row so the second pass starts from the beginning.
            _cursor.moveToPosition(-1);
            // Both fetches run before any estimate is built, so each related table is queried once
            // with an IN list instead of once per row.
            __fetchRelationshipClientAsComSytaTraAppModelsClient(_collectionClient);
            __fetchRelationshipInvoiceAsComSytaTraAppModelsInvoice(_collectionInvoice);
            final EstimateDetails _result;
            // With LIMIT 1 there is at most one row, so only the first row is turned into an
            // EstimateDetails.
            if (_cursor.moveToFirst()) {
              final Estimate _tmpEstimate;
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
              final String _tmpClient_uuid;
              if (_cursor.isNull(_cursorIndexOfClientUuid)) {
                _tmpClient_uuid = null;
              } else {
                _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
              }
              final String _tmpInvoice_uuid;
              if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
                _tmpInvoice_uuid = null;
              } else {
                _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
              }
              final int _tmpSchema_version;
              _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
              final String _tmpLink;
              if (_cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = _cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpPassword;
              if (_cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
              }
              final boolean _tmpPassword_protected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
              _tmpPassword_protected = _tmp != 0;
              final Design _tmpDesign;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDesign)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
              }
              _tmpDesign = __designConverter.toDesign(_tmp_1);
              final Label _tmpLabel;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfLabel);
              }
              _tmpLabel = __labelConverter.toLabel(_tmp_2);
              final Business _tmpBusiness;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBusiness)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
              }
              _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
              final Client _tmpClient;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfClient)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfClient);
              }
              _tmpClient = __clientConverter.toClient(_tmp_4);
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpTerm;
              _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
              final String _tmpExpiry_date;
              if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmpExpiry_date = null;
              } else {
                _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
              }
              final String _tmpPo;
              if (_cursor.isNull(_cursorIndexOfPo)) {
                _tmpPo = null;
              } else {
                _tmpPo = _cursor.getString(_cursorIndexOfPo);
              }
              final List<Lineitem> _tmpLineitems;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLineitems)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
              }
              _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
              final double _tmpSubtotal;
              _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
              final Discount _tmpDiscount;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDiscount)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDiscount);
              }
              _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
              final double _tmpDiscount_total;
              _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
              final Tax _tmpTax;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfTax)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfTax);
              }
              _tmpTax = __taxConverter.toTax(_tmp_7);
              final double _tmpTax_total;
              _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
              final List<Othercharge> _tmpOthercharges;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfOthercharges)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfOthercharges);
              }
              _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
              final double _tmpOthercharge_total;
              _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
              final double _tmpTotal;
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpCondition;
              if (_cursor.isNull(_cursorIndexOfCondition)) {
                _tmpCondition = null;
              } else {
                _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
              }
              final List<Attachment> _tmpAttachments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_9);
              final boolean _tmpCommentable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfCommentable);
              _tmpCommentable = _tmp_10 != 0;
              final int _tmpSending_status;
              _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
              final int _tmpViewing_status;
              _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
              final int _tmpApproving_status;
              _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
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
              _tmpEstimate = new Estimate(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpNote,_tmpCondition,_tmpAttachments,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
              // The key is read again from the current row. For example, a client_uuid present in
              // clients yields that Client. A client_uuid missing from clients leaves the
              // placeholder null, so the relation is null even though the estimate names a client.
              final Client _tmpClientRelation;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfClientUuid)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfClientUuid);
              }
              if (_tmpKey_2 != null) {
                _tmpClientRelation = _collectionClient.get(_tmpKey_2);
              } else {
                _tmpClientRelation = null;
              }
              // The invoice uses the same lookup. An estimate without invoice_uuid, or whose
              // invoice row is missing, gets null.
              final Invoice _tmpInvoiceRelation;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfInvoiceUuid);
              }
              if (_tmpKey_3 != null) {
                _tmpInvoiceRelation = _collectionInvoice.get(_tmpKey_3);
              } else {
                _tmpInvoiceRelation = null;
              }
              // EstimateDetails pairs the estimate with the client and invoice found for it;
              // either of those may be null.
              _result = new EstimateDetails(_tmpEstimate,_tmpClientRelation,_tmpInvoiceRelation);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the whole result is built. An
            // exception anywhere skips this line, and the outer finally ends the transaction
            // without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, following the nesting of the two try
            // blocks.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only on garbage collection, as in flowByUuid, because every
        // re-query reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Fetches, once, all live estimates whose uuid is in the list. The SQL is built on each call
   * because the number of placeholders equals the list size.
   */
  @Override
  public Object getMultipleByUuids(final List<String> uuids,
      final Continuation<? super List<Estimate>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM estimates WHERE uuid IN(");
    final int _inputSize = uuids.size();
    // For example, three uuids produce SELECT * FROM estimates WHERE uuid IN(?,?,?) AND deleted_at
    // IS NULL, with _argCount 3 and values bound at indices 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deleted_at IS NULL");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed arguments outside the IN list, of which there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null entry binds NULL, which never equals any uuid, so that entry matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A fresh CancellationSignal is handed to execute, which links it to the calling coroutine.
    // The cursor query below is opened with null instead.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction, and no table is observed because the result
    // is returned once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Estimate>>() {
      @Override
      @NonNull
      public List<Estimate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_uuid");
          final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "password_protected");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "po");
          final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_total");
          final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharges");
          final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharge_total");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approving_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is sized by the cursor's row count, so it does not grow while being filled.
          final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
          // Rows come back in SQLite's order, not in the order of uuids, since there is no ORDER
          // BY. A uuid with no live row adds nothing, and a uuid listed twice still matches its
          // row only once. The result can therefore be shorter than the input.
          while (_cursor.moveToNext()) {
            final Estimate _item_1;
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
            final String _tmpClient_uuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpInvoice_uuid;
            if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
              _tmpInvoice_uuid = null;
            } else {
              _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
            }
            final int _tmpSchema_version;
            _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpPassword_protected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
            _tmpPassword_protected = _tmp != 0;
            final Design _tmpDesign;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
            }
            _tmpDesign = __designConverter.toDesign(_tmp_1);
            final Label _tmpLabel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __labelConverter.toLabel(_tmp_2);
            final Business _tmpBusiness;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
            }
            _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
            final Client _tmpClient;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __clientConverter.toClient(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpTerm;
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            final String _tmpExpiry_date;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpPo;
            if (_cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = _cursor.getString(_cursorIndexOfPo);
            }
            final List<Lineitem> _tmpLineitems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
            }
            _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final Discount _tmpDiscount;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
            final double _tmpDiscount_total;
            _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Tax _tmpTax;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTax);
            }
            _tmpTax = __taxConverter.toTax(_tmp_7);
            final double _tmpTax_total;
            _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
            final List<Othercharge> _tmpOthercharges;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOthercharges)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOthercharges);
            }
            _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
            final double _tmpOthercharge_total;
            _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpCondition;
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_9);
            final boolean _tmpCommentable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_10 != 0;
            final int _tmpSending_status;
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
            final int _tmpViewing_status;
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
            final int _tmpApproving_status;
            _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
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
            _item_1 = new Estimate(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpNote,_tmpCondition,_tmpAttachments,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike in the flows, this statement serves a single call, so it goes back to the pool
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the live estimates of one client within one business; both conditions must hold for a
   * row to appear.
   */
  @Override
  public Object getMultipleByClientUuid(final long business_id, final String client_uuid,
      final Continuation<? super List<Estimate>> $completion) {
    final String _sql = "SELECT * FROM estimates WHERE business_id = ? AND client_uuid = ? AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // business_id binds at index 1 and client_uuid at index 2, following the order of the ? marks
    // in the SQL.
    _statement.bindLong(_argIndex, business_id);
    _argIndex = 2;
    // A null client_uuid yields an empty list, since client_uuid = NULL never matches.
    if (client_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, client_uuid);
    }
    // Cancellation is wired the same way as in getMultipleByUuids: the signal goes to execute, and
    // the cursor query is opened with null.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Estimate>>() {
      @Override
      @NonNull
      public List<Estimate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_uuid");
          final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "password_protected");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "po");
          final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_total");
          final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharges");
          final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharge_total");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approving_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Each row maps to one Estimate exactly as in getMultipleByUuids, with the same strict
          // column lookups.
          final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Estimate _item;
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
            final String _tmpClient_uuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpInvoice_uuid;
            if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
              _tmpInvoice_uuid = null;
            } else {
              _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
            }
            final int _tmpSchema_version;
            _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpPassword_protected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
            _tmpPassword_protected = _tmp != 0;
            final Design _tmpDesign;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
            }
            _tmpDesign = __designConverter.toDesign(_tmp_1);
            final Label _tmpLabel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __labelConverter.toLabel(_tmp_2);
            final Business _tmpBusiness;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
            }
            _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
            final Client _tmpClient;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __clientConverter.toClient(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpTerm;
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            final String _tmpExpiry_date;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpPo;
            if (_cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = _cursor.getString(_cursorIndexOfPo);
            }
            final List<Lineitem> _tmpLineitems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
            }
            _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final Discount _tmpDiscount;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
            final double _tmpDiscount_total;
            _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Tax _tmpTax;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTax);
            }
            _tmpTax = __taxConverter.toTax(_tmp_7);
            final double _tmpTax_total;
            _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
            final List<Othercharge> _tmpOthercharges;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOthercharges)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOthercharges);
            }
            _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
            final double _tmpOthercharge_total;
            _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpCondition;
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_9);
            final boolean _tmpCommentable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_10 != 0;
            final int _tmpSending_status;
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
            final int _tmpViewing_status;
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
            final int _tmpApproving_status;
            _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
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
            _item = new Estimate(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpNote,_tmpCondition,_tmpAttachments,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used once, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists live estimates of a business whose expiry_date lies before the given today value and
   * whose approving_status differs from the code passed in. The caller supplies both the today
   * value and that code.
   */
  @Override
  public Object getExceedEstimates(final long business_id, final String today,
      final int approving_status_approved, final Continuation<? super List<Estimate>> $completion) {
    // expiry_date and today are both bound as text, so < compares them as strings, character by
    // character. The result follows calendar order only if both use one fixed-width form with the
    // year first. Rows with a NULL expiry_date are excluded explicitly, and != drops rows whose
    // approving_status equals the code passed in.
    final String _sql = "SELECT * FROM estimates WHERE business_id = ? AND approving_status != ? AND expiry_date IS NOT NULL AND expiry_date < ? AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholders: business_id first, then the approved code, then today.
    _statement.bindLong(_argIndex, business_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, approving_status_approved);
    _argIndex = 3;
    // A null today makes expiry_date < NULL unknown for every row, so nothing is returned.
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    // As in the other one-shot reads, the signal is tied to the coroutine, and the cursor query
    // receives null.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Estimate>>() {
      @Override
      @NonNull
      public List<Estimate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_uuid");
          final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "password_protected");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfPo = CursorUtil.getColumnIndexOrThrow(_cursor, "po");
          final int _cursorIndexOfLineitems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineitems");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_total");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_total");
          final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharges");
          final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "othercharge_total");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approving_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // There is one Estimate per matching row, with no ordering applied.
          final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Estimate _item;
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
            final String _tmpClient_uuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpInvoice_uuid;
            if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
              _tmpInvoice_uuid = null;
            } else {
              _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
            }
            final int _tmpSchema_version;
            _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpPassword_protected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
            _tmpPassword_protected = _tmp != 0;
            final Design _tmpDesign;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
            }
            _tmpDesign = __designConverter.toDesign(_tmp_1);
            final Label _tmpLabel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __labelConverter.toLabel(_tmp_2);
            final Business _tmpBusiness;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
            }
            _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
            final Client _tmpClient;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __clientConverter.toClient(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpTerm;
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            final String _tmpExpiry_date;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpPo;
            if (_cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = _cursor.getString(_cursorIndexOfPo);
            }
            final List<Lineitem> _tmpLineitems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
            }
            _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final Discount _tmpDiscount;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
            final double _tmpDiscount_total;
            _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Tax _tmpTax;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTax);
            }
            _tmpTax = __taxConverter.toTax(_tmp_7);
            final double _tmpTax_total;
            _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
            final List<Othercharge> _tmpOthercharges;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfOthercharges)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfOthercharges);
            }
            _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
            final double _tmpOthercharge_total;
            _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpCondition;
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_9);
            final boolean _tmpCommentable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_10 != 0;
            final int _tmpSending_status;
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
            final int _tmpViewing_status;
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
            final int _tmpApproving_status;
            _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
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
            _item = new Estimate(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpNote,_tmpCondition,_tmpAttachments,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The single-use statement is returned to the pool along with closing the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs a query built by the caller and maps each row to an Estimate. The query may select any
   * subset of columns; missing ones fall back to defaults in __entityCursorToEstimate instead of
   * throwing.
   */
  @Override
  public Object query(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Estimate>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Estimate>>() {
      @Override
      @NonNull
      public List<? extends Estimate> call() throws Exception {
        // The query object belongs to the caller and is not released here. No table list is given,
        // so the read is one-shot with no change tracking.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Estimate _item;
            // Column indices are looked up again inside the helper for every row; that is the cost
            // of accepting any column set.
            _item = __entityCursorToEstimate(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * A paging source over a query supplied by the caller. Rows become EstimateIndex summaries, each
   * with its client attached from the clients table.
   */
  @Override
  public PagingSource<Integer, EstimateIndex> pagingSource(final SupportSQLiteQuery query) {
    // LimitOffsetPagingSource loads pages by adding LIMIT and OFFSET to the query. It invalidates
    // itself when clients, estimates or invoices change, after which the pager creates a fresh
    // source.
    return new LimitOffsetPagingSource<EstimateIndex>(query, __db, "clients", "estimates", "invoices") {
      @Override
      @NonNull
      protected List<EstimateIndex> convertRows(@NonNull final Cursor _cursor) {
        // Plain getColumnIndex returns -1 for a column the query did not select. Each field below
        // then falls back to 0, 0.0, false or null.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(_cursor, "business_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
        final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndex(_cursor, "client_uuid");
        final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndex(_cursor, "invoice_uuid");
        final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndex(_cursor, "schema_version");
        final int _cursorIndexOfClient = CursorUtil.getColumnIndex(_cursor, "client");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
        final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(_cursor, "term");
        final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndex(_cursor, "expiry_date");
        final int _cursorIndexOfPo = CursorUtil.getColumnIndex(_cursor, "po");
        final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndex(_cursor, "subtotal");
        final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndex(_cursor, "discount_total");
        final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndex(_cursor, "tax_total");
        final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndex(_cursor, "othercharge_total");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
        final int _cursorIndexOfCommentable = CursorUtil.getColumnIndex(_cursor, "commentable");
        final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndex(_cursor, "sending_status");
        final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndex(_cursor, "viewing_status");
        final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndex(_cursor, "approving_status");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
        // invoice_number is not one of the columns the adapters above write to estimates. It is
        // filled only when the caller's query selects a column by that name, for example through a
        // join with an alias; otherwise it stays null.
        final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndex(_cursor, "invoice_number");
        // Pages fetch only client relations. No invoice row is loaded; an invoice appears in
        // EstimateIndex only through invoice_uuid and invoice_number.
        final ArrayMap<String, Client> _collectionClient = new ArrayMap<String, Client>();
        // The first pass gathers the distinct client_uuid keys of the rows in this page only.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfClientUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfClientUuid);
          }
          if (_tmpKey != null) {
            _collectionClient.put(_tmpKey, null);
          }
        }
        // Rewinds so that the second loop sees the page from its first row.
        _cursor.moveToPosition(-1);
        // One IN query fetches this page's clients; an empty map returns without querying.
        __fetchRelationshipClientAsComSytaTraAppModelsClient(_collectionClient);
        // getCount() here is the number of rows in this page, not in the whole result.
        final List<EstimateIndex> _result = new ArrayList<EstimateIndex>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EstimateIndex _item;
          final long _tmpId;
          // A query that omits id yields 0 here instead of an error.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpBusiness_id;
          if (_cursorIndexOfBusinessId == -1) {
            _tmpBusiness_id = 0;
          } else {
            _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
          }
          final String _tmpUuid;
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
          }
          final String _tmpClient_uuid;
          if (_cursorIndexOfClientUuid == -1) {
            _tmpClient_uuid = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
          }
          final String _tmpInvoice_uuid;
          if (_cursorIndexOfInvoiceUuid == -1) {
            _tmpInvoice_uuid = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
              _tmpInvoice_uuid = null;
            } else {
              _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
            }
          }
          final int _tmpSchema_version;
          if (_cursorIndexOfSchemaVersion == -1) {
            _tmpSchema_version = 0;
          } else {
            _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
          }
          // The stored client copy is decoded only when the column was selected; otherwise it is
          // null and the converter is not called.
          final Client _tmpClient;
          if (_cursorIndexOfClient == -1) {
            _tmpClient = null;
          } else {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __clientConverter.toClient(_tmp);
          }
          final String _tmpNumber;
          if (_cursorIndexOfNumber == -1) {
            _tmpNumber = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
          }
          final String _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
          }
          final int _tmpTerm;
          if (_cursorIndexOfTerm == -1) {
            _tmpTerm = 0;
          } else {
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
          }
          final String _tmpExpiry_date;
          if (_cursorIndexOfExpiryDate == -1) {
            _tmpExpiry_date = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
          }
          final String _tmpPo;
          if (_cursorIndexOfPo == -1) {
            _tmpPo = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = _cursor.getString(_cursorIndexOfPo);
            }
          }
          final double _tmpSubtotal;
          if (_cursorIndexOfSubtotal == -1) {
            _tmpSubtotal = 0.0;
          } else {
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          }
          final double _tmpDiscount_total;
          if (_cursorIndexOfDiscountTotal == -1) {
            _tmpDiscount_total = 0.0;
          } else {
            _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
          }
          final double _tmpTax_total;
          if (_cursorIndexOfTaxTotal == -1) {
            _tmpTax_total = 0.0;
          } else {
            _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
          }
          final double _tmpOthercharge_total;
          if (_cursorIndexOfOtherchargeTotal == -1) {
            _tmpOthercharge_total = 0.0;
          } else {
            _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
          }
          final double _tmpTotal;
          if (_cursorIndexOfTotal == -1) {
            _tmpTotal = 0.0;
          } else {
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          }
          // commentable defaults to false when the column is not selected; otherwise the usual
          // non-zero test applies.
          final boolean _tmpCommentable;
          if (_cursorIndexOfCommentable == -1) {
            _tmpCommentable = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_1 != 0;
          }
          final int _tmpSending_status;
          if (_cursorIndexOfSendingStatus == -1) {
            _tmpSending_status = 0;
          } else {
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
          }
          final int _tmpViewing_status;
          if (_cursorIndexOfViewingStatus == -1) {
            _tmpViewing_status = 0;
          } else {
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
          }
          final int _tmpApproving_status;
          if (_cursorIndexOfApprovingStatus == -1) {
            _tmpApproving_status = 0;
          } else {
            _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
          }
          final String _tmpDeleted_at;
          if (_cursorIndexOfDeletedAt == -1) {
            _tmpDeleted_at = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeleted_at = null;
            } else {
              _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
            }
          }
          final String _tmpCreated_at;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreated_at = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
          }
          final String _tmpUpdated_at;
          if (_cursorIndexOfUpdatedAt == -1) {
            _tmpUpdated_at = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
          }
          // The optional joined value is read like any other text column: null when absent or
          // NULL.
          final String _tmpInvoice_number;
          if (_cursorIndexOfInvoiceNumber == -1) {
            _tmpInvoice_number = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
              _tmpInvoice_number = null;
            } else {
              _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            }
          }
          // The relation comes from the map filled before this loop; a client_uuid whose client
          // row was not found gives null.
          final Client _tmpClientRelation;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfClientUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfClientUuid);
          }
          if (_tmpKey_1 != null) {
            _tmpClientRelation = _collectionClient.get(_tmpKey_1);
          } else {
            _tmpClientRelation = null;
          }
          // The constructor is positional, and its arguments must follow EstimateIndex's
          // parameters, which differ from Estimate's; here business_id comes before uuid.
          _item = new EstimateIndex(_tmpId,_tmpBusiness_id,_tmpUuid,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpSubtotal,_tmpDiscount_total,_tmpTax_total,_tmpOthercharge_total,_tmpTotal,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at,_tmpClientRelation,_tmpInvoice_number);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Runs an aggregate query built by the caller and reads the count and sum columns of the first
   * row into a Computed.
   */
  @Override
  public Object getComputed(final SupportSQLiteQuery query,
      final Continuation<? super Computed> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Computed>() {
      @Override
      @Nullable
      public Computed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The query has to name its results count and sum, for example SELECT COUNT(*) AS count,
          // SUM(total) AS sum. A result without one of those names gives 0 or 0.0 for it.
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfSum = CursorUtil.getColumnIndex(_cursor, "sum");
          final Computed _result;
          // Only the first row is read; a query returning no rows produces null, not a zero
          // Computed.
          if (_cursor.moveToFirst()) {
            final long _tmpCount;
            if (_cursorIndexOfCount == -1) {
              _tmpCount = 0;
            } else {
              _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            }
            final double _tmpSum;
            if (_cursorIndexOfSum == -1) {
              _tmpSum = 0.0;
            } else {
              _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            }
            // For example, a query returning one row with count 4 and sum 250.5 yields Computed(4,
            // 250.5).
            _result = new Computed(_tmpCount,_tmpSum);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, since the converters this class uses are created directly in its fields
   * rather than supplied to the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills an ArrayMap from client uuid to Client by querying clients for all of its keys. Keys
   * stay in the map. A key whose row is found gets its value replaced; a key with no row keeps the
   * value it already held, which the callers set to null.
   */
  private void __fetchRelationshipClientAsComSytaTraAppModelsClient(
      @NonNull final ArrayMap<String, Client> _map) {
    // With no keys there is nothing to look up, so no query runs and the map is unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks when the key count exceeds SQLite's bind parameter limit
    if(_map.size() > 999) {
      // RelationUtil splits the map into smaller maps, calls back into this method for each, and
      // copies the results back into _map, so the caller sees one filled map either way.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipClientAsComSytaTraAppModelsClient(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly instead of using *, which is what lets the index constants
    // below be fixed positions. No deleted_at filter is applied, so a client whose deleted_at is
    // set is still attached to its estimate.
    _stringBuilder.append("SELECT `id`,`uuid`,`business_id`,`photo`,`name`,`email`,`address`,`mobile`,`phone`,`fax`,`favorite`,`shipping_address`,`signature`,`deleted_at`,`created_at`,`updated_at` FROM `clients` WHERE `uuid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key and no other arguments; for example, 5 keys give 5 bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's iteration order; for an IN list it does not matter which
    // placeholder gets which key.
    for (int i = 0; i < _map.size(); i++) {
      final String _item = _map.keyAt(i);
      // Both callers skip null keys before putting them in the map, so this branch is not reached
      // from them; a bound NULL would match nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // When called from flowDetailsByUuid, this query runs inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // items in order 0 -> id, 1 -> uuid, 2 -> business_id, 3 -> photo, 4 -> name, 5 -> email, 6 -> address, 7 -> mobile, 8 -> phone, 9 -> fax, 10 -> favorite, 11 -> shipping_address, 12 -> signature, 13 -> deleted_at, 14 -> created_at, 15 -> updated_at
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // If the key column cannot be found, the method returns and every value stays as the caller
      // left it.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions are constants matching the order of the SELECT list. Adding or moving a
      // column in the SQL text requires renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfBusinessId = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfEmail = 5;
      final int _cursorIndexOfAddress = 6;
      final int _cursorIndexOfMobile = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfFax = 9;
      final int _cursorIndexOfFavorite = 10;
      final int _cursorIndexOfShippingAddress = 11;
      final int _cursorIndexOfSignature = 12;
      final int _cursorIndexOfDeletedAt = 13;
      final int _cursorIndexOfCreatedAt = 14;
      final int _cursorIndexOfUpdatedAt = 15;
      // Each result row is matched back to its key by its own uuid value.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys already in the map receive a value, so the map never grows here.
          if (_map.containsKey(_tmpKey)) {
            final Client _item_1;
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
            final Media _tmpPhoto;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhoto);
            }
            _tmpPhoto = __mediaConverter.toMedia(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            // favorite uses the 1/0 boolean encoding.
            final boolean _tmpFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_1 != 0;
            final ShippingAddress _tmpShipping_address;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfShippingAddress);
            }
            _tmpShipping_address = __shippingAddressConverter.toShippingAddress(_tmp_2);
            final Signature _tmpSignature;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSignature);
            }
            _tmpSignature = __signatureConverter.toSignature(_tmp_3);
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
            _item_1 = new Client(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpPhoto,_tmpName,_tmpEmail,_tmpAddress,_tmpMobile,_tmpPhone,_tmpFax,_tmpFavorite,_tmpShipping_address,_tmpSignature,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            // Replaces the null placeholder. If two client rows shared a uuid, the later one in
            // cursor order would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return or an exception.
      _cursor.close();
    }
  }

  /**
   * Uses the same fill-by-IN-query scheme as the client fetch, for invoices keyed by uuid; only
   * flowDetailsByUuid calls it.
   */
  @SuppressWarnings("unchecked")
  private void __fetchRelationshipInvoiceAsComSytaTraAppModelsInvoice(
      @NonNull final ArrayMap<String, Invoice> _map) {
    // An empty map means no estimate had an invoice_uuid, so no query is made.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks when the key count exceeds SQLite's bind parameter limit
    if(_map.size() > 999) {
      // Each chunk re-enters this method with a smaller map, and its results are written back into
      // _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipInvoiceAsComSytaTraAppModelsInvoice(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 44 invoice columns are listed explicitly. As with clients there is no deleted_at filter,
    // so an invoice with deleted_at set is still returned as the relation.
    _stringBuilder.append("SELECT `id`,`uuid`,`business_id`,`client_uuid`,`estimate_uuid`,`schema_version`,`link`,`password`,`password_protected`,`design`,`label`,`business`,`client`,`number`,`date`,`term`,`due_date`,`po`,`lineitems`,`subtotal`,`discount`,`discount_total`,`tax`,`tax_total`,`othercharges`,`othercharge_total`,`total`,`payments`,`payment_total`,`due`,`paymentoptions`,`note`,`condition`,`attachments`,`reminders`,`latefee`,`earlydiscount`,`commentable`,`sending_status`,`viewing_status`,`paying_status`,`deleted_at`,`created_at`,`updated_at` FROM `invoices` WHERE `uuid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the bind count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final String _item = _map.keyAt(i);
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // items in order 0 -> id, 1 -> uuid, 2 -> business_id, 3 -> client_uuid, 4 -> estimate_uuid, 5 -> schema_version, 6 -> link, 7 -> password, 8 -> password_protected, 9 -> design, 10 -> label, 11 -> business, 12 -> client, 13 -> number, 14 -> date, 15 -> term, 16 -> due_date, 17 -> po, 18 -> lineitems, 19 -> subtotal, 20 -> discount, 21 -> discount_total, 22 -> tax, 23 -> tax_total, 24 -> othercharges, 25 -> othercharge_total, 26 -> total, 27 -> payments, 28 -> payment_total, 29 -> due, 30 -> paymentoptions, 31 -> note, 32 -> condition, 33 -> attachments, 34 -> reminders, 35 -> latefee, 36 -> earlydiscount, 37 -> commentable, 38 -> sending_status, 39 -> viewing_status, 40 -> paying_status, 41 -> deleted_at, 42 -> created_at, 43 -> updated_at
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // If the uuid column is missing, the method returns and leaves every invoice relation null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions 0 to 43 follow the SELECT list above and must change with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUuid = 1;
      final int _cursorIndexOfBusinessId = 2;
      final int _cursorIndexOfClientUuid = 3;
      final int _cursorIndexOfEstimateUuid = 4;
      final int _cursorIndexOfSchemaVersion = 5;
      final int _cursorIndexOfLink = 6;
      final int _cursorIndexOfPassword = 7;
      final int _cursorIndexOfPasswordProtected = 8;
      final int _cursorIndexOfDesign = 9;
      final int _cursorIndexOfLabel = 10;
      final int _cursorIndexOfBusiness = 11;
      final int _cursorIndexOfClient = 12;
      final int _cursorIndexOfNumber = 13;
      final int _cursorIndexOfDate = 14;
      final int _cursorIndexOfTerm = 15;
      final int _cursorIndexOfDueDate = 16;
      final int _cursorIndexOfPo = 17;
      final int _cursorIndexOfLineitems = 18;
      final int _cursorIndexOfSubtotal = 19;
      final int _cursorIndexOfDiscount = 20;
      final int _cursorIndexOfDiscountTotal = 21;
      final int _cursorIndexOfTax = 22;
      final int _cursorIndexOfTaxTotal = 23;
      final int _cursorIndexOfOthercharges = 24;
      final int _cursorIndexOfOtherchargeTotal = 25;
      final int _cursorIndexOfTotal = 26;
      final int _cursorIndexOfPayments = 27;
      final int _cursorIndexOfPaymentTotal = 28;
      final int _cursorIndexOfDue = 29;
      final int _cursorIndexOfPaymentoptions = 30;
      final int _cursorIndexOfNote = 31;
      final int _cursorIndexOfCondition = 32;
      final int _cursorIndexOfAttachments = 33;
      final int _cursorIndexOfReminders = 34;
      final int _cursorIndexOfLatefee = 35;
      final int _cursorIndexOfEarlydiscount = 36;
      final int _cursorIndexOfCommentable = 37;
      final int _cursorIndexOfSendingStatus = 38;
      final int _cursorIndexOfViewingStatus = 39;
      final int _cursorIndexOfPayingStatus = 40;
      final int _cursorIndexOfDeletedAt = 41;
      final int _cursorIndexOfCreatedAt = 42;
      final int _cursorIndexOfUpdatedAt = 43;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only rows whose uuid is already a key are converted, which skips building an Invoice
          // for unexpected rows.
          if (_map.containsKey(_tmpKey)) {
            final Invoice _item_1;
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
            final String _tmpClient_uuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpEstimate_uuid;
            if (_cursor.isNull(_cursorIndexOfEstimateUuid)) {
              _tmpEstimate_uuid = null;
            } else {
              _tmpEstimate_uuid = _cursor.getString(_cursorIndexOfEstimateUuid);
            }
            final int _tmpSchema_version;
            _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpPassword_protected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPasswordProtected);
            _tmpPassword_protected = _tmp_1 != 0;
            final Design _tmpDesign;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDesign);
            }
            _tmpDesign = __designConverter.toDesign(_tmp_2);
            final Label _tmpLabel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLabel);
            }
            _tmpLabel = __labelConverter.toLabel(_tmp_3);
            final Business _tmpBusiness;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBusiness);
            }
            _tmpBusiness = __businessConverter.toBusiness(_tmp_4);
            final Client _tmpClient;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfClient);
            }
            _tmpClient = __clientConverter.toClient(_tmp_5);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpTerm;
            _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            final String _tmpPo;
            if (_cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = _cursor.getString(_cursorIndexOfPo);
            }
            final List<Lineitem> _tmpLineitems;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLineitems);
            }
            _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_6);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final Discount _tmpDiscount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDiscount);
            }
            _tmpDiscount = __discountConverter.toDiscount(_tmp_7);
            final double _tmpDiscount_total;
            _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
            final Tax _tmpTax;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTax)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTax);
            }
            _tmpTax = __taxConverter.toTax(_tmp_8);
            final double _tmpTax_total;
            _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
            final List<Othercharge> _tmpOthercharges;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfOthercharges)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfOthercharges);
            }
            _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_9);
            final double _tmpOthercharge_total;
            _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            // Payments, payment options, reminders, the late fee and the early discount exist only
            // on invoices; these are the only places their converters are called.
            final List<Payment> _tmpPayments;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPayments)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPayments);
            }
            _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_10);
            final double _tmpPayment_total;
            // payment_total and due are read straight from their REAL columns; nothing here checks
            // them against the payments list or total.
            _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
            final double _tmpDue;
            _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
            final List<Paymentoption> _tmpPaymentoptions;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPaymentoptions)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPaymentoptions);
            }
            _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_11);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpCondition;
            if (_cursor.isNull(_cursorIndexOfCondition)) {
              _tmpCondition = null;
            } else {
              _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            }
            final List<Attachment> _tmpAttachments;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_12);
            final List<Reminder> _tmpReminders;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReminders);
            }
            _tmpReminders = __listReminderConverter.toReminderList(_tmp_13);
            final Latefee _tmpLatefee;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLatefee)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLatefee);
            }
            _tmpLatefee = __latefeeConverter.toLatefee(_tmp_14);
            final Earlydiscount _tmpEarlydiscount;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfEarlydiscount)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfEarlydiscount);
            }
            _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_15);
            final boolean _tmpCommentable;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_16 != 0;
            final int _tmpSending_status;
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
            final int _tmpViewing_status;
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
            final int _tmpPaying_status;
            _tmpPaying_status = _cursor.getInt(_cursorIndexOfPayingStatus);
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
            // The Invoice constructor is positional: 44 arguments in the order of the SELECT list.
            _item_1 = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            // Overwrites the placeholder so that the lookup in flowDetailsByUuid finds the
            // invoice.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return.
      _cursor.close();
    }
  }

  /**
   * Builds an Estimate from whatever columns a raw cursor holds, for query(). Each field reads its
   * column when present and otherwise takes a default: 0 for whole numbers, 0.0 for doubles, false
   * for booleans, null for strings and converted objects.
   */
  private Estimate __entityCursorToEstimate(@NonNull final Cursor _cursor) {
    // getColumnIndex is used instead of the OrThrow form, so an absent column gives -1 rather than
    // an exception. The lookups are repeated on every call.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(_cursor, "business_id");
    final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndex(_cursor, "client_uuid");
    final int _cursorIndexOfInvoiceUuid = CursorUtil.getColumnIndex(_cursor, "invoice_uuid");
    final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndex(_cursor, "schema_version");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndex(_cursor, "link");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
    final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndex(_cursor, "password_protected");
    final int _cursorIndexOfDesign = CursorUtil.getColumnIndex(_cursor, "design");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
    final int _cursorIndexOfBusiness = CursorUtil.getColumnIndex(_cursor, "business");
    final int _cursorIndexOfClient = CursorUtil.getColumnIndex(_cursor, "client");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
    final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(_cursor, "term");
    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndex(_cursor, "expiry_date");
    final int _cursorIndexOfPo = CursorUtil.getColumnIndex(_cursor, "po");
    final int _cursorIndexOfLineitems = CursorUtil.getColumnIndex(_cursor, "lineitems");
    final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndex(_cursor, "subtotal");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(_cursor, "discount");
    final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndex(_cursor, "discount_total");
    final int _cursorIndexOfTax = CursorUtil.getColumnIndex(_cursor, "tax");
    final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndex(_cursor, "tax_total");
    final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndex(_cursor, "othercharges");
    final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndex(_cursor, "othercharge_total");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
    final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(_cursor, "condition");
    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndex(_cursor, "attachments");
    final int _cursorIndexOfCommentable = CursorUtil.getColumnIndex(_cursor, "commentable");
    final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndex(_cursor, "sending_status");
    final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndex(_cursor, "viewing_status");
    final int _cursorIndexOfApprovingStatus = CursorUtil.getColumnIndex(_cursor, "approving_status");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
    final long _tmpId;
    // For example, a query selecting only uuid and total produces an Estimate with id 0,
    // business_id 0, the real uuid and total, and null or zero everywhere else.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
      }
    }
    final long _tmpBusiness_id;
    if (_cursorIndexOfBusinessId == -1) {
      _tmpBusiness_id = 0;
    } else {
      _tmpBusiness_id = _cursor.getLong(_cursorIndexOfBusinessId);
    }
    final String _tmpClient_uuid;
    if (_cursorIndexOfClientUuid == -1) {
      _tmpClient_uuid = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfClientUuid)) {
        _tmpClient_uuid = null;
      } else {
        _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
      }
    }
    final String _tmpInvoice_uuid;
    if (_cursorIndexOfInvoiceUuid == -1) {
      _tmpInvoice_uuid = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfInvoiceUuid)) {
        _tmpInvoice_uuid = null;
      } else {
        _tmpInvoice_uuid = _cursor.getString(_cursorIndexOfInvoiceUuid);
      }
    }
    final int _tmpSchema_version;
    if (_cursorIndexOfSchemaVersion == -1) {
      _tmpSchema_version = 0;
    } else {
      _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
    }
    final String _tmpLink;
    if (_cursorIndexOfLink == -1) {
      _tmpLink = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLink)) {
        _tmpLink = null;
      } else {
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
      }
    }
    final String _tmpPassword;
    if (_cursorIndexOfPassword == -1) {
      _tmpPassword = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
      }
    }
    final boolean _tmpPassword_protected;
    if (_cursorIndexOfPasswordProtected == -1) {
      _tmpPassword_protected = false;
    } else {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
      _tmpPassword_protected = _tmp != 0;
    }
    final Design _tmpDesign;
    // When the design column is absent, the converter is skipped and the field is null. When it is
    // present but NULL, the converter is called with null, so the two cases can give different
    // results.
    if (_cursorIndexOfDesign == -1) {
      _tmpDesign = null;
    } else {
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfDesign)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
      }
      _tmpDesign = __designConverter.toDesign(_tmp_1);
    }
    final Label _tmpLabel;
    if (_cursorIndexOfLabel == -1) {
      _tmpLabel = null;
    } else {
      final String _tmp_2;
      if (_cursor.isNull(_cursorIndexOfLabel)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getString(_cursorIndexOfLabel);
      }
      _tmpLabel = __labelConverter.toLabel(_tmp_2);
    }
    final Business _tmpBusiness;
    if (_cursorIndexOfBusiness == -1) {
      _tmpBusiness = null;
    } else {
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfBusiness)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
      }
      _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
    }
    final Client _tmpClient;
    if (_cursorIndexOfClient == -1) {
      _tmpClient = null;
    } else {
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfClient)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfClient);
      }
      _tmpClient = __clientConverter.toClient(_tmp_4);
    }
    final String _tmpNumber;
    if (_cursorIndexOfNumber == -1) {
      _tmpNumber = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfNumber)) {
        _tmpNumber = null;
      } else {
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
      }
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
      }
    }
    final int _tmpTerm;
    if (_cursorIndexOfTerm == -1) {
      _tmpTerm = 0;
    } else {
      _tmpTerm = _cursor.getInt(_cursorIndexOfTerm);
    }
    final String _tmpExpiry_date;
    if (_cursorIndexOfExpiryDate == -1) {
      _tmpExpiry_date = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
        _tmpExpiry_date = null;
      } else {
        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
      }
    }
    final String _tmpPo;
    if (_cursorIndexOfPo == -1) {
      _tmpPo = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPo)) {
        _tmpPo = null;
      } else {
        _tmpPo = _cursor.getString(_cursorIndexOfPo);
      }
    }
    final List<Lineitem> _tmpLineitems;
    // An unselected lineitems column gives a null list, not an empty one.
    if (_cursorIndexOfLineitems == -1) {
      _tmpLineitems = null;
    } else {
      final String _tmp_5;
      if (_cursor.isNull(_cursorIndexOfLineitems)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
      }
      _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
    }
    final double _tmpSubtotal;
    if (_cursorIndexOfSubtotal == -1) {
      _tmpSubtotal = 0.0;
    } else {
      _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
    }
    final Discount _tmpDiscount;
    if (_cursorIndexOfDiscount == -1) {
      _tmpDiscount = null;
    } else {
      final String _tmp_6;
      if (_cursor.isNull(_cursorIndexOfDiscount)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _cursor.getString(_cursorIndexOfDiscount);
      }
      _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
    }
    final double _tmpDiscount_total;
    if (_cursorIndexOfDiscountTotal == -1) {
      _tmpDiscount_total = 0.0;
    } else {
      _tmpDiscount_total = _cursor.getDouble(_cursorIndexOfDiscountTotal);
    }
    final Tax _tmpTax;
    if (_cursorIndexOfTax == -1) {
      _tmpTax = null;
    } else {
      final String _tmp_7;
      if (_cursor.isNull(_cursorIndexOfTax)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _cursor.getString(_cursorIndexOfTax);
      }
      _tmpTax = __taxConverter.toTax(_tmp_7);
    }
    final double _tmpTax_total;
    if (_cursorIndexOfTaxTotal == -1) {
      _tmpTax_total = 0.0;
    } else {
      _tmpTax_total = _cursor.getDouble(_cursorIndexOfTaxTotal);
    }
    final List<Othercharge> _tmpOthercharges;
    if (_cursorIndexOfOthercharges == -1) {
      _tmpOthercharges = null;
    } else {
      final String _tmp_8;
      if (_cursor.isNull(_cursorIndexOfOthercharges)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _cursor.getString(_cursorIndexOfOthercharges);
      }
      _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
    }
    final double _tmpOthercharge_total;
    if (_cursorIndexOfOtherchargeTotal == -1) {
      _tmpOthercharge_total = 0.0;
    } else {
      _tmpOthercharge_total = _cursor.getDouble(_cursorIndexOfOtherchargeTotal);
    }
    final double _tmpTotal;
    if (_cursorIndexOfTotal == -1) {
      _tmpTotal = 0.0;
    } else {
      _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
      }
    }
    final String _tmpCondition;
    if (_cursorIndexOfCondition == -1) {
      _tmpCondition = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCondition)) {
        _tmpCondition = null;
      } else {
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
      }
    }
    final List<Attachment> _tmpAttachments;
    if (_cursorIndexOfAttachments == -1) {
      _tmpAttachments = null;
    } else {
      final String _tmp_9;
      if (_cursor.isNull(_cursorIndexOfAttachments)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _cursor.getString(_cursorIndexOfAttachments);
      }
      _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_9);
    }
    final boolean _tmpCommentable;
    // commentable falls back to false, the same default as password_protected.
    if (_cursorIndexOfCommentable == -1) {
      _tmpCommentable = false;
    } else {
      final int _tmp_10;
      _tmp_10 = _cursor.getInt(_cursorIndexOfCommentable);
      _tmpCommentable = _tmp_10 != 0;
    }
    final int _tmpSending_status;
    if (_cursorIndexOfSendingStatus == -1) {
      _tmpSending_status = 0;
    } else {
      _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
    }
    final int _tmpViewing_status;
    if (_cursorIndexOfViewingStatus == -1) {
      _tmpViewing_status = 0;
    } else {
      _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
    }
    final int _tmpApproving_status;
    if (_cursorIndexOfApprovingStatus == -1) {
      _tmpApproving_status = 0;
    } else {
      _tmpApproving_status = _cursor.getInt(_cursorIndexOfApprovingStatus);
    }
    final String _tmpDeleted_at;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeleted_at = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeleted_at = null;
      } else {
        _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
      }
    }
    final String _tmpCreated_at;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreated_at = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
      }
    }
    final String _tmpUpdated_at;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdated_at = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdated_at = null;
      } else {
        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
      }
    }
    // Uses the same positional order as the other Estimate constructions in this class; all of
    // them must change together if Estimate's constructor does.
    final Estimate _entity = new Estimate(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpInvoice_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpExpiry_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpNote,_tmpCondition,_tmpAttachments,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpApproving_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    return _entity;
  }
}
