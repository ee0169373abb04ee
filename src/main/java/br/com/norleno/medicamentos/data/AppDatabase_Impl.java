/*
 * Room database over four tables: medicines, their dose times, the weekdays of each time, and a
 * dose history. createOpenHelper wires a RoomOpenHelper whose delegate creates the schema on first
 * open and checks on every open that each table still matches its entity. The delegate then
 * enables foreign keys and starts the invalidation tracker. Room's base class owns mDatabase and
 * mCallbacks, which the delegate reads and sets. medicinesDao lazily builds one shared DAO.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package br.com.norleno.medicamentos.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import br.com.norleno.medicamentos.data.dao.MedicinesDao;
import br.com.norleno.medicamentos.data.dao.MedicinesDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a thread taking the unlocked fast path in medicinesDao sees a fully built DAO and
  // never a half-published reference.
  private volatile MedicinesDao _medicinesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 17 is the schema version. When the stored version differs, Room runs the registered
    // migrations, or calls dropAllTables then createAllTables if destructive fallback is allowed.
    // Of the two strings closing this call, the first must equal the hash createAllTables writes,
    // and the second is a legacy hash Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // SQLite assigns medicineId on insert. Only name and initialDate are required; finalDate,
        // durationDays and the integer options may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineEntity` (`medicineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER, `mode` INTEGER, `initialDate` TEXT NOT NULL, `duration` INTEGER, `finalDate` TEXT, `durationDays` TEXT, `frequency` INTEGER)");
        // Each dose time belongs to one medicine. Deleting the medicine cascades and removes its
        // rows here, provided foreign keys are on (see onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineHoursEntity` (`hoursId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicineId` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`medicineId`) REFERENCES `MedicineEntity`(`medicineId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicineHoursEntity_medicineId` ON `MedicineHoursEntity` (`medicineId`)");
        // The weekday table's composite foreign key points at (medicineId, hoursId), and SQLite
        // needs a parent key to be a primary key or a unique index. Without this index, writes to
        // the child table fail with a foreign key mismatch.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MedicineHoursEntity_medicineId_hoursId` ON `MedicineHoursEntity` (`medicineId`, `hoursId`)");
        // Weekday rows cascade from their dose time, so deleting a medicine removes its times and,
        // through them, their weekdays.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineHoursWeekDayEntity` (`hoursWeekDayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicineId` INTEGER NOT NULL, `hoursId` INTEGER NOT NULL, `weekDay` INTEGER NOT NULL, FOREIGN KEY(`medicineId`, `hoursId`) REFERENCES `MedicineHoursEntity`(`medicineId`, `hoursId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicineHoursWeekDayEntity_medicineId_hoursId` ON `MedicineHoursWeekDayEntity` (`medicineId`, `hoursId`)");
        // History has no foreign key, so its rows outlive a deleted medicine, and medicineId may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineHistoryEntity` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicineId` INTEGER, `date` TEXT, `hour` INTEGER, `minutes` INTEGER, `quantity` INTEGER)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The stored identity hash lets a later open detect a schema that changed without a
        // version change; it must equal the first hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cbc2103a8794679af9b58b4b9507aa8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive fallback; after the drops, every registered callback is told
        // through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `MedicineEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MedicineHoursEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MedicineHoursWeekDayEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MedicineHistoryEntity`");
        // mCallbacks is null when no callback was added to the builder, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the database file is new, after createAllTables has built the schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so that the tracker and the callbacks below work on this
        // connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the triggers the invalidation tracker uses to notify observers of changes to the
        // four tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops Room's FTS content sync triggers before migrating; none of the tables created here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table's expected shape is built from its entity and compared with TableInfo.read of
        // the real file. The first mismatch returns a failing result whose message shows both, and
        // Room then throws on open. Column arguments are name, type, not-null flag, primary key
        // position and default value; medicineId is key column 1, and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsMedicineEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsMedicineEntity.put("medicineId", new TableInfo.Column("medicineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("mode", new TableInfo.Column("mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("initialDate", new TableInfo.Column("initialDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("finalDate", new TableInfo.Column("finalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("durationDays", new TableInfo.Column("durationDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineEntity.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicineEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineEntity = new TableInfo("MedicineEntity", _columnsMedicineEntity, _foreignKeysMedicineEntity, _indicesMedicineEntity);
        final TableInfo _existingMedicineEntity = TableInfo.read(db, "MedicineEntity");
        if (!_infoMedicineEntity.equals(_existingMedicineEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicineEntity(br.com.norleno.medicamentos.data.entities.MedicineEntity).\n"
              + " Expected:\n" + _infoMedicineEntity + "\n"
              + " Found:\n" + _existingMedicineEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicineHoursEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsMedicineHoursEntity.put("hoursId", new TableInfo.Column("hoursId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursEntity.put("medicineId", new TableInfo.Column("medicineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursEntity.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursEntity.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursEntity.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineHoursEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE, ON UPDATE, child columns and parent columns. They
        // must agree with this table's CREATE statement, or validation fails.
        _foreignKeysMedicineHoursEntity.add(new TableInfo.ForeignKey("MedicineEntity", "CASCADE", "NO ACTION", Arrays.asList("medicineId"), Arrays.asList("medicineId")));
        final HashSet<TableInfo.Index> _indicesMedicineHoursEntity = new HashSet<TableInfo.Index>(2);
        _indicesMedicineHoursEntity.add(new TableInfo.Index("index_MedicineHoursEntity_medicineId", false, Arrays.asList("medicineId"), Arrays.asList("ASC")));
        // The true flag marks the unique index that the weekday foreign key relies on.
        _indicesMedicineHoursEntity.add(new TableInfo.Index("index_MedicineHoursEntity_medicineId_hoursId", true, Arrays.asList("medicineId", "hoursId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMedicineHoursEntity = new TableInfo("MedicineHoursEntity", _columnsMedicineHoursEntity, _foreignKeysMedicineHoursEntity, _indicesMedicineHoursEntity);
        final TableInfo _existingMedicineHoursEntity = TableInfo.read(db, "MedicineHoursEntity");
        if (!_infoMedicineHoursEntity.equals(_existingMedicineHoursEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicineHoursEntity(br.com.norleno.medicamentos.data.entities.MedicineHoursEntity).\n"
              + " Expected:\n" + _infoMedicineHoursEntity + "\n"
              + " Found:\n" + _existingMedicineHoursEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicineHoursWeekDayEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMedicineHoursWeekDayEntity.put("hoursWeekDayId", new TableInfo.Column("hoursWeekDayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursWeekDayEntity.put("medicineId", new TableInfo.Column("medicineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursWeekDayEntity.put("hoursId", new TableInfo.Column("hoursId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHoursWeekDayEntity.put("weekDay", new TableInfo.Column("weekDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineHoursWeekDayEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Two-column key, with (medicineId, hoursId) in that order on both sides, as in the CREATE
        // statement.
        _foreignKeysMedicineHoursWeekDayEntity.add(new TableInfo.ForeignKey("MedicineHoursEntity", "CASCADE", "NO ACTION", Arrays.asList("medicineId", "hoursId"), Arrays.asList("medicineId", "hoursId")));
        final HashSet<TableInfo.Index> _indicesMedicineHoursWeekDayEntity = new HashSet<TableInfo.Index>(1);
        _indicesMedicineHoursWeekDayEntity.add(new TableInfo.Index("index_MedicineHoursWeekDayEntity_medicineId_hoursId", false, Arrays.asList("medicineId", "hoursId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMedicineHoursWeekDayEntity = new TableInfo("MedicineHoursWeekDayEntity", _columnsMedicineHoursWeekDayEntity, _foreignKeysMedicineHoursWeekDayEntity, _indicesMedicineHoursWeekDayEntity);
        final TableInfo _existingMedicineHoursWeekDayEntity = TableInfo.read(db, "MedicineHoursWeekDayEntity");
        if (!_infoMedicineHoursWeekDayEntity.equals(_existingMedicineHoursWeekDayEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicineHoursWeekDayEntity(br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity).\n"
              + " Expected:\n" + _infoMedicineHoursWeekDayEntity + "\n"
              + " Found:\n" + _existingMedicineHoursWeekDayEntity);
        }
        // Every column except historyId is nullable, as the CREATE statement has no NOT NULL on
        // them.
        final HashMap<String, TableInfo.Column> _columnsMedicineHistoryEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsMedicineHistoryEntity.put("historyId", new TableInfo.Column("historyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHistoryEntity.put("medicineId", new TableInfo.Column("medicineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHistoryEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHistoryEntity.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHistoryEntity.put("minutes", new TableInfo.Column("minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicineHistoryEntity.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicineHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineHistoryEntity = new TableInfo("MedicineHistoryEntity", _columnsMedicineHistoryEntity, _foreignKeysMedicineHistoryEntity, _indicesMedicineHistoryEntity);
        final TableInfo _existingMedicineHistoryEntity = TableInfo.read(db, "MedicineHistoryEntity");
        if (!_infoMedicineHistoryEntity.equals(_existingMedicineHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicineHistoryEntity(br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity).\n"
              + " Expected:\n" + _infoMedicineHistoryEntity + "\n"
              + " Found:\n" + _existingMedicineHistoryEntity);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3cbc2103a8794679af9b58b4b9507aa8", "b2c59e3656e353140b0a3660b787d6b4");
    // The file name comes from the builder configuration; with a null name, SQLite opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration creates the actual helper, so the SQLite implementation
    // is chosen there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches the four tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MedicineEntity","MedicineHoursEntity","MedicineHoursWeekDayEntity","MedicineHistoryEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks let the deletes run in any order without failing midway; constraints are
        // checked at commit.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys on, this delete already cascades to dose times and weekdays, so the next
      // two deletes find nothing. With them off on old devices, each table is emptied by its own
      // statement.
      _db.execSQL("DELETE FROM `MedicineEntity`");
      _db.execSQL("DELETE FROM `MedicineHoursEntity`");
      _db.execSQL("DELETE FROM `MedicineHoursWeekDayEntity`");
      _db.execSQL("DELETE FROM `MedicineHistoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      // If an exception skipped setTransactionSuccessful, ending the transaction rolls back every
      // delete.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves write-ahead log content into the main file before VACUUM rebuilds
      // and repacks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes its implementation needs; Room checks that each is
    // supplied when the database is initialised.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MedicinesDao.class, MedicinesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list below are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MedicinesDao medicinesDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check under the lock stops two racing threads from each building a DAO.
    if (_medicinesDao != null) {
      return _medicinesDao;
    } else {
      synchronized(this) {
        if(_medicinesDao == null) {
          _medicinesDao = new MedicinesDao_Impl(this);
        }
        return _medicinesDao;
      }
    }
  }
}
