/*
 * Builds the open helper for the app's database, then creates, validates and clears its one table,
 * and hands out a single LibItemDao_Impl per database object. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates tables on first open, checks the stored schema against the
 * expected one, and records the open database and starts invalidation tracking. The same identity
 * hash is written into room_master_table and given to RoomOpenHelper, so the version, the CREATE
 * statement, the validation map and the hash must all change together.
 */
package com.fenviren.translation.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDataBase: version 1 with the single table Table_LibItem, whose columns
 * are those LibItemDao_Impl binds, in the same order. uid is the primary key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Written once under the lock in LibItemDao(). The field is volatile so that a thread taking the
  // unlocked fast path sees a fully built DAO.
  private volatile LibItemDao _libItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate serves.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL. Only uid is the key, so two rows may share an id but never a
        // uid, and a null field has no column that will accept it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_LibItem` (`id` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `typeOfFuncName` TEXT NOT NULL, `fileRealPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `btnType` INTEGER NOT NULL, `canPlay` INTEGER NOT NULL, `uid` TEXT NOT NULL, `fileVideoPath` TEXT NOT NULL, `fileTextPath` TEXT NOT NULL, `fileAudioPath` TEXT NOT NULL, `videoDuration` INTEGER NOT NULL, `videoSize` TEXT NOT NULL, `fileFormat` TEXT NOT NULL, `videoFirstFrameImagePath` TEXT NOT NULL, `orderId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps this table to one row holding the identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '156622e19a102570547dce975227cdf1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped here. Callbacks then learn of the destructive migration
        // so they can react before the tables are rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `Table_LibItem`");
        // mCallbacks may be null when no callbacks were registered, so each loop guards against
        // it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker starts and before callbacks
        // run, so both see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns must match the CREATE statement exactly. The fourth Column argument
        // is the position in the primary key: uid has 1 and the other sixteen have 0, which
        // matches PRIMARY KEY(`uid`). The map is sized for the 17 columns.
        final HashMap<String, TableInfo.Column> _columnsTableLibItem = new HashMap<String, TableInfo.Column>(17);
        _columnsTableLibItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("typeOfFuncName", new TableInfo.Column("typeOfFuncName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileRealPath", new TableInfo.Column("fileRealPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("btnType", new TableInfo.Column("btnType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("canPlay", new TableInfo.Column("canPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileVideoPath", new TableInfo.Column("fileVideoPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileTextPath", new TableInfo.Column("fileTextPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileAudioPath", new TableInfo.Column("fileAudioPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("videoSize", new TableInfo.Column("videoSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("fileFormat", new TableInfo.Column("fileFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("videoFirstFrameImagePath", new TableInfo.Column("videoFirstFrameImagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLibItem.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty. An index or foreign key added to the live table without being added
        // here makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLibItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLibItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLibItem = new TableInfo("Table_LibItem", _columnsTableLibItem, _foreignKeysTableLibItem, _indicesTableLibItem);
        // Reads the table as it actually exists in the opened database file.
        final TableInfo _existingTableLibItem = TableInfo.read(_db, "Table_LibItem");
        // On a mismatch, the result is false and its message carries both layouts, which makes the
        // open fail rather than run against a different schema.
        if (! _infoTableLibItem.equals(_existingTableLibItem)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_LibItem(com.fenviren.translation.db.LibItemBean).\n"
                  + " Expected:\n" + _infoTableLibItem + "\n"
                  + " Found:\n" + _existingTableLibItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "156622e19a102570547dce975227cdf1");
    // The database name comes from the configuration; for SupportSQLiteOpenHelper a null name
    // means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only Table_LibItem.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_LibItem");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Table_LibItem`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed DELETE is rolled back. The WAL checkpoint and
      // VACUUM then reclaim file space. VACUUM cannot run inside a transaction, so it is skipped
      // while a caller's outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the type converters it declares; this lets Room check that each one
    // has been supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LibItemDao.class, LibItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LibItemDao LibItemDao() {
    // The fast path reads without a lock. The second null check inside synchronized makes sure
    // concurrent first calls still produce only one DAO.
    if (_libItemDao != null) {
      return _libItemDao;
    } else {
      synchronized(this) {
        if(_libItemDao == null) {
          _libItemDao = new LibItemDao_Impl(this);
        }
        return _libItemDao;
      }
    }
  }
}
