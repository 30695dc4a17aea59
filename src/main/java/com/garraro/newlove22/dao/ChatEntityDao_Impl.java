/*
 * Stores and reads chat-line rows in the ChatEntity table through Room. The list column is turned
 * to and from text with one ContentConver instance. Writes go through the insertion adapter built
 * in the constructor, inside one transaction per call, so a batch is stored whole or not at all.
 * Reads take a pooled RoomSQLiteQuery, bind arguments by position and turn each cursor row into a
 * new ChatEntity. They close the cursor and release the statement in finally. The three select
 * methods pick rows by substring match and shuffle them with RANDOM(), so repeated calls with one
 * tag can return different rows in a different order.
 */
package com.garraro.newlove22.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.utils.ContentConver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatEntityDao_Impl implements ChatEntityDao {
  // The database whose transactions and queries every method here runs on.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert overloads.
  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  // The same instance is used in both directions: objectToChat when binding the list column, and
  // chatToObject when reading it back.
  private final ContentConver __contentConver = new ContentConver();

  public ChatEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key matches a stored one overwrite it instead of failing,
        // so inserting the same entity twice does not throw.
        return "INSERT OR REPLACE INTO `ChatEntity` (`id`,`type`,`list`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // Placeholders are numbered from 1 in the order of the column list, so id is 1, type is 2
        // and list is 3. A null id is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // The list is stored as the JSON text written by ContentConver.
        final String _tmp;
        _tmp = __contentConver.objectToChat(value.getList());
        // bindString takes no null, so a null converter result is bound as NULL instead.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; the converter this DAO uses is the field it creates itself.
    return Collections.emptyList();
  }

  @Override
  public void insert(final ChatEntity... entities) {
    // Room's check against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is bound and executed in turn. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the rows already written in this call.
      __insertionAdapterOfChatEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed; it commits only if
      // it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs overload. An empty list writes nothing but still opens and ends a
      // transaction.
      __insertionAdapterOfChatEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long count2() {
    // count(*) yields one row even on an empty table, so the 0 branch below is only a fallback for
    // a cursor with no row.
    final String _sql = "SELECT count(*)  FROM ChatEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both steps run even when reading throws; release hands the statement back to Room's pool,
      // so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatEntity> selectRandomByType(final String type) {
    // The tag is wrapped in % on both sides, so it matches anywhere in type: 早安 matches a row
    // typed 早安 or any longer type containing it. GROUP BY id keeps one row per id, RANDOM()
    // shuffles, and LIMIT 10 caps the result at ten rows. A null tag makes the whole pattern NULL,
    // which matches nothing and gives an empty list. A % or _ inside the tag acts as a wildcard.
    final String _sql = "SELECT * FROM ChatEntity where type LIKE '%' || ? || '%' GROUP BY id ORDER  BY  RANDOM() LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and throw if the result lacks
      // a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      // The cursor count is only the starting capacity of the list.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // A NULL id stays null instead of becoming 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final List<ChatEntity.ListDTO> _tmpList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfList);
        }
        // When the column is NULL, chatToObject is passed null.
        _tmpList = __contentConver.chatToObject(_tmp);
        _item.setList(_tmpList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatEntity> selectRandomByTypeOrList(final String type) {
    // Same as selectRandomByType, except that a row also matches when the tag appears anywhere in
    // the stored list text. A tag found only inside a line's content is therefore picked up too.
    final String _sql = "SELECT * FROM ChatEntity where type LIKE '%' || ? || '%' or list  LIKE '%' || ? || '%' GROUP BY id ORDER  BY  RANDOM() LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The second placeholder, in the list condition, gets the same value as the first.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final List<ChatEntity.ListDTO> _tmpList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfList);
        }
        _tmpList = __contentConver.chatToObject(_tmp);
        _item.setList(_tmpList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatEntity> selectRandomByTypeOrListAlt(final String type) {
    // Same SQL and binding as selectRandomByTypeOrList, so both methods return the same kind of
    // result.
    final String _sql = "SELECT * FROM ChatEntity where type LIKE '%' || ? || '%' or list  LIKE '%' || ? || '%' GROUP BY id ORDER  BY  RANDOM() LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final List<ChatEntity.ListDTO> _tmpList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfList);
        }
        _tmpList = __contentConver.chatToObject(_tmp);
        _item.setList(_tmpList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
