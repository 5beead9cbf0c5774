/*
 * Stores and reads rows of the emv_aid table through a RoomDatabase, copying each row to or from
 * an EmvAidEntity one field at a time. The constructor builds three reusable write statements: an
 * insert-or-replace adapter, a delete-by-uid adapter and a shared delete-all statement. Each read
 * instead takes a pooled query for the length of one call and returns it in a finally block. Every
 * write runs in its own transaction that commits only after setTransactionSuccessful, so a failure
 * rolls that write back. Every public method first checks that it is not running inside a
 * suspending transaction, and each method has a Jvm-suffixed twin that runs the same SQL and
 * mapping.
 */
package com.alnolix.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnolix.persistence.entity.EmvAidEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EmvAidDao with one database handle and three prepared write statements. All four
 * fields are final and set in the constructor, so an instance carries no per-call state between
 * calls.
 */
public final class EmvAidDao_Impl implements EmvAidDao {
  /**
   * Every method works against this database: writes open and end their transactions on it, and
   * reads run their cursors through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement. insert, insertJvm, insertArray and
   * insertArrayJvm all use it, for a single entity or for a whole list.
   */
  private final EntityInsertionAdapter<EmvAidEntity> __insertionAdapterOfEmvAidEntity;

  /**
   * Binds only the uid of an entity into a DELETE; delete and deleteJvm both use it.
   */
  private final EntityDeletionOrUpdateAdapter<EmvAidEntity> __deletionAdapterOfEmvAidEntity;

  /**
   * Holds the DELETE FROM emv_aid statement, which takes no arguments. acquire hands out the
   * compiled statement, and release must give it back so a later call can reuse it instead of
   * compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the three statement holders. No SQL runs here, and each holder compiles its
   * query from createQuery the first time it is used.
   */
  public EmvAidDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text and bind copies one entity into the placeholders.
    // Inserting a list calls bind and executes the statement once per element.
    this.__insertionAdapterOfEmvAidEntity = new EntityInsertionAdapter<EmvAidEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind indices
        // below: 27 columns, 27 question marks, and index n fills the n-th column. OR REPLACE
        // means a row that clashes with an existing one on a primary or unique key replaces that
        // row instead of failing. nullif(?, 0) turns a uid of 0 into NULL, so the column's own
        // NULL rule decides what is stored. For example, uid 0 arrives as NULL, while uid 7 is
        // stored as 7.
        return "INSERT OR REPLACE INTO `emv_aid` (`uid`,`id`,`termCapabilities`,`termAddCapabilities`,`ttq`,`name`,`AID`,`debitFlag`,`technology`,`appVersion1`,`appVersion2`,`appVersion3`,`appVersion4`,`tacDefault`,`tacDenial`,`tacOnline`,`emvTDOL`,`emvDDOL`,`emvFloorLimit`,`clessFloorLimit`,`clessCvmLimit`,`clessTransactionLimit`,`clessCdcvmLimit`,`clessFloorLimitDolar`,`clessCvmLimitDolar`,`clessTransactionLimitDolar`,`clessCdcvmLimitDolar`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indices start at 1, not 0. Adding a column means adding its name and a ? to
      // createQuery, plus a bind call here at the matching index.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmvAidEntity value) {
        // The raw uid goes to index 1, where the nullif in the SQL takes effect. A uid of 0 is
        // bound as 0 here and only becomes NULL inside the statement.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getId());
        // Each optional text field takes one of two branches: a null getter result binds SQL NULL,
        // and any other value binds as text. A null field is therefore stored as NULL, never as
        // the word "null" or as an empty string.
        if (value.getTermCapabilities() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTermCapabilities());
        }
        if (value.getTermAddCapabilities() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTermAddCapabilities());
        }
        if (value.getTtq() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTtq());
        }
        // name is stored exactly as given; none of the readers in this class filters or sorts on
        // it.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // AID is stored as given, and getByAid later matches it by prefix. The stored text
        // therefore decides which lookups will find this row.
        if (value.getAID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAID());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getDebitFlag() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // technology is bound as a plain integer, and getByAid compares it with =, so a lookup
        // must use exactly the same number.
        stmt.bindLong(9, value.getTechnology());
        // The four version fields fill indices 10 to 13 in order, each stored as NULL or as text.
        if (value.getAppVersion1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppVersion1());
        }
        if (value.getAppVersion2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAppVersion2());
        }
        if (value.getAppVersion3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAppVersion3());
        }
        if (value.getAppVersion4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAppVersion4());
        }
        // Indices 14 to 18 follow the same NULL-or-text pattern as the earlier text fields. Their
        // contents are not checked for format here, so whatever string the entity holds is
        // written.
        if (value.getTacDefault() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTacDefault());
        }
        if (value.getTacDenial() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTacDenial());
        }
        if (value.getTacOnline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTacOnline());
        }
        if (value.getEmvTDOL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmvTDOL());
        }
        if (value.getEmvDDOL() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmvDDOL());
        }
        // The nine limit fields fill indices 19 to 27 through bindLong, with no null branch, as
        // 64-bit integers.
        stmt.bindLong(19, value.getEmvFloorLimit());
        stmt.bindLong(20, value.getClessFloorLimit());
        stmt.bindLong(21, value.getClessCvmLimit());
        stmt.bindLong(22, value.getClessTransactionLimit());
        stmt.bindLong(23, value.getClessCdcvmLimit());
        // The four Dolar limits take indices 24 to 27, after the four cless limits at 20 to 23.
        // All nine limit columns are plain integers, so two swapped indices would store values in
        // the wrong columns without any error.
        stmt.bindLong(24, value.getClessFloorLimitDolar());
        stmt.bindLong(25, value.getClessCvmLimitDolar());
        stmt.bindLong(26, value.getClessTransactionLimitDolar());
        stmt.bindLong(27, value.getClessCdcvmLimitDolar());
      }
    };
    // Keyed on uid alone; every other field of the entity passed in is ignored when deleting.
    this.__deletionAdapterOfEmvAidEntity = new EntityDeletionOrUpdateAdapter<EmvAidEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose uid equals the bound value. An entity whose uid matches no
        // row deletes nothing and raises no error.
        return "DELETE FROM `emv_aid` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmvAidEntity value) {
        // uid is bound as is, with no nullif, so an entity carrying uid 0 deletes only a row whose
        // stored uid is 0.
        stmt.bindLong(1, value.getUid());
      }
    };
    // The holder compiles this statement once and reuses it while no other caller holds it. If it
    // is already held, acquire gives out a fresh compiled copy.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so one execution removes every row of emv_aid.
        final String _query = "DELETE FROM emv_aid";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped, endTransaction rolls the write back, and the exception still reaches the caller.
   */
  @Override
  public void insert(final EmvAidEntity emvAidEntity) {
    // Room's guard that this blocking write is not being made from inside a suspending
    // transaction. It runs before beginTransaction, so nothing has been opened if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, an entity whose key already exists overwrites that row instead of
      // raising a constraint error.
      __insertionAdapterOfEmvAidEntity.insert(emvAidEntity);
      // Marks the transaction for commit. It must come after the insert and before endTransaction,
      // or the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, by commit or by rollback, even when
      // the insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Follows the same guard, transaction and insert steps as insert for a single entity.
   */
  @Override
  public void insertJvm(final EmvAidEntity emvAidEntity) {
    // The guard comes first here too, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmvAidEntity.insert(emvAidEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction: either every row is stored, or none is if any row
   * fails. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertArray(final List<EmvAidEntity> arrEmvAidEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in list order. If two elements share a key, OR REPLACE lets the later one
      // win, so a list of [a(uid 3), b(uid 3)] leaves only b.
      __insertionAdapterOfEmvAidEntity.insert(arrEmvAidEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Also wraps the whole list in one transaction, so all of its rows commit together.
   */
  @Override
  public void insertArrayJvm(final List<EmvAidEntity> arrEmvAidEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that fails partway through the list rolls back the rows already written in this
      // call.
      __insertionAdapterOfEmvAidEntity.insert(arrEmvAidEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose uid matches the entity's uid, in its own transaction.
   */
  @Override
  public void delete(final EmvAidEntity emvAidEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted. That number is not passed on, so a caller
      // cannot tell from this method whether any row matched.
      __deletionAdapterOfEmvAidEntity.handle(emvAidEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same uid-keyed delete and transaction steps as delete.
   */
  @Override
  public void deleteJvm(final EmvAidEntity emvAidEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the entity's uid reaches the SQL, so an entity built with just its uid set is enough
      // to delete the row.
      __deletionAdapterOfEmvAidEntity.handle(emvAidEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a single transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts, and finally
    // gives it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction. Without it, the holder would treat the statement as still
      // in use, and later calls would each compile a new copy.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs the same steps as deleteAll: acquire, delete every row, commit, end the transaction,
   * release.
   */
  @Override
  public void deleteAllJvm() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an already empty table this removes 0 rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns how many rows emv_aid holds, read from a pooled query.
   */
  @Override
  public int getNumRows() {
    // In SQLite, COUNT() with no argument counts every row like COUNT(*), so an empty table gives
    // 0 and three rows give 3.
    final String _sql = "SELECT COUNT() FROM emv_aid";
    // Takes a query object sized for 0 bound arguments from Room's pool; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row, so moveToFirst normally succeeds and column 0 holds the
      // count. If the cursor has no row at all, the else branch returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same count query and steps as getNumRows.
   */
  @Override
  public int getNumRowsJvm() {
    // Reads share no state between calls, since each one builds and releases its own pooled query.
    final String _sql = "SELECT COUNT() FROM emv_aid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of emv_aid into a new list, one EmvAidEntity per row. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<EmvAidEntity> getAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows, and
    // that order is not fixed.
    final String _sql = "SELECT * FROM emv_aid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the writes, this read checks for a suspending transaction before it touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is looked up by name once, before the loop, so the physical column
      // order of the table does not matter. A missing column makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
      final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
      final int _cursorIndexOfTtq = CursorUtil.getColumnIndexOrThrow(_cursor, "ttq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAID = CursorUtil.getColumnIndexOrThrow(_cursor, "AID");
      final int _cursorIndexOfDebitFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debitFlag");
      final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
      final int _cursorIndexOfAppVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion1");
      final int _cursorIndexOfAppVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion2");
      final int _cursorIndexOfAppVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion3");
      final int _cursorIndexOfAppVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion4");
      final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
      final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
      final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
      final int _cursorIndexOfEmvTDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvTDOL");
      final int _cursorIndexOfEmvDDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvDDOL");
      final int _cursorIndexOfEmvFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emvFloorLimit");
      final int _cursorIndexOfClessFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimit");
      final int _cursorIndexOfClessCvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimit");
      final int _cursorIndexOfClessTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimit");
      final int _cursorIndexOfClessCdcvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimit");
      final int _cursorIndexOfClessFloorLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimitDolar");
      final int _cursorIndexOfClessCvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimitDolar");
      final int _cursorIndexOfClessTransactionLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimitDolar");
      final int _cursorIndexOfClessCdcvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimitDolar");
      // The list's capacity is set from the cursor's row count so it does not need to grow while
      // it fills.
      final List<EmvAidEntity> _result = new ArrayList<EmvAidEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 1, and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final EmvAidEntity _item;
        // Each row gets a fresh entity, filled through its setters from the column positions found
        // above.
        _item = new EmvAidEntity();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTermCapabilities;
        // getString returns null for a NULL column, so a text field bound as NULL comes back as
        // null.
        _tmpTermCapabilities = _cursor.getString(_cursorIndexOfTermCapabilities);
        _item.setTermCapabilities(_tmpTermCapabilities);
        final String _tmpTermAddCapabilities;
        _tmpTermAddCapabilities = _cursor.getString(_cursorIndexOfTermAddCapabilities);
        _item.setTermAddCapabilities(_tmpTermAddCapabilities);
        final String _tmpTtq;
        _tmpTtq = _cursor.getString(_cursorIndexOfTtq);
        _item.setTtq(_tmpTtq);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAID;
        _tmpAID = _cursor.getString(_cursorIndexOfAID);
        _item.setAID(_tmpAID);
        final boolean _tmpDebitFlag;
        // Reverses the 1/0 encoding used by bind: 1 reads as true, 0 as false, and any other
        // non-zero value such as 2 also reads as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDebitFlag);
        _tmpDebitFlag = _tmp != 0;
        _item.setDebitFlag(_tmpDebitFlag);
        final int _tmpTechnology;
        _tmpTechnology = _cursor.getInt(_cursorIndexOfTechnology);
        _item.setTechnology(_tmpTechnology);
        final String _tmpAppVersion1;
        _tmpAppVersion1 = _cursor.getString(_cursorIndexOfAppVersion1);
        _item.setAppVersion1(_tmpAppVersion1);
        final String _tmpAppVersion2;
        _tmpAppVersion2 = _cursor.getString(_cursorIndexOfAppVersion2);
        _item.setAppVersion2(_tmpAppVersion2);
        final String _tmpAppVersion3;
        _tmpAppVersion3 = _cursor.getString(_cursorIndexOfAppVersion3);
        _item.setAppVersion3(_tmpAppVersion3);
        final String _tmpAppVersion4;
        _tmpAppVersion4 = _cursor.getString(_cursorIndexOfAppVersion4);
        _item.setAppVersion4(_tmpAppVersion4);
        final String _tmpTacDefault;
        _tmpTacDefault = _cursor.getString(_cursorIndexOfTacDefault);
        _item.setTacDefault(_tmpTacDefault);
        final String _tmpTacDenial;
        _tmpTacDenial = _cursor.getString(_cursorIndexOfTacDenial);
        _item.setTacDenial(_tmpTacDenial);
        final String _tmpTacOnline;
        _tmpTacOnline = _cursor.getString(_cursorIndexOfTacOnline);
        _item.setTacOnline(_tmpTacOnline);
        final String _tmpEmvTDOL;
        _tmpEmvTDOL = _cursor.getString(_cursorIndexOfEmvTDOL);
        _item.setEmvTDOL(_tmpEmvTDOL);
        final String _tmpEmvDDOL;
        _tmpEmvDDOL = _cursor.getString(_cursorIndexOfEmvDDOL);
        _item.setEmvDDOL(_tmpEmvDDOL);
        final long _tmpEmvFloorLimit;
        // The limits are read with getLong, matching the bindLong used when writing. A limit
        // stored as 5000000000 therefore comes back intact.
        _tmpEmvFloorLimit = _cursor.getLong(_cursorIndexOfEmvFloorLimit);
        _item.setEmvFloorLimit(_tmpEmvFloorLimit);
        final long _tmpClessFloorLimit;
        _tmpClessFloorLimit = _cursor.getLong(_cursorIndexOfClessFloorLimit);
        _item.setClessFloorLimit(_tmpClessFloorLimit);
        final long _tmpClessCvmLimit;
        _tmpClessCvmLimit = _cursor.getLong(_cursorIndexOfClessCvmLimit);
        _item.setClessCvmLimit(_tmpClessCvmLimit);
        final long _tmpClessTransactionLimit;
        _tmpClessTransactionLimit = _cursor.getLong(_cursorIndexOfClessTransactionLimit);
        _item.setClessTransactionLimit(_tmpClessTransactionLimit);
        final long _tmpClessCdcvmLimit;
        _tmpClessCdcvmLimit = _cursor.getLong(_cursorIndexOfClessCdcvmLimit);
        _item.setClessCdcvmLimit(_tmpClessCdcvmLimit);
        final long _tmpClessFloorLimitDolar;
        _tmpClessFloorLimitDolar = _cursor.getLong(_cursorIndexOfClessFloorLimitDolar);
        _item.setClessFloorLimitDolar(_tmpClessFloorLimitDolar);
        final long _tmpClessCvmLimitDolar;
        _tmpClessCvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCvmLimitDolar);
        _item.setClessCvmLimitDolar(_tmpClessCvmLimitDolar);
        final long _tmpClessTransactionLimitDolar;
        _tmpClessTransactionLimitDolar = _cursor.getLong(_cursorIndexOfClessTransactionLimitDolar);
        _item.setClessTransactionLimitDolar(_tmpClessTransactionLimitDolar);
        final long _tmpClessCdcvmLimitDolar;
        _tmpClessCdcvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCdcvmLimitDolar);
        _item.setClessCdcvmLimitDolar(_tmpClessCdcvmLimitDolar);
        // An entity is added only once every column has been set, so the list never holds
        // half-filled entries.
        _result.add(_item);
      }
      // The list is new on each call, and changing it does not touch the table.
      return _result;
    } finally {
      // Runs in finally, so the cursor is closed and the query returned to the pool even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and row mapping as getAll and returns a new list on each call.
   */
  @Override
  public List<EmvAidEntity> getAllJvm() {
    final String _sql = "SELECT * FROM emv_aid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor reads straight from the database; no copy is made first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
      final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
      final int _cursorIndexOfTtq = CursorUtil.getColumnIndexOrThrow(_cursor, "ttq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAID = CursorUtil.getColumnIndexOrThrow(_cursor, "AID");
      final int _cursorIndexOfDebitFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debitFlag");
      final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
      final int _cursorIndexOfAppVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion1");
      final int _cursorIndexOfAppVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion2");
      final int _cursorIndexOfAppVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion3");
      final int _cursorIndexOfAppVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion4");
      final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
      final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
      final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
      final int _cursorIndexOfEmvTDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvTDOL");
      final int _cursorIndexOfEmvDDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvDDOL");
      final int _cursorIndexOfEmvFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emvFloorLimit");
      final int _cursorIndexOfClessFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimit");
      final int _cursorIndexOfClessCvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimit");
      final int _cursorIndexOfClessTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimit");
      final int _cursorIndexOfClessCdcvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimit");
      final int _cursorIndexOfClessFloorLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimitDolar");
      final int _cursorIndexOfClessCvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimitDolar");
      final int _cursorIndexOfClessTransactionLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimitDolar");
      final int _cursorIndexOfClessCdcvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimitDolar");
      // A table of, for example, four rows gives a list of size 4, pre-sized from getCount.
      final List<EmvAidEntity> _result = new ArrayList<EmvAidEntity>(_cursor.getCount());
      // The loop ends when moveToNext returns false; for an empty table that happens on the first
      // call, leaving the list empty.
      while (_cursor.moveToNext()) {
        final EmvAidEntity _item;
        _item = new EmvAidEntity();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTermCapabilities;
        _tmpTermCapabilities = _cursor.getString(_cursorIndexOfTermCapabilities);
        _item.setTermCapabilities(_tmpTermCapabilities);
        final String _tmpTermAddCapabilities;
        _tmpTermAddCapabilities = _cursor.getString(_cursorIndexOfTermAddCapabilities);
        _item.setTermAddCapabilities(_tmpTermAddCapabilities);
        final String _tmpTtq;
        _tmpTtq = _cursor.getString(_cursorIndexOfTtq);
        _item.setTtq(_tmpTtq);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAID;
        _tmpAID = _cursor.getString(_cursorIndexOfAID);
        _item.setAID(_tmpAID);
        final boolean _tmpDebitFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDebitFlag);
        // Only a stored 0 gives false.
        _tmpDebitFlag = _tmp != 0;
        _item.setDebitFlag(_tmpDebitFlag);
        final int _tmpTechnology;
        _tmpTechnology = _cursor.getInt(_cursorIndexOfTechnology);
        _item.setTechnology(_tmpTechnology);
        final String _tmpAppVersion1;
        _tmpAppVersion1 = _cursor.getString(_cursorIndexOfAppVersion1);
        _item.setAppVersion1(_tmpAppVersion1);
        final String _tmpAppVersion2;
        _tmpAppVersion2 = _cursor.getString(_cursorIndexOfAppVersion2);
        _item.setAppVersion2(_tmpAppVersion2);
        final String _tmpAppVersion3;
        _tmpAppVersion3 = _cursor.getString(_cursorIndexOfAppVersion3);
        _item.setAppVersion3(_tmpAppVersion3);
        final String _tmpAppVersion4;
        _tmpAppVersion4 = _cursor.getString(_cursorIndexOfAppVersion4);
        _item.setAppVersion4(_tmpAppVersion4);
        final String _tmpTacDefault;
        _tmpTacDefault = _cursor.getString(_cursorIndexOfTacDefault);
        _item.setTacDefault(_tmpTacDefault);
        final String _tmpTacDenial;
        _tmpTacDenial = _cursor.getString(_cursorIndexOfTacDenial);
        _item.setTacDenial(_tmpTacDenial);
        final String _tmpTacOnline;
        _tmpTacOnline = _cursor.getString(_cursorIndexOfTacOnline);
        _item.setTacOnline(_tmpTacOnline);
        final String _tmpEmvTDOL;
        _tmpEmvTDOL = _cursor.getString(_cursorIndexOfEmvTDOL);
        _item.setEmvTDOL(_tmpEmvTDOL);
        final String _tmpEmvDDOL;
        _tmpEmvDDOL = _cursor.getString(_cursorIndexOfEmvDDOL);
        _item.setEmvDDOL(_tmpEmvDDOL);
        final long _tmpEmvFloorLimit;
        // The nine limits follow the same column-to-setter pairing as in getAll.
        _tmpEmvFloorLimit = _cursor.getLong(_cursorIndexOfEmvFloorLimit);
        _item.setEmvFloorLimit(_tmpEmvFloorLimit);
        final long _tmpClessFloorLimit;
        _tmpClessFloorLimit = _cursor.getLong(_cursorIndexOfClessFloorLimit);
        _item.setClessFloorLimit(_tmpClessFloorLimit);
        final long _tmpClessCvmLimit;
        _tmpClessCvmLimit = _cursor.getLong(_cursorIndexOfClessCvmLimit);
        _item.setClessCvmLimit(_tmpClessCvmLimit);
        final long _tmpClessTransactionLimit;
        _tmpClessTransactionLimit = _cursor.getLong(_cursorIndexOfClessTransactionLimit);
        _item.setClessTransactionLimit(_tmpClessTransactionLimit);
        final long _tmpClessCdcvmLimit;
        _tmpClessCdcvmLimit = _cursor.getLong(_cursorIndexOfClessCdcvmLimit);
        _item.setClessCdcvmLimit(_tmpClessCdcvmLimit);
        final long _tmpClessFloorLimitDolar;
        _tmpClessFloorLimitDolar = _cursor.getLong(_cursorIndexOfClessFloorLimitDolar);
        _item.setClessFloorLimitDolar(_tmpClessFloorLimitDolar);
        final long _tmpClessCvmLimitDolar;
        _tmpClessCvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCvmLimitDolar);
        _item.setClessCvmLimitDolar(_tmpClessCvmLimitDolar);
        final long _tmpClessTransactionLimitDolar;
        _tmpClessTransactionLimitDolar = _cursor.getLong(_cursorIndexOfClessTransactionLimitDolar);
        _item.setClessTransactionLimitDolar(_tmpClessTransactionLimitDolar);
        final long _tmpClessCdcvmLimitDolar;
        _tmpClessCdcvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCdcvmLimitDolar);
        _item.setClessCdcvmLimitDolar(_tmpClessCdcvmLimitDolar);
        _result.add(_item);
      }
      // The result is returned before finally runs, and the values it holds were already copied
      // out of the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose id column equals the given value, or null if none does. id is a
   * separate column from uid, which is the one the delete adapter keys on.
   */
  @Override
  public EmvAidEntity getById(final int id) {
    // Nothing in the query limits the result to one row. If several rows share the id, only the
    // first one the cursor returns is mapped.
    final String _sql = "SELECT * FROM emv_aid WHERE id = ?";
    // Takes a pool entry sized for one argument, which is bound at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; id 12 binds as 12.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The guard runs after binding but before the query executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name column lookup as the list readers, so a missing column throws here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
      final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
      final int _cursorIndexOfTtq = CursorUtil.getColumnIndexOrThrow(_cursor, "ttq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAID = CursorUtil.getColumnIndexOrThrow(_cursor, "AID");
      final int _cursorIndexOfDebitFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debitFlag");
      final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
      final int _cursorIndexOfAppVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion1");
      final int _cursorIndexOfAppVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion2");
      final int _cursorIndexOfAppVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion3");
      final int _cursorIndexOfAppVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion4");
      final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
      final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
      final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
      final int _cursorIndexOfEmvTDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvTDOL");
      final int _cursorIndexOfEmvDDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvDDOL");
      final int _cursorIndexOfEmvFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emvFloorLimit");
      final int _cursorIndexOfClessFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimit");
      final int _cursorIndexOfClessCvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimit");
      final int _cursorIndexOfClessTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimit");
      final int _cursorIndexOfClessCdcvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimit");
      final int _cursorIndexOfClessFloorLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimitDolar");
      final int _cursorIndexOfClessCvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimitDolar");
      final int _cursorIndexOfClessTransactionLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimitDolar");
      final int _cursorIndexOfClessCdcvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimitDolar");
      // _result is declared final and assigned exactly once, either in the mapping branch or in
      // the null branch.
      final EmvAidEntity _result;
      // moveToFirst returns false when no row matched, and that selects the null result below.
      if (_cursor.moveToFirst()) {
        _result = new EmvAidEntity();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTermCapabilities;
        _tmpTermCapabilities = _cursor.getString(_cursorIndexOfTermCapabilities);
        _result.setTermCapabilities(_tmpTermCapabilities);
        final String _tmpTermAddCapabilities;
        _tmpTermAddCapabilities = _cursor.getString(_cursorIndexOfTermAddCapabilities);
        _result.setTermAddCapabilities(_tmpTermAddCapabilities);
        final String _tmpTtq;
        _tmpTtq = _cursor.getString(_cursorIndexOfTtq);
        _result.setTtq(_tmpTtq);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAID;
        _tmpAID = _cursor.getString(_cursorIndexOfAID);
        _result.setAID(_tmpAID);
        final boolean _tmpDebitFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDebitFlag);
        // Same decoding as the list readers: a stored 1 becomes true.
        _tmpDebitFlag = _tmp != 0;
        _result.setDebitFlag(_tmpDebitFlag);
        final int _tmpTechnology;
        _tmpTechnology = _cursor.getInt(_cursorIndexOfTechnology);
        _result.setTechnology(_tmpTechnology);
        final String _tmpAppVersion1;
        _tmpAppVersion1 = _cursor.getString(_cursorIndexOfAppVersion1);
        _result.setAppVersion1(_tmpAppVersion1);
        final String _tmpAppVersion2;
        _tmpAppVersion2 = _cursor.getString(_cursorIndexOfAppVersion2);
        _result.setAppVersion2(_tmpAppVersion2);
        final String _tmpAppVersion3;
        _tmpAppVersion3 = _cursor.getString(_cursorIndexOfAppVersion3);
        _result.setAppVersion3(_tmpAppVersion3);
        final String _tmpAppVersion4;
        _tmpAppVersion4 = _cursor.getString(_cursorIndexOfAppVersion4);
        _result.setAppVersion4(_tmpAppVersion4);
        final String _tmpTacDefault;
        _tmpTacDefault = _cursor.getString(_cursorIndexOfTacDefault);
        _result.setTacDefault(_tmpTacDefault);
        final String _tmpTacDenial;
        _tmpTacDenial = _cursor.getString(_cursorIndexOfTacDenial);
        _result.setTacDenial(_tmpTacDenial);
        final String _tmpTacOnline;
        _tmpTacOnline = _cursor.getString(_cursorIndexOfTacOnline);
        _result.setTacOnline(_tmpTacOnline);
        final String _tmpEmvTDOL;
        _tmpEmvTDOL = _cursor.getString(_cursorIndexOfEmvTDOL);
        _result.setEmvTDOL(_tmpEmvTDOL);
        final String _tmpEmvDDOL;
        _tmpEmvDDOL = _cursor.getString(_cursorIndexOfEmvDDOL);
        _result.setEmvDDOL(_tmpEmvDDOL);
        final long _tmpEmvFloorLimit;
        _tmpEmvFloorLimit = _cursor.getLong(_cursorIndexOfEmvFloorLimit);
        _result.setEmvFloorLimit(_tmpEmvFloorLimit);
        final long _tmpClessFloorLimit;
        _tmpClessFloorLimit = _cursor.getLong(_cursorIndexOfClessFloorLimit);
        _result.setClessFloorLimit(_tmpClessFloorLimit);
        final long _tmpClessCvmLimit;
        _tmpClessCvmLimit = _cursor.getLong(_cursorIndexOfClessCvmLimit);
        _result.setClessCvmLimit(_tmpClessCvmLimit);
        final long _tmpClessTransactionLimit;
        _tmpClessTransactionLimit = _cursor.getLong(_cursorIndexOfClessTransactionLimit);
        _result.setClessTransactionLimit(_tmpClessTransactionLimit);
        final long _tmpClessCdcvmLimit;
        _tmpClessCdcvmLimit = _cursor.getLong(_cursorIndexOfClessCdcvmLimit);
        _result.setClessCdcvmLimit(_tmpClessCdcvmLimit);
        final long _tmpClessFloorLimitDolar;
        _tmpClessFloorLimitDolar = _cursor.getLong(_cursorIndexOfClessFloorLimitDolar);
        _result.setClessFloorLimitDolar(_tmpClessFloorLimitDolar);
        final long _tmpClessCvmLimitDolar;
        _tmpClessCvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCvmLimitDolar);
        _result.setClessCvmLimitDolar(_tmpClessCvmLimitDolar);
        final long _tmpClessTransactionLimitDolar;
        _tmpClessTransactionLimitDolar = _cursor.getLong(_cursorIndexOfClessTransactionLimitDolar);
        _result.setClessTransactionLimitDolar(_tmpClessTransactionLimitDolar);
        final long _tmpClessCdcvmLimitDolar;
        _tmpClessCdcvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCdcvmLimitDolar);
        _result.setClessCdcvmLimitDolar(_tmpClessCdcvmLimitDolar);
      } else {
        // null means no row had this id, so callers must check for it before use.
        _result = null;
      }
      // The mapped entity is detached from the cursor, so it stays usable after the finally block
      // closes the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Performs the same lookup as getById: the first row with the given id, or null.
   */
  @Override
  public EmvAidEntity getByIdJvm(final int id) {
    final String _sql = "SELECT * FROM emv_aid WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the guard, as in getById, and nothing executes until DBUtil.query.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
      final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
      final int _cursorIndexOfTtq = CursorUtil.getColumnIndexOrThrow(_cursor, "ttq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAID = CursorUtil.getColumnIndexOrThrow(_cursor, "AID");
      final int _cursorIndexOfDebitFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debitFlag");
      final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
      final int _cursorIndexOfAppVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion1");
      final int _cursorIndexOfAppVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion2");
      final int _cursorIndexOfAppVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion3");
      final int _cursorIndexOfAppVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion4");
      final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
      final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
      final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
      final int _cursorIndexOfEmvTDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvTDOL");
      final int _cursorIndexOfEmvDDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvDDOL");
      final int _cursorIndexOfEmvFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emvFloorLimit");
      final int _cursorIndexOfClessFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimit");
      final int _cursorIndexOfClessCvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimit");
      final int _cursorIndexOfClessTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimit");
      final int _cursorIndexOfClessCdcvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimit");
      final int _cursorIndexOfClessFloorLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimitDolar");
      final int _cursorIndexOfClessCvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimitDolar");
      final int _cursorIndexOfClessTransactionLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimitDolar");
      final int _cursorIndexOfClessCdcvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimitDolar");
      final EmvAidEntity _result;
      // If an id appears twice, the second row is never read, because only moveToFirst is used.
      if (_cursor.moveToFirst()) {
        _result = new EmvAidEntity();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTermCapabilities;
        _tmpTermCapabilities = _cursor.getString(_cursorIndexOfTermCapabilities);
        _result.setTermCapabilities(_tmpTermCapabilities);
        final String _tmpTermAddCapabilities;
        _tmpTermAddCapabilities = _cursor.getString(_cursorIndexOfTermAddCapabilities);
        _result.setTermAddCapabilities(_tmpTermAddCapabilities);
        final String _tmpTtq;
        _tmpTtq = _cursor.getString(_cursorIndexOfTtq);
        _result.setTtq(_tmpTtq);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAID;
        _tmpAID = _cursor.getString(_cursorIndexOfAID);
        _result.setAID(_tmpAID);
        final boolean _tmpDebitFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDebitFlag);
        _tmpDebitFlag = _tmp != 0;
        _result.setDebitFlag(_tmpDebitFlag);
        final int _tmpTechnology;
        _tmpTechnology = _cursor.getInt(_cursorIndexOfTechnology);
        _result.setTechnology(_tmpTechnology);
        final String _tmpAppVersion1;
        _tmpAppVersion1 = _cursor.getString(_cursorIndexOfAppVersion1);
        _result.setAppVersion1(_tmpAppVersion1);
        final String _tmpAppVersion2;
        _tmpAppVersion2 = _cursor.getString(_cursorIndexOfAppVersion2);
        _result.setAppVersion2(_tmpAppVersion2);
        final String _tmpAppVersion3;
        _tmpAppVersion3 = _cursor.getString(_cursorIndexOfAppVersion3);
        _result.setAppVersion3(_tmpAppVersion3);
        final String _tmpAppVersion4;
        _tmpAppVersion4 = _cursor.getString(_cursorIndexOfAppVersion4);
        _result.setAppVersion4(_tmpAppVersion4);
        final String _tmpTacDefault;
        _tmpTacDefault = _cursor.getString(_cursorIndexOfTacDefault);
        _result.setTacDefault(_tmpTacDefault);
        final String _tmpTacDenial;
        _tmpTacDenial = _cursor.getString(_cursorIndexOfTacDenial);
        _result.setTacDenial(_tmpTacDenial);
        final String _tmpTacOnline;
        _tmpTacOnline = _cursor.getString(_cursorIndexOfTacOnline);
        _result.setTacOnline(_tmpTacOnline);
        final String _tmpEmvTDOL;
        _tmpEmvTDOL = _cursor.getString(_cursorIndexOfEmvTDOL);
        _result.setEmvTDOL(_tmpEmvTDOL);
        final String _tmpEmvDDOL;
        _tmpEmvDDOL = _cursor.getString(_cursorIndexOfEmvDDOL);
        _result.setEmvDDOL(_tmpEmvDDOL);
        final long _tmpEmvFloorLimit;
        _tmpEmvFloorLimit = _cursor.getLong(_cursorIndexOfEmvFloorLimit);
        _result.setEmvFloorLimit(_tmpEmvFloorLimit);
        final long _tmpClessFloorLimit;
        _tmpClessFloorLimit = _cursor.getLong(_cursorIndexOfClessFloorLimit);
        _result.setClessFloorLimit(_tmpClessFloorLimit);
        final long _tmpClessCvmLimit;
        _tmpClessCvmLimit = _cursor.getLong(_cursorIndexOfClessCvmLimit);
        _result.setClessCvmLimit(_tmpClessCvmLimit);
        final long _tmpClessTransactionLimit;
        _tmpClessTransactionLimit = _cursor.getLong(_cursorIndexOfClessTransactionLimit);
        _result.setClessTransactionLimit(_tmpClessTransactionLimit);
        final long _tmpClessCdcvmLimit;
        _tmpClessCdcvmLimit = _cursor.getLong(_cursorIndexOfClessCdcvmLimit);
        _result.setClessCdcvmLimit(_tmpClessCdcvmLimit);
        final long _tmpClessFloorLimitDolar;
        _tmpClessFloorLimitDolar = _cursor.getLong(_cursorIndexOfClessFloorLimitDolar);
        _result.setClessFloorLimitDolar(_tmpClessFloorLimitDolar);
        final long _tmpClessCvmLimitDolar;
        _tmpClessCvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCvmLimitDolar);
        _result.setClessCvmLimitDolar(_tmpClessCvmLimitDolar);
        final long _tmpClessTransactionLimitDolar;
        _tmpClessTransactionLimitDolar = _cursor.getLong(_cursorIndexOfClessTransactionLimitDolar);
        _result.setClessTransactionLimitDolar(_tmpClessTransactionLimitDolar);
        final long _tmpClessCdcvmLimitDolar;
        _tmpClessCdcvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCdcvmLimitDolar);
        _result.setClessCdcvmLimitDolar(_tmpClessCdcvmLimitDolar);
      } else {
        // No match gives null here too, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first row whose AID starts with the given text and whose technology equals the given
   * number, or returns null if no row does.
   */
  @Override
  public EmvAidEntity getByAid(final String aid, final int technology) {
    // The expression ? || '%' appends a wildcard to the bound text, which makes this a prefix
    // match: with aid "AB12" the pattern becomes "AB12%", matching a stored "AB12" as well as
    // "AB1234". SQLite's LIKE ignores case for ASCII letters by default, so "ab12" also matches. A
    // % or _ inside aid itself acts as a wildcard too.
    final String _sql = "SELECT * FROM emv_aid WHERE AID LIKE ? || '%' AND technology =?";
    // Takes a pool entry sized for two arguments: the AID pattern at index 1 and technology at
    // index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null aid binds NULL. NULL || '%' is NULL, and a LIKE against NULL is never true, so the
    // method then returns null.
    if (aid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aid);
    }
    _argIndex = 2;
    // technology binds to the second placeholder and is compared exactly, so a row with the right
    // AID but a different technology is skipped.
    _statement.bindLong(_argIndex, technology);
    __db.assertNotSuspendingTransaction();
    // The query runs only after both arguments are bound; an unbound placeholder would be treated
    // as NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
      final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
      final int _cursorIndexOfTtq = CursorUtil.getColumnIndexOrThrow(_cursor, "ttq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAID = CursorUtil.getColumnIndexOrThrow(_cursor, "AID");
      final int _cursorIndexOfDebitFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debitFlag");
      final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
      final int _cursorIndexOfAppVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion1");
      final int _cursorIndexOfAppVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion2");
      final int _cursorIndexOfAppVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion3");
      final int _cursorIndexOfAppVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion4");
      final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
      final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
      final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
      final int _cursorIndexOfEmvTDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvTDOL");
      final int _cursorIndexOfEmvDDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvDDOL");
      final int _cursorIndexOfEmvFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emvFloorLimit");
      final int _cursorIndexOfClessFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimit");
      final int _cursorIndexOfClessCvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimit");
      final int _cursorIndexOfClessTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimit");
      final int _cursorIndexOfClessCdcvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimit");
      final int _cursorIndexOfClessFloorLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimitDolar");
      final int _cursorIndexOfClessCvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimitDolar");
      final int _cursorIndexOfClessTransactionLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimitDolar");
      final int _cursorIndexOfClessCdcvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimitDolar");
      final EmvAidEntity _result;
      // A prefix match can qualify several rows, for example a short aid that is the start of two
      // longer stored AIDs. Only the first row the cursor returns is used, and without an ORDER BY
      // which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new EmvAidEntity();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTermCapabilities;
        _tmpTermCapabilities = _cursor.getString(_cursorIndexOfTermCapabilities);
        _result.setTermCapabilities(_tmpTermCapabilities);
        final String _tmpTermAddCapabilities;
        _tmpTermAddCapabilities = _cursor.getString(_cursorIndexOfTermAddCapabilities);
        _result.setTermAddCapabilities(_tmpTermAddCapabilities);
        final String _tmpTtq;
        _tmpTtq = _cursor.getString(_cursorIndexOfTtq);
        _result.setTtq(_tmpTtq);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAID;
        _tmpAID = _cursor.getString(_cursorIndexOfAID);
        _result.setAID(_tmpAID);
        final boolean _tmpDebitFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDebitFlag);
        // The flag is decoded the same way here as in every other reader.
        _tmpDebitFlag = _tmp != 0;
        _result.setDebitFlag(_tmpDebitFlag);
        final int _tmpTechnology;
        _tmpTechnology = _cursor.getInt(_cursorIndexOfTechnology);
        _result.setTechnology(_tmpTechnology);
        final String _tmpAppVersion1;
        _tmpAppVersion1 = _cursor.getString(_cursorIndexOfAppVersion1);
        _result.setAppVersion1(_tmpAppVersion1);
        final String _tmpAppVersion2;
        _tmpAppVersion2 = _cursor.getString(_cursorIndexOfAppVersion2);
        _result.setAppVersion2(_tmpAppVersion2);
        final String _tmpAppVersion3;
        _tmpAppVersion3 = _cursor.getString(_cursorIndexOfAppVersion3);
        _result.setAppVersion3(_tmpAppVersion3);
        final String _tmpAppVersion4;
        _tmpAppVersion4 = _cursor.getString(_cursorIndexOfAppVersion4);
        _result.setAppVersion4(_tmpAppVersion4);
        final String _tmpTacDefault;
        _tmpTacDefault = _cursor.getString(_cursorIndexOfTacDefault);
        _result.setTacDefault(_tmpTacDefault);
        final String _tmpTacDenial;
        _tmpTacDenial = _cursor.getString(_cursorIndexOfTacDenial);
        _result.setTacDenial(_tmpTacDenial);
        final String _tmpTacOnline;
        _tmpTacOnline = _cursor.getString(_cursorIndexOfTacOnline);
        _result.setTacOnline(_tmpTacOnline);
        final String _tmpEmvTDOL;
        _tmpEmvTDOL = _cursor.getString(_cursorIndexOfEmvTDOL);
        _result.setEmvTDOL(_tmpEmvTDOL);
        final String _tmpEmvDDOL;
        _tmpEmvDDOL = _cursor.getString(_cursorIndexOfEmvDDOL);
        _result.setEmvDDOL(_tmpEmvDDOL);
        final long _tmpEmvFloorLimit;
        _tmpEmvFloorLimit = _cursor.getLong(_cursorIndexOfEmvFloorLimit);
        _result.setEmvFloorLimit(_tmpEmvFloorLimit);
        final long _tmpClessFloorLimit;
        _tmpClessFloorLimit = _cursor.getLong(_cursorIndexOfClessFloorLimit);
        _result.setClessFloorLimit(_tmpClessFloorLimit);
        final long _tmpClessCvmLimit;
        _tmpClessCvmLimit = _cursor.getLong(_cursorIndexOfClessCvmLimit);
        _result.setClessCvmLimit(_tmpClessCvmLimit);
        final long _tmpClessTransactionLimit;
        _tmpClessTransactionLimit = _cursor.getLong(_cursorIndexOfClessTransactionLimit);
        _result.setClessTransactionLimit(_tmpClessTransactionLimit);
        final long _tmpClessCdcvmLimit;
        _tmpClessCdcvmLimit = _cursor.getLong(_cursorIndexOfClessCdcvmLimit);
        _result.setClessCdcvmLimit(_tmpClessCdcvmLimit);
        final long _tmpClessFloorLimitDolar;
        _tmpClessFloorLimitDolar = _cursor.getLong(_cursorIndexOfClessFloorLimitDolar);
        _result.setClessFloorLimitDolar(_tmpClessFloorLimitDolar);
        final long _tmpClessCvmLimitDolar;
        _tmpClessCvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCvmLimitDolar);
        _result.setClessCvmLimitDolar(_tmpClessCvmLimitDolar);
        final long _tmpClessTransactionLimitDolar;
        _tmpClessTransactionLimitDolar = _cursor.getLong(_cursorIndexOfClessTransactionLimitDolar);
        _result.setClessTransactionLimitDolar(_tmpClessTransactionLimitDolar);
        final long _tmpClessCdcvmLimitDolar;
        _tmpClessCdcvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCdcvmLimitDolar);
        _result.setClessCdcvmLimitDolar(_tmpClessCdcvmLimitDolar);
      } else {
        // null covers no prefix match, a technology mismatch, and a null aid.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping throws, so the pool
      // entry is not lost.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Performs the same prefix-and-technology lookup as getByAid, returning the first match or null.
   */
  @Override
  public EmvAidEntity getByAidJvm(final String aid, final int technology) {
    // The wildcard is added in SQL rather than in Java, so callers pass the bare prefix without a
    // trailing %.
    final String _sql = "SELECT * FROM emv_aid WHERE AID LIKE ? || '%' AND technology =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same null handling applies: a null aid can never match, so the call ends in null.
    if (aid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aid);
    }
    _argIndex = 2;
    // An int technology is widened to long when bound; technology 1 binds as 1.
    _statement.bindLong(_argIndex, technology);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
      final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
      final int _cursorIndexOfTtq = CursorUtil.getColumnIndexOrThrow(_cursor, "ttq");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAID = CursorUtil.getColumnIndexOrThrow(_cursor, "AID");
      final int _cursorIndexOfDebitFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "debitFlag");
      final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
      final int _cursorIndexOfAppVersion1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion1");
      final int _cursorIndexOfAppVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion2");
      final int _cursorIndexOfAppVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion3");
      final int _cursorIndexOfAppVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion4");
      final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
      final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
      final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
      final int _cursorIndexOfEmvTDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvTDOL");
      final int _cursorIndexOfEmvDDOL = CursorUtil.getColumnIndexOrThrow(_cursor, "emvDDOL");
      final int _cursorIndexOfEmvFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emvFloorLimit");
      final int _cursorIndexOfClessFloorLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimit");
      final int _cursorIndexOfClessCvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimit");
      final int _cursorIndexOfClessTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimit");
      final int _cursorIndexOfClessCdcvmLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimit");
      final int _cursorIndexOfClessFloorLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessFloorLimitDolar");
      final int _cursorIndexOfClessCvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCvmLimitDolar");
      final int _cursorIndexOfClessTransactionLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessTransactionLimitDolar");
      final int _cursorIndexOfClessCdcvmLimitDolar = CursorUtil.getColumnIndexOrThrow(_cursor, "clessCdcvmLimitDolar");
      final EmvAidEntity _result;
      // moveToFirst also decides the outcome here, and when several stored AIDs share the prefix
      // only that first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new EmvAidEntity();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTermCapabilities;
        _tmpTermCapabilities = _cursor.getString(_cursorIndexOfTermCapabilities);
        _result.setTermCapabilities(_tmpTermCapabilities);
        final String _tmpTermAddCapabilities;
        _tmpTermAddCapabilities = _cursor.getString(_cursorIndexOfTermAddCapabilities);
        _result.setTermAddCapabilities(_tmpTermAddCapabilities);
        final String _tmpTtq;
        _tmpTtq = _cursor.getString(_cursorIndexOfTtq);
        _result.setTtq(_tmpTtq);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAID;
        _tmpAID = _cursor.getString(_cursorIndexOfAID);
        _result.setAID(_tmpAID);
        final boolean _tmpDebitFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDebitFlag);
        _tmpDebitFlag = _tmp != 0;
        _result.setDebitFlag(_tmpDebitFlag);
        final int _tmpTechnology;
        _tmpTechnology = _cursor.getInt(_cursorIndexOfTechnology);
        _result.setTechnology(_tmpTechnology);
        final String _tmpAppVersion1;
        _tmpAppVersion1 = _cursor.getString(_cursorIndexOfAppVersion1);
        _result.setAppVersion1(_tmpAppVersion1);
        final String _tmpAppVersion2;
        _tmpAppVersion2 = _cursor.getString(_cursorIndexOfAppVersion2);
        _result.setAppVersion2(_tmpAppVersion2);
        final String _tmpAppVersion3;
        _tmpAppVersion3 = _cursor.getString(_cursorIndexOfAppVersion3);
        _result.setAppVersion3(_tmpAppVersion3);
        final String _tmpAppVersion4;
        _tmpAppVersion4 = _cursor.getString(_cursorIndexOfAppVersion4);
        _result.setAppVersion4(_tmpAppVersion4);
        final String _tmpTacDefault;
        _tmpTacDefault = _cursor.getString(_cursorIndexOfTacDefault);
        _result.setTacDefault(_tmpTacDefault);
        final String _tmpTacDenial;
        _tmpTacDenial = _cursor.getString(_cursorIndexOfTacDenial);
        _result.setTacDenial(_tmpTacDenial);
        final String _tmpTacOnline;
        _tmpTacOnline = _cursor.getString(_cursorIndexOfTacOnline);
        _result.setTacOnline(_tmpTacOnline);
        final String _tmpEmvTDOL;
        _tmpEmvTDOL = _cursor.getString(_cursorIndexOfEmvTDOL);
        _result.setEmvTDOL(_tmpEmvTDOL);
        final String _tmpEmvDDOL;
        _tmpEmvDDOL = _cursor.getString(_cursorIndexOfEmvDDOL);
        _result.setEmvDDOL(_tmpEmvDDOL);
        final long _tmpEmvFloorLimit;
        _tmpEmvFloorLimit = _cursor.getLong(_cursorIndexOfEmvFloorLimit);
        _result.setEmvFloorLimit(_tmpEmvFloorLimit);
        final long _tmpClessFloorLimit;
        _tmpClessFloorLimit = _cursor.getLong(_cursorIndexOfClessFloorLimit);
        _result.setClessFloorLimit(_tmpClessFloorLimit);
        final long _tmpClessCvmLimit;
        _tmpClessCvmLimit = _cursor.getLong(_cursorIndexOfClessCvmLimit);
        _result.setClessCvmLimit(_tmpClessCvmLimit);
        final long _tmpClessTransactionLimit;
        _tmpClessTransactionLimit = _cursor.getLong(_cursorIndexOfClessTransactionLimit);
        _result.setClessTransactionLimit(_tmpClessTransactionLimit);
        final long _tmpClessCdcvmLimit;
        _tmpClessCdcvmLimit = _cursor.getLong(_cursorIndexOfClessCdcvmLimit);
        _result.setClessCdcvmLimit(_tmpClessCdcvmLimit);
        final long _tmpClessFloorLimitDolar;
        _tmpClessFloorLimitDolar = _cursor.getLong(_cursorIndexOfClessFloorLimitDolar);
        _result.setClessFloorLimitDolar(_tmpClessFloorLimitDolar);
        final long _tmpClessCvmLimitDolar;
        _tmpClessCvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCvmLimitDolar);
        _result.setClessCvmLimitDolar(_tmpClessCvmLimitDolar);
        final long _tmpClessTransactionLimitDolar;
        _tmpClessTransactionLimitDolar = _cursor.getLong(_cursorIndexOfClessTransactionLimitDolar);
        _result.setClessTransactionLimitDolar(_tmpClessTransactionLimitDolar);
        final long _tmpClessCdcvmLimitDolar;
        _tmpClessCdcvmLimitDolar = _cursor.getLong(_cursorIndexOfClessCdcvmLimitDolar);
        _result.setClessCdcvmLimitDolar(_tmpClessCdcvmLimitDolar);
      } else {
        // No row matching both conditions gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool last, after the cursor that used it has been
      // closed.
      _statement.release();
    }
  }
}
