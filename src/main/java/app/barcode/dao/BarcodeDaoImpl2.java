package app.barcode.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ab.barcodereader.db.BarcodeDatabase;
import app.barcode.model.Barcode;
import app.barcode.model.SourceType;
import app.model.barcode.PreScopedStorageBarcode;
import app.helper.AppHelpers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each write pairs beginTransaction() with setTransactionSuccessful() after success and
 * endTransaction() in finally, so endTransaction() always runs and the success mark is skipped
 * when anything throws.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public final class BarcodeDaoImpl2 extends BarcodeDaoBase {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Barcode> __insertionAdapterOfBarcode;
    public final EntityDeletionOrUpdateAdapter<Barcode> __updateAdapterOfBarcode;
    public final SharedSQLiteStatement __preparedStmtOfUpdateImagePath;
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    public BarcodeDaoImpl2(final BarcodeDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfBarcode = new EntityInsertionAdapter<Barcode>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row whose key clashes; nullif binds an id of 0 as NULL
                // rather than the literal 0.
                return "INSERT OR REPLACE INTO `barcodesV2` (`barcodeId`,`barcodeNotes`,`barcodeRawValue`,`barcodeDisplayValue`,`barcodeFormat`,`barcodeFormatValue`,`barcodeFavorite`,`barcodeImagePath`,`barcodeCreateTime`,`barcodeLastUpdated`,`barcodeSourceType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Barcode value) {
                // Bind indices start at 1 and follow the column list above; reordering either side
                // breaks the mapping.
                statement.bindLong(1, value.databaseId);
                if (value.notes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.notes);
                }
                if (value.rawValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.rawValue);
                }
                if (value.displayValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.displayValue);
                }
                statement.bindLong(5, value.format.getFormat().getValue());
                statement.bindLong(6, value.formatValue.getType().getValue());
                // Favorite is stored as 1 or 0.
                final int _tmp = value.isFavorite ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.imagePath == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.imagePath);
                }
                // Times are stored as epoch milliseconds, so one second after the epoch becomes
                // 1000; a null result stores NULL.
                final Long _tmp_1 = AppHelpers.toEpochMillis(value.createTime);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                final Long _tmp_2 = AppHelpers.toEpochMillis(value.getLastUpdated());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2);
                }
                // Stored through SourceType.fromEnum and read back with SourceType.fromValue, so
                // the two must stay inverse.
                statement.bindLong(11, SourceType.fromEnum(value.sourceType));
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfBarcode = new EntityDeletionOrUpdateAdapter<Barcode>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders: eleven column values, then the id again for WHERE; OR
                // REPLACE replaces a clashing row instead of failing.
                return "UPDATE OR REPLACE `barcodesV2` SET `barcodeId` = ?,`barcodeNotes` = ?,`barcodeRawValue` = ?,`barcodeDisplayValue` = ?,`barcodeFormat` = ?,`barcodeFormatValue` = ?,`barcodeFavorite` = ?,`barcodeImagePath` = ?,`barcodeCreateTime` = ?,`barcodeLastUpdated` = ?,`barcodeSourceType` = ? WHERE `barcodeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Barcode value) {
                statement.bindLong(1, value.databaseId);
                if (value.notes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.notes);
                }
                if (value.rawValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.rawValue);
                }
                if (value.displayValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.displayValue);
                }
                statement.bindLong(5, value.format.getFormat().getValue());
                statement.bindLong(6, value.formatValue.getType().getValue());
                final int _tmp = value.isFavorite ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (value.imagePath == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.imagePath);
                }
                final Long _tmp_1 = AppHelpers.toEpochMillis(value.createTime);
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_1);
                }
                final Long _tmp_2 = AppHelpers.toEpochMillis(value.getLastUpdated());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_2);
                }
                statement.bindLong(11, SourceType.fromEnum(value.sourceType));
                // Same id as placeholder 1, so the row keeps its id while every other column is
                // rewritten.
                statement.bindLong(12, value.databaseId);
            }
        };
        this.__preparedStmtOfUpdateImagePath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE barcodesV2 SET barcodeImagePath=? WHERE barcodeId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM barcodesV2 WHERE barcodeId = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    // Takes Object and casts, so a non-Barcode argument throws ClassCastException; insertBarcode
    // treats the returned value as the row id.
    public long insertRow(final Object barcode) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfBarcode.insertAndReturnId((Barcode)barcode);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.__db.assertNotSuspendingTransaction();
        // One shared statement is reused, so its argument is rebound on every call.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Hand the shared statement back once it is no longer in use.
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM barcodesV2 WHERE barcodeId IN (");
        // Indices start at 1 and advance once per id, so the SQL needs exactly one placeholder per
        // list entry. A null id binds NULL, which IN never matches.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateImagePath(final long id, final String imagePath) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateImagePath.acquire();
        int _argIndex = 1;
        // A null path sets the column to NULL.
        if (imagePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, imagePath);
        }
        // The path is placeholder 1 and the id is placeholder 2, matching the SQL order.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Hand the shared statement back once it is no longer in use.
            this.__preparedStmtOfUpdateImagePath.release(_stmt);
        }
    }

    @Override
    public void setFavorite(final List<Long> ids, final boolean value) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE barcodesV2 SET barcodeFavorite = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE barcodeId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // The flag takes placeholder 1 and the ids start at 2; for ids [4, 9], 1 gets the flag, 2
        // gets 4 and 3 gets 9.
        final int _tmp = value ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<String> getImagePaths(final List<Long> ids) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT barcodeImagePath FROM barcodesV2 WHERE barcodeId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the ids are bound, one argument each.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor and the statement are both released in finally, even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false,null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_1;
                // A NULL path comes back as a null entry, not as a skipped one.
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PreScopedStorageBarcode> findByImagePath(final String path) {
        // LIKE treats % and _ in path as wildcards and, in SQLite, ignores ASCII case, so path
        // acts as a pattern.
        final String _sql = "SELECT barcodeId, barcodeImagePath, barcodeSourceType FROM barcodesV2 WHERE barcodeImagePath LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, path);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false,null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeId");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeImagePath");
            final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeSourceType");
            final List<PreScopedStorageBarcode> _result = new ArrayList<PreScopedStorageBarcode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PreScopedStorageBarcode _item;
                _item = new PreScopedStorageBarcode();
                _item.barcodeId = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _item.imagePath = null;
                } else {
                    _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                // Maps the stored int back with SourceType.fromValue, the counterpart of fromEnum
                // used on write.
                _item.barcodeSourceType = SourceType.fromValue(_cursor.getInt(_cursorIndexOfSourceType));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Barcode insertBarcode(final Barcode barcode) {
        this.__db.beginTransaction();
        try {
            super.insertBarcode(barcode);
            this.__db.setTransactionSuccessful();
            return barcode;
        } finally {
            this.__db.endTransaction();
        }
    }
}
