/*
 * Stores and edits rows of the barcodesV2 table through the database object it is built with. The
 * constructor prepares the SQL once: an insert-or-replace adapter that fills eleven slots from a
 * Barcode, an update-or-replace adapter that fills twelve, and two reusable fixed statements, one
 * for the image-path update and one for the single delete. Every write method except the
 * insertBarcode override calls __db.b() first. It then runs its work between __db.c() and __db.n()
 * and calls __db.g() in finally, so g runs even when the work throws. The list methods build their
 * IN (...) text on each call from the id count, and the two queries read a Cursor row by row and
 * close it in finally.
 */
package app.barcode.dao;

import ab.barcodereader.db.BarcodeDatabase;
import app.barcode.model.Barcode;
import app.barcode.model.SourceType;
import app.model.barcode.PreScopedStorageBarcode;
import app.helper.AppHelpers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class BarcodeDaoImpl2 extends BarcodeDaoBase {
    // The same object the base class holds as database, kept here as b.a0.j_2 so the adapters, the
    // statements and the methods below can use it.
    public final b.a0.j_2 __db;
    public final b.a0.f_2<Barcode> __insertionAdapterOfBarcode;
    public final b.a0.e_2<Barcode> __updateAdapterOfBarcode;
    public final b.a0.n __preparedStmtOfUpdateImagePath;
    public final b.a0.n __preparedStmtOfDelete;
    public BarcodeDaoImpl2(final BarcodeDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfBarcode = new b.a0.f_2<Barcode>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) turns a databaseId of 0 into NULL for barcodeId. OR REPLACE makes
                // SQLite delete any row that breaks a uniqueness constraint and then insert this
                // one, rather than abort.
                return "INSERT OR REPLACE INTO `barcodesV2` (`barcodeId`,`barcodeNotes`,`barcodeRawValue`,`barcodeDisplayValue`,`barcodeFormat`,`barcodeFormatValue`,`barcodeFavorite`,`barcodeImagePath`,`barcodeCreateTime`,`barcodeLastUpdated`,`barcodeSourceType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(b.c0.a.f_2 statement, Barcode value) {
                // The slot order must match the column list above. Strings go through q, or
                // through z when they are null, and the longs go through S.
                statement.S(1, value.databaseId);
                if (value.notes == null) {
                    statement.z(2);
                } else {
                    statement.q(2, value.notes);
                }
                if (value.rawValue == null) {
                    statement.z(3);
                } else {
                    statement.q(3, value.rawValue);
                }
                if (value.displayValue == null) {
                    statement.z(4);
                } else {
                    statement.q(4, value.displayValue);
                }
                // The format and the format value are stored as ints read through getFormat() and
                // getType(). Neither chain is checked for null, so a Barcode missing format or
                // formatValue throws NullPointerException here.
                statement.S(5, value.format.getFormat().getValue());
                statement.S(6, value.formatValue.getType().getValue());
                final int _tmp = value.isFavorite ? 1 : 0;
                statement.S(7, _tmp);
                if (value.imagePath == null) {
                    statement.z(8);
                } else {
                    statement.q(8, value.imagePath);
                }
                // Times are stored as epoch millis; when AppHelpers.toEpochMillis gives null, the
                // slot goes through z instead of S.
                final Long _tmp_1 = AppHelpers.toEpochMillis(value.createTime);
                if (_tmp_1 == null) {
                    statement.z(9);
                } else {
                    statement.S(9, _tmp_1);
                }
                final Long _tmp_2 = AppHelpers.toEpochMillis(value.getLastUpdated());
                if (_tmp_2 == null) {
                    statement.z(10);
                } else {
                    statement.S(10, _tmp_2);
                }
                // The source type is stored as the int from SourceType.fromEnum, and
                // findByImagePath maps it back with SourceType.fromValue.
                statement.S(11, SourceType.fromEnum(value.sourceType));
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfBarcode = new b.a0.e_2<Barcode>(__db) {
            @Override
            public String b() {
                // Uses the same eleven columns as the insert, with databaseId bound again in slot
                // 12 for the WHERE match. OR REPLACE lets the update remove a row it collides with
                // on a uniqueness constraint instead of failing.
                return "UPDATE OR REPLACE `barcodesV2` SET `barcodeId` = ?,`barcodeNotes` = ?,`barcodeRawValue` = ?,`barcodeDisplayValue` = ?,`barcodeFormat` = ?,`barcodeFormatValue` = ?,`barcodeFavorite` = ?,`barcodeImagePath` = ?,`barcodeCreateTime` = ?,`barcodeLastUpdated` = ?,`barcodeSourceType` = ? WHERE `barcodeId` = ?";
            }

            @Override
            public void d(b.c0.a.f_2 statement, Barcode value) {
                statement.S(1, value.databaseId);
                if (value.notes == null) {
                    statement.z(2);
                } else {
                    statement.q(2, value.notes);
                }
                if (value.rawValue == null) {
                    statement.z(3);
                } else {
                    statement.q(3, value.rawValue);
                }
                if (value.displayValue == null) {
                    statement.z(4);
                } else {
                    statement.q(4, value.displayValue);
                }
                statement.S(5, value.format.getFormat().getValue());
                statement.S(6, value.formatValue.getType().getValue());
                final int _tmp = value.isFavorite ? 1 : 0;
                statement.S(7, _tmp);
                if (value.imagePath == null) {
                    statement.z(8);
                } else {
                    statement.q(8, value.imagePath);
                }
                final Long _tmp_1 = AppHelpers.toEpochMillis(value.createTime);
                if (_tmp_1 == null) {
                    statement.z(9);
                } else {
                    statement.S(9, _tmp_1);
                }
                final Long _tmp_2 = AppHelpers.toEpochMillis(value.getLastUpdated());
                if (_tmp_2 == null) {
                    statement.z(10);
                } else {
                    statement.S(10, _tmp_2);
                }
                statement.S(11, SourceType.fromEnum(value.sourceType));
                // Slot 12 feeds WHERE barcodeId = ?, so the row that changes is the one whose id
                // equals databaseId, and slot 1 rewrites that same id.
                statement.S(12, value.databaseId);
            }
        };
        // Built once and reused by updateImagePath, which gets its statement from a() and passes
        // it to release in finally.
        this.__preparedStmtOfUpdateImagePath = new b.a0.n(__db) {
            @Override
            public String b() {
                final String _query = "UPDATE barcodesV2 SET barcodeImagePath=? WHERE barcodeId=?";
                return _query;
            }
        };
        // Built once and reused by deleteById in the same a() and release pattern.
        this.__preparedStmtOfDelete = new b.a0.n(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM barcodesV2 WHERE barcodeId = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    // Takes Object and casts it to Barcode, so any other argument throws ClassCastException. It
    // returns the long from the adapter's e, and BarcodeDaoBase.insertBarcode treats -1 as
    // failure; if e throws, n is skipped and g still runs.
    public long insertRow(final Object barcode) {
        this.__db.b();
        this.__db.c();
        try {
            final long _result = this.__insertionAdapterOfBarcode.e((Barcode)barcode);
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.__db.b();
        // The id is bound to slot 1 of the shared statement before c() is called.
        final b.c0.a.f_2 _stmt = this.__preparedStmtOfDelete.a();
        int _argIndex = 1;
        _stmt.S(_argIndex, id);
        this.__db.c();
        try {
            _stmt.s();
            this.__db.n();
        } finally {
            this.__db.g();
            // Hand the shared statement back once it is no longer in use.
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        this.__db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM barcodesV2 WHERE barcodeId IN (");
        final int _inputSize = ids.size();
        // The IN list is sized by ids.size(), and the loop below binds one slot per id from 1 in
        // list order: for [4, 7], slot 1 gets 4 and slot 2 gets 7. A null element goes through z.
        b.a0.p.c_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement comes from __db.d on every call because the SQL text changes with the id
        // count, unlike the reused single-id delete.
        final b.c0.a.f_2 _stmt = this.__db.d(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.z(_argIndex);
            } else {
                _stmt.S(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.c();
        try {
            _stmt.s();
            this.__db.n();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public int updateImagePath(final long id, final String imagePath) {
        this.__db.b();
        final b.c0.a.f_2 _stmt = this.__preparedStmtOfUpdateImagePath.a();
        int _argIndex = 1;
        // Slot 1 takes the new path, through z when it is null, and slot 2 takes the id.
        if (imagePath == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.q(_argIndex, imagePath);
        }
        _argIndex = 2;
        _stmt.S(_argIndex, id);
        this.__db.c();
        try {
            // The int from s() is returned unchanged, after n() and before g() and release run in
            // finally.
            final int _result = _stmt.s();
            this.__db.n();
            return _result;
        } finally {
            this.__db.g();
            // Hand the shared statement back once it is no longer in use.
            this.__preparedStmtOfUpdateImagePath.release(_stmt);
        }
    }

    @Override
    public void setFavorite(final List<Long> ids, final boolean value) {
        this.__db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE barcodesV2 SET barcodeFavorite = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE barcodeId IN (");
        final int _inputSize = ids.size();
        b.a0.p.c_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final b.c0.a.f_2 _stmt = this.__db.d(_sql);
        int _argIndex = 1;
        // The favorite flag, 1 or 0, takes slot 1, so the ids start at slot 2: ids [5, 9] with
        // value true bind 1, 5 and 9 into slots 1, 2 and 3.
        final int _tmp = value ? 1 : 0;
        _stmt.S(_argIndex, _tmp);
        _argIndex = 2;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.z(_argIndex);
            } else {
                _stmt.S(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.c();
        try {
            _stmt.s();
            this.__db.n();
        } finally {
            this.__db.g();
        }
    }

    @Override
    public List<String> getImagePaths(final List<Long> ids) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT barcodeImagePath FROM barcodesV2 WHERE barcodeId IN (");
        final int _inputSize = ids.size();
        b.a0.p.c_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list holds the only parameters, so the argument count equals the id count.
        final int _argCount = 0 + _inputSize;
        final b.a0.l_2 _statement = b.a0.l_2.h(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _statement.z(_argIndex);
            } else {
                _statement.S(_argIndex, _item);
            }
            _argIndex++;
        }
        this.__db.b();
        final Cursor _cursor = b.a0.p.b_2.a(__db, _statement, false,null);
        try {
            // Holds one entry per matched row, in cursor order rather than ids order. An id with
            // no row adds nothing, a repeated id still matches its row only once, and a NULL path
            // becomes a null element.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_1;
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed and j() is called on the statement in finally, even when
            // reading throws.
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public List<PreScopedStorageBarcode> findByImagePath(final String path) {
        // path is bound as given as a LIKE pattern, so % and _ inside it act as wildcards, and the
        // caller must add them for a partial match.
        final String _sql = "SELECT barcodeId, barcodeImagePath, barcodeSourceType FROM barcodesV2 WHERE barcodeImagePath LIKE ?";
        final b.a0.l_2 _statement = b.a0.l_2.h(_sql, 1);
        int _argIndex = 1;
        _statement.q(_argIndex, path);
        this.__db.b();
        final Cursor _cursor = b.a0.p.b_2.a(__db, _statement, false,null);
        try {
            // Column positions are looked up by name once before the loop and reused for every
            // row.
            final int _cursorIndexOfId = b.x.h_2.e(_cursor, "barcodeId");
            final int _cursorIndexOfImagePath = b.x.h_2.e(_cursor, "barcodeImagePath");
            final int _cursorIndexOfSourceType = b.x.h_2.e(_cursor, "barcodeSourceType");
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
                _item.barcodeSourceType = SourceType.fromValue(_cursor.getInt(_cursorIndexOfSourceType));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.j();
        }
    }

    @Override
    public Barcode insertBarcode(final Barcode barcode) {
        // Wraps the base insert and the format save in one c()/n()/g() bracket, with insertRow's
        // own bracket inside it. If insertRow returns -1, the base throws BarcodeInsertException
        // before n() is reached, and g() still runs.
        this.__db.c();
        try {
            super.insertBarcode(barcode);
            this.__db.n();
            return barcode;
        } finally {
            this.__db.g();
        }
    }
}
