/*
 * Builds and opens a Room database of four tables (WallpaperEntity, RddleEntity, ChatEntity and
 * TalkEntity) at schema version 1, and hands out one lazily created DAO per table.
 * createOpenHelper wires a delegate that Room calls to create, drop, validate and open the schema
 * when the file is created or opened. The invalidation tracker watches the same four table names,
 * and clearAllTables empties them in one transaction. The DAO getters share this instance's lock
 * and the volatile fields, so each DAO is built at most once.
 */
package com.garraro.newlove22.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Cached DAO instances. Being volatile lets the unlocked first check in each getter see a fully
  // constructed object that another thread published.
  private volatile WallpaperDao _wallpaperDao;

  private volatile RddleEntityDao _rddleEntityDao;

  private volatile ChatEntityDao _chatEntityDao;

  private volatile TalkEntityDao _talkEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the delegate's version 1 with the version stored in the file. The
    // two strings after the delegate are schema identity hashes checked against room_master_table;
    // the first is the same value createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match what onValidateSchema expects. For
        // example, collect is INTEGER NOT NULL in both places, while every TEXT column is nullable
        // in both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `classes` TEXT, `classesUrl` TEXT, `kind` TEXT, `name` TEXT, `url` TEXT, `picture` TEXT, `imgUrl` TEXT, `banner` TEXT, `src` TEXT, `collectNum` TEXT, `collect` INTEGER NOT NULL, `type` TEXT, `isBrowseRecords` INTEGER NOT NULL, `isDownLoad` INTEGER NOT NULL, `downLoadTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RddleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `classify` TEXT, `question` TEXT, `answer` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `list` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TalkEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `ct1` TEXT, `ct2` TEXT, `ct3` TEXT, `title` TEXT, `titleUrl` TEXT, `contentList` TEXT, `type` TEXT, `watch` TEXT)");
        // The schema identity lives in a single row with id 42, and INSERT OR REPLACE keeps it a
        // single row if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6822a6346af140d712577045e08a3e3c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // This path drops every table, so all stored data is lost. Registered callbacks receive
        // onDestructiveMigration only after all four tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `WallpaperEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RddleEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChatEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TalkEntity`");
        // mCallbacks can be null, so each callback loop checks it first. The size is read once,
        // before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so a callback that queries or observes tables finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and removes FTS sync triggers through DBUtil;
        // onPostMigrate below does nothing afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected column is given as name, SQL type, notNull, primary-key position, default
        // and origin. id is key position 1, and the map is sized to the column count, 16 for this
        // table.
        final HashMap<String, TableInfo.Column> _columnsWallpaperEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsWallpaperEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("classes", new TableInfo.Column("classes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("classesUrl", new TableInfo.Column("classesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("src", new TableInfo.Column("src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("collectNum", new TableInfo.Column("collectNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("isBrowseRecords", new TableInfo.Column("isBrowseRecords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("isDownLoad", new TableInfo.Column("isDownLoad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("downLoadTime", new TableInfo.Column("downLoadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallpaperEntity = new TableInfo("WallpaperEntity", _columnsWallpaperEntity, _foreignKeysWallpaperEntity, _indicesWallpaperEntity);
        // TableInfo.read inspects the live table, and equality compares columns, foreign keys and
        // indices. An extra column, a changed type or a lost NOT NULL therefore all fail
        // validation.
        final TableInfo _existingWallpaperEntity = TableInfo.read(db, "WallpaperEntity");
        if (! _infoWallpaperEntity.equals(_existingWallpaperEntity)) {
          // The first mismatching table ends validation and later tables go unchecked. The message
          // names the entity class and prints the expected and found schemas.
          return new RoomOpenHelper.ValidationResult(false, "WallpaperEntity(com.garraro.newlove22.entitys.WallpaperEntity).\n"
                  + " Expected:\n" + _infoWallpaperEntity + "\n"
                  + " Found:\n" + _existingWallpaperEntity);
        }
        // The remaining tables repeat the same check in order: RddleEntity with 4 columns,
        // ChatEntity with 3 and TalkEntity with 10.
        final HashMap<String, TableInfo.Column> _columnsRddleEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsRddleEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRddleEntity.put("classify", new TableInfo.Column("classify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRddleEntity.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRddleEntity.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRddleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRddleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRddleEntity = new TableInfo("RddleEntity", _columnsRddleEntity, _foreignKeysRddleEntity, _indicesRddleEntity);
        final TableInfo _existingRddleEntity = TableInfo.read(db, "RddleEntity");
        if (! _infoRddleEntity.equals(_existingRddleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RddleEntity(com.garraro.newlove22.entitys.RddleEntity).\n"
                  + " Expected:\n" + _infoRddleEntity + "\n"
                  + " Found:\n" + _existingRddleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsChatEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsChatEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntity.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEntity = new TableInfo("ChatEntity", _columnsChatEntity, _foreignKeysChatEntity, _indicesChatEntity);
        final TableInfo _existingChatEntity = TableInfo.read(db, "ChatEntity");
        if (! _infoChatEntity.equals(_existingChatEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatEntity(com.garraro.newlove22.entitys.ChatEntity).\n"
                  + " Expected:\n" + _infoChatEntity + "\n"
                  + " Found:\n" + _existingChatEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTalkEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsTalkEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("ct1", new TableInfo.Column("ct1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("ct2", new TableInfo.Column("ct2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("ct3", new TableInfo.Column("ct3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("titleUrl", new TableInfo.Column("titleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("contentList", new TableInfo.Column("contentList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTalkEntity.put("watch", new TableInfo.Column("watch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalkEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTalkEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTalkEntity = new TableInfo("TalkEntity", _columnsTalkEntity, _foreignKeysTalkEntity, _indicesTalkEntity);
        final TableInfo _existingTalkEntity = TableInfo.read(db, "TalkEntity");
        if (! _infoTalkEntity.equals(_existingTalkEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TalkEntity(com.garraro.newlove22.entitys.TalkEntity).\n"
                  + " Expected:\n" + _infoTalkEntity + "\n"
                  + " Found:\n" + _existingTalkEntity);
        }
        // Reached only when all four tables matched; the null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6822a6346af140d712577045e08a3e3c", "3f3aabba87cc4f90ed095160c056db0b");
    // The SQLite helper receives the context, the database name from the configuration and the
    // callback above. The configuration's factory decides which concrete helper is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so both this list and the required spec set below are
    // empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and the tracker observes
    // only the four entity tables named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WallpaperEntity","RddleEntity","ChatEntity","TalkEntity");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread. All four deletes share one transaction, so either every
    // table is emptied or, if a DELETE throws, the transaction is not marked successful and none
    // is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WallpaperEntity`");
      _db.execSQL("DELETE FROM `RddleEntity`");
      _db.execSQL("DELETE FROM `ChatEntity`");
      _db.execSQL("DELETE FROM `TalkEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs even after a failure: the transaction ends first, then a full WAL checkpoint
      // is forced and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise it compacts the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check they were supplied. RddleEntityDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WallpaperDao.class, WallpaperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RddleEntityDao.class, RddleEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatEntityDao.class, ChatEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TalkEntityDao.class, TalkEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WallpaperDao getWallpaperDao() {
    // Uses double-checked lazy creation. The unlocked read serves the common case, and the second
    // check under this instance's lock stops two threads from both building a WallpaperDao_Impl.
    // The other three getters follow the same pattern.
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  @Override
  public RddleEntityDao getRddleEntityDao() {
    if (_rddleEntityDao != null) {
      return _rddleEntityDao;
    } else {
      synchronized(this) {
        if(_rddleEntityDao == null) {
          _rddleEntityDao = new RddleEntityDao_Impl(this);
        }
        return _rddleEntityDao;
      }
    }
  }

  @Override
  public ChatEntityDao getChatEntityDao() {
    // Each DAO is constructed with this database instance and runs its transactions through it, as
    // RddleEntityDao_Impl shows.
    if (_chatEntityDao != null) {
      return _chatEntityDao;
    } else {
      synchronized(this) {
        if(_chatEntityDao == null) {
          _chatEntityDao = new ChatEntityDao_Impl(this);
        }
        return _chatEntityDao;
      }
    }
  }

  @Override
  public TalkEntityDao getTalkEntityDao() {
    if (_talkEntityDao != null) {
      return _talkEntityDao;
    } else {
      synchronized(this) {
        if(_talkEntityDao == null) {
          _talkEntityDao = new TalkEntityDao_Impl(this);
        }
        return _talkEntityDao;
      }
    }
  }
}
