/*
 * Stores and reads EmvCommonEntity rows in the SQLite table emv_common through Room. Writes go
 * through three helpers built once in the constructor: an insert-or-replace adapter, a
 * delete-by-uid adapter and a shared delete-all statement. Every write runs inside a transaction
 * on the shared RoomDatabase, while reads take a pooled query, open a cursor and release both in a
 * finally block. The count and load methods read only the first row. Each method ending in Jvm has
 * the same body as its plain counterpart, so a change to one should be made to both.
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

import com.alnolix.persistence.entity.EmvCommonEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmvCommonDao_Impl implements EmvCommonDao {
    // The database that every method's transactions and queries use; all three helpers below are
    // bound to this same instance.
    private final RoomDatabase __db;

    // Built once and reused for both insert methods; its SQL and bind order must stay in step with
    // each other.
    private final EntityInsertionAdapter<EmvCommonEntity> __insertionAdapterOfEmvCommonEntity;

    // Deletes one row by matching uid; the entity's other fields play no part.
    private final EntityDeletionOrUpdateAdapter<EmvCommonEntity> __deletionAdapterOfEmvCommonEntity;

    // A single compiled statement shared across calls, handed out by acquire and returned by
    // release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the helpers; none of them runs SQL here.
    public EmvCommonDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEmvCommonEntity = new EntityInsertionAdapter<EmvCommonEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so 0 means the entity has no stored key yet,
                // while any other uid is written as given. OR REPLACE makes a row that conflicts
                // with the new one be replaced rather than cause a failure.
                return "INSERT OR REPLACE INTO `emv_common` (`uid`,`termType`,`termCountryCode`,`termCapabilities`,`termAddCapabilities`,`tacDefault`,`tacDenial`,`tacOnline`,`applicationVersionNumber`,`biasedSelectionThreshold`,`targetPercentage`,`targetMaxPercentage`,`readerConfigurationParameters`,`terminalInterchangeProfile`,`amexCtlReaderCapabilities`,`amexEnhancedCtlReaderCapabilities`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmvCommonEntity value) {
                // Parameter positions follow the column order in the INSERT above, from uid at 1
                // to the last field at 16; adding or reordering a column means changing both
                // places.
                stmt.bindLong(1, value.getUid());
                // Each nullable string is bound as NULL on its own branch, because bindString does
                // not accept a null value.
                if (value.getTermType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTermType());
                }
                if (value.getTermCountryCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTermCountryCode());
                }
                if (value.getTermCapabilities() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTermCapabilities());
                }
                if (value.getTermAddCapabilities() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTermAddCapabilities());
                }
                if (value.getTacDefault() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTacDefault());
                }
                if (value.getTacDenial() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTacDenial());
                }
                if (value.getTacOnline() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTacOnline());
                }
                if (value.getApplicationVersionNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getApplicationVersionNumber());
                }
                // These three numeric fields are bound without a null check, so they are always
                // stored as numbers, never as NULL.
                stmt.bindLong(10, value.getBiasedSelectionThreshold());
                stmt.bindLong(11, value.getTargetPercentage());
                stmt.bindLong(12, value.getTargetMaxPercentage());
                if (value.getReaderConfigurationParameters() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReaderConfigurationParameters());
                }
                if (value.getTerminalInterchangeProfile() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTerminalInterchangeProfile());
                }
                if (value.getAmexCtlReaderCapabilities() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAmexCtlReaderCapabilities());
                }
                if (value.getAmexEnhancedCtlReaderCapabilities() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAmexEnhancedCtlReaderCapabilities());
                }
            }
        };
        this.__deletionAdapterOfEmvCommonEntity = new EntityDeletionOrUpdateAdapter<EmvCommonEntity>(__db) {
            @Override
            public String createQuery() {
                // Removes at most one row; a uid that matches nothing deletes nothing and raises
                // no error.
                return "DELETE FROM `emv_common` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EmvCommonEntity value) {
                // Only the uid is bound, so an entity with just its uid set is enough to delete a
                // row.
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this clears the whole table.
                final String _query = "DELETE FROM emv_common";
                return _query;
            }
        };
    }

    // Fails fast if called inside Room's coroutine-based transaction. The insert is kept only if
    // setTransactionSuccessful is reached; if insert throws, endTransaction in finally rolls it
    // back.
    @Override
    public void set(final EmvCommonEntity emvCommonEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmvCommonEntity.insert(emvCommonEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same steps and outcome as set, including the uid 0 rule and replace on conflict.
    @Override
    public void setJvm(final EmvCommonEntity emvCommonEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmvCommonEntity.insert(emvCommonEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the delete-by-uid helper in its own transaction, so a failure leaves the table
    // unchanged.
    @Override
    public void delete(final EmvCommonEntity emvCommonEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfEmvCommonEntity.handle(emvCommonEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same steps and outcome as delete.
    @Override
    public void deleteJvm(final EmvCommonEntity emvCommonEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfEmvCommonEntity.handle(emvCommonEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The statement is acquired before the transaction starts and released after it ends. Both
    // steps are in finally, so a failed delete still rolls back and returns the shared statement
    // for later calls.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The row count this returns is discarded, so callers cannot tell whether the table
            // was already empty.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Same steps and outcome as deleteAll.
    @Override
    public void deleteAllJvm() {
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

    // Counts rows with an aggregate query, which yields a single row even for an empty table; for
    // example, three stored entities give 3.
    @Override
    public int getNumRows() {
        final String _sql = "SELECT COUNT() FROM emv_common";
        // The 0 is the number of bind arguments, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The fallback 0 covers a cursor that has no first row; with COUNT() it is a guard,
            // not the usual case.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both happen even when
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same steps and outcome as getNumRows.
    @Override
    public int getNumRowsJvm() {
        final String _sql = "SELECT COUNT() FROM emv_common";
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

    // Loads one entity from the table, or null when the table is empty. The query has no ORDER BY,
    // so it does not fix which row comes back when several are stored.
    @Override
    public EmvCommonEntity get() {
        final String _sql = "SELECT * FROM emv_common LIMIT 1";
        // No arguments are bound, because the SQL text is fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are found by name once, before reading. getColumnIndexOrThrow
            // throws if a column is missing, so a renamed column fails here rather than giving
            // wrong data.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termType");
            final int _cursorIndexOfTermCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "termCountryCode");
            final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
            final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
            final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
            final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
            final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
            final int _cursorIndexOfApplicationVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationVersionNumber");
            final int _cursorIndexOfBiasedSelectionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "biasedSelectionThreshold");
            final int _cursorIndexOfTargetPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPercentage");
            final int _cursorIndexOfTargetMaxPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMaxPercentage");
            final int _cursorIndexOfReaderConfigurationParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigurationParameters");
            final int _cursorIndexOfTerminalInterchangeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalInterchangeProfile");
            final int _cursorIndexOfAmexCtlReaderCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "amexCtlReaderCapabilities");
            final int _cursorIndexOfAmexEnhancedCtlReaderCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "amexEnhancedCtlReaderCapabilities");
            final EmvCommonEntity _result;
            // The object is built only when a row exists; on an empty table it stays null.
            if (_cursor.moveToFirst()) {
                _result = new EmvCommonEntity();
                // String columns stored as NULL come back as null fields, matching the
                // null-to-NULL binding on insert.
                _result.setUid(_cursor.getInt(_cursorIndexOfUid));
                _result.setTermType(_cursor.getString(_cursorIndexOfTermType));
                _result.setTermCountryCode(_cursor.getString(_cursorIndexOfTermCountryCode));
                _result.setTermCapabilities(_cursor.getString(_cursorIndexOfTermCapabilities));
                _result.setTermAddCapabilities(_cursor.getString(_cursorIndexOfTermAddCapabilities));
                _result.setTacDefault(_cursor.getString(_cursorIndexOfTacDefault));
                _result.setTacDenial(_cursor.getString(_cursorIndexOfTacDenial));
                _result.setTacOnline(_cursor.getString(_cursorIndexOfTacOnline));
                _result.setApplicationVersionNumber(_cursor.getString(_cursorIndexOfApplicationVersionNumber));
                // The threshold is read as a long, while the two percentages are read as ints;
                // these types must match the entity's setters.
                _result.setBiasedSelectionThreshold(_cursor.getLong(_cursorIndexOfBiasedSelectionThreshold));
                _result.setTargetPercentage(_cursor.getInt(_cursorIndexOfTargetPercentage));
                _result.setTargetMaxPercentage(_cursor.getInt(_cursorIndexOfTargetMaxPercentage));
                _result.setReaderConfigurationParameters(_cursor.getString(_cursorIndexOfReaderConfigurationParameters));
                _result.setTerminalInterchangeProfile(_cursor.getString(_cursorIndexOfTerminalInterchangeProfile));
                _result.setAmexCtlReaderCapabilities(_cursor.getString(_cursorIndexOfAmexCtlReaderCapabilities));
                _result.setAmexEnhancedCtlReaderCapabilities(_cursor.getString(_cursorIndexOfAmexEnhancedCtlReaderCapabilities));
            } else {
                _result = null;
            }
            // The returned entity's uid is the stored key, so passing it back to set replaces this
            // row instead of adding a new one.
            return _result;
        } finally {
            // Cleanup runs on every path, including when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same steps and outcome as get, including the null result on an empty table.
    @Override
    public EmvCommonEntity getJvm() {
        final String _sql = "SELECT * FROM emv_common LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "termType");
            final int _cursorIndexOfTermCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "termCountryCode");
            final int _cursorIndexOfTermCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termCapabilities");
            final int _cursorIndexOfTermAddCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "termAddCapabilities");
            final int _cursorIndexOfTacDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDefault");
            final int _cursorIndexOfTacDenial = CursorUtil.getColumnIndexOrThrow(_cursor, "tacDenial");
            final int _cursorIndexOfTacOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "tacOnline");
            final int _cursorIndexOfApplicationVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationVersionNumber");
            final int _cursorIndexOfBiasedSelectionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "biasedSelectionThreshold");
            final int _cursorIndexOfTargetPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetPercentage");
            final int _cursorIndexOfTargetMaxPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "targetMaxPercentage");
            final int _cursorIndexOfReaderConfigurationParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "readerConfigurationParameters");
            final int _cursorIndexOfTerminalInterchangeProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalInterchangeProfile");
            final int _cursorIndexOfAmexCtlReaderCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "amexCtlReaderCapabilities");
            final int _cursorIndexOfAmexEnhancedCtlReaderCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "amexEnhancedCtlReaderCapabilities");
            final EmvCommonEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new EmvCommonEntity();
                _result.setUid(_cursor.getInt(_cursorIndexOfUid));
                _result.setTermType(_cursor.getString(_cursorIndexOfTermType));
                _result.setTermCountryCode(_cursor.getString(_cursorIndexOfTermCountryCode));
                _result.setTermCapabilities(_cursor.getString(_cursorIndexOfTermCapabilities));
                _result.setTermAddCapabilities(_cursor.getString(_cursorIndexOfTermAddCapabilities));
                _result.setTacDefault(_cursor.getString(_cursorIndexOfTacDefault));
                _result.setTacDenial(_cursor.getString(_cursorIndexOfTacDenial));
                _result.setTacOnline(_cursor.getString(_cursorIndexOfTacOnline));
                _result.setApplicationVersionNumber(_cursor.getString(_cursorIndexOfApplicationVersionNumber));
                _result.setBiasedSelectionThreshold(_cursor.getLong(_cursorIndexOfBiasedSelectionThreshold));
                _result.setTargetPercentage(_cursor.getInt(_cursorIndexOfTargetPercentage));
                _result.setTargetMaxPercentage(_cursor.getInt(_cursorIndexOfTargetMaxPercentage));
                _result.setReaderConfigurationParameters(_cursor.getString(_cursorIndexOfReaderConfigurationParameters));
                _result.setTerminalInterchangeProfile(_cursor.getString(_cursorIndexOfTerminalInterchangeProfile));
                _result.setAmexCtlReaderCapabilities(_cursor.getString(_cursorIndexOfAmexCtlReaderCapabilities));
                _result.setAmexEnhancedCtlReaderCapabilities(_cursor.getString(_cursorIndexOfAmexEnhancedCtlReaderCapabilities));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
