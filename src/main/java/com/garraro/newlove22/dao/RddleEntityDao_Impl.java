/*
 * Implements RddleEntityDao by binding each RddleEntity to one prepared INSERT OR REPLACE
 * statement and running every batch inside a single database transaction.
 */
package com.garraro.newlove22.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garraro.newlove22.entitys.RddleEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RddleEntityDao_Impl implements RddleEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RddleEntity> __insertionAdapterOfRddleEntity;

  public RddleEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRddleEntity = new EntityInsertionAdapter<RddleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RddleEntity` (`id`,`classify`,`question`,`answer`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RddleEntity value) {
        // Placeholders are 1-based and follow column order. A null id binds NULL so AUTOINCREMENT
        // assigns a fresh id, while an existing id replaces that row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Null text fields are stored as SQL NULL, which the nullable TEXT columns accept.
        if (value.getClassify() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassify());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
      }
    };
  }

  /**
   * Returns no converters, because every column binds directly as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(RddleEntity... entities) {
    // Throws if called inside a suspending transaction. The explicit transaction makes a batch
    // all-or-nothing: an exception skips setTransactionSuccessful, and endTransaction then rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRddleEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<RddleEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRddleEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
