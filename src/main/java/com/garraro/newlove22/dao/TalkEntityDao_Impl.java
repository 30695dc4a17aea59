/*
 * Stores and reads talk rows in the TalkEntity table through Room. Each insert call runs the
 * insertion adapter inside one transaction. The adapter binds ten columns by position and turns
 * contentList into text with ContentConver. Both queries shuffle rows with RANDOM(). searchByTitle
 * returns every row whose title contains the search text, and selectRandomTalks returns up to a
 * caller-given number of rows from the whole table. Both copy each cursor row field by field into
 * a new TalkEntity, then close the cursor and release the pooled statement in finally.
 */
package com.garraro.newlove22.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.utils.ContentConver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TalkEntityDao_Impl implements TalkEntityDao {
  // The database whose transactions and queries every method here runs on.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert overloads.
  private final EntityInsertionAdapter<TalkEntity> __insertionAdapterOfTalkEntity;

  // objectToTalk is used when binding contentList, and talkToObject when reading it back.
  private final ContentConver __contentConver = new ContentConver();

  public TalkEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalkEntity = new EntityInsertionAdapter<TalkEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row with a stored key overwrite it instead of failing on the
        // duplicate. The ten placeholders follow this column order, with contentList eighth, ahead
        // of type and watch. Any change to this list must be matched by the bind indices below.
        return "INSERT OR REPLACE INTO `TalkEntity` (`id`,`content`,`ct1`,`ct2`,`ct3`,`title`,`titleUrl`,`contentList`,`type`,`watch`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TalkEntity value) {
        // Each nullable field is bound as SQL NULL when null, because bindString and bindLong take
        // no null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCt1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCt1());
        }
        if (value.getCt2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCt2());
        }
        if (value.getCt3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCt3());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getTitleUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitleUrl());
        }
        // The list is stored as the JSON text written by ContentConver.
        final String _tmp;
        // contentList goes into column 8 as the converter's text, and a null result is bound as
        // NULL.
        _tmp = __contentConver.objectToTalk(value.getContentList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // type and watch come after the list, at 9 and 10, matching the column list.
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getWatch() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWatch());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; the converter this DAO uses is the field it creates itself.
    return Collections.emptyList();
  }

  @Override
  public void insert(final TalkEntity... entities) {
    // Room's check against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity fails, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls back every row of this call.
      __insertionAdapterOfTalkEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TalkEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload. An empty list writes nothing but still opens and ends a
      // transaction.
      __insertionAdapterOfTalkEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TalkEntity> searchByTitle(final String s) {
    // The search text may match anywhere in the title: 情话 matches any title containing it. There
    // is no LIMIT, so every match comes back, in random order. A null argument makes the pattern
    // NULL, which yields an empty list. A % or _ in the text acts as a wildcard.
    final String _sql = "SELECT * FROM TalkEntity WHERE title  LIKE '%' || ? || '%' ORDER  BY  RANDOM() ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and throw if the result lacks
      // a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct1");
      final int _cursorIndexOfCt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct2");
      final int _cursorIndexOfCt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct3");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUrl");
      final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "watch");
      // The cursor count is only the starting capacity of the list.
      final List<TalkEntity> _result = new ArrayList<TalkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalkEntity _item;
        _item = new TalkEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // A NULL id stays null instead of becoming 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpCt1;
        if (_cursor.isNull(_cursorIndexOfCt1)) {
          _tmpCt1 = null;
        } else {
          _tmpCt1 = _cursor.getString(_cursorIndexOfCt1);
        }
        _item.setCt1(_tmpCt1);
        final String _tmpCt2;
        if (_cursor.isNull(_cursorIndexOfCt2)) {
          _tmpCt2 = null;
        } else {
          _tmpCt2 = _cursor.getString(_cursorIndexOfCt2);
        }
        _item.setCt2(_tmpCt2);
        final String _tmpCt3;
        if (_cursor.isNull(_cursorIndexOfCt3)) {
          _tmpCt3 = null;
        } else {
          _tmpCt3 = _cursor.getString(_cursorIndexOfCt3);
        }
        _item.setCt3(_tmpCt3);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpTitleUrl;
        if (_cursor.isNull(_cursorIndexOfTitleUrl)) {
          _tmpTitleUrl = null;
        } else {
          _tmpTitleUrl = _cursor.getString(_cursorIndexOfTitleUrl);
        }
        _item.setTitleUrl(_tmpTitleUrl);
        final List<TalkEntity.ContentDTO> _tmpContentList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContentList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContentList);
        }
        // When the column is NULL, talkToObject is passed null.
        _tmpContentList = __contentConver.talkToObject(_tmp);
        _item.setContentList(_tmpContentList);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpWatch;
        if (_cursor.isNull(_cursorIndexOfWatch)) {
          _tmpWatch = null;
        } else {
          _tmpWatch = _cursor.getString(_cursorIndexOfWatch);
        }
        _item.setWatch(_tmpWatch);
        _result.add(_item);
      }
      // An empty list, not null, comes back when no title matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TalkEntity> selectRandomTalks(final int limit) {
    // The limit is bound as an integer. 5 returns at most five rows, and fewer when the table is
    // smaller. 0 returns none. SQLite treats a negative LIMIT as no limit, so -1 returns every row
    // in random order.
    final String _sql = "SELECT * FROM TalkEntity ORDER  BY  RANDOM() LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is a primitive int, so no null branch is needed.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct1");
      final int _cursorIndexOfCt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct2");
      final int _cursorIndexOfCt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct3");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUrl");
      final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "watch");
      // The cursor count is only the starting capacity of the list.
      final List<TalkEntity> _result = new ArrayList<TalkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalkEntity _item;
        _item = new TalkEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpCt1;
        if (_cursor.isNull(_cursorIndexOfCt1)) {
          _tmpCt1 = null;
        } else {
          _tmpCt1 = _cursor.getString(_cursorIndexOfCt1);
        }
        _item.setCt1(_tmpCt1);
        final String _tmpCt2;
        if (_cursor.isNull(_cursorIndexOfCt2)) {
          _tmpCt2 = null;
        } else {
          _tmpCt2 = _cursor.getString(_cursorIndexOfCt2);
        }
        _item.setCt2(_tmpCt2);
        final String _tmpCt3;
        if (_cursor.isNull(_cursorIndexOfCt3)) {
          _tmpCt3 = null;
        } else {
          _tmpCt3 = _cursor.getString(_cursorIndexOfCt3);
        }
        _item.setCt3(_tmpCt3);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpTitleUrl;
        if (_cursor.isNull(_cursorIndexOfTitleUrl)) {
          _tmpTitleUrl = null;
        } else {
          _tmpTitleUrl = _cursor.getString(_cursorIndexOfTitleUrl);
        }
        _item.setTitleUrl(_tmpTitleUrl);
        final List<TalkEntity.ContentDTO> _tmpContentList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContentList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContentList);
        }
        // When the column is NULL, talkToObject is passed null.
        _tmpContentList = __contentConver.talkToObject(_tmp);
        _item.setContentList(_tmpContentList);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpWatch;
        if (_cursor.isNull(_cursorIndexOfWatch)) {
          _tmpWatch = null;
        } else {
          _tmpWatch = _cursor.getString(_cursorIndexOfWatch);
        }
        _item.setWatch(_tmpWatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping throws; release hands the statement back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
