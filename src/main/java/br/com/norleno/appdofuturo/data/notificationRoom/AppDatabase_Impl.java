/*
 * Supplies the Room database for the notification store. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, opens and checks three tables at schema version 1, then asks the
 * configured factory for the helper. The invalidation tracker watches the same three tables,
 * clearAllTables empties them in one transaction, and notificationDao hands out a single
 * NotificationDao_Impl bound to this database. Table and column names must agree across
 * createAllTables, onValidateSchema, createInvalidationTracker and the DAO's SQL; a mismatch makes
 * the schema check fail when the database opens.
 */
package br.com.norleno.appdofuturo.data.notificationRoom;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until the first notificationDao call. It is volatile so a thread that skips the lock
  // still sees the fully built DAO.
  private volatile NotificationDao _notificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. RoomOpenHelper compares the first hash string given after the
    // delegate with the one kept in room_master_table. It is the same string that createAllTables
    // writes, so the two must always change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // uid is the only NOT NULL column and the primary key, so a second row with the same uid
        // is rejected. Every other column accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsEntity` (`uid` TEXT NOT NULL, `request_timestamp` INTEGER, `type` TEXT, `description` TEXT, `notification_viewed` INTEGER, `detail_title` TEXT, `detail_content` TEXT, `medical_record_id` TEXT, `open_date` TEXT, `pending_result` INTEGER, `total_results` INTEGER, PRIMARY KEY(`uid`))");
        // The viewed and deleted tables share one three-column shape keyed on uid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsViewedEntity` (`uid` TEXT NOT NULL, `notification_id` TEXT, `customer_id` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsDeletedEntity` (`uid` TEXT NOT NULL, `notification_id` TEXT, `customer_id` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at one row holding the
        // identity hash, even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '009264abaeaf953f7f795db4cd50bfc1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped here, and callbacks are told of the destructive
        // migration only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `NotificationsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationsViewedEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationsDeletedEntity`");
        // mCallbacks is null when no callbacks were registered, so it is read once into a local
        // and checked.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Table creation happens in createAllTables; this method only forwards the event to the
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised on this connection. User
        // callbacks run last, so they see a tracked database.
        mDatabase = db;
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
        // Runs before any migration and removes FTS sync triggers from the database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo of each table and compares it with what TableInfo.read
      // finds. It returns at the first mismatch, so only one failing table is named per open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are the name, the affinity, the NOT NULL flag, the position in the
        // primary key (1 for uid, 0 for columns outside the key) and no default value.
        _columnsNotificationEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("request_timestamp", new TableInfo.Column("request_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("notification_viewed", new TableInfo.Column("notification_viewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("detail_title", new TableInfo.Column("detail_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("detail_content", new TableInfo.Column("detail_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("medical_record_id", new TableInfo.Column("medical_record_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("open_date", new TableInfo.Column("open_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("pending_result", new TableInfo.Column("pending_result", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("total_results", new TableInfo.Column("total_results", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationsEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(db, "NotificationsEntity");
        // A false result carries the expected and found layouts in its message, and RoomOpenHelper
        // treats it as a failed schema check.
        if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationsEntity(br.com.norleno.appdofuturo.data.notificationRoom.NotificationEntity).\n"
              + " Expected:\n" + _infoNotificationEntity + "\n"
              + " Found:\n" + _existingNotificationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationViewedEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationViewedEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationViewedEntity.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationViewedEntity.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationViewedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationViewedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationViewedEntity = new TableInfo("NotificationsViewedEntity", _columnsNotificationViewedEntity, _foreignKeysNotificationViewedEntity, _indicesNotificationViewedEntity);
        final TableInfo _existingNotificationViewedEntity = TableInfo.read(db, "NotificationsViewedEntity");
        if (!_infoNotificationViewedEntity.equals(_existingNotificationViewedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationsViewedEntity(br.com.norleno.appdofuturo.data.notificationRoom.NotificationViewedEntity).\n"
              + " Expected:\n" + _infoNotificationViewedEntity + "\n"
              + " Found:\n" + _existingNotificationViewedEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationDeletedEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationDeletedEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDeletedEntity.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDeletedEntity.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDeletedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationDeletedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDeletedEntity = new TableInfo("NotificationsDeletedEntity", _columnsNotificationDeletedEntity, _foreignKeysNotificationDeletedEntity, _indicesNotificationDeletedEntity);
        final TableInfo _existingNotificationDeletedEntity = TableInfo.read(db, "NotificationsDeletedEntity");
        if (!_infoNotificationDeletedEntity.equals(_existingNotificationDeletedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationsDeletedEntity(br.com.norleno.appdofuturo.data.notificationRoom.NotificationDeletedEntity).\n"
              + " Expected:\n" + _infoNotificationDeletedEntity + "\n"
              + " Found:\n" + _existingNotificationDeletedEntity);
        }
        // All three tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "009264abaeaf953f7f795db4cd50bfc1", "7d8d8919c3b99cad0eb2d8c057a8c2e2");
    // The file name comes from config. The callback above runs table creation, migration and this
    // validation when the helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the three
    // entity tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationsEntity","NotificationsViewedEntity","NotificationsDeletedEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotificationsEntity`");
      _db.execSQL("DELETE FROM `NotificationsViewedEntity`");
      _db.execSQL("DELETE FROM `NotificationsDeletedEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, then forces a full WAL checkpoint and a
      // VACUUM. VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes it needs, and NotificationDao_Impl lists none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections returned here
    // are empty.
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
  public NotificationDao notificationDao() {
    // Double-checked locking. The unlocked read serves every call after the first. The recheck
    // under synchronized(this) means two threads racing on the first call still end up sharing one
    // DAO instance.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
