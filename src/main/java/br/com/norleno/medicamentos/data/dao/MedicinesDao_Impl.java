/*
 * Stores and loads medicine schedules in SQLite through Room: medicine rows, their dose hours, the
 * weekdays each hour applies to, and a history of recorded doses. Writes go through insertion
 * adapters and shared delete statements that the constructor builds once, and each public method
 * runs its work in its own transaction after asserting it is not inside a suspending one. A read
 * runs the medicine query, collects the medicine ids into maps, fills those maps through helper
 * queries with IN lists, then builds MedicineWithRelations in a second pass over the same cursor.
 * The hours helper calls the weekday helper, keyed by hoursId, so each hour comes back with its
 * weekdays attached.
 */
package br.com.norleno.medicamentos.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.norleno.medicamentos.data.entities.MedicineEntity;
import br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity;
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity;
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity;
import br.com.norleno.medicamentos.data.entities.relations.MedicineHoursWithWeekDay;
import br.com.norleno.medicamentos.data.entities.relations.MedicineWithRelations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Supplies the MedicinesDao methods with SQL over four tables: MedicineEntity,
 * MedicineHoursEntity, MedicineHoursWeekDayEntity and MedicineHistoryEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicinesDao_Impl extends MedicinesDao {
  // The database that every statement and transaction here runs against; all adapters and shared
  // statements below are bound to this same instance.
  private final RoomDatabase __db;

  // Reusable insert statement for medicine rows, used by insertMedicine; its SQL and column
  // binding are defined in the constructor.
  private final EntityInsertionAdapter<MedicineEntity> __insertionAdapterOfMedicineEntity;

  // Reusable insert statement for dose-hour rows, used by insertHours.
  private final EntityInsertionAdapter<MedicineHoursEntity> __insertionAdapterOfMedicineHoursEntity;

  // Reusable insert statement for weekday rows, used only through the list insert
  // insertAllHoursWeekDay.
  private final EntityInsertionAdapter<MedicineHoursWeekDayEntity> __insertionAdapterOfMedicineHoursWeekDayEntity;

  // Shared by insertHistory and insertAllHistories, so single and batch history inserts use the
  // same SQL and binding.
  private final EntityInsertionAdapter<MedicineHistoryEntity> __insertionAdapterOfMedicineHistoryEntity;

  // Shared DELETE statement that deleteMedicineById acquires, binds and releases on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicineById;

  // Removes every dose-hour row of one medicine; the weekday rows are removed by their own
  // statement below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicineHoursByMedicineId;

  // Deletes weekday rows by their medicineId column, not by hoursId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicineWeekDaysByMedicineId;

  // Only supplies SQL text and binding rules here; each statement is acquired, bound and run later
  // by the public methods.
  public MedicinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineEntity = new EntityInsertionAdapter<MedicineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A non-zero id
        // is inserted as given, and under OR REPLACE an existing row with that id is replaced.
        return "INSERT OR REPLACE INTO `MedicineEntity` (`medicineId`,`name`,`type`,`mode`,`initialDate`,`duration`,`finalDate`,`durationDays`,`frequency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds the nine columns in the order of the INSERT column list. The id is always bound as a
      // long, so an id of 0 reaches nullif and gets a new rowid. Each nullable field becomes SQL
      // NULL instead of a default value. For example, a medicine with id 0, name "X" and no
      // finalDate binds 0, "X", ..., NULL in slot 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineEntity value) {
        stmt.bindLong(1, value.getMedicineId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMode());
        }
        if (value.getInitialDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInitialDate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        if (value.getFinalDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFinalDate());
        }
        if (value.getDurationDays() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDurationDays());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFrequency());
        }
      }
    };
    // Every field of an hours row is bound without null checks, so hour, minutes and quantity
    // always get stored as integers.
    this.__insertionAdapterOfMedicineHoursEntity = new EntityInsertionAdapter<MedicineHoursEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MedicineHoursEntity` (`hoursId`,`medicineId`,`hour`,`minutes`,`quantity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineHoursEntity value) {
        // An hoursId of 0 asks for a new row. The medicineId in slot 2 must already exist as a
        // medicine id for the reads below to find this hour, since they look hours up by
        // medicineId.
        stmt.bindLong(1, value.getHoursId());
        stmt.bindLong(2, value.getMedicineId());
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMinutes());
        stmt.bindLong(5, value.getQuantity());
      }
    };
    // Each weekday row carries both the medicine id and the hours id. Reads group weekday rows by
    // hoursId, while the delete statement removes them by medicineId.
    this.__insertionAdapterOfMedicineHoursWeekDayEntity = new EntityInsertionAdapter<MedicineHoursWeekDayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MedicineHoursWeekDayEntity` (`hoursWeekDayId`,`medicineId`,`hoursId`,`weekDay`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineHoursWeekDayEntity value) {
        // Slot 1 goes through nullif like the other tables, so a weekday row built with id 0
        // always inserts a new row.
        stmt.bindLong(1, value.getHoursWeekDayId());
        stmt.bindLong(2, value.getMedicineId());
        stmt.bindLong(3, value.getHoursId());
        stmt.bindLong(4, value.getWeekDay());
      }
    };
    // Apart from the id, every history column is nullable, including medicineId.
    this.__insertionAdapterOfMedicineHistoryEntity = new EntityInsertionAdapter<MedicineHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MedicineHistoryEntity` (`historyId`,`medicineId`,`date`,`hour`,`minutes`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineHistoryEntity value) {
        // A history row with a null medicineId is stored with NULL, and the read path never
        // returns it, because that path only selects rows whose medicineId is in an IN list.
        stmt.bindLong(1, value.getHistoryId());
        if (value.getMedicineId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMedicineId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getHour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHour());
        }
        if (value.getMinutes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMinutes());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuantity());
        }
      }
    };
    // Deletes only from MedicineEntity. Hours, weekday and history rows of that medicine are not
    // touched by this statement.
    this.__preparedStmtOfDeleteMedicineById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MedicineEntity WHERE medicineId = ?";
        return _query;
      }
    };
    // Bound per call with the medicine id in deleteMedicineHoursByMedicineId.
    this.__preparedStmtOfDeleteMedicineHoursByMedicineId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MedicineHoursEntity WHERE medicineId = ?";
        return _query;
      }
    };
    // Bound per call with the medicine id in deleteMedicineWeekDaysByMedicineId.
    this.__preparedStmtOfDeleteMedicineWeekDaysByMedicineId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MedicineHoursWeekDayEntity WHERE medicineId = ?";
        return _query;
      }
    };
  }

  // Returns the rowid of the inserted row. With id 0 that is the newly assigned id, and with a
  // non-zero id it is that same id. Callers need this value as the medicineId of the hours and
  // weekday rows they insert afterwards.
  @Override
  public long insertMedicine(final MedicineEntity medicineEntity) {
    // Checks that this blocking call is not made inside a suspending Room transaction before
    // opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicineEntity.insertAndReturnId(medicineEntity);
      // Marking success before returning lets endTransaction commit. If the insert throws, this
      // line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned id is the hoursId that the weekday rows of this hour need. An hours row must
  // therefore be inserted before its weekdays.
  @Override
  public long insertHours(final MedicineHoursEntity hoursEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicineHoursEntity.insertAndReturnId(hoursEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction. If any row fails, the exception propagates,
  // setTransactionSuccessful is skipped, and every row of this call is rolled back. Ids come back
  // in input order, and an empty list gives an empty result.
  @Override
  public List<Long> insertAllHoursWeekDay(final List<MedicineHoursWeekDayEntity> hoursWeekDayEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMedicineHoursWeekDayEntity.insertAndReturnIdsList(hoursWeekDayEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Like the weekday batch insert, this is all or nothing within one transaction. The returned ids
  // line up index by index with the input list.
  @Override
  public List<Long> insertAllHistories(final List<MedicineHistoryEntity> historyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfMedicineHistoryEntity.insertAndReturnIdsList(historyEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of insertAllHistories that uses the same adapter. The result is the history
  // rowid, which is new when historyId is 0.
  @Override
  public long insertHistory(final MedicineHistoryEntity historyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMedicineHistoryEntity.insertAndReturnId(historyEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many medicine rows were removed: 1 when the id exists and 0 when it does not. The
  // statement is acquired and bound before the transaction opens and released after it ends.
  @Override
  public Integer deleteMedicineById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicineById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the count of changed rows as an int, which is boxed into the
      // Integer the DAO signature returns.
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the compiled statement back for reuse by the next
      // call. The release sits in finally so a failed delete still returns it.
      __preparedStmtOfDeleteMedicineById.release(_stmt);
    }
  }

  // Returns the number of hours rows deleted for this medicine, which is 0 when it had none.
  @Override
  public Integer deleteMedicineHoursByMedicineId(final long medicineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicineHoursByMedicineId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, medicineId);
    __db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedicineHoursByMedicineId.release(_stmt);
    }
  }

  // Returns the number of weekday rows removed. Because they are matched on their own medicineId
  // column, this works even after the hours rows are gone.
  @Override
  public Integer deleteMedicineWeekDaysByMedicineId(final long medicineId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicineWeekDaysByMedicineId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, medicineId);
    __db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedicineWeekDaysByMedicineId.release(_stmt);
    }
  }

  // Loads every medicine with its hours (each hour with its weekdays) and its history. All queries
  // run inside one transaction, so the parent and child queries read the same data.
  @Override
  public List<MedicineWithRelations> getAllMedicinesTransaction() {
    final String _sql = "SELECT * FROM MedicineEntity";
    // The query has no parameters, so it is acquired with 0 arguments and released in the inner
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This cursor is walked twice, once to collect ids and once to build results. The
      // walked-twice queries here pass true, while the single-pass helper queries pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up once by name. The OrThrow form throws if a column is
        // missing from the result.
        final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
        final int _cursorIndexOfInitialDate = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDate");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfFinalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDate");
        final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "durationDays");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        // Both maps are keyed by medicine id. Each id gets an empty list that the fetch helpers
        // fill in place.
        final LongSparseArray<ArrayList<MedicineHoursWithWeekDay>> _collectionHours = new LongSparseArray<ArrayList<MedicineHoursWithWeekDay>>();
        final LongSparseArray<ArrayList<MedicineHistoryEntity>> _collectionHistory = new LongSparseArray<ArrayList<MedicineHistoryEntity>>();
        // First pass: registers each medicine id in both maps. A repeated id reuses its existing
        // list, so ids 3, 7 and 3 give two keys.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfMedicineId);
          ArrayList<MedicineHoursWithWeekDay> _tmpHoursCollection = _collectionHours.get(_tmpKey);
          if (_tmpHoursCollection == null) {
            _tmpHoursCollection = new ArrayList<MedicineHoursWithWeekDay>();
            _collectionHours.put(_tmpKey, _tmpHoursCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMedicineId);
          ArrayList<MedicineHistoryEntity> _tmpHistoryCollection = _collectionHistory.get(_tmpKey_1);
          if (_tmpHistoryCollection == null) {
            _tmpHistoryCollection = new ArrayList<MedicineHistoryEntity>();
            _collectionHistory.put(_tmpKey_1, _tmpHistoryCollection);
          }
        }
        // Rewinds to before the first row so that the second moveToNext loop starts again at row
        // 0.
        _cursor.moveToPosition(-1);
        // Both helpers must finish before the second pass, which reads the lists they filled. The
        // hours helper also fetches weekdays for each hour it loads.
        __fetchRelationshipMedicineHoursEntityAsbrComNorlenoMedicamentosDataEntitiesRelationsMedicineHoursWithWeekDay(_collectionHours);
        __fetchRelationshipMedicineHistoryEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHistoryEntity(_collectionHistory);
        // Sized to the row count, since one MedicineWithRelations is added per cursor row.
        final List<MedicineWithRelations> _result = new ArrayList<MedicineWithRelations>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MedicineEntity _item;
          // The entity is left null only when all nine columns are NULL. Any non-NULL column
          // builds a MedicineEntity.
          final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfMedicineId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfInitialDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfFinalDate) && _cursor.isNull(_cursorIndexOfDurationDays) && _cursor.isNull(_cursorIndexOfFrequency);
          if (_tmp_1) {
            _item = null;
          } else {
            final long _tmpMedicineId;
            _tmpMedicineId = _cursor.getLong(_cursorIndexOfMedicineId);
            final String _tmpName;
            // Nullable columns become null wrappers instead of 0 or empty values, matching how
            // bind stored them.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            final String _tmpInitialDate;
            if (_cursor.isNull(_cursorIndexOfInitialDate)) {
              _tmpInitialDate = null;
            } else {
              _tmpInitialDate = _cursor.getString(_cursorIndexOfInitialDate);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpFinalDate;
            if (_cursor.isNull(_cursorIndexOfFinalDate)) {
              _tmpFinalDate = null;
            } else {
              _tmpFinalDate = _cursor.getString(_cursorIndexOfFinalDate);
            }
            final String _tmpDurationDays;
            if (_cursor.isNull(_cursorIndexOfDurationDays)) {
              _tmpDurationDays = null;
            } else {
              _tmpDurationDays = _cursor.getString(_cursorIndexOfDurationDays);
            }
            final Integer _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            _item = new MedicineEntity(_tmpMedicineId,_tmpName,_tmpType,_tmpMode,_tmpInitialDate,_tmpDuration,_tmpFinalDate,_tmpDurationDays,_tmpFrequency);
          }
          // Fetches the list the helpers filled for this id. The fallback to a new empty list
          // keeps the relation lists non-null even if an id was never registered.
          ArrayList<MedicineHoursWithWeekDay> _tmpHoursCollection_1 = _collectionHours.get(_cursor.getLong(_cursorIndexOfMedicineId));
          if (_tmpHoursCollection_1 == null) {
            _tmpHoursCollection_1 = new ArrayList<MedicineHoursWithWeekDay>();
          }
          ArrayList<MedicineHistoryEntity> _tmpHistoryCollection_1 = _collectionHistory.get(_cursor.getLong(_cursorIndexOfMedicineId));
          if (_tmpHistoryCollection_1 == null) {
            _tmpHistoryCollection_1 = new ArrayList<MedicineHistoryEntity>();
          }
          // Each result holds the entity plus its two lists. A medicine with no hours or history
          // gets empty lists, never null.
          final MedicineWithRelations _item_1 = new MedicineWithRelations(_item,_tmpHoursCollection_1,_tmpHistoryCollection_1);
          _result.add(_item_1);
        }

        // Marked successful only after every row is built. An exception from a helper query skips
        // this line, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same load as getAllMedicinesTransaction, but filtered to one id. It returns null when no
  // medicine row matches.
  @Override
  public MedicineWithRelations getMedicineByIdTransaction(final long medicineId) {
    final String _sql = "SELECT * FROM MedicineEntity WHERE medicineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder and also decides which keys the child maps receive.
    _statement.bindLong(_argIndex, medicineId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
        final int _cursorIndexOfInitialDate = CursorUtil.getColumnIndexOrThrow(_cursor, "initialDate");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfFinalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDate");
        final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "durationDays");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final LongSparseArray<ArrayList<MedicineHoursWithWeekDay>> _collectionHours = new LongSparseArray<ArrayList<MedicineHoursWithWeekDay>>();
        final LongSparseArray<ArrayList<MedicineHistoryEntity>> _collectionHistory = new LongSparseArray<ArrayList<MedicineHistoryEntity>>();
        // First pass over every matching row, registering each id so the helpers load children
        // only for these ids.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfMedicineId);
          ArrayList<MedicineHoursWithWeekDay> _tmpHoursCollection = _collectionHours.get(_tmpKey);
          if (_tmpHoursCollection == null) {
            _tmpHoursCollection = new ArrayList<MedicineHoursWithWeekDay>();
            _collectionHours.put(_tmpKey, _tmpHoursCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMedicineId);
          ArrayList<MedicineHistoryEntity> _tmpHistoryCollection = _collectionHistory.get(_tmpKey_1);
          if (_tmpHistoryCollection == null) {
            _tmpHistoryCollection = new ArrayList<MedicineHistoryEntity>();
            _collectionHistory.put(_tmpKey_1, _tmpHistoryCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipMedicineHoursEntityAsbrComNorlenoMedicamentosDataEntitiesRelationsMedicineHoursWithWeekDay(_collectionHours);
        __fetchRelationshipMedicineHistoryEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHistoryEntity(_collectionHistory);
        final MedicineWithRelations _result;
        // Only the first row is turned into a result. When there is no row, the maps stayed empty,
        // each helper returned without querying, and the result is null.
        if(_cursor.moveToFirst()) {
          final MedicineEntity _item;
          final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfMedicineId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfInitialDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfFinalDate) && _cursor.isNull(_cursorIndexOfDurationDays) && _cursor.isNull(_cursorIndexOfFrequency);
          if (_tmp_1) {
            _item = null;
          } else {
            final long _tmpMedicineId;
            _tmpMedicineId = _cursor.getLong(_cursorIndexOfMedicineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            final String _tmpInitialDate;
            if (_cursor.isNull(_cursorIndexOfInitialDate)) {
              _tmpInitialDate = null;
            } else {
              _tmpInitialDate = _cursor.getString(_cursorIndexOfInitialDate);
            }
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpFinalDate;
            if (_cursor.isNull(_cursorIndexOfFinalDate)) {
              _tmpFinalDate = null;
            } else {
              _tmpFinalDate = _cursor.getString(_cursorIndexOfFinalDate);
            }
            final String _tmpDurationDays;
            if (_cursor.isNull(_cursorIndexOfDurationDays)) {
              _tmpDurationDays = null;
            } else {
              _tmpDurationDays = _cursor.getString(_cursorIndexOfDurationDays);
            }
            final Integer _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            _item = new MedicineEntity(_tmpMedicineId,_tmpName,_tmpType,_tmpMode,_tmpInitialDate,_tmpDuration,_tmpFinalDate,_tmpDurationDays,_tmpFrequency);
          }
          // The lookup uses this row's medicineId, the same key registered in the first pass, so
          // it finds the filled hours list.
          ArrayList<MedicineHoursWithWeekDay> _tmpHoursCollection_1 = _collectionHours.get(_cursor.getLong(_cursorIndexOfMedicineId));
          if (_tmpHoursCollection_1 == null) {
            _tmpHoursCollection_1 = new ArrayList<MedicineHoursWithWeekDay>();
          }
          ArrayList<MedicineHistoryEntity> _tmpHistoryCollection_1 = _collectionHistory.get(_cursor.getLong(_cursorIndexOfMedicineId));
          if (_tmpHistoryCollection_1 == null) {
            _tmpHistoryCollection_1 = new ArrayList<MedicineHistoryEntity>();
          }
          _result = new MedicineWithRelations(_item,_tmpHoursCollection_1,_tmpHistoryCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column here maps directly to longs, ints or strings
  // without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills lists keyed by hoursId with the weekday rows of those hours. It is called only from the
  // hours helper.
  private void __fetchRelationshipMedicineHoursWeekDayEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHoursWeekDayEntity(
      final LongSparseArray<ArrayList<MedicineHoursWeekDayEntity>> _map) {
    // An empty map means there were no hours rows, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys would exceed the bind-parameter limit of one statement, so the keys are split
    // and this method recurses once per chunk. With a limit of 999, 2100 keys run as chunks of
    // 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MedicineHoursWeekDayEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MedicineHoursWeekDayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own list objects, so filling the chunk fills the original
        // map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMedicineHoursWeekDayEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHoursWeekDayEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MedicineHoursWeekDayEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the leftover chunk that did not reach the limit. When the key count is an exact
      // multiple, _tmpIndex is 0 and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipMedicineHoursWeekDayEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHoursWeekDayEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN list with a placeholder per key.
    _stringBuilder.append("SELECT `hoursWeekDayId`,`medicineId`,`hoursId`,`weekDay` FROM `MedicineHoursWeekDayEntity` WHERE `hoursId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas. For 3 keys that is "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order, so placeholder i receives keyAt(i - 1).
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single pass, hence the false flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case the lists stay as they
      // were and the method returns, with the finally block still closing the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "hoursId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHoursWeekDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursWeekDayId");
      final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
      final int _cursorIndexOfHoursId = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursId");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDay");
      while (_cursor.moveToNext()) {
        // Each row is added to the list of its hoursId. A row whose key has no list is skipped.
        final ArrayList<MedicineHoursWeekDayEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final MedicineHoursWeekDayEntity _item_1;
          final long _tmpHoursWeekDayId;
          _tmpHoursWeekDayId = _cursor.getLong(_cursorIndexOfHoursWeekDayId);
          final long _tmpMedicineId;
          _tmpMedicineId = _cursor.getLong(_cursorIndexOfMedicineId);
          final long _tmpHoursId;
          _tmpHoursId = _cursor.getLong(_cursorIndexOfHoursId);
          final int _tmpWeekDay;
          _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
          // Weekday columns are read without null checks, so the weekday entity is always built
          // from plain long and int values.
          _item_1 = new MedicineHoursWeekDayEntity(_tmpHoursWeekDayId,_tmpMedicineId,_tmpHoursId,_tmpWeekDay);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by medicine id with hours rows, each wrapped together with its weekday rows.
  // It uses the same batching as the weekday helper.
  private void __fetchRelationshipMedicineHoursEntityAsbrComNorlenoMedicamentosDataEntitiesRelationsMedicineHoursWithWeekDay(
      final LongSparseArray<ArrayList<MedicineHoursWithWeekDay>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MedicineHoursWithWeekDay>> _tmpInnerMap = new LongSparseArray<ArrayList<MedicineHoursWithWeekDay>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMedicineHoursEntityAsbrComNorlenoMedicamentosDataEntitiesRelationsMedicineHoursWithWeekDay(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MedicineHoursWithWeekDay>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMedicineHoursEntityAsbrComNorlenoMedicamentosDataEntitiesRelationsMedicineHoursWithWeekDay(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects hours for every medicine id in the map. The rows come back in whatever order SQLite
    // yields, since no ORDER BY is used.
    _stringBuilder.append("SELECT `hoursId`,`medicineId`,`hour`,`minutes`,`quantity` FROM `MedicineHoursEntity` WHERE `medicineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true because, like the top-level query, this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "medicineId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHoursId = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursId");
      final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // Keyed by hoursId rather than medicine id, because weekday rows belong to an hour.
      final LongSparseArray<ArrayList<MedicineHoursWeekDayEntity>> _collectionWeekDays = new LongSparseArray<ArrayList<MedicineHoursWeekDayEntity>>();
      // First pass: registers each hoursId of the loaded hours so that the weekday helper can load
      // all of them in one IN query.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfHoursId);
        ArrayList<MedicineHoursWeekDayEntity> _tmpWeekDaysCollection = _collectionWeekDays.get(_tmpKey);
        if (_tmpWeekDaysCollection == null) {
          _tmpWeekDaysCollection = new ArrayList<MedicineHoursWeekDayEntity>();
          _collectionWeekDays.put(_tmpKey, _tmpWeekDaysCollection);
        }
      }
      // Rewinds for the second pass that builds the hour entities.
      _cursor.moveToPosition(-1);
      // Must run before the second pass so the weekday lists are filled when each hour is wrapped.
      __fetchRelationshipMedicineHoursWeekDayEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHoursWeekDayEntity(_collectionWeekDays);
      while (_cursor.moveToNext()) {
        // The row is added under its medicine id. That list is the one the caller created, so the
        // parent sees it filled.
        final ArrayList<MedicineHoursWithWeekDay> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final MedicineHoursEntity _item_1;
          // The hours entity is null only when all five columns are NULL. Otherwise every field is
          // read as a primitive.
          final boolean _tmp_1 = _cursor.isNull(_cursorIndexOfHoursId) && _cursor.isNull(_cursorIndexOfMedicineId) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinutes) && _cursor.isNull(_cursorIndexOfQuantity);
          if (_tmp_1) {
            _item_1 = null;
          } else {
            final long _tmpHoursId;
            _tmpHoursId = _cursor.getLong(_cursorIndexOfHoursId);
            final long _tmpMedicineId;
            _tmpMedicineId = _cursor.getLong(_cursorIndexOfMedicineId);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinutes;
            _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1 = new MedicineHoursEntity(_tmpHoursId,_tmpMedicineId,_tmpHour,_tmpMinutes,_tmpQuantity);
          }
          // Takes this hour's weekday list, or an empty list if it has none, so
          // MedicineHoursWithWeekDay always gets a list.
          ArrayList<MedicineHoursWeekDayEntity> _tmpWeekDaysCollection_1 = _collectionWeekDays.get(_cursor.getLong(_cursorIndexOfHoursId));
          if (_tmpWeekDaysCollection_1 == null) {
            _tmpWeekDaysCollection_1 = new ArrayList<MedicineHoursWeekDayEntity>();
          }
          final MedicineHoursWithWeekDay _item_2 = new MedicineHoursWithWeekDay(_item_1,_tmpWeekDaysCollection_1);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by medicine id with history rows, reading the cursor in one pass. It uses
  // the same batching as the other helpers.
  private void __fetchRelationshipMedicineHistoryEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHistoryEntity(
      final LongSparseArray<ArrayList<MedicineHistoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MedicineHistoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MedicineHistoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMedicineHistoryEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHistoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MedicineHistoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMedicineHistoryEntityAsbrComNorlenoMedicamentosDataEntitiesMedicineHistoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only history rows whose medicineId is in the IN list are returned, so rows with a NULL
    // medicineId never appear.
    _stringBuilder.append("SELECT `historyId`,`medicineId`,`date`,`hour`,`minutes`,`quantity` FROM `MedicineHistoryEntity` WHERE `medicineId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns with the lists untouched if the key column is missing. The finally block still
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "medicineId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final int _cursorIndexOfMedicineId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      while (_cursor.moveToNext()) {
        // Looks up the list for this row's medicine id and adds the row to it.
        final ArrayList<MedicineHistoryEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final MedicineHistoryEntity _item_1;
          final long _tmpHistoryId;
          _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
          // Unlike the other tables, the history medicineId is read as a nullable Long, matching
          // the NULL that the history adapter may have bound.
          final Long _tmpMedicineId;
          if (_cursor.isNull(_cursorIndexOfMedicineId)) {
            _tmpMedicineId = null;
          } else {
            _tmpMedicineId = _cursor.getLong(_cursorIndexOfMedicineId);
          }
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final Integer _tmpHour;
          if (_cursor.isNull(_cursorIndexOfHour)) {
            _tmpHour = null;
          } else {
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
          }
          final Integer _tmpMinutes;
          if (_cursor.isNull(_cursorIndexOfMinutes)) {
            _tmpMinutes = null;
          } else {
            _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
          }
          final Integer _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          }
          // Built from nullable wrappers, so columns stored as NULL come back as null fields
          // rather than 0.
          _item_1 = new MedicineHistoryEntity(_tmpHistoryId,_tmpMedicineId,_tmpDate,_tmpHour,_tmpMinutes,_tmpQuantity);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
