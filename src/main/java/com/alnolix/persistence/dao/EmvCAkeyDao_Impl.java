package com.alnolix.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnolix.persistence.entity.EmvCAKeyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the emv_cakey table. Every public method runs synchronously on the calling thread,
 * and each write runs inside its own transaction.
 */
public final class EmvCAkeyDao_Impl implements EmvCAkeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmvCAKeyEntity> __insertionAdapterOfEmvCAKeyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EmvCAkeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmvCAKeyEntity = new EntityInsertionAdapter<EmvCAKeyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite picks a fresh key for a new row. The
        // eight placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `emv_cakey` (`uid`,`id`,`nameBrand`,`rid`,`index`,`exponent`,`expirationDate`,`keyValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmvCAKeyEntity value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getId());
        if (value.getNameBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameBrand());
        }
        if (value.getRid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRid());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIndex());
        }
        if (value.getExponent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExponent());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpirationDate());
        }
        if (value.getKeyValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeyValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emv_cakey";
        return _query;
      }
    };
  }

  /**
   * Stores all entities in one transaction; a failing row rolls the whole list back.
   */
  @Override
  public void insertArray(final List<EmvCAKeyEntity> arrEmvCAKeyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmvCAKeyEntity.insert(arrEmvCAKeyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the keys of one RID (e.g. "A000000004"), in table order; empty when none match.
   */
  @Override
  public List<EmvCAKeyEntity> getByRid(final String rid) {
    final String _sql = "SELECT * FROM emv_cakey WHERE rid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBrand");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfExponent = CursorUtil.getColumnIndexOrThrow(_cursor, "exponent");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfKeyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "keyValue");
      final List<EmvCAKeyEntity> _result = new ArrayList<EmvCAKeyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmvCAKeyEntity _item;
        _item = new EmvCAKeyEntity();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setNameBrand(_cursor.getString(_cursorIndexOfNameBrand));
        _item.setRid(_cursor.getString(_cursorIndexOfRid));
        _item.setIndex(_cursor.getString(_cursorIndexOfIndex));
        _item.setExponent(_cursor.getString(_cursorIndexOfExponent));
        _item.setExpirationDate(_cursor.getString(_cursorIndexOfExpirationDate));
        _item.setKeyValue(_cursor.getString(_cursorIndexOfKeyValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
