/*
 * Runs every read and write for the three notification tables on the RoomDatabase passed to the
 * constructor. Each entity type gets an insert, an update and a delete adapter, built once in the
 * constructor. Each write method wraps its adapter call in a transaction that commits only if the
 * adapter finishes without throwing. The read methods acquire a pooled RoomSQLiteQuery, run it
 * through DBUtil.query and map each cursor row to an entity by column name, and they always close
 * the cursor and release the statement in finally. Booleans are stored as 1 and 0, and each
 * nullable column maps to NULL and back to null.
 */
package br.com.norleno.appdofuturo.data.notificationRoom;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every adapter and query runs against this database, and all transactions begin and end through
  // it.
  private final RoomDatabase __db;

  // Each adapter pairs one SQL string with a bind routine. Room compiles the statement once and
  // reuses it across calls, rebinding the placeholders for every entity.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;
  // The delete adapters match on uid alone, so the other fields of the passed entity never affect
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;
  // The update adapters rewrite every column of the row whose uid matches the entity's uid.
  private final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;
  private final EntityInsertionAdapter<NotificationViewedEntity> __insertionAdapterOfNotificationViewedEntity;
  private final EntityDeletionOrUpdateAdapter<NotificationViewedEntity> __deletionAdapterOfNotificationViewedEntity;
  private final EntityDeletionOrUpdateAdapter<NotificationViewedEntity> __updateAdapterOfNotificationViewedEntity;
  private final EntityInsertionAdapter<NotificationDeletedEntity> __insertionAdapterOfNotificationDeletedEntity;
  private final EntityDeletionOrUpdateAdapter<NotificationDeletedEntity> __deletionAdapterOfNotificationDeletedEntity;
  private final EntityDeletionOrUpdateAdapter<NotificationDeletedEntity> __updateAdapterOfNotificationDeletedEntity;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT means a uid already in the table throws a constraint exception. Because
        // insertAll runs the whole batch in one transaction, that rollback also discards the rows
        // inserted earlier in the same call.
        return "INSERT OR ABORT INTO `NotificationsEntity` (`uid`,`request_timestamp`,`type`,`description`,`notification_viewed`,`detail_title`,`detail_content`,`medical_record_id`,`open_date`,`pending_result`,`total_results`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // Placeholders are numbered from 1 in the column order of the SQL above. uid is bound with
        // no null branch, so every entity passed in must have a non-null uid.
        statement.bindString(1, entity.getUid());
        // Each nullable field picks bindNull or the typed bind, so a null in the entity becomes a
        // NULL in the column rather than 0 or an empty string.
        if (entity.getRequestTimestamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRequestTimestamp());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // The Boolean is turned into an Integer first: TRUE becomes 1, FALSE becomes 0 and null
        // stays null, so slot 5 gets 1, 0 or NULL.
        final Integer _tmp = entity.getNotificationViewed() == null ? null : (entity.getNotificationViewed() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDetailTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetailTitle());
        }
        if (entity.getDetailContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetailContent());
        }
        if (entity.getMedicalRecordId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMedicalRecordId());
        }
        if (entity.getOpenDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOpenDate());
        }
        if (entity.getPendingResult() == null) {
          statement.bindNull(10);
        } else {
          // The Integer counts are widened to long for bindLong; reading them back uses getInt.
          statement.bindLong(10, entity.getPendingResult());
        }
        if (entity.getTotalResults() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTotalResults());
        }
      }
    };
    this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this uid, nothing is deleted and no error is raised.
        return "DELETE FROM `NotificationsEntity` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindString(1, entity.getUid());
      }
    };
    this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // uid appears both in SET and in WHERE, and both slots are bound from the same getUid. An
        // update therefore never changes a row's key, and an entity whose uid has no row updates
        // nothing.
        return "UPDATE OR ABORT `NotificationsEntity` SET `uid` = ?,`request_timestamp` = ?,`type` = ?,`description` = ?,`notification_viewed` = ?,`detail_title` = ?,`detail_content` = ?,`medical_record_id` = ?,`open_date` = ?,`pending_result` = ?,`total_results` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindString(1, entity.getUid());
        if (entity.getRequestTimestamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRequestTimestamp());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        final Integer _tmp = entity.getNotificationViewed() == null ? null : (entity.getNotificationViewed() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getDetailTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetailTitle());
        }
        if (entity.getDetailContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetailContent());
        }
        if (entity.getMedicalRecordId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMedicalRecordId());
        }
        if (entity.getOpenDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOpenDate());
        }
        if (entity.getPendingResult() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPendingResult());
        }
        if (entity.getTotalResults() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getTotalResults());
        }
        // Slot 12 is the WHERE placeholder that selects the row to overwrite.
        statement.bindString(12, entity.getUid());
      }
    };
    this.__insertionAdapterOfNotificationViewedEntity = new EntityInsertionAdapter<NotificationViewedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same abort-on-duplicate rule as the main table, applied to the viewed table's three
        // columns.
        return "INSERT OR ABORT INTO `NotificationsViewedEntity` (`uid`,`notification_id`,`customer_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationViewedEntity entity) {
        // uid is bound directly, so a null uid cannot be stored; the two id columns may be NULL.
        statement.bindString(1, entity.getUid());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
      }
    };
    this.__deletionAdapterOfNotificationViewedEntity = new EntityDeletionOrUpdateAdapter<NotificationViewedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the viewed row whose uid matches the entity's uid.
        return "DELETE FROM `NotificationsViewedEntity` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationViewedEntity entity) {
        statement.bindString(1, entity.getUid());
      }
    };
    this.__updateAdapterOfNotificationViewedEntity = new EntityDeletionOrUpdateAdapter<NotificationViewedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Slot 4 below repeats uid for the WHERE clause, so only notification_id and customer_id
        // can really change.
        return "UPDATE OR ABORT `NotificationsViewedEntity` SET `uid` = ?,`notification_id` = ?,`customer_id` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationViewedEntity entity) {
        statement.bindString(1, entity.getUid());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
        statement.bindString(4, entity.getUid());
      }
    };
    this.__insertionAdapterOfNotificationDeletedEntity = new EntityInsertionAdapter<NotificationDeletedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same three-column insert as the viewed table, targeting the deleted table instead.
        return "INSERT OR ABORT INTO `NotificationsDeletedEntity` (`uid`,`notification_id`,`customer_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationDeletedEntity entity) {
        // uid is required; notification_id and customer_id fall back to NULL when absent.
        statement.bindString(1, entity.getUid());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
      }
    };
    this.__deletionAdapterOfNotificationDeletedEntity = new EntityDeletionOrUpdateAdapter<NotificationDeletedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the deleted-table row whose uid matches.
        return "DELETE FROM `NotificationsDeletedEntity` WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationDeletedEntity entity) {
        statement.bindString(1, entity.getUid());
      }
    };
    this.__updateAdapterOfNotificationDeletedEntity = new EntityDeletionOrUpdateAdapter<NotificationDeletedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on uid and rewrites the two id columns; slot 4 carries the key for the WHERE
        // clause.
        return "UPDATE OR ABORT `NotificationsDeletedEntity` SET `uid` = ?,`notification_id` = ?,`customer_id` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationDeletedEntity entity) {
        statement.bindString(1, entity.getUid());
        if (entity.getNotificationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotificationId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
        // WHERE placeholder, bound from the same uid as slot 1.
        statement.bindString(4, entity.getUid());
      }
    };
  }

  @Override
  public void insertAll(final NotificationEntity... notificationEntities) {
    // A Room check that throws when a suspending transaction is in progress. It runs before the
    // blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities one at a time in array order. An empty array writes nothing and still
      // commits an empty transaction.
      __insertionAdapterOfNotificationEntity.insert(notificationEntities);
      // Reached only when every insert succeeded. If one throws, this is skipped and
      // endTransaction rolls back all rows from this call.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful, otherwise rolls back; it runs on both
      // paths.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotificationEntity... notificationEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, which is dropped here. An entity with
      // no matching uid is skipped silently, and the rest are still applied.
      __updateAdapterOfNotificationEntity.handleMultiple(notificationEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row at most, since uid is the primary key. The returned count is not used.
      __deletionAdapterOfNotificationEntity.handle(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllViewed(final NotificationViewedEntity... notificationViewedEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transactional batch as insertAll. A duplicate uid in the viewed table aborts and
      // rolls back the whole call.
      __insertionAdapterOfNotificationViewedEntity.insert(notificationViewedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateViewed(final NotificationViewedEntity... notificationViewedEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose uid has no viewed row change nothing; the others are rewritten in the same
      // transaction.
      __updateAdapterOfNotificationViewedEntity.handleMultiple(notificationViewedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteViewed(final NotificationViewedEntity notificationViewedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single delete still runs in a transaction, so a throw leaves the table as it was.
      __deletionAdapterOfNotificationViewedEntity.handle(notificationViewedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllDeleted(final NotificationDeletedEntity... notificationDeletedEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch insert into the deleted table. Any constraint failure undoes every row this call
      // added.
      __insertionAdapterOfNotificationDeletedEntity.insert(notificationDeletedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeleted(final NotificationDeletedEntity... notificationDeletedEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch update of the deleted table, committed together or not at all.
      __updateAdapterOfNotificationDeletedEntity.handleMultiple(notificationDeletedEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(final NotificationDeletedEntity notificationDeletedEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most one deleted-table row, matched by uid.
      __deletionAdapterOfNotificationDeletedEntity.handle(notificationDeletedEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationEntity> getAll() {
    // No WHERE and no ORDER BY, so every row comes back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM NotificationsEntity";
    // Takes a statement from Room's shared pool sized for zero arguments. It must be returned with
    // release, which is why release sits in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal. The cursor is used directly, without
    // being copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a column rename must also be made here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNotificationViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_viewed");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_content");
      final int _cursorIndexOfMedicalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_record_id");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
      final int _cursorIndexOfPendingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_result");
      final int _cursorIndexOfTotalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "total_results");
      // The list is sized from the row count, so an empty table gives an empty list, never null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final String _tmpUid;
        // uid is read without an isNull check because the column is NOT NULL.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final Long _tmpRequestTimestamp;
        // isNull is checked first because getLong has no way to report NULL. Without it a missing
        // timestamp would come back as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
          _tmpRequestTimestamp = null;
        } else {
          _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpNotificationViewed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationViewed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNotificationViewed);
        }
        // Reverses the write-side mapping: NULL gives null, 0 gives FALSE and any other value
        // gives TRUE. A stored 2 would also read as TRUE.
        _tmpNotificationViewed = _tmp == null ? null : _tmp != 0;
        final String _tmpDetailTitle;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetailTitle = null;
        } else {
          _tmpDetailTitle = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        final String _tmpDetailContent;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetailContent = null;
        } else {
          _tmpDetailContent = _cursor.getString(_cursorIndexOfDetailContent);
        }
        final String _tmpMedicalRecordId;
        if (_cursor.isNull(_cursorIndexOfMedicalRecordId)) {
          _tmpMedicalRecordId = null;
        } else {
          _tmpMedicalRecordId = _cursor.getString(_cursorIndexOfMedicalRecordId);
        }
        final String _tmpOpenDate;
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _tmpOpenDate = null;
        } else {
          _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        final Integer _tmpPendingResult;
        if (_cursor.isNull(_cursorIndexOfPendingResult)) {
          _tmpPendingResult = null;
        } else {
          // Counts are read with getInt. A stored value beyond the int range would not come back
          // as stored.
          _tmpPendingResult = _cursor.getInt(_cursorIndexOfPendingResult);
        }
        final Integer _tmpTotalResults;
        if (_cursor.isNull(_cursorIndexOfTotalResults)) {
          _tmpTotalResults = null;
        } else {
          _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults);
        }
        // Arguments are passed positionally, so this order must match NotificationEntity's
        // constructor.
        _item = new NotificationEntity(_tmpUid,_tmpRequestTimestamp,_tmpType,_tmpDescription,_tmpNotificationViewed,_tmpDetailTitle,_tmpDetailContent,_tmpMedicalRecordId,_tmpOpenDate,_tmpPendingResult,_tmpTotalResults);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement goes back, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationEntity> findByViewed(final boolean notificationViewed) {
    // Rows whose notification_viewed is NULL match neither = 1 nor = 0. They never appear in
    // findByViewed(true) or findByViewed(false); only getAll returns them.
    final String _sql = "SELECT * FROM NotificationsEntity where notification_viewed =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as it is stored: true as 1, false as 0.
    final int _tmp = notificationViewed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNotificationViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_viewed");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_content");
      final int _cursorIndexOfMedicalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_record_id");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
      final int _cursorIndexOfPendingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_result");
      final int _cursorIndexOfTotalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "total_results");
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final Long _tmpRequestTimestamp;
        if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
          _tmpRequestTimestamp = null;
        } else {
          _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpNotificationViewed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNotificationViewed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationViewed);
        }
        // Every row that passes the filter holds 1 or 0 here, so the flag read back equals the
        // argument.
        _tmpNotificationViewed = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDetailTitle;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetailTitle = null;
        } else {
          _tmpDetailTitle = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        final String _tmpDetailContent;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetailContent = null;
        } else {
          _tmpDetailContent = _cursor.getString(_cursorIndexOfDetailContent);
        }
        final String _tmpMedicalRecordId;
        if (_cursor.isNull(_cursorIndexOfMedicalRecordId)) {
          _tmpMedicalRecordId = null;
        } else {
          _tmpMedicalRecordId = _cursor.getString(_cursorIndexOfMedicalRecordId);
        }
        final String _tmpOpenDate;
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _tmpOpenDate = null;
        } else {
          _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        final Integer _tmpPendingResult;
        if (_cursor.isNull(_cursorIndexOfPendingResult)) {
          _tmpPendingResult = null;
        } else {
          _tmpPendingResult = _cursor.getInt(_cursorIndexOfPendingResult);
        }
        final Integer _tmpTotalResults;
        if (_cursor.isNull(_cursorIndexOfTotalResults)) {
          _tmpTotalResults = null;
        } else {
          _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults);
        }
        // Same positional constructor call as getAll, so both must change together.
        _item = new NotificationEntity(_tmpUid,_tmpRequestTimestamp,_tmpType,_tmpDescription,_tmpNotificationViewed,_tmpDetailTitle,_tmpDetailContent,_tmpMedicalRecordId,_tmpOpenDate,_tmpPendingResult,_tmpTotalResults);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationEntity> loadAllByIds(final List<String> notificationEntityIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is rebuilt on every call with one placeholder per id. For example, three ids give
    // "uid In(?,?,?)" with three arguments. SQLite accepts the empty list "In()" and returns no
    // rows, and a null list throws at size().
    _stringBuilder.append("SELECT * FROM NotificationsEntity WHERE uid In(");
    final int _inputSize = notificationEntityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order starting at 1, matching the placeholder order.
    for (String _item : notificationEntityIds) {
      // A null id binds NULL, which equals no uid and so matches nothing. A duplicate id still
      // returns its row only once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "request_timestamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNotificationViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_viewed");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_content");
      final int _cursorIndexOfMedicalRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_record_id");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
      final int _cursorIndexOfPendingResult = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_result");
      final int _cursorIndexOfTotalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "total_results");
      // The result order follows SQLite, not the order of the requested ids, and ids with no row
      // are simply absent.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item_1;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final Long _tmpRequestTimestamp;
        if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
          _tmpRequestTimestamp = null;
        } else {
          _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpNotificationViewed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfNotificationViewed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfNotificationViewed);
        }
        _tmpNotificationViewed = _tmp == null ? null : _tmp != 0;
        final String _tmpDetailTitle;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetailTitle = null;
        } else {
          _tmpDetailTitle = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        final String _tmpDetailContent;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetailContent = null;
        } else {
          _tmpDetailContent = _cursor.getString(_cursorIndexOfDetailContent);
        }
        final String _tmpMedicalRecordId;
        if (_cursor.isNull(_cursorIndexOfMedicalRecordId)) {
          _tmpMedicalRecordId = null;
        } else {
          _tmpMedicalRecordId = _cursor.getString(_cursorIndexOfMedicalRecordId);
        }
        final String _tmpOpenDate;
        if (_cursor.isNull(_cursorIndexOfOpenDate)) {
          _tmpOpenDate = null;
        } else {
          _tmpOpenDate = _cursor.getString(_cursorIndexOfOpenDate);
        }
        final Integer _tmpPendingResult;
        if (_cursor.isNull(_cursorIndexOfPendingResult)) {
          _tmpPendingResult = null;
        } else {
          _tmpPendingResult = _cursor.getInt(_cursorIndexOfPendingResult);
        }
        final Integer _tmpTotalResults;
        if (_cursor.isNull(_cursorIndexOfTotalResults)) {
          _tmpTotalResults = null;
        } else {
          _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults);
        }
        _item_1 = new NotificationEntity(_tmpUid,_tmpRequestTimestamp,_tmpType,_tmpDescription,_tmpNotificationViewed,_tmpDetailTitle,_tmpDetailContent,_tmpMedicalRecordId,_tmpOpenDate,_tmpPendingResult,_tmpTotalResults);
        _result.add(_item_1);
      }
      // The result may be shorter than the id list; callers cannot pair results with inputs by
      // index.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationViewedEntity> getAllViewed() {
    // Reads the whole viewed table. Only uid is guaranteed non-null in each returned entity.
    final String _sql = "SELECT * FROM NotificationsViewedEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final List<NotificationViewedEntity> _result = new ArrayList<NotificationViewedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationViewedEntity _item;
        final String _tmpUid;
        // No isNull check, because uid is NOT NULL in this table.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Builds the entity from uid, notification id and customer id in that order.
        _item = new NotificationViewedEntity(_tmpUid,_tmpNotificationId,_tmpCustomerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationDeletedEntity> getAllDeleted() {
    // Same read as getAllViewed, but against the deleted table.
    final String _sql = "SELECT * FROM NotificationsDeletedEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final List<NotificationDeletedEntity> _result = new ArrayList<NotificationDeletedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationDeletedEntity _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        // Same positional order as the viewed entity: uid, notification id, customer id.
        _item = new NotificationDeletedEntity(_tmpUid,_tmpNotificationId,_tmpCustomerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement is returned, even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used by this DAO, so the list is empty. AppDatabase_Impl reads it
    // when it reports the converters each DAO requires.
    return Collections.emptyList();
  }
}
