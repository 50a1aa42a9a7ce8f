/*
 * Maps Invoice objects to rows of the invoices table and back, using SQLite through Room. Writes
 * go through three adapters built once in the constructor. Each adapter binds every Invoice field
 * to a fixed placeholder position, turning nested objects and lists into strings with the
 * converter fields and storing booleans as 1 or 0. Reads either run once inside a coroutine, or
 * return a Flow or PagingSource that runs the query again when the tables it names change. The
 * fixed queries rebuild each Invoice column by column through the same converters, while the
 * caller-built queries look columns up by name and fill defaults for any that are absent. Queries
 * that return InvoiceIndex or InvoiceDetails pass over their cursor twice: first they collect
 * client_uuid keys, then they load the matching clients in one batched query, then they build
 * results with the looked-up Client attached.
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
import com.sytatra.app.models.relationships.invoices.InvoiceDetails;
import com.sytatra.app.models.relationships.invoices.InvoiceIndex;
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The suppression covers the whole class, so any unchecked cast or deprecated call added anywhere
 * in this file will not raise a warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl implements InvoiceDao {
  // The one database handle that every adapter and query in this class uses. Transactions begun on
  // it by the three write methods and by flowDetailsByUuid are always ended in a finally block, so
  // none is left open on an exception.
  private final RoomDatabase __db;

  // Writer behind create(). Its statement is INSERT OR REPLACE, so when an insert collides with an
  // existing row on any uniqueness constraint of the table, SQLite deletes the conflicting row and
  // writes the new one instead of failing.
  private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  // Writer behind delete(). Its bind step reads only the entity's id, so the other fields of the
  // Invoice passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  // Writer behind update(). It rewrites all 44 columns of the row whose id matches, so every field
  // of the passed Invoice replaces the stored value, including fields the caller left null or at
  // zero.
  private final EntityDeletionOrUpdateAdapter<Invoice> __updateAdapterOfInvoice;

  // Each converter is a single instance shared by every read and write in this class and used in
  // both directions: its from method turns an object into the text stored in a column, and its to
  // method turns that text back. When a from method returns null, the column is stored as SQL
  // NULL.
  private final DesignConverter __designConverter = new DesignConverter();

  // Label values are kept in the invoice row as one serialized text column, with no separate
  // table.
  private final LabelConverter __labelConverter = new LabelConverter();

  // The business is stored inside the invoice row as serialized text in the business column, next
  // to the plain numeric business_id; the two are written independently and nothing here checks
  // that they agree.
  private final BusinessConverter __businessConverter = new BusinessConverter();

  // Handles the client copy held in the invoice row's own client column. That copy is separate
  // from the Client that the relation queries load from the clients table by client_uuid, and the
  // two can hold different data.
  private final ClientConverter __clientConverter = new ClientConverter();

  // The list converters collapse a whole list into a single text column. A list is therefore
  // always read and written as one unit, and changing one line item means rewriting the whole
  // lineitems value.
  private final ListLineitemConverter __listLineitemConverter = new ListLineitemConverter();

  // The discount object is stored as text; its computed amount lives in the separate numeric
  // discount_total column.
  private final DiscountConverter __discountConverter = new DiscountConverter();

  // The tax object is stored as text; its amount lives in the separate numeric tax_total column.
  private final TaxConverter __taxConverter = new TaxConverter();

  // Other charges are stored as one serialized list; pagingSource and flowMultipleInvoiceIndex
  // also read this column for InvoiceIndex.
  private final ListOtherchargeConverter __listOtherchargeConverter = new ListOtherchargeConverter();

  // The payments list is serialized into one column, while payment_total is stored beside it as a
  // number.
  private final ListPaymentConverter __listPaymentConverter = new ListPaymentConverter();

  // The accepted payment options are stored as one serialized list per invoice.
  private final ListPaymentoptionConverter __listPaymentoptionConverter = new ListPaymentoptionConverter();

  // Attachment lists are stored as serialized text in the attachments column.
  private final ListAttachmentConverter __listAttachmentConverter = new ListAttachmentConverter();

  // The reminders list is stored as serialized text in the reminders column.
  private final ListReminderConverter __listReminderConverter = new ListReminderConverter();

  // The late-fee settings are stored as one serialized object in the latefee column.
  private final LatefeeConverter __latefeeConverter = new LatefeeConverter();

  // The early-discount settings are stored as one serialized object in the earlydiscount column.
  private final EarlydiscountConverter __earlydiscountConverter = new EarlydiscountConverter();

  // The media, shipping address and signature converters are not used for the invoices table. They
  // decode the photo, shipping_address and signature columns of clients rows inside
  // __fetchRelationshipClients.
  private final MediaConverter __mediaConverter = new MediaConverter();

  private final ShippingAddressConverter __shippingAddressConverter = new ShippingAddressConverter();

  // Used only when Client objects are rebuilt from the clients table, for its signature column.
  private final SignatureConverter __signatureConverter = new SignatureConverter();

  // Builds the three write adapters around the given database. Each adapter only holds its SQL
  // text and binding code here; no statement runs against the database until a write method uses
  // it.
  public InvoiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
      @Override
      protected String createQuery() {
        // The 44 column names and 44 placeholders line up one to one with bind indexes 1 to 44 in
        // bind() below. Adding, removing or reordering a column requires the same change in both
        // places, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `invoices` (`id`,`uuid`,`business_id`,`client_uuid`,`estimate_uuid`,`schema_version`,`link`,`password`,`password_protected`,`design`,`label`,`business`,`client`,`number`,`date`,`term`,`due_date`,`po`,`lineitems`,`subtotal`,`discount`,`discount_total`,`tax`,`tax_total`,`othercharges`,`othercharge_total`,`total`,`payments`,`payment_total`,`due`,`paymentoptions`,`note`,`condition`,`attachments`,`reminders`,`latefee`,`earlydiscount`,`commentable`,`sending_status`,`viewing_status`,`paying_status`,`deleted_at`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Invoice entity) {
        // The id is bound as given through a plain placeholder, so whatever value the caller set,
        // including 0, is written as the row's id.
        stmt.bindLong(1, entity.getId());
        // Nullable text fields all follow this pattern: a null getter result binds SQL NULL and
        // anything else binds the string. The branch is needed because bindString does not accept
        // null.
        if (entity.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUuid());
        }
        // business_id goes through bindLong with no null branch, so the column always receives a
        // number.
        stmt.bindLong(3, entity.getBusiness_id());
        if (entity.getClient_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getClient_uuid());
        }
        if (entity.getEstimate_uuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getEstimate_uuid());
        }
        // The schema version is written as an integer with no null case.
        stmt.bindLong(6, entity.getSchema_version());
        if (entity.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getLink());
        }
        if (entity.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPassword());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. Every reader in
        // this class turns any non-zero value back into true.
        final int _tmp = entity.getPassword_protected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The converter's output, not the Design object, decides the null case. If fromDesign
        // returns null the column is NULL; otherwise the returned text is stored.
        final String _tmp_1 = __designConverter.fromDesign(entity.getDesign());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __labelConverter.fromLabel(entity.getLabel());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __businessConverter.fromBusiness(entity.getBusiness());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Index 13 stores the invoice's own serialized client copy. Changing a clients row later
        // does not change this text, which keeps whatever was written with the invoice.
        final String _tmp_4 = __clientConverter.fromClient(entity.getClient());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (entity.getNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getNumber());
        }
        if (entity.getDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getDate());
        }
        // term is an integer column bound with bindLong; its unit is not defined in this class.
        stmt.bindLong(16, entity.getTerm());
        if (entity.getDue_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDue_date());
        }
        if (entity.getPo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getPo());
        }
        // Index 19 receives the whole line item list as one string. Whether an empty list is
        // stored as NULL or as text is up to fromLineitemList.
        final String _tmp_5 = __listLineitemConverter.fromLineitemList(entity.getLineitems());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        // Amounts are bound as doubles and stored as SQLite REAL values, so they keep binary
        // floating-point precision rather than exact decimal cents.
        stmt.bindDouble(20, entity.getSubtotal());
        final String _tmp_6 = __discountConverter.fromDiscount(entity.getDiscount());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        // The discount object at 21 and its total at 22 are written as two independent columns;
        // nothing here checks that the total matches the object.
        stmt.bindDouble(22, entity.getDiscount_total());
        final String _tmp_7 = __taxConverter.fromTax(entity.getTax());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        // tax_total is stored beside the serialized tax object, with no recalculation here.
        stmt.bindDouble(24, entity.getTax_total());
        final String _tmp_8 = __listOtherchargeConverter.fromOtherchargeList(entity.getOthercharges());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        stmt.bindDouble(26, entity.getOthercharge_total());
        // total, payment_total and due are taken from the entity as they are. This class computes
        // none of them, so the caller must keep them consistent with the line items and payments.
        stmt.bindDouble(27, entity.getTotal());
        final String _tmp_9 = __listPaymentConverter.fromPaymentList(entity.getPayments());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_9);
        }
        stmt.bindDouble(29, entity.getPayment_total());
        stmt.bindDouble(30, entity.getDue());
        // Index 31 holds the payment options list serialized by its converter.
        final String _tmp_10 = __listPaymentoptionConverter.fromPaymentoptionList(entity.getPaymentoptions());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
        if (entity.getNote() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getNote());
        }
        if (entity.getCondition() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getCondition());
        }
        // Attachments and reminders at indexes 34 and 35 are serialized lists, like line items.
        final String _tmp_11 = __listAttachmentConverter.fromAttachmentList(entity.getAttachments());
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_11);
        }
        final String _tmp_12 = __listReminderConverter.fromReminderList(entity.getReminders());
        if (_tmp_12 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_12);
        }
        // The late fee at 36 and the early discount at 37 are single serialized objects; each can
        // be NULL when its converter returns null.
        final String _tmp_13 = __latefeeConverter.fromLatefee(entity.getLatefee());
        if (_tmp_13 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_13);
        }
        final String _tmp_14 = __earlydiscountConverter.fromEarlydiscount(entity.getEarlydiscount());
        if (_tmp_14 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_14);
        }
        // commentable uses the same 1-or-0 storage as password_protected.
        final int _tmp_15 = entity.getCommentable() ? 1 : 0;
        stmt.bindLong(38, _tmp_15);
        // The three status fields are bound as plain integers. Their meaning is defined outside
        // this class; getOverdueInvoices compares paying_status with a value the caller supplies.
        stmt.bindLong(39, entity.getSending_status());
        stmt.bindLong(40, entity.getViewing_status());
        stmt.bindLong(41, entity.getPaying_status());
        // deleted_at is written like any other text column. The fixed read queries below skip rows
        // where it is not NULL, while delete() removes the row outright.
        if (entity.getDeleted_at() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getDeleted_at());
        }
        // Timestamps are stored as the strings the entity holds. This class sets neither
        // created_at nor updated_at, so whatever the entity carries is written.
        if (entity.getCreated_at() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getUpdated_at());
        }
      }
    };
    // The deletion writer needs only the key column, so its bind step is a single value.
    this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by id alone. If no row has that id, the statement removes nothing and raises no
        // error.
        return "DELETE FROM `invoices` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Invoice entity) {
        // There is only placeholder 1, so only the id is bound; every other field of the entity is
        // ignored.
        stmt.bindLong(1, entity.getId());
      }
    };
    // The update writer binds the full row plus the id again for the WHERE clause.
    this.__updateAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops only this statement when the new values would break a constraint
        // of the table, and the error reaches the caller of update(). The SET list repeats all 44
        // columns, including id, and the WHERE placeholder is number 45.
        return "UPDATE OR ABORT `invoices` SET `id` = ?,`uuid` = ?,`business_id` = ?,`client_uuid` = ?,`estimate_uuid` = ?,`schema_version` = ?,`link` = ?,`password` = ?,`password_protected` = ?,`design` = ?,`label` = ?,`business` = ?,`client` = ?,`number` = ?,`date` = ?,`term` = ?,`due_date` = ?,`po` = ?,`lineitems` = ?,`subtotal` = ?,`discount` = ?,`discount_total` = ?,`tax` = ?,`tax_total` = ?,`othercharges` = ?,`othercharge_total` = ?,`total` = ?,`payments` = ?,`payment_total` = ?,`due` = ?,`paymentoptions` = ?,`note` = ?,`condition` = ?,`attachments` = ?,`reminders` = ?,`latefee` = ?,`earlydiscount` = ?,`commentable` = ?,`sending_status` = ?,`viewing_status` = ?,`paying_status` = ?,`deleted_at` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Invoice entity) {
        // Placeholders 1 to 44 are bound exactly as in the insert adapter, so the two bind bodies
        // must change together whenever a column is added or reordered.
        stmt.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUuid());
        }
        stmt.bindLong(3, entity.getBusiness_id());
        if (entity.getClient_uuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getClient_uuid());
        }
        if (entity.getEstimate_uuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getEstimate_uuid());
        }
        stmt.bindLong(6, entity.getSchema_version());
        if (entity.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getLink());
        }
        if (entity.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPassword());
        }
        final int _tmp = entity.getPassword_protected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1 = __designConverter.fromDesign(entity.getDesign());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __labelConverter.fromLabel(entity.getLabel());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __businessConverter.fromBusiness(entity.getBusiness());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __clientConverter.fromClient(entity.getClient());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (entity.getNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getNumber());
        }
        if (entity.getDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getDate());
        }
        stmt.bindLong(16, entity.getTerm());
        if (entity.getDue_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDue_date());
        }
        if (entity.getPo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getPo());
        }
        final String _tmp_5 = __listLineitemConverter.fromLineitemList(entity.getLineitems());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        stmt.bindDouble(20, entity.getSubtotal());
        final String _tmp_6 = __discountConverter.fromDiscount(entity.getDiscount());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        stmt.bindDouble(22, entity.getDiscount_total());
        final String _tmp_7 = __taxConverter.fromTax(entity.getTax());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        stmt.bindDouble(24, entity.getTax_total());
        final String _tmp_8 = __listOtherchargeConverter.fromOtherchargeList(entity.getOthercharges());
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_8);
        }
        stmt.bindDouble(26, entity.getOthercharge_total());
        stmt.bindDouble(27, entity.getTotal());
        final String _tmp_9 = __listPaymentConverter.fromPaymentList(entity.getPayments());
        if (_tmp_9 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_9);
        }
        stmt.bindDouble(29, entity.getPayment_total());
        stmt.bindDouble(30, entity.getDue());
        final String _tmp_10 = __listPaymentoptionConverter.fromPaymentoptionList(entity.getPaymentoptions());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
        if (entity.getNote() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getNote());
        }
        if (entity.getCondition() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getCondition());
        }
        final String _tmp_11 = __listAttachmentConverter.fromAttachmentList(entity.getAttachments());
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_11);
        }
        final String _tmp_12 = __listReminderConverter.fromReminderList(entity.getReminders());
        if (_tmp_12 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_12);
        }
        final String _tmp_13 = __latefeeConverter.fromLatefee(entity.getLatefee());
        if (_tmp_13 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_13);
        }
        final String _tmp_14 = __earlydiscountConverter.fromEarlydiscount(entity.getEarlydiscount());
        if (_tmp_14 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_14);
        }
        final int _tmp_15 = entity.getCommentable() ? 1 : 0;
        stmt.bindLong(38, _tmp_15);
        stmt.bindLong(39, entity.getSending_status());
        stmt.bindLong(40, entity.getViewing_status());
        stmt.bindLong(41, entity.getPaying_status());
        if (entity.getDeleted_at() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getDeleted_at());
        }
        if (entity.getCreated_at() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getUpdated_at());
        }
        // Placeholder 45 is the WHERE id. It uses the same getId() as placeholder 1, so an update
        // cannot move a row to a different id. If no row has this id, zero rows change and nothing
        // is thrown.
        stmt.bindLong(45, entity.getId());
      }
    };
  }

  // Inserts or replaces one invoice. CoroutinesRoom.execute runs the Callable off the caller's
  // thread and resumes the coroutine when it finishes; true marks the work as transactional.
  @Override
  public Object create(final Invoice entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the write all-or-nothing. setTransactionSuccessful is
        // reached only if insert returns normally, so an exception skips it and endTransaction
        // rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvoice.insert(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function with no result completes with.
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on every path, commit or rollback, so this method never leaves the
          // database inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row that has the entity's id from the table for good, unlike the deleted_at marker
  // the read queries filter on. The row count returned by handle is discarded, so deleting an
  // invoice that is not stored passes silently.
  @Override
  public Object delete(final Invoice entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE once for this one entity.
          __deletionAdapterOfInvoice.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that has the entity's id with every field of the entity, in its own
  // transaction. If no row matches, nothing is inserted and no error is raised.
  @Override
  public Object update(final Invoice entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with the insert, an exception here skips setTransactionSuccessful and the rollback
          // leaves the row unchanged.
          __updateAdapterOfInvoice.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the invoice with this uuid whose deleted_at is NULL, or null when there is none, and
  // emits again each time the invoices table changes.
  @Override
  public Flow<Invoice> flowByUuid(final String uuid) {
    // LIMIT 1 with no ORDER BY means that if several undeleted rows share this uuid, SQLite
    // decides which one is emitted.
    final String _sql = "SELECT * FROM invoices WHERE uuid = ? AND deleted_at IS NULL LIMIT 1";
    // The statement is acquired and bound once, outside the Callable, and the same bound statement
    // is reused on every run of the flow. It goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL. Because uuid = NULL is never true in SQL, the flow then only ever
    // emits null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // false means each run is a plain read without a transaction. The array lists the only table
    // whose changes trigger another run, so a change to clients alone does not refresh this flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"invoices"}, new Callable<Invoice>() {
      @Override
      @Nullable
      public Invoice call() throws Exception {
        // A fresh cursor is opened for each emission and closed in the finally block, whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails with an exception when a column is missing. SELECT * on
          // invoices supplies all 44 names as long as the table's schema matches the entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_uuid");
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
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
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
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_total");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfPaymentoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentoptions");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final int _cursorIndexOfLatefee = CursorUtil.getColumnIndexOrThrow(_cursor, "latefee");
          final int _cursorIndexOfEarlydiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "earlydiscount");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paying_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Invoice _result;
          // moveToFirst returns false for an empty result, which leads to the null emission in the
          // else branch.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // Integer and REAL columns are read with no null check, so a NULL stored there comes
            // back as whatever the cursor returns for it, not as a missing value.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
            // Any non-zero value means true, so 1, 2 or -1 all read as true and only 0 reads as
            // false.
            _tmpPassword_protected = _tmp != 0;
            final Design _tmpDesign;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDesign);
            }
            // The converter is called even when the column is NULL, receiving null, so toDesign
            // alone decides whether a missing design becomes null or some default object.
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
            // This is the serialized client copy from the invoice's own column. flowByUuid loads
            // no Client from the clients table.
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLineitems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLineitems);
            }
            // Lists come back through their converters the same way. Whether a NULL column becomes
            // an empty list or null is decided by toLineitemList, not here.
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
            final List<Payment> _tmpPayments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPayments);
            }
            // Payments are rebuilt from text, but payment_total is read separately from its
            // numeric column and is not summed from the list.
            _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_9);
            final double _tmpPayment_total;
            _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
            final double _tmpDue;
            // due is read as stored. It is not derived here from total minus payment_total, so a
            // stale value in the row is returned as it is.
            _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
            final List<Paymentoption> _tmpPaymentoptions;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPaymentoptions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPaymentoptions);
            }
            _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_10);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_11);
            final List<Reminder> _tmpReminders;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReminders);
            }
            _tmpReminders = __listReminderConverter.toReminderList(_tmp_12);
            final Latefee _tmpLatefee;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLatefee)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfLatefee);
            }
            _tmpLatefee = __latefeeConverter.toLatefee(_tmp_13);
            final Earlydiscount _tmpEarlydiscount;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEarlydiscount)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEarlydiscount);
            }
            _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_14);
            final boolean _tmpCommentable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCommentable);
            // commentable uses the same non-zero-is-true rule as password_protected.
            _tmpCommentable = _tmp_15 != 0;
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
            // The constructor takes all 44 values by position in the table's column order.
            // Swapping two arguments of the same type, such as two doubles, would still compile
            // and silently mix the values up.
            _result = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          } else {
            // No matching row: the flow emits null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for the next emission.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is garbage collected, because the
      // flow may run the query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the undeleted invoice with this uuid together with the clients row whose uuid equals its
  // client_uuid, or null when no invoice matches. It runs again on changes to either the clients
  // or the invoices table.
  @Override
  public Flow<InvoiceDetails> flowDetailsByUuid(final String uuid) {
    final String _sql = "SELECT * FROM invoices WHERE uuid = ? AND deleted_at IS NULL LIMIT 1";
    // As in flowByUuid, this bound statement is shared by every run of the flow and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // true runs each emission in a transaction, also opened explicitly below, so the invoice read
    // and the client lookup see the same state of the database.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"clients",
        "invoices"}, new Callable<InvoiceDetails>() {
      @Override
      @Nullable
      public InvoiceDetails call() throws Exception {
        // The transaction spans both the main query and __fetchRelationshipClients. If either
        // throws, setTransactionSuccessful is skipped, and because nothing is written the rollback
        // leaves the data as it was.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
            final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
            final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_uuid");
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
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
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
            final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
            final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_total");
            final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
            final int _cursorIndexOfPaymentoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentoptions");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfLatefee = CursorUtil.getColumnIndexOrThrow(_cursor, "latefee");
            final int _cursorIndexOfEarlydiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "earlydiscount");
            final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
            final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
            final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
            final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paying_status");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // First pass: each distinct non-null client_uuid is added as a key with a null value.
            // ArrayMap keeps one entry per key, so repeated uuids collapse into one lookup.
            final ArrayMap<String, Client> _collectionClient = new ArrayMap<String, Client>();
            // The fresh cursor starts before its first row, so moveToNext visits every row, here
            // at most one because of LIMIT 1.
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
            // Rewinds to before the first row so the second pass sees the cursor from the
            // beginning again. Without this, moveToFirst would still work, but the pagingSource
            // and flowMultipleInvoiceIndex loops, which use moveToNext, would find nothing.
            _cursor.moveToPosition(-1);
            // Replaces each key's null value with the matching Client. Keys with no clients row
            // keep their null value.
            __fetchRelationshipClients(_collectionClient);
            final InvoiceDetails _result;
            // Second pass: the invoice row is mapped in the same way as in flowByUuid.
            if (_cursor.moveToFirst()) {
              final Invoice _tmpInvoice;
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
              // _tmpClient is the client copy serialized in the invoice's own client column. The
              // related Client from the clients table is built separately below, and the two can
              // differ.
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
              final List<Payment> _tmpPayments;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPayments)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPayments);
              }
              _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_9);
              final double _tmpPayment_total;
              _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
              final double _tmpDue;
              _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
              final List<Paymentoption> _tmpPaymentoptions;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPaymentoptions)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfPaymentoptions);
              }
              _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_10);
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
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAttachments)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfAttachments);
              }
              _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_11);
              final List<Reminder> _tmpReminders;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfReminders)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfReminders);
              }
              _tmpReminders = __listReminderConverter.toReminderList(_tmp_12);
              final Latefee _tmpLatefee;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfLatefee)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfLatefee);
              }
              _tmpLatefee = __latefeeConverter.toLatefee(_tmp_13);
              final Earlydiscount _tmpEarlydiscount;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfEarlydiscount)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfEarlydiscount);
              }
              _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_14);
              final boolean _tmpCommentable;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfCommentable);
              _tmpCommentable = _tmp_15 != 0;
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
              // The invoice part of the result is built before the relation lookup, from the same
              // 44 column values in table order.
              _tmpInvoice = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
              // Looks up the fetched client by the same client_uuid. A null client_uuid, or a uuid
              // with no clients row, gives a null relation, and the details object is still built.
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
              // InvoiceDetails pairs the invoice with the client loaded from the clients table.
              _result = new InvoiceDetails(_tmpInvoice,_tmpClientRelation);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built, right before it is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the cursor has been closed in the inner finally, whether
          // the read committed or threw.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement once the flow's Callable is collected, as in flowByUuid.
        _statement.release();
      }
    });
  }

  // Returns every undeleted invoice whose uuid is in the list, in whatever order SQLite produces
  // them. The result can be shorter than the list, since unknown or deleted uuids are left out,
  // and a uuid repeated in the list still matches its row only once.
  @Override
  public Object getMultipleByUuids(final List<String> uuids,
      final Continuation<? super List<Invoice>> $completion) {
    // The IN list is sized at call time: three uuids give uuid IN(?,?,?), so a different SQL
    // string is built for each list length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM invoices WHERE uuid IN(");
    // uuids must not be null; its size is read before anything else.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deleted_at IS NULL");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders because the query has no other
    // parameters. For three uuids it is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in the list's iteration order, starting at index 1. A null element
    // binds NULL, which matches no row.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this single read outside a transaction. Unlike the flows, it runs once, and the
    // statement is released in the finally block right after the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Invoice>>() {
      @Override
      @NonNull
      public List<Invoice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_uuid");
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
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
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
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_total");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfPaymentoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentoptions");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final int _cursorIndexOfLatefee = CursorUtil.getColumnIndexOrThrow(_cursor, "latefee");
          final int _cursorIndexOfEarlydiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "earlydiscount");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paying_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Presizes the list to the row count so adding each invoice never has to grow it.
          final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
          // Each row becomes one Invoice; an empty cursor yields an empty list, never null.
          while (_cursor.moveToNext()) {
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPasswordProtected);
            // The 1-or-0 rule for password_protected applies here as in the single-row readers.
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
            // The client read here is again the invoice's serialized copy; this query loads
            // nothing from the clients table.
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
            // Discount and discount_total come from separate columns and are not cross-checked
            // when read.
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
            // Tax and tax_total are likewise read independently; a mismatch stored in the row is
            // returned unchanged.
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
            final List<Payment> _tmpPayments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPayments);
            }
            // The payments list and payment_total are returned as stored, with no recalculation.
            _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_9);
            final double _tmpPayment_total;
            _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
            final double _tmpDue;
            _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
            final List<Paymentoption> _tmpPaymentoptions;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPaymentoptions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPaymentoptions);
            }
            // Payment options may come back as null or empty depending on toPaymentoptionList's
            // handling of a NULL column.
            _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_10);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_11);
            final List<Reminder> _tmpReminders;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReminders);
            }
            _tmpReminders = __listReminderConverter.toReminderList(_tmp_12);
            final Latefee _tmpLatefee;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLatefee)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfLatefee);
            }
            // The late fee is rebuilt from its text column each time; a NULL column is passed as
            // null to toLatefee.
            _tmpLatefee = __latefeeConverter.toLatefee(_tmp_13);
            final Earlydiscount _tmpEarlydiscount;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEarlydiscount)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEarlydiscount);
            }
            _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_14);
            final boolean _tmpCommentable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_15 != 0;
            final int _tmpSending_status;
            // The status integers are returned exactly as stored, with no mapping to named states
            // in this class.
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
            // Built with the same 44 positional arguments as every other Invoice construction in
            // this class.
            _item_1 = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled statement right after its only use; it must not be touched after
          // this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists undeleted invoices for one client within one business. Both conditions must match, so an
  // invoice with the right client_uuid under another business_id is left out.
  @Override
  public Object getMultipleByClientUuid(final long business_id, final String client_uuid,
      final Continuation<? super List<Invoice>> $completion) {
    final String _sql = "SELECT * FROM invoices WHERE business_id = ? AND client_uuid = ? AND deleted_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered by their position in the SQL: 1 is business_id and 2 is
    // client_uuid.
    _statement.bindLong(_argIndex, business_id);
    _argIndex = 2;
    // A null client_uuid binds NULL, and client_uuid = NULL is never true, so invoices without a
    // client cannot be listed through this method.
    if (client_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, client_uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A single read outside a transaction, like getMultipleByUuids; the caller gets the rows
    // present when it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Invoice>>() {
      @Override
      @NonNull
      public List<Invoice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_uuid");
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
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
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
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_total");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfPaymentoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentoptions");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final int _cursorIndexOfLatefee = CursorUtil.getColumnIndexOrThrow(_cursor, "latefee");
          final int _cursorIndexOfEarlydiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "earlydiscount");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paying_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list holds one Invoice per matching row, in the order SQLite returns them, since
          // the query has no ORDER BY.
          final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Invoice _item;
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
            // The serialized client copy is read even though the query already filtered on
            // client_uuid; the two values come from different columns.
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
            final List<Payment> _tmpPayments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPayments);
            }
            _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_9);
            final double _tmpPayment_total;
            _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
            final double _tmpDue;
            // due is read from its own column, as in every reader here.
            _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
            final List<Paymentoption> _tmpPaymentoptions;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPaymentoptions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPaymentoptions);
            }
            _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_10);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_11);
            final List<Reminder> _tmpReminders;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReminders);
            }
            _tmpReminders = __listReminderConverter.toReminderList(_tmp_12);
            final Latefee _tmpLatefee;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLatefee)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfLatefee);
            }
            _tmpLatefee = __latefeeConverter.toLatefee(_tmp_13);
            final Earlydiscount _tmpEarlydiscount;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEarlydiscount)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEarlydiscount);
            }
            _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_14);
            final boolean _tmpCommentable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_15 != 0;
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
            // The same positional constructor as elsewhere, so column changes must be made in this
            // block too.
            _item = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Statement released after the single read, as in the other one-shot queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds undeleted invoices of one business that are not in the given paying status and whose due
  // date sorts before today.
  @Override
  public Object getOverdueInvoices(final long business_id, final String today,
      final int paying_status_paid, final Continuation<? super List<Invoice>> $completion) {
    // due_date and today are compared as text, character by character, so the result follows date
    // order only when both strings share one fixed-width format with the largest unit first; for
    // example the text 10 sorts before 9. due_date IS NOT NULL is already implied by the
    // comparison, since a NULL comparison is never true.
    final String _sql = "SELECT * FROM invoices WHERE business_id = ? AND paying_status != ? AND due_date IS NOT NULL AND due_date < ? AND deleted_at IS NULL";
    // Three placeholders in SQL order: business id, the excluded paying status, then today.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, business_id);
    _argIndex = 2;
    // The second placeholder is paying_status_paid: every invoice whose paying_status equals it is
    // left out, whatever its due date.
    _statement.bindLong(_argIndex, paying_status_paid);
    _argIndex = 3;
    // A null today binds NULL, which makes due_date < NULL never true, so the result is an empty
    // list.
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once off the caller's thread and returns the list through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Invoice>>() {
      @Override
      @NonNull
      public List<Invoice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate_uuid");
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
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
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
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_total");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndexOrThrow(_cursor, "due");
          final int _cursorIndexOfPaymentoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentoptions");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final int _cursorIndexOfLatefee = CursorUtil.getColumnIndexOrThrow(_cursor, "latefee");
          final int _cursorIndexOfEarlydiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "earlydiscount");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewing_status");
          final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paying_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The result lists every matching invoice in full, including its serialized sub-objects,
          // with no paging.
          final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Invoice _item;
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
            final String _tmpDue_date;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              // The due_date returned here is the stored text that the SQL just compared against
              // today.
              _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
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
            final List<Payment> _tmpPayments;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPayments)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPayments);
            }
            _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_9);
            final double _tmpPayment_total;
            _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
            final double _tmpDue;
            _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
            final List<Paymentoption> _tmpPaymentoptions;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPaymentoptions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPaymentoptions);
            }
            _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_10);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_11);
            final List<Reminder> _tmpReminders;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfReminders);
            }
            _tmpReminders = __listReminderConverter.toReminderList(_tmp_12);
            final Latefee _tmpLatefee;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLatefee)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfLatefee);
            }
            _tmpLatefee = __latefeeConverter.toLatefee(_tmp_13);
            final Earlydiscount _tmpEarlydiscount;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEarlydiscount)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEarlydiscount);
            }
            _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_14);
            final boolean _tmpCommentable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfCommentable);
            _tmpCommentable = _tmp_15 != 0;
            final int _tmpSending_status;
            _tmpSending_status = _cursor.getInt(_cursorIndexOfSendingStatus);
            final int _tmpViewing_status;
            _tmpViewing_status = _cursor.getInt(_cursorIndexOfViewingStatus);
            final int _tmpPaying_status;
            // paying_status is read back even though the SQL already required it to differ from
            // paying_status_paid.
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
            // Same positional construction as the other fixed-query readers.
            _item = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool after this single read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a query the caller built and maps each row with __entityFromCursor. Columns are looked up
  // by name and may be absent, so the query can select only some invoice columns and the rest take
  // defaults.
  @Override
  public Object query(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Invoice>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No tables are named here, so this read is tied to no change tracking; it returns the rows
    // present when it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Invoice>>() {
      @Override
      @NonNull
      public List<? extends Invoice> call() throws Exception {
        // The caller built the query object, so there is no pooled statement for this method to
        // release afterwards.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Invoice _item;
            // Column indexes are looked up again for every row inside __entityFromCursor, because
            // that helper takes only the cursor.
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

  // Pages through InvoiceIndex rows of a query the caller supplies. LimitOffsetPagingSource adds
  // the LIMIT and OFFSET for each page and invalidates the source when clients, invoices or
  // estimates change.
  @Override
  public PagingSource<Integer, InvoiceIndex> pagingSource(final SupportSQLiteQuery query) {
    // The three table names decide invalidation. A query that also reads another table would not
    // refresh its pages when only that table changes.
    return new LimitOffsetPagingSource<InvoiceIndex>(query, __db, "clients", "invoices", "estimates") {
      @Override
      @NonNull
      protected List<InvoiceIndex> convertRows(@NonNull final Cursor cursor) {
        // getColumnIndex returns -1 for a column the query does not select, and each field below
        // then takes a default of 0, 0.0, false or null instead of failing. A narrower projection
        // therefore still pages, with the missing fields empty.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(cursor, "business_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
        final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndex(cursor, "client_uuid");
        final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndex(cursor, "estimate_uuid");
        final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndex(cursor, "schema_version");
        final int _cursorIndexOfClient = CursorUtil.getColumnIndex(cursor, "client");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
        final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(cursor, "term");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(cursor, "due_date");
        final int _cursorIndexOfPo = CursorUtil.getColumnIndex(cursor, "po");
        final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndex(cursor, "subtotal");
        final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndex(cursor, "discount_total");
        final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndex(cursor, "tax_total");
        final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndex(cursor, "othercharges");
        final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndex(cursor, "othercharge_total");
        final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
        final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndex(cursor, "payment_total");
        final int _cursorIndexOfDue = CursorUtil.getColumnIndex(cursor, "due");
        final int _cursorIndexOfCommentable = CursorUtil.getColumnIndex(cursor, "commentable");
        final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndex(cursor, "sending_status");
        final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndex(cursor, "viewing_status");
        final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndex(cursor, "paying_status");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
        // estimate_number is not an invoices column. It is filled only when the caller's query
        // returns a column with that name; otherwise it stays null.
        final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndex(cursor, "estimate_number");
        // convertRows receives one page's cursor, so clients are fetched once per page and only
        // for that page's keys.
        final ArrayMap<String, Client> _collectionClient = new ArrayMap<String, Client>();
        while (cursor.moveToNext()) {
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfClientUuid)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfClientUuid);
          }
          if (_tmpKey != null) {
            _collectionClient.put(_tmpKey, null);
          }
        }
        // Rewinds before the second loop, which uses moveToNext and would otherwise start past the
        // last row and build nothing.
        cursor.moveToPosition(-1);
        // The Clients for this page are loaded in one batched query before any InvoiceIndex is
        // built.
        __fetchRelationshipClients(_collectionClient);
        // The page list is sized to the page's row count, not to the whole result.
        final List<InvoiceIndex> _result = new ArrayList<InvoiceIndex>(cursor.getCount());
        while (cursor.moveToNext()) {
          final InvoiceIndex _item;
          final long _tmpId;
          // Example of the default rule: if the query does not select id, every InvoiceIndex on
          // the page gets id 0.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpBusiness_id;
          if (_cursorIndexOfBusinessId == -1) {
            _tmpBusiness_id = 0;
          } else {
            _tmpBusiness_id = cursor.getLong(_cursorIndexOfBusinessId);
          }
          final String _tmpUuid;
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = cursor.getString(_cursorIndexOfUuid);
            }
          }
          final String _tmpClient_uuid;
          if (_cursorIndexOfClientUuid == -1) {
            _tmpClient_uuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = cursor.getString(_cursorIndexOfClientUuid);
            }
          }
          final String _tmpEstimate_uuid;
          if (_cursorIndexOfEstimateUuid == -1) {
            _tmpEstimate_uuid = null;
          } else {
            if (cursor.isNull(_cursorIndexOfEstimateUuid)) {
              _tmpEstimate_uuid = null;
            } else {
              _tmpEstimate_uuid = cursor.getString(_cursorIndexOfEstimateUuid);
            }
          }
          final int _tmpSchema_version;
          if (_cursorIndexOfSchemaVersion == -1) {
            _tmpSchema_version = 0;
          } else {
            _tmpSchema_version = cursor.getInt(_cursorIndexOfSchemaVersion);
          }
          final Client _tmpClient;
          if (_cursorIndexOfClient == -1) {
            _tmpClient = null;
          } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfClient)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(_cursorIndexOfClient);
            }
            // The index view carries the serialized client copy from the invoice row as well as
            // the related Client attached at the end.
            _tmpClient = __clientConverter.toClient(_tmp);
          }
          final String _tmpNumber;
          if (_cursorIndexOfNumber == -1) {
            _tmpNumber = null;
          } else {
            if (cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = cursor.getString(_cursorIndexOfNumber);
            }
          }
          final String _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            if (cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = cursor.getString(_cursorIndexOfDate);
            }
          }
          final int _tmpTerm;
          if (_cursorIndexOfTerm == -1) {
            _tmpTerm = 0;
          } else {
            _tmpTerm = cursor.getInt(_cursorIndexOfTerm);
          }
          final String _tmpDue_date;
          if (_cursorIndexOfDueDate == -1) {
            _tmpDue_date = null;
          } else {
            if (cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDue_date = null;
            } else {
              _tmpDue_date = cursor.getString(_cursorIndexOfDueDate);
            }
          }
          final String _tmpPo;
          if (_cursorIndexOfPo == -1) {
            _tmpPo = null;
          } else {
            if (cursor.isNull(_cursorIndexOfPo)) {
              _tmpPo = null;
            } else {
              _tmpPo = cursor.getString(_cursorIndexOfPo);
            }
          }
          final double _tmpSubtotal;
          if (_cursorIndexOfSubtotal == -1) {
            _tmpSubtotal = 0.0;
          } else {
            _tmpSubtotal = cursor.getDouble(_cursorIndexOfSubtotal);
          }
          final double _tmpDiscount_total;
          if (_cursorIndexOfDiscountTotal == -1) {
            _tmpDiscount_total = 0.0;
          } else {
            _tmpDiscount_total = cursor.getDouble(_cursorIndexOfDiscountTotal);
          }
          final double _tmpTax_total;
          if (_cursorIndexOfTaxTotal == -1) {
            _tmpTax_total = 0.0;
          } else {
            _tmpTax_total = cursor.getDouble(_cursorIndexOfTaxTotal);
          }
          final List<Othercharge> _tmpOthercharges;
          if (_cursorIndexOfOthercharges == -1) {
            _tmpOthercharges = null;
          } else {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfOthercharges)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfOthercharges);
            }
            // The other-charges list is the only serialized list InvoiceIndex carries; line items,
            // payments and the rest are not read on this path.
            _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_1);
          }
          final double _tmpOthercharge_total;
          if (_cursorIndexOfOtherchargeTotal == -1) {
            _tmpOthercharge_total = 0.0;
          } else {
            _tmpOthercharge_total = cursor.getDouble(_cursorIndexOfOtherchargeTotal);
          }
          final double _tmpTotal;
          if (_cursorIndexOfTotal == -1) {
            _tmpTotal = 0.0;
          } else {
            _tmpTotal = cursor.getDouble(_cursorIndexOfTotal);
          }
          final double _tmpPayment_total;
          if (_cursorIndexOfPaymentTotal == -1) {
            _tmpPayment_total = 0.0;
          } else {
            _tmpPayment_total = cursor.getDouble(_cursorIndexOfPaymentTotal);
          }
          final double _tmpDue;
          if (_cursorIndexOfDue == -1) {
            _tmpDue = 0.0;
          } else {
            _tmpDue = cursor.getDouble(_cursorIndexOfDue);
          }
          final boolean _tmpCommentable;
          if (_cursorIndexOfCommentable == -1) {
            _tmpCommentable = false;
          } else {
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfCommentable);
            // commentable defaults to false when the column is absent, and follows the
            // non-zero-is-true rule when present.
            _tmpCommentable = _tmp_2 != 0;
          }
          final int _tmpSending_status;
          if (_cursorIndexOfSendingStatus == -1) {
            _tmpSending_status = 0;
          } else {
            _tmpSending_status = cursor.getInt(_cursorIndexOfSendingStatus);
          }
          final int _tmpViewing_status;
          if (_cursorIndexOfViewingStatus == -1) {
            _tmpViewing_status = 0;
          } else {
            _tmpViewing_status = cursor.getInt(_cursorIndexOfViewingStatus);
          }
          final int _tmpPaying_status;
          if (_cursorIndexOfPayingStatus == -1) {
            _tmpPaying_status = 0;
          } else {
            _tmpPaying_status = cursor.getInt(_cursorIndexOfPayingStatus);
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
          final String _tmpEstimate_number;
          if (_cursorIndexOfEstimateNumber == -1) {
            _tmpEstimate_number = null;
          } else {
            if (cursor.isNull(_cursorIndexOfEstimateNumber)) {
              _tmpEstimate_number = null;
            } else {
              // estimate_number is read as text exactly as the caller's query returns it.
              _tmpEstimate_number = cursor.getString(_cursorIndexOfEstimateNumber);
            }
          }
          final Client _tmpClientRelation;
          final String _tmpKey_1;
          if (cursor.isNull(_cursorIndexOfClientUuid)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = cursor.getString(_cursorIndexOfClientUuid);
          }
          // The relation lookup uses the map filled by __fetchRelationshipClients; a key without a
          // clients row gives a null relation.
          if (_tmpKey_1 != null) {
            _tmpClientRelation = _collectionClient.get(_tmpKey_1);
          } else {
            _tmpClientRelation = null;
          }
          // InvoiceIndex takes 29 arguments: 27 column values, then the related Client, then
          // estimate_number. The order differs from the table's column order, for example
          // business_id comes before uuid, so changes must follow this constructor's order.
          _item = new InvoiceIndex(_tmpId,_tmpBusiness_id,_tmpUuid,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpSubtotal,_tmpDiscount_total,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayment_total,_tmpDue,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at,_tmpClientRelation,_tmpEstimate_number);
          _result.add(_item);
        }
        // A page with no rows returns an empty list.
        return _result;
      }
    };
  }

  // Emits the full InvoiceIndex list for a caller-supplied query and runs again whenever clients,
  // invoices or estimates change. Rows are mapped exactly as in pagingSource, but every row is
  // loaded at once.
  @Override
  public Flow<List<InvoiceIndex>> flowMultipleInvoiceIndex(final SupportSQLiteQuery query) {
    // false means no transaction, so the main query and the client fetch run as two separate
    // reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"clients",
        "invoices", "estimates"}, new Callable<List<InvoiceIndex>>() {
      @Override
      @NonNull
      public List<InvoiceIndex> call() throws Exception {
        // A new cursor is opened for every emission from the caller's query object, which this
        // method does not release.
        final Cursor _cursor = DBUtil.query(__db, query, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(_cursor, "business_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndex(_cursor, "client_uuid");
          final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndex(_cursor, "estimate_uuid");
          final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndex(_cursor, "schema_version");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndex(_cursor, "client");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(_cursor, "term");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(_cursor, "due_date");
          final int _cursorIndexOfPo = CursorUtil.getColumnIndex(_cursor, "po");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndex(_cursor, "subtotal");
          final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndex(_cursor, "discount_total");
          final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndex(_cursor, "tax_total");
          final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndex(_cursor, "othercharges");
          final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndex(_cursor, "othercharge_total");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
          final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndex(_cursor, "payment_total");
          final int _cursorIndexOfDue = CursorUtil.getColumnIndex(_cursor, "due");
          final int _cursorIndexOfCommentable = CursorUtil.getColumnIndex(_cursor, "commentable");
          final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndex(_cursor, "sending_status");
          final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndex(_cursor, "viewing_status");
          final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndex(_cursor, "paying_status");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndex(_cursor, "estimate_number");
          // The same two-pass client loading as pagingSource, here over the whole result rather
          // than one page.
          final ArrayMap<String, Client> _collectionClient = new ArrayMap<String, Client>();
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
          // Rewinding is required because the building loop below also walks the cursor with
          // moveToNext.
          _cursor.moveToPosition(-1);
          // One batched clients lookup per emission; more than 999 distinct keys are split into
          // batches inside the helper.
          __fetchRelationshipClients(_collectionClient);
          final List<InvoiceIndex> _result = new ArrayList<InvoiceIndex>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InvoiceIndex _item;
            final long _tmpId;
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
            final String _tmpEstimate_uuid;
            if (_cursorIndexOfEstimateUuid == -1) {
              _tmpEstimate_uuid = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEstimateUuid)) {
                _tmpEstimate_uuid = null;
              } else {
                _tmpEstimate_uuid = _cursor.getString(_cursorIndexOfEstimateUuid);
              }
            }
            final int _tmpSchema_version;
            if (_cursorIndexOfSchemaVersion == -1) {
              _tmpSchema_version = 0;
            } else {
              _tmpSchema_version = _cursor.getInt(_cursorIndexOfSchemaVersion);
            }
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
            final String _tmpDue_date;
            if (_cursorIndexOfDueDate == -1) {
              _tmpDue_date = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDueDate)) {
                _tmpDue_date = null;
              } else {
                _tmpDue_date = _cursor.getString(_cursorIndexOfDueDate);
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
            final List<Othercharge> _tmpOthercharges;
            if (_cursorIndexOfOthercharges == -1) {
              _tmpOthercharges = null;
            } else {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfOthercharges)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfOthercharges);
              }
              _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_1);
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
            final double _tmpPayment_total;
            if (_cursorIndexOfPaymentTotal == -1) {
              _tmpPayment_total = 0.0;
            } else {
              _tmpPayment_total = _cursor.getDouble(_cursorIndexOfPaymentTotal);
            }
            final double _tmpDue;
            if (_cursorIndexOfDue == -1) {
              _tmpDue = 0.0;
            } else {
              _tmpDue = _cursor.getDouble(_cursorIndexOfDue);
            }
            final boolean _tmpCommentable;
            if (_cursorIndexOfCommentable == -1) {
              _tmpCommentable = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCommentable);
              _tmpCommentable = _tmp_2 != 0;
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
            final int _tmpPaying_status;
            if (_cursorIndexOfPayingStatus == -1) {
              _tmpPaying_status = 0;
            } else {
              _tmpPaying_status = _cursor.getInt(_cursorIndexOfPayingStatus);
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
            final String _tmpEstimate_number;
            if (_cursorIndexOfEstimateNumber == -1) {
              _tmpEstimate_number = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                _tmpEstimate_number = null;
              } else {
                _tmpEstimate_number = _cursor.getString(_cursorIndexOfEstimateNumber);
              }
            }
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
            // Built with the same 29-argument order as in pagingSource.
            _item = new InvoiceIndex(_tmpId,_tmpBusiness_id,_tmpUuid,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpSubtotal,_tmpDiscount_total,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayment_total,_tmpDue,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at,_tmpClientRelation,_tmpEstimate_number);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor for this emission; the next change to a watched table opens a new
          // one.
          _cursor.close();
        }
      }
    });
  }

  // Reads a single aggregate row from a caller-supplied query: the columns named count and sum
  // become a Computed. A missing column gives 0, and an empty result gives null.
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
          // The query must alias its results exactly as count and sum. Other names leave both
          // fields at 0 without any error. For example a first row with count 4 and sum 250.0
          // becomes Computed(4, 250.0).
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
          final int _cursorIndexOfSum = CursorUtil.getColumnIndex(_cursor, "sum");
          final Computed _result;
          // Only the first row is read; any further rows are ignored.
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
              // sum is read as a double even when the query returns an integer value.
              _tmpSum = _cursor.getDouble(_cursorIndexOfSum);
            }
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

  // Returns an empty list, so no converter instances need to be supplied to this class from
  // outside; every converter it uses is created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map in place: each key is a client uuid, and its value is set to the clients
  // row with that uuid. Keys with no matching row keep their current value, which every caller
  // here has set to null.
  private void __fetchRelationshipClients(@NonNull final ArrayMap<String, Client> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no row had a client_uuid, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 matches SQLite's long-standing default limit on bound parameters per statement. Larger
    // maps are split by RelationUtil into chunks of at most 999 keys, each passed back into this
    // method, and the results are merged into _map; 2,500 keys, for example, are fetched as 999,
    // 999 and 502. false tells it that each key maps to one Client, not to a collection.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipClients(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are selected by explicit name in a fixed order, which is what allows the hardcoded
    // indexes 0 to 15 below; reordering this list without changing those indexes would read the
    // wrong columns. The query does not filter on deleted_at, so a client marked deleted is still
    // attached.
    _stringBuilder.append("SELECT `id`,`uuid`,`business_id`,`photo`,`name`,`email`,`address`,`mobile`,`phone`,`fax`,`favorite`,`shipping_address`,`signature`,`deleted_at`,`created_at`,`updated_at` FROM `clients` WHERE `uuid` IN (");
    final int _inputSize = _map == null ? 1 : _map.size();
    // One placeholder per key: for 3 keys the statement ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (_map == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Keys are bound in the key set's iteration order. The order does not matter, because
      // results are matched back by uuid, not by position.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // No transaction is opened here; any atomicity comes from the caller, as in flowDetailsByUuid.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The uuid column's index is looked up by name and used as the key for matching rows back to
      // the map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes mirror the SELECT list above, position for position.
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
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only keys that were requested are filled. If two clients rows share a uuid, the later
        // one read replaces the earlier in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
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
          // The client's photo is rebuilt from text by the media converter, which receives null
          // for a NULL column.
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
          final boolean _tmpFavorite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
          // favorite uses the same 1-or-0 storage as the invoice booleans.
          _tmpFavorite = _tmp_1 != 0;
          final ShippingAddress _tmpShipping_address;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfShippingAddress)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfShippingAddress);
          }
          // The shipping address and, below, the signature are serialized objects decoded by their
          // own converters.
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
          // The Client constructor takes its 16 values in the same order as the SELECT list.
          _item_1 = new Client(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpPhoto,_tmpName,_tmpEmail,_tmpAddress,_tmpMobile,_tmpPhone,_tmpFax,_tmpFavorite,_tmpShipping_address,_tmpSignature,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
          // Replaces the null placeholder that the caller stored under this key with the loaded
          // Client.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building a Client throws, so the map may then be only partly
      // filled.
      _cursor.close();
    }
  }

  // Builds one Invoice from the cursor's current row without moving the cursor. Each column is
  // looked up by name; one the query did not select gets a default of 0, false or null, without
  // calling its converter. A column that is present but NULL still goes through its converter, as
  // in the other readers.
  private Invoice __entityFromCursor(@NonNull final Cursor cursor) {
    // Lookups happen on every call, so for a query of n rows getColumnIndex runs 44 times n; for
    // 100 rows that is 4,400 lookups.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndex(cursor, "business_id");
    final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndex(cursor, "client_uuid");
    final int _cursorIndexOfEstimateUuid = CursorUtil.getColumnIndex(cursor, "estimate_uuid");
    final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndex(cursor, "schema_version");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndex(cursor, "link");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    final int _cursorIndexOfPasswordProtected = CursorUtil.getColumnIndex(cursor, "password_protected");
    final int _cursorIndexOfDesign = CursorUtil.getColumnIndex(cursor, "design");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final int _cursorIndexOfBusiness = CursorUtil.getColumnIndex(cursor, "business");
    final int _cursorIndexOfClient = CursorUtil.getColumnIndex(cursor, "client");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(cursor, "term");
    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndex(cursor, "due_date");
    final int _cursorIndexOfPo = CursorUtil.getColumnIndex(cursor, "po");
    final int _cursorIndexOfLineitems = CursorUtil.getColumnIndex(cursor, "lineitems");
    final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndex(cursor, "subtotal");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfDiscountTotal = CursorUtil.getColumnIndex(cursor, "discount_total");
    final int _cursorIndexOfTax = CursorUtil.getColumnIndex(cursor, "tax");
    final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndex(cursor, "tax_total");
    final int _cursorIndexOfOthercharges = CursorUtil.getColumnIndex(cursor, "othercharges");
    final int _cursorIndexOfOtherchargeTotal = CursorUtil.getColumnIndex(cursor, "othercharge_total");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfPayments = CursorUtil.getColumnIndex(cursor, "payments");
    final int _cursorIndexOfPaymentTotal = CursorUtil.getColumnIndex(cursor, "payment_total");
    final int _cursorIndexOfDue = CursorUtil.getColumnIndex(cursor, "due");
    final int _cursorIndexOfPaymentoptions = CursorUtil.getColumnIndex(cursor, "paymentoptions");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(cursor, "condition");
    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndex(cursor, "attachments");
    final int _cursorIndexOfReminders = CursorUtil.getColumnIndex(cursor, "reminders");
    final int _cursorIndexOfLatefee = CursorUtil.getColumnIndex(cursor, "latefee");
    final int _cursorIndexOfEarlydiscount = CursorUtil.getColumnIndex(cursor, "earlydiscount");
    final int _cursorIndexOfCommentable = CursorUtil.getColumnIndex(cursor, "commentable");
    final int _cursorIndexOfSendingStatus = CursorUtil.getColumnIndex(cursor, "sending_status");
    final int _cursorIndexOfViewingStatus = CursorUtil.getColumnIndex(cursor, "viewing_status");
    final int _cursorIndexOfPayingStatus = CursorUtil.getColumnIndex(cursor, "paying_status");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final long _tmpId;
    // An absent id yields 0, which cannot be told apart from a stored id of 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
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
    final String _tmpClient_uuid;
    if (_cursorIndexOfClientUuid == -1) {
      _tmpClient_uuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfClientUuid)) {
        _tmpClient_uuid = null;
      } else {
        _tmpClient_uuid = cursor.getString(_cursorIndexOfClientUuid);
      }
    }
    final String _tmpEstimate_uuid;
    if (_cursorIndexOfEstimateUuid == -1) {
      _tmpEstimate_uuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEstimateUuid)) {
        _tmpEstimate_uuid = null;
      } else {
        _tmpEstimate_uuid = cursor.getString(_cursorIndexOfEstimateUuid);
      }
    }
    final int _tmpSchema_version;
    if (_cursorIndexOfSchemaVersion == -1) {
      _tmpSchema_version = 0;
    } else {
      _tmpSchema_version = cursor.getInt(_cursorIndexOfSchemaVersion);
    }
    final String _tmpLink;
    if (_cursorIndexOfLink == -1) {
      _tmpLink = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLink)) {
        _tmpLink = null;
      } else {
        _tmpLink = cursor.getString(_cursorIndexOfLink);
      }
    }
    final String _tmpPassword;
    if (_cursorIndexOfPassword == -1) {
      _tmpPassword = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = cursor.getString(_cursorIndexOfPassword);
      }
    }
    final boolean _tmpPassword_protected;
    if (_cursorIndexOfPasswordProtected == -1) {
      // An absent password_protected column reads as false, the same as a stored 0.
      _tmpPassword_protected = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfPasswordProtected);
      _tmpPassword_protected = _tmp != 0;
    }
    final Design _tmpDesign;
    // An absent design column yields null directly, while a present NULL is passed to toDesign.
    // The two cases can give different results if the converter maps null to a default object.
    if (_cursorIndexOfDesign == -1) {
      _tmpDesign = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfDesign)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfDesign);
      }
      _tmpDesign = __designConverter.toDesign(_tmp_1);
    }
    final Label _tmpLabel;
    if (_cursorIndexOfLabel == -1) {
      _tmpLabel = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfLabel);
      }
      _tmpLabel = __labelConverter.toLabel(_tmp_2);
    }
    final Business _tmpBusiness;
    if (_cursorIndexOfBusiness == -1) {
      _tmpBusiness = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfBusiness)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfBusiness);
      }
      _tmpBusiness = __businessConverter.toBusiness(_tmp_3);
    }
    final Client _tmpClient;
    if (_cursorIndexOfClient == -1) {
      _tmpClient = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfClient)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfClient);
      }
      _tmpClient = __clientConverter.toClient(_tmp_4);
    }
    final String _tmpNumber;
    if (_cursorIndexOfNumber == -1) {
      _tmpNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNumber)) {
        _tmpNumber = null;
      } else {
        _tmpNumber = cursor.getString(_cursorIndexOfNumber);
      }
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
    }
    final int _tmpTerm;
    if (_cursorIndexOfTerm == -1) {
      _tmpTerm = 0;
    } else {
      _tmpTerm = cursor.getInt(_cursorIndexOfTerm);
    }
    final String _tmpDue_date;
    if (_cursorIndexOfDueDate == -1) {
      _tmpDue_date = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDueDate)) {
        _tmpDue_date = null;
      } else {
        _tmpDue_date = cursor.getString(_cursorIndexOfDueDate);
      }
    }
    final String _tmpPo;
    if (_cursorIndexOfPo == -1) {
      _tmpPo = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPo)) {
        _tmpPo = null;
      } else {
        _tmpPo = cursor.getString(_cursorIndexOfPo);
      }
    }
    final List<Lineitem> _tmpLineitems;
    if (_cursorIndexOfLineitems == -1) {
      // Absent list columns become null rather than empty lists, so callers of query() must be
      // ready for null lists.
      _tmpLineitems = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfLineitems)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfLineitems);
      }
      _tmpLineitems = __listLineitemConverter.toLineitemList(_tmp_5);
    }
    final double _tmpSubtotal;
    // Absent amounts become 0.0, which cannot be told apart from a stored zero amount.
    if (_cursorIndexOfSubtotal == -1) {
      _tmpSubtotal = 0.0;
    } else {
      _tmpSubtotal = cursor.getDouble(_cursorIndexOfSubtotal);
    }
    final Discount _tmpDiscount;
    if (_cursorIndexOfDiscount == -1) {
      _tmpDiscount = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfDiscount)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfDiscount);
      }
      _tmpDiscount = __discountConverter.toDiscount(_tmp_6);
    }
    final double _tmpDiscount_total;
    if (_cursorIndexOfDiscountTotal == -1) {
      _tmpDiscount_total = 0.0;
    } else {
      _tmpDiscount_total = cursor.getDouble(_cursorIndexOfDiscountTotal);
    }
    final Tax _tmpTax;
    if (_cursorIndexOfTax == -1) {
      _tmpTax = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfTax)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfTax);
      }
      _tmpTax = __taxConverter.toTax(_tmp_7);
    }
    final double _tmpTax_total;
    if (_cursorIndexOfTaxTotal == -1) {
      _tmpTax_total = 0.0;
    } else {
      _tmpTax_total = cursor.getDouble(_cursorIndexOfTaxTotal);
    }
    final List<Othercharge> _tmpOthercharges;
    if (_cursorIndexOfOthercharges == -1) {
      _tmpOthercharges = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfOthercharges)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfOthercharges);
      }
      _tmpOthercharges = __listOtherchargeConverter.toOtherchargeList(_tmp_8);
    }
    final double _tmpOthercharge_total;
    if (_cursorIndexOfOtherchargeTotal == -1) {
      _tmpOthercharge_total = 0.0;
    } else {
      _tmpOthercharge_total = cursor.getDouble(_cursorIndexOfOtherchargeTotal);
    }
    final double _tmpTotal;
    if (_cursorIndexOfTotal == -1) {
      _tmpTotal = 0.0;
    } else {
      _tmpTotal = cursor.getDouble(_cursorIndexOfTotal);
    }
    final List<Payment> _tmpPayments;
    if (_cursorIndexOfPayments == -1) {
      _tmpPayments = null;
    } else {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfPayments)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfPayments);
      }
      _tmpPayments = __listPaymentConverter.toPaymentList(_tmp_9);
    }
    final double _tmpPayment_total;
    if (_cursorIndexOfPaymentTotal == -1) {
      _tmpPayment_total = 0.0;
    } else {
      _tmpPayment_total = cursor.getDouble(_cursorIndexOfPaymentTotal);
    }
    final double _tmpDue;
    if (_cursorIndexOfDue == -1) {
      _tmpDue = 0.0;
    } else {
      _tmpDue = cursor.getDouble(_cursorIndexOfDue);
    }
    final List<Paymentoption> _tmpPaymentoptions;
    if (_cursorIndexOfPaymentoptions == -1) {
      _tmpPaymentoptions = null;
    } else {
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfPaymentoptions)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfPaymentoptions);
      }
      _tmpPaymentoptions = __listPaymentoptionConverter.toPaymentoptionList(_tmp_10);
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
    }
    final String _tmpCondition;
    if (_cursorIndexOfCondition == -1) {
      _tmpCondition = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCondition)) {
        _tmpCondition = null;
      } else {
        _tmpCondition = cursor.getString(_cursorIndexOfCondition);
      }
    }
    final List<Attachment> _tmpAttachments;
    if (_cursorIndexOfAttachments == -1) {
      _tmpAttachments = null;
    } else {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfAttachments)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfAttachments);
      }
      _tmpAttachments = __listAttachmentConverter.toAttachmentList(_tmp_11);
    }
    final List<Reminder> _tmpReminders;
    if (_cursorIndexOfReminders == -1) {
      _tmpReminders = null;
    } else {
      final String _tmp_12;
      if (cursor.isNull(_cursorIndexOfReminders)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_cursorIndexOfReminders);
      }
      _tmpReminders = __listReminderConverter.toReminderList(_tmp_12);
    }
    final Latefee _tmpLatefee;
    if (_cursorIndexOfLatefee == -1) {
      _tmpLatefee = null;
    } else {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfLatefee)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfLatefee);
      }
      _tmpLatefee = __latefeeConverter.toLatefee(_tmp_13);
    }
    final Earlydiscount _tmpEarlydiscount;
    if (_cursorIndexOfEarlydiscount == -1) {
      _tmpEarlydiscount = null;
    } else {
      final String _tmp_14;
      if (cursor.isNull(_cursorIndexOfEarlydiscount)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_cursorIndexOfEarlydiscount);
      }
      _tmpEarlydiscount = __earlydiscountConverter.toEarlydiscount(_tmp_14);
    }
    final boolean _tmpCommentable;
    if (_cursorIndexOfCommentable == -1) {
      _tmpCommentable = false;
    } else {
      final int _tmp_15;
      _tmp_15 = cursor.getInt(_cursorIndexOfCommentable);
      _tmpCommentable = _tmp_15 != 0;
    }
    final int _tmpSending_status;
    // Absent status columns default to 0.
    if (_cursorIndexOfSendingStatus == -1) {
      _tmpSending_status = 0;
    } else {
      _tmpSending_status = cursor.getInt(_cursorIndexOfSendingStatus);
    }
    final int _tmpViewing_status;
    if (_cursorIndexOfViewingStatus == -1) {
      _tmpViewing_status = 0;
    } else {
      _tmpViewing_status = cursor.getInt(_cursorIndexOfViewingStatus);
    }
    final int _tmpPaying_status;
    if (_cursorIndexOfPayingStatus == -1) {
      _tmpPaying_status = 0;
    } else {
      _tmpPaying_status = cursor.getInt(_cursorIndexOfPayingStatus);
    }
    final String _tmpDeleted_at;
    // An absent deleted_at reads as null, the same as a row that is not marked deleted, so a
    // projection without this column cannot show deletion.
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
    // Built with the same positional constructor as every other Invoice here, so a column change
    // must be made in this helper too.
    final Invoice _item = new Invoice(_tmpId,_tmpUuid,_tmpBusiness_id,_tmpClient_uuid,_tmpEstimate_uuid,_tmpSchema_version,_tmpLink,_tmpPassword,_tmpPassword_protected,_tmpDesign,_tmpLabel,_tmpBusiness,_tmpClient,_tmpNumber,_tmpDate,_tmpTerm,_tmpDue_date,_tmpPo,_tmpLineitems,_tmpSubtotal,_tmpDiscount,_tmpDiscount_total,_tmpTax,_tmpTax_total,_tmpOthercharges,_tmpOthercharge_total,_tmpTotal,_tmpPayments,_tmpPayment_total,_tmpDue,_tmpPaymentoptions,_tmpNote,_tmpCondition,_tmpAttachments,_tmpReminders,_tmpLatefee,_tmpEarlydiscount,_tmpCommentable,_tmpSending_status,_tmpViewing_status,_tmpPaying_status,_tmpDeleted_at,_tmpCreated_at,_tmpUpdated_at);
    return _item;
  }
}
