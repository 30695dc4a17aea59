/*
 * Stores, updates and reads wallpaper rows in the WallpaperEntity table through Room. The
 * constructor builds two adapters that bind all sixteen columns by position. The insertion adapter
 * writes with INSERT OR REPLACE; the update adapter rewrites a stored row matched by its id. Each
 * write call runs inside one transaction, so a failure rolls the whole call back.
 * selectRandomByClasses reads every row whose classes text contains the argument, in random order.
 * It copies each cursor row into a new WallpaperEntity, turns the three 0/1 columns back into
 * booleans, and closes the cursor and releases the pooled statement in finally.
 */
package com.garraro.newlove22.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.newlove22.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDao_Impl implements WallpaperDao {
  // The database whose transactions and queries every method here runs on.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert overloads.
  private final EntityInsertionAdapter<WallpaperEntity> __insertionAdapterOfWallpaperEntity;

  // Used only by update; its statement binds the id twice, once as a value and once in WHERE.
  private final EntityDeletionOrUpdateAdapter<WallpaperEntity> __updateAdapterOfWallpaperEntity;

  public WallpaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperEntity = new EntityInsertionAdapter<WallpaperEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key matches a stored one overwrite it instead of failing.
        // The sixteen placeholders follow this column order, and the bind indices below must stay
        // in step with it.
        return "INSERT OR REPLACE INTO `WallpaperEntity` (`id`,`classes`,`classesUrl`,`kind`,`name`,`url`,`picture`,`imgUrl`,`banner`,`src`,`collectNum`,`collect`,`type`,`isBrowseRecords`,`isDownLoad`,`downLoadTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperEntity value) {
        // A null id is bound as SQL NULL; the other text fields follow the same null rule.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClasses());
        }
        if (value.getClassesUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassesUrl());
        }
        if (value.getKind() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKind());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgUrl());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBanner());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSrc());
        }
        if (value.getCollectNum() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCollectNum());
        }
        // collect is stored as 1 for true and 0 for false. isBrowseRecords and isDownLoad are
        // stored the same way below.
        final int _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        final int _tmp_1 = value.isBrowseRecords() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isDownLoad() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // downLoadTime is a primitive long, so it is always bound, never NULL.
        stmt.bindLong(16, value.getDownLoadTime());
      }
    };
    this.__updateAdapterOfWallpaperEntity = new EntityDeletionOrUpdateAdapter<WallpaperEntity>(__db) {
      // With OR ABORT, a constraint failure stops this statement and undoes its change, and the
      // error reaches update. endTransaction then rolls back the rest of that call.
      @Override
      public String createQuery() {
        // The 17th argument is the id of the WHERE clause.
        return "UPDATE OR ABORT `WallpaperEntity` SET `id` = ?,`classes` = ?,`classesUrl` = ?,`kind` = ?,`name` = ?,`url` = ?,`picture` = ?,`imgUrl` = ?,`banner` = ?,`src` = ?,`collectNum` = ?,`collect` = ?,`type` = ?,`isBrowseRecords` = ?,`isDownLoad` = ?,`downLoadTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperEntity value) {
        // Indices 1 to 16 repeat the insert binding exactly, so a new column has to be added in
        // both adapters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClasses());
        }
        if (value.getClassesUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassesUrl());
        }
        if (value.getKind() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKind());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgUrl());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBanner());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSrc());
        }
        if (value.getCollectNum() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCollectNum());
        }
        final int _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        final int _tmp_1 = value.isBrowseRecords() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2 = value.isDownLoad() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        stmt.bindLong(16, value.getDownLoadTime());
        // The same id fills the WHERE clause. A null id binds NULL, and id = NULL is never true,
        // so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
  }

  // No converter classes are needed, since every column is text, a number or a 0/1 flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final WallpaperEntity... wallpaperEntities) {
    // Room's check against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity fails, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls back every row of this call.
      __insertionAdapterOfWallpaperEntity.insert(wallpaperEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<WallpaperEntity> wallpaperEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload. An empty list writes nothing but still opens and ends a
      // transaction.
      __insertionAdapterOfWallpaperEntity.insert(wallpaperEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WallpaperEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity. A row changes only when its id is already stored;
      // otherwise nothing is written and no error is raised.
      __updateAdapterOfWallpaperEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WallpaperEntity> selectRandomByClasses(final String str) {
    // The argument may match anywhere in classes. There is no LIMIT, so every matching row comes
    // back, in random order. A null argument makes the pattern NULL and gives an empty list. A %
    // or _ in the argument acts as a wildcard.
    final String _sql = "SELECT * FROM WallpaperEntity WHERE  classes LIKE '%' || ? || '%' ORDER  BY  RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and throw if the result lacks
      // a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
      final int _cursorIndexOfClassesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "classesUrl");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
      final int _cursorIndexOfCollectNum = CursorUtil.getColumnIndexOrThrow(_cursor, "collectNum");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsBrowseRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrowseRecords");
      final int _cursorIndexOfIsDownLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownLoad");
      final int _cursorIndexOfDownLoadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadTime");
      // The cursor count is only the starting capacity of the list.
      final List<WallpaperEntity> _result = new ArrayList<WallpaperEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpaperEntity _item;
        _item = new WallpaperEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // A NULL id stays null instead of becoming 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpClasses;
        if (_cursor.isNull(_cursorIndexOfClasses)) {
          _tmpClasses = null;
        } else {
          _tmpClasses = _cursor.getString(_cursorIndexOfClasses);
        }
        _item.setClasses(_tmpClasses);
        final String _tmpClassesUrl;
        if (_cursor.isNull(_cursorIndexOfClassesUrl)) {
          _tmpClassesUrl = null;
        } else {
          _tmpClassesUrl = _cursor.getString(_cursorIndexOfClassesUrl);
        }
        _item.setClassesUrl(_tmpClassesUrl);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        _item.setKind(_tmpKind);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        _item.setBanner(_tmpBanner);
        final String _tmpSrc;
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
        final String _tmpCollectNum;
        if (_cursor.isNull(_cursorIndexOfCollectNum)) {
          _tmpCollectNum = null;
        } else {
          _tmpCollectNum = _cursor.getString(_cursorIndexOfCollectNum);
        }
        _item.setCollectNum(_tmpCollectNum);
        final boolean _tmpCollect;
        final int _tmp;
        // Read without a null check, since both adapters always bind 1 or 0 here. Any non-zero
        // value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        _item.setCollect(_tmpCollect);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final boolean _tmpIsBrowseRecords;
        final int _tmp_1;
        // Same 0/1 decoding as collect: 1 becomes true and 0 becomes false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBrowseRecords);
        _tmpIsBrowseRecords = _tmp_1 != 0;
        _item.setBrowseRecords(_tmpIsBrowseRecords);
        final boolean _tmpIsDownLoad;
        final int _tmp_2;
        // Same 0/1 decoding as collect, for the download flag.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownLoad);
        _tmpIsDownLoad = _tmp_2 != 0;
        _item.setDownLoad(_tmpIsDownLoad);
        final long _tmpDownLoadTime;
        // Read as a long with no null branch, matching the always-bound value of the adapters.
        _tmpDownLoadTime = _cursor.getLong(_cursorIndexOfDownLoadTime);
        _item.setDownLoadTime(_tmpDownLoadTime);
        _result.add(_item);
      }
      // An empty list, not null, comes back when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
