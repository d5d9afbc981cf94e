/*
 * Reads saved barcodes from the barcodesV2 table and attaches to each one its child rows from
 * eight other tables: calendar events, contacts, emails, geo points, phones, SMS, URLs and Wi-Fi
 * entries. Each of getAll, findById and findByIds runs one query on barcodesV2 and walks the
 * cursor once, handing every non-NULL barcodeId with a fresh empty list to eight b.f.e_2
 * collections. It then rewinds the cursor, calls the eight load methods to fill those lists, and
 * walks the cursor again to build BarcodeAndFormat items. The load methods share one pattern:
 * split key sets above 999 into batches, select child rows whose barcode-id column is IN the keys,
 * and append each decoded row to the list that e returns for its key. Every query goes through the
 * single __db field, and the three parent reads run between __db.c() and __db.g().
 */
package app.barcode.dao;

import ab.barcodereader.di.AppConstants;
import app.model.barcode.BarcodeAndFormat;
import app.barcode.model.Barcode;
import app.barcode.model.SourceType;
import app.barcode.content.AddressListTypeToken;
import app.barcode.content.AddressType;
import app.barcode.content.BarcodeTypeUtils;
import app.barcode.content.CalendarEventContent;
import app.barcode.content.ContactContent;
import app.barcode.content.EmailContent;
import app.barcode.content.ContactListType;
import app.barcode.content.EmailRecord;
import app.barcode.content.GeoBarcode;
import app.barcode.content.NameTypeToken;
import app.barcode.content.PersonName;
import app.barcode.content.PhoneBarcode;
import app.barcode.content.PhoneListTypeToken;
import app.barcode.content.PhoneNumber;
import app.barcode.content.PhoneType;
import app.barcode.content.SmsBarcode;
import app.barcode.content.StringListTypeToken;
import app.barcode.content.UrlBookmark;
import app.barcode.content.UrlType;
import app.barcode.content.WifiEncryptionType;
import app.barcode.content.WifiType;
import app.barcode.format2.BarcodeFormatMapper;
import app.helper.AppHelpers;

import android.database.Cursor;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BarcodeDao and overrides its three read methods. The eight load helpers below are public
 * final and take the collections that those readers build, so each reader depends on all eight of
 * them running before it assembles its items.
 */
public final class BarcodeDaoImpl extends BarcodeDao {
  /**
   * Set once in the constructor and never reassigned. Each reader and each loader passes it to
   * b.a0.p.b_2.a to get its Cursor, so all queries in this class read through this one object.
   */
  public final b.a0.j_2 __db;

  /**
   * Only stores the given object and runs no query. A null argument is not checked here; it would
   * only fail at the first call on __db inside a read method.
   */
  public BarcodeDaoImpl(final b.a0.j_2 __db) {
    this.__db = __db;
  }

  /**
   * Returns one BarcodeAndFormat for every row of barcodesV2, with all eight child lists filled.
   * It works in two passes over one cursor: the first pass gathers keys for the loaders, and the
   * second builds the items after the loaders have run.
   */
  @Override
  public List<BarcodeAndFormat> getAll() {
    // The query has no parameters, hence the argument count of 0 given to h. It also has no ORDER
    // BY clause, so the returned list follows whatever row order the cursor yields.
    final b.a0.l_2 __sql = b.a0.l_2.h("SELECT * FROM barcodesV2", 0);
    // __db.b() and __db.c() run before the cursor opens, and c is paired with g in the outer
    // finally, so g runs whether the read returns or throws. The call to n on the success path is
    // reached only after the whole result list is built.
    __db.b();
    __db.c();
    try {
      // The cursor comes from b.a0.p.b_2.a with a true flag. Every loader below calls the same
      // helper with false instead, so the two kinds of query are not opened the same way.
      final Cursor _cursor = b.a0.p.b_2.a(__db, __sql, true, null);
      try {
        // Column positions are looked up once by name through b.x.h_2.e and then reused for every
        // row in both passes. The loaders use h_2.d for their key column instead, and test its
        // result against -1.
        final int _cursorIndexOfId = b.x.h_2.e(_cursor, "barcodeId");
        final int _cursorIndexOfNotes = b.x.h_2.e(_cursor, "barcodeNotes");
        final int _cursorIndexOfRawValue = b.x.h_2.e(_cursor, "barcodeRawValue");
        final int _cursorIndexOfDisplayValue = b.x.h_2.e(_cursor, "barcodeDisplayValue");
        final int _cursorIndexOfFormat = b.x.h_2.e(_cursor, "barcodeFormat");
        final int _cursorIndexOfFormatValue = b.x.h_2.e(_cursor, "barcodeFormatValue");
        final int _cursorIndexOfIsFavorite = b.x.h_2.e(_cursor, "barcodeFavorite");
        final int _cursorIndexOfImagePath = b.x.h_2.e(_cursor, "barcodeImagePath");
        final int _cursorIndexOfCreateTime = b.x.h_2.e(_cursor, "barcodeCreateTime");
        final int _cursorIndexOfLastUpdated = b.x.h_2.e(_cursor, "barcodeLastUpdated");
        final int _cursorIndexOfSourceType = b.x.h_2.e(_cursor, "barcodeSourceType");
        // These are eight collections, one per child table, each created with 10 as its
        // constructor argument. The first pass gives them a key and an empty list per barcode, and
        // the loaders then add child rows to those lists.
        final b.f.e_2<ArrayList<CalendarEventContent>> _collectionCalendarEvents = new b.f.e_2<ArrayList<CalendarEventContent>>(10);
        final b.f.e_2<ArrayList<ContactContent>> _collectionContacts = new b.f.e_2<ArrayList<ContactContent>>(10);
        final b.f.e_2<ArrayList<EmailContent>> _collectionEmails = new b.f.e_2<ArrayList<EmailContent>>(10);
        final b.f.e_2<ArrayList<GeoBarcode>> _collectionGeoBarcodePoints = new b.f.e_2<ArrayList<GeoBarcode>>(10);
        final b.f.e_2<ArrayList<PhoneBarcode>> _collectionPhones = new b.f.e_2<ArrayList<PhoneBarcode>>(10);
        final b.f.e_2<ArrayList<SmsBarcode>> _collectionSmsList = new b.f.e_2<ArrayList<SmsBarcode>>(10);
        final b.f.e_2<ArrayList<UrlType>> _collectionUrls = new b.f.e_2<ArrayList<UrlType>>(10);
        final b.f.e_2<ArrayList<WifiType>> _collectionWifis = new b.f.e_2<ArrayList<WifiType>>(10);
        // This is the first pass. For every row whose barcodeId is not NULL, each collection gets
        // the id with a new empty list, unless e already returns a list for that id. Rows with a
        // NULL id are skipped, so no child rows are ever loaded for them.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // The null test stops a second row with the same id from handing over a second list.
            // Both rows then get the same list back from e in the second pass.
            if (_collectionCalendarEvents.e(_tmpKey) == null) {
              _collectionCalendarEvents.i(_tmpKey, new ArrayList<CalendarEventContent>());
            }
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionContacts.e(_tmpKey_1) == null) {
              _collectionContacts.i(_tmpKey_1, new ArrayList<ContactContent>());
            }
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionEmails.e(_tmpKey_2) == null) {
              _collectionEmails.i(_tmpKey_2, new ArrayList<EmailContent>());
            }
          }
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionGeoBarcodePoints.e(_tmpKey_3) == null) {
              _collectionGeoBarcodePoints.i(_tmpKey_3, new ArrayList<GeoBarcode>());
            }
          }
          final long _tmpKey_4;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionPhones.e(_tmpKey_4) == null) {
              _collectionPhones.i(_tmpKey_4, new ArrayList<PhoneBarcode>());
            }
          }
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionSmsList.e(_tmpKey_5) == null) {
              _collectionSmsList.i(_tmpKey_5, new ArrayList<SmsBarcode>());
            }
          }
          final long _tmpKey_6;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionUrls.e(_tmpKey_6) == null) {
              _collectionUrls.i(_tmpKey_6, new ArrayList<UrlType>());
            }
          }
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionWifis.e(_tmpKey_7) == null) {
              _collectionWifis.i(_tmpKey_7, new ArrayList<WifiType>());
            }
          }
        }
        // Rewinds the cursor to before the first row. The first loop left it past the last row, so
        // without this rewind the second while loop would find moveToNext false at once and return
        // an empty list.
        _cursor.moveToPosition(-1);
        // The eight loaders run in a fixed order while the parent cursor is still open and before
        // n is called. Each one issues its own query per batch of at most 999 keys; for example,
        // 2500 barcodes give three child queries per loader, or 24 in all, on top of the parent
        // query.
        loadCalendarEvents(_collectionCalendarEvents);
        loadContacts(_collectionContacts);
        loadEmails(_collectionEmails);
        loadGeoPoints(_collectionGeoBarcodePoints);
        loadPhones(_collectionPhones);
        loadSms(_collectionSmsList);
        loadUrls(_collectionUrls);
        loadWifi(_collectionWifis);
        // getCount only sizes the list up front. The second pass adds exactly one item per cursor
        // row, including rows whose barcode part ends up null.
        final ArrayList<BarcodeAndFormat> _result = new ArrayList<BarcodeAndFormat>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Barcode _tmpBarcode;
          // A Barcode is built unless all eleven columns are NULL. If they are, the item still
          // goes into the result with barcode set to null, and its child lists are empty because a
          // NULL id also fails every lookup below.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfRawValue) && _cursor.isNull(_cursorIndexOfDisplayValue) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfFormatValue) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfImagePath) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfSourceType)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = new Barcode();
            _tmpBarcode.databaseId = _cursor.getLong(_cursorIndexOfId);
            // Text columns keep NULL as Java null, never as an empty string. Callers must
            // therefore expect null notes, rawValue, displayValue and imagePath.
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpBarcode.notes = null;
            } else {
              _tmpBarcode.notes = _cursor.getString(_cursorIndexOfNotes);
            }
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpBarcode.rawValue = null;
            } else {
              _tmpBarcode.rawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
              _tmpBarcode.displayValue = null;
            } else {
              _tmpBarcode.displayValue = _cursor.getString(_cursorIndexOfDisplayValue);
            }
            // Format and format value are stored as integer codes. They are turned back into
            // objects by BarcodeFormatMapper.fromValue and BarcodeTypeUtils.fromId and set through
            // setters rather than by direct field writes, so changing either mapping changes how
            // every stored row reads back.
            _tmpBarcode.setFormat(BarcodeFormatMapper.fromValue(_cursor.getInt(_cursorIndexOfFormat)));
            _tmpBarcode.setFormatValue(BarcodeTypeUtils.fromId(_cursor.getInt(_cursorIndexOfFormatValue)));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero stored integer counts as a favorite: 1 gives true, 0 gives false, and 2
            // would also give true.
            _tmpBarcode.isFavorite = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpBarcode.imagePath = null;
            } else {
              _tmpBarcode.imagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            // The timestamps are read into boxed Long values so that a NULL column reaches
            // AppHelpers.fromEpochMillis as null rather than as 0. What a null then becomes is
            // decided inside that helper.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpBarcode.createTime = AppHelpers.fromEpochMillis(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _tmpBarcode.lastUpdated = AppHelpers.fromEpochMillis(_tmp_2);
            // sourceType is also stored as an integer code, and SourceType.fromValue maps it back.
            _tmpBarcode.sourceType = SourceType.fromValue(_cursor.getInt(_cursorIndexOfSourceType));
          }
          // Each child list is looked up by the row's barcodeId. When the id is NULL or e returns
          // null, a fresh empty ArrayList takes its place, so none of the eight list fields of the
          // item is ever null.
          final ArrayList<CalendarEventContent> _tmpCalendarEventsCollection;
          final long _tmpKey_8;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpCalendarEventsCollection = _collectionCalendarEvents.e(_tmpKey_8);
          } else {
            _tmpCalendarEventsCollection = null;
          }
          final ArrayList<CalendarEventContent> _tmpCalendarEventsCollection_1;
          if (_tmpCalendarEventsCollection != null) {
            _tmpCalendarEventsCollection_1 = _tmpCalendarEventsCollection;
          } else {
            _tmpCalendarEventsCollection_1 = new ArrayList<CalendarEventContent>();
          }
          final ArrayList<ContactContent> _tmpContactsCollection;
          final long _tmpKey_9;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpContactsCollection = _collectionContacts.e(_tmpKey_9);
          } else {
            _tmpContactsCollection = null;
          }
          final ArrayList<ContactContent> _tmpContactsCollection_1;
          if (_tmpContactsCollection != null) {
            _tmpContactsCollection_1 = _tmpContactsCollection;
          } else {
            _tmpContactsCollection_1 = new ArrayList<ContactContent>();
          }
          final ArrayList<EmailContent> _tmpEmailsCollection;
          final long _tmpKey_10;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _tmpEmailsCollection = _collectionEmails.e(_tmpKey_10);
          } else {
            _tmpEmailsCollection = null;
          }
          final ArrayList<EmailContent> _tmpEmailsCollection_1;
          if (_tmpEmailsCollection != null) {
            _tmpEmailsCollection_1 = _tmpEmailsCollection;
          } else {
            _tmpEmailsCollection_1 = new ArrayList<EmailContent>();
          }
          final ArrayList<GeoBarcode> _tmpGeoBarcodePointsCollection;
          final long _tmpKey_11;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpGeoBarcodePointsCollection = _collectionGeoBarcodePoints.e(_tmpKey_11);
          } else {
            _tmpGeoBarcodePointsCollection = null;
          }
          final ArrayList<GeoBarcode> _tmpGeoBarcodePointsCollection_1;
          if (_tmpGeoBarcodePointsCollection != null) {
            _tmpGeoBarcodePointsCollection_1 = _tmpGeoBarcodePointsCollection;
          } else {
            _tmpGeoBarcodePointsCollection_1 = new ArrayList<GeoBarcode>();
          }
          final ArrayList<PhoneBarcode> _tmpPhonesCollection;
          final long _tmpKey_12;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpPhonesCollection = _collectionPhones.e(_tmpKey_12);
          } else {
            _tmpPhonesCollection = null;
          }
          final ArrayList<PhoneBarcode> _tmpPhonesCollection_1;
          if (_tmpPhonesCollection != null) {
            _tmpPhonesCollection_1 = _tmpPhonesCollection;
          } else {
            _tmpPhonesCollection_1 = new ArrayList<PhoneBarcode>();
          }
          final ArrayList<SmsBarcode> _tmpSmsCollection;
          final long _tmpKey_13;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpSmsCollection = _collectionSmsList.e(_tmpKey_13);
          } else {
            _tmpSmsCollection = null;
          }
          final ArrayList<SmsBarcode> _tmpSmsCollection_1;
          if (_tmpSmsCollection != null) {
            _tmpSmsCollection_1 = _tmpSmsCollection;
          } else {
            _tmpSmsCollection_1 = new ArrayList<SmsBarcode>();
          }
          final ArrayList<UrlType> _tmpUrlsCollection;
          final long _tmpKey_14;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpUrlsCollection = _collectionUrls.e(_tmpKey_14);
          } else {
            _tmpUrlsCollection = null;
          }
          final ArrayList<UrlType> _tmpUrlsCollection_1;
          if (_tmpUrlsCollection != null) {
            _tmpUrlsCollection_1 = _tmpUrlsCollection;
          } else {
            _tmpUrlsCollection_1 = new ArrayList<UrlType>();
          }
          final ArrayList<WifiType> _tmpWifisCollection;
          final long _tmpKey_15;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpWifisCollection = _collectionWifis.e(_tmpKey_15);
          } else {
            _tmpWifisCollection = null;
          }
          final ArrayList<WifiType> _tmpWifisCollection_1;
          if (_tmpWifisCollection != null) {
            _tmpWifisCollection_1 = _tmpWifisCollection;
          } else {
            _tmpWifisCollection_1 = new ArrayList<WifiType>();
          }
          // The item is assembled even when _tmpBarcode is null. This is why the result size
          // always equals the cursor's row count.
          final BarcodeAndFormat _item;
          _item = new BarcodeAndFormat();
          _item.barcode = _tmpBarcode;
          _item.calendarEvents = _tmpCalendarEventsCollection_1;
          _item.contacts = _tmpContactsCollection_1;
          _item.emails = _tmpEmailsCollection_1;
          _item.geoPoints = _tmpGeoBarcodePointsCollection_1;
          _item.phones = _tmpPhonesCollection_1;
          _item.smsList = _tmpSmsCollection_1;
          _item.urls = _tmpUrlsCollection_1;
          _item.wifis = _tmpWifisCollection_1;
          _result.add(_item);
        }
        // n is called only here, after the list is complete. An exception anywhere earlier skips n
        // but still runs both finally blocks.
        __db.n();
        return _result;
      } finally {
        // The inner finally closes the cursor and calls j on the statement, and it runs before the
        // outer finally calls __db.g().
        _cursor.close();
        __sql.j();
      }
    } finally {
      __db.g();
    }
  }

  /**
   * Uses the same two-pass read as getAll, narrowed to one barcodeId. It returns null when no row
   * matches; otherwise it returns a BarcodeAndFormat built from the first row only.
   */
  @Override
  public BarcodeAndFormat findById(final long id) {
    // The id is bound to the single ? placeholder through S at index 1, because statement
    // arguments are numbered from 1. The argument count given to h is also 1.
    final String _sql = "SELECT * FROM barcodesV2 WHERE barcodeId= ?";
    final b.a0.l_2 _statement = b.a0.l_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.S(_argIndex, id);
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = b.a0.p.b_2.a(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = b.x.h_2.e(_cursor, "barcodeId");
        final int _cursorIndexOfNotes = b.x.h_2.e(_cursor, "barcodeNotes");
        final int _cursorIndexOfRawValue = b.x.h_2.e(_cursor, "barcodeRawValue");
        final int _cursorIndexOfDisplayValue = b.x.h_2.e(_cursor, "barcodeDisplayValue");
        final int _cursorIndexOfFormat = b.x.h_2.e(_cursor, "barcodeFormat");
        final int _cursorIndexOfFormatValue = b.x.h_2.e(_cursor, "barcodeFormatValue");
        final int _cursorIndexOfIsFavorite = b.x.h_2.e(_cursor, "barcodeFavorite");
        final int _cursorIndexOfImagePath = b.x.h_2.e(_cursor, "barcodeImagePath");
        final int _cursorIndexOfCreateTime = b.x.h_2.e(_cursor, "barcodeCreateTime");
        final int _cursorIndexOfLastUpdated = b.x.h_2.e(_cursor, "barcodeLastUpdated");
        final int _cursorIndexOfSourceType = b.x.h_2.e(_cursor, "barcodeSourceType");
        final b.f.e_2<ArrayList<CalendarEventContent>> _collectionCalendarEvents = new b.f.e_2<ArrayList<CalendarEventContent>>(10);
        final b.f.e_2<ArrayList<ContactContent>> _collectionContacts = new b.f.e_2<ArrayList<ContactContent>>(10);
        final b.f.e_2<ArrayList<EmailContent>> _collectionEmails = new b.f.e_2<ArrayList<EmailContent>>(10);
        final b.f.e_2<ArrayList<GeoBarcode>> _collectionGeoBarcodePoints = new b.f.e_2<ArrayList<GeoBarcode>>(10);
        final b.f.e_2<ArrayList<PhoneBarcode>> _collectionPhones = new b.f.e_2<ArrayList<PhoneBarcode>>(10);
        final b.f.e_2<ArrayList<SmsBarcode>> _collectionSmsList = new b.f.e_2<ArrayList<SmsBarcode>>(10);
        final b.f.e_2<ArrayList<UrlType>> _collectionUrls = new b.f.e_2<ArrayList<UrlType>>(10);
        final b.f.e_2<ArrayList<WifiType>> _collectionWifis = new b.f.e_2<ArrayList<WifiType>>(10);
        // The key pass loops over every row the query returns, exactly as getAll does. This way
        // the loaders receive each non-NULL barcodeId before the item is built.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionCalendarEvents.e(_tmpKey) == null) {
              _collectionCalendarEvents.i(_tmpKey, new ArrayList<CalendarEventContent>());
            }
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionContacts.e(_tmpKey_1) == null) {
              _collectionContacts.i(_tmpKey_1, new ArrayList<ContactContent>());
            }
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionEmails.e(_tmpKey_2) == null) {
              _collectionEmails.i(_tmpKey_2, new ArrayList<EmailContent>());
            }
          }
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionGeoBarcodePoints.e(_tmpKey_3) == null) {
              _collectionGeoBarcodePoints.i(_tmpKey_3, new ArrayList<GeoBarcode>());
            }
          }
          final long _tmpKey_4;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionPhones.e(_tmpKey_4) == null) {
              _collectionPhones.i(_tmpKey_4, new ArrayList<PhoneBarcode>());
            }
          }
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionSmsList.e(_tmpKey_5) == null) {
              _collectionSmsList.i(_tmpKey_5, new ArrayList<SmsBarcode>());
            }
          }
          final long _tmpKey_6;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionUrls.e(_tmpKey_6) == null) {
              _collectionUrls.i(_tmpKey_6, new ArrayList<UrlType>());
            }
          }
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionWifis.e(_tmpKey_7) == null) {
              _collectionWifis.i(_tmpKey_7, new ArrayList<WifiType>());
            }
          }
        }
        // Puts the cursor back before the first row after the key pass, so that both the loaders
        // and the read below start from a known position.
        _cursor.moveToPosition(-1);
        // The loaders fill the lists before any item exists. When the first row is read below, the
        // lists it gets from e already hold their child rows.
        loadCalendarEvents(_collectionCalendarEvents);
        loadContacts(_collectionContacts);
        loadEmails(_collectionEmails);
        loadGeoPoints(_collectionGeoBarcodePoints);
        loadPhones(_collectionPhones);
        loadSms(_collectionSmsList);
        loadUrls(_collectionUrls);
        loadWifi(_collectionWifis);
        final BarcodeAndFormat _result;
        // moveToFirst returns false when no row matched the id, and _result is then null. When it
        // succeeds, only this one row becomes an item, even if the cursor held more rows.
        if (_cursor.moveToFirst()) {
          final Barcode _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfRawValue) && _cursor.isNull(_cursorIndexOfDisplayValue) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfFormatValue) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfImagePath) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfSourceType)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = new Barcode();
            // The match was made on barcodeId = ?, which a NULL id cannot satisfy. The id column
            // of the row read here therefore holds the requested id.
            _tmpBarcode.databaseId = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpBarcode.notes = null;
            } else {
              _tmpBarcode.notes = _cursor.getString(_cursorIndexOfNotes);
            }
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpBarcode.rawValue = null;
            } else {
              _tmpBarcode.rawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
              _tmpBarcode.displayValue = null;
            } else {
              _tmpBarcode.displayValue = _cursor.getString(_cursorIndexOfDisplayValue);
            }
            // Uses the same integer-code mappings as getAll, so a stored format code decodes
            // identically whichever reader loads the row.
            _tmpBarcode.setFormat(BarcodeFormatMapper.fromValue(_cursor.getInt(_cursorIndexOfFormat)));
            _tmpBarcode.setFormatValue(BarcodeTypeUtils.fromId(_cursor.getInt(_cursorIndexOfFormatValue)));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // The favorite flag here follows the same rule as in getAll: 0 gives false and any
            // other integer gives true.
            _tmpBarcode.isFavorite = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpBarcode.imagePath = null;
            } else {
              _tmpBarcode.imagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpBarcode.createTime = AppHelpers.fromEpochMillis(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _tmpBarcode.lastUpdated = AppHelpers.fromEpochMillis(_tmp_2);
            _tmpBarcode.sourceType = SourceType.fromValue(_cursor.getInt(_cursorIndexOfSourceType));
          }
          // The lookups use the matched row's id, so the lists returned here are the ones the
          // loaders filled. The empty-list fallback covers only a lookup that yields null.
          final ArrayList<CalendarEventContent> _tmpCalendarEventsCollection;
          final long _tmpKey_8;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpCalendarEventsCollection = _collectionCalendarEvents.e(_tmpKey_8);
          } else {
            _tmpCalendarEventsCollection = null;
          }
          final ArrayList<CalendarEventContent> _tmpCalendarEventsCollection_1;
          if (_tmpCalendarEventsCollection != null) {
            _tmpCalendarEventsCollection_1 = _tmpCalendarEventsCollection;
          } else {
            _tmpCalendarEventsCollection_1 = new ArrayList<CalendarEventContent>();
          }
          final ArrayList<ContactContent> _tmpContactsCollection;
          final long _tmpKey_9;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpContactsCollection = _collectionContacts.e(_tmpKey_9);
          } else {
            _tmpContactsCollection = null;
          }
          final ArrayList<ContactContent> _tmpContactsCollection_1;
          if (_tmpContactsCollection != null) {
            _tmpContactsCollection_1 = _tmpContactsCollection;
          } else {
            _tmpContactsCollection_1 = new ArrayList<ContactContent>();
          }
          final ArrayList<EmailContent> _tmpEmailsCollection;
          final long _tmpKey_10;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _tmpEmailsCollection = _collectionEmails.e(_tmpKey_10);
          } else {
            _tmpEmailsCollection = null;
          }
          final ArrayList<EmailContent> _tmpEmailsCollection_1;
          if (_tmpEmailsCollection != null) {
            _tmpEmailsCollection_1 = _tmpEmailsCollection;
          } else {
            _tmpEmailsCollection_1 = new ArrayList<EmailContent>();
          }
          final ArrayList<GeoBarcode> _tmpGeoBarcodePointsCollection;
          final long _tmpKey_11;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpGeoBarcodePointsCollection = _collectionGeoBarcodePoints.e(_tmpKey_11);
          } else {
            _tmpGeoBarcodePointsCollection = null;
          }
          final ArrayList<GeoBarcode> _tmpGeoBarcodePointsCollection_1;
          if (_tmpGeoBarcodePointsCollection != null) {
            _tmpGeoBarcodePointsCollection_1 = _tmpGeoBarcodePointsCollection;
          } else {
            _tmpGeoBarcodePointsCollection_1 = new ArrayList<GeoBarcode>();
          }
          final ArrayList<PhoneBarcode> _tmpPhonesCollection;
          final long _tmpKey_12;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpPhonesCollection = _collectionPhones.e(_tmpKey_12);
          } else {
            _tmpPhonesCollection = null;
          }
          final ArrayList<PhoneBarcode> _tmpPhonesCollection_1;
          if (_tmpPhonesCollection != null) {
            _tmpPhonesCollection_1 = _tmpPhonesCollection;
          } else {
            _tmpPhonesCollection_1 = new ArrayList<PhoneBarcode>();
          }
          final ArrayList<SmsBarcode> _tmpSmsCollection;
          final long _tmpKey_13;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpSmsCollection = _collectionSmsList.e(_tmpKey_13);
          } else {
            _tmpSmsCollection = null;
          }
          final ArrayList<SmsBarcode> _tmpSmsCollection_1;
          if (_tmpSmsCollection != null) {
            _tmpSmsCollection_1 = _tmpSmsCollection;
          } else {
            _tmpSmsCollection_1 = new ArrayList<SmsBarcode>();
          }
          final ArrayList<UrlType> _tmpUrlsCollection;
          final long _tmpKey_14;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpUrlsCollection = _collectionUrls.e(_tmpKey_14);
          } else {
            _tmpUrlsCollection = null;
          }
          final ArrayList<UrlType> _tmpUrlsCollection_1;
          if (_tmpUrlsCollection != null) {
            _tmpUrlsCollection_1 = _tmpUrlsCollection;
          } else {
            _tmpUrlsCollection_1 = new ArrayList<UrlType>();
          }
          final ArrayList<WifiType> _tmpWifisCollection;
          final long _tmpKey_15;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpWifisCollection = _collectionWifis.e(_tmpKey_15);
          } else {
            _tmpWifisCollection = null;
          }
          final ArrayList<WifiType> _tmpWifisCollection_1;
          if (_tmpWifisCollection != null) {
            _tmpWifisCollection_1 = _tmpWifisCollection;
          } else {
            _tmpWifisCollection_1 = new ArrayList<WifiType>();
          }
          // The single result is built from the first row and holds the same nine fields that each
          // list item holds in getAll.
          _result = new BarcodeAndFormat();
          _result.barcode = _tmpBarcode;
          _result.calendarEvents = _tmpCalendarEventsCollection_1;
          _result.contacts = _tmpContactsCollection_1;
          _result.emails = _tmpEmailsCollection_1;
          _result.geoPoints = _tmpGeoBarcodePointsCollection_1;
          _result.phones = _tmpPhonesCollection_1;
          _result.smsList = _tmpSmsCollection_1;
          _result.urls = _tmpUrlsCollection_1;
          _result.wifis = _tmpWifisCollection_1;
        } else {
          _result = null;
        }
        // As in the list readers, n is reached only after _result is fully set, whether that
        // result is an item or null.
        __db.n();
        return _result;
      } finally {
        // The cursor and the statement are both released here, including on the path that returns
        // null.
        _cursor.close();
        _statement.j();
      }
    } finally {
      __db.g();
    }
  }

  /**
   * Returns items for barcodes whose id appears in ids, in cursor order rather than in the order
   * of ids. Ids with no row add nothing, and an id listed twice still matches its row once,
   * because IN tests each row against the whole list.
   */
  @Override
  public List<BarcodeAndFormat> findByIds(final List<Long> ids) {
    // The SQL text is built at run time because the number of placeholders depends on ids. The
    // builder receives the prefix, then b.a0.p.c_2.a is called with the builder and ids.size(),
    // and then the closing parenthesis is appended.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM barcodesV2 WHERE barcodeId IN (");
    // ids must not be null, because size() is called on it before anything else happens.
    final int _inputSize = ids.size();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids. For example, ids of [4, 9, 12] give three
    // arguments, bound at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _statement = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in iteration order starting at 1. A null element goes through z at its
    // index instead of S, and _argIndex still advances so later ids keep their positions. Under
    // SQL rules a NULL in an IN list never matches a row.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.S(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = b.a0.p.b_2.a(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = b.x.h_2.e(_cursor, "barcodeId");
        final int _cursorIndexOfNotes = b.x.h_2.e(_cursor, "barcodeNotes");
        final int _cursorIndexOfRawValue = b.x.h_2.e(_cursor, "barcodeRawValue");
        final int _cursorIndexOfDisplayValue = b.x.h_2.e(_cursor, "barcodeDisplayValue");
        final int _cursorIndexOfFormat = b.x.h_2.e(_cursor, "barcodeFormat");
        final int _cursorIndexOfFormatValue = b.x.h_2.e(_cursor, "barcodeFormatValue");
        final int _cursorIndexOfIsFavorite = b.x.h_2.e(_cursor, "barcodeFavorite");
        final int _cursorIndexOfImagePath = b.x.h_2.e(_cursor, "barcodeImagePath");
        final int _cursorIndexOfCreateTime = b.x.h_2.e(_cursor, "barcodeCreateTime");
        final int _cursorIndexOfLastUpdated = b.x.h_2.e(_cursor, "barcodeLastUpdated");
        final int _cursorIndexOfSourceType = b.x.h_2.e(_cursor, "barcodeSourceType");
        final b.f.e_2<ArrayList<CalendarEventContent>> _collectionCalendarEvents = new b.f.e_2<ArrayList<CalendarEventContent>>(10);
        final b.f.e_2<ArrayList<ContactContent>> _collectionContacts = new b.f.e_2<ArrayList<ContactContent>>(10);
        final b.f.e_2<ArrayList<EmailContent>> _collectionEmails = new b.f.e_2<ArrayList<EmailContent>>(10);
        final b.f.e_2<ArrayList<GeoBarcode>> _collectionGeoBarcodePoints = new b.f.e_2<ArrayList<GeoBarcode>>(10);
        final b.f.e_2<ArrayList<PhoneBarcode>> _collectionPhones = new b.f.e_2<ArrayList<PhoneBarcode>>(10);
        final b.f.e_2<ArrayList<SmsBarcode>> _collectionSmsList = new b.f.e_2<ArrayList<SmsBarcode>>(10);
        final b.f.e_2<ArrayList<UrlType>> _collectionUrls = new b.f.e_2<ArrayList<UrlType>>(10);
        final b.f.e_2<ArrayList<WifiType>> _collectionWifis = new b.f.e_2<ArrayList<WifiType>>(10);
        // The key pass runs over the matched rows only, so the loaders query child tables just for
        // the ids actually found, not for every element of ids.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionCalendarEvents.e(_tmpKey) == null) {
              _collectionCalendarEvents.i(_tmpKey, new ArrayList<CalendarEventContent>());
            }
          }
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionContacts.e(_tmpKey_1) == null) {
              _collectionContacts.i(_tmpKey_1, new ArrayList<ContactContent>());
            }
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionEmails.e(_tmpKey_2) == null) {
              _collectionEmails.i(_tmpKey_2, new ArrayList<EmailContent>());
            }
          }
          final long _tmpKey_3;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionGeoBarcodePoints.e(_tmpKey_3) == null) {
              _collectionGeoBarcodePoints.i(_tmpKey_3, new ArrayList<GeoBarcode>());
            }
          }
          final long _tmpKey_4;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionPhones.e(_tmpKey_4) == null) {
              _collectionPhones.i(_tmpKey_4, new ArrayList<PhoneBarcode>());
            }
          }
          final long _tmpKey_5;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionSmsList.e(_tmpKey_5) == null) {
              _collectionSmsList.i(_tmpKey_5, new ArrayList<SmsBarcode>());
            }
          }
          final long _tmpKey_6;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionUrls.e(_tmpKey_6) == null) {
              _collectionUrls.i(_tmpKey_6, new ArrayList<UrlType>());
            }
          }
          final long _tmpKey_7;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            if (_collectionWifis.e(_tmpKey_7) == null) {
              _collectionWifis.i(_tmpKey_7, new ArrayList<WifiType>());
            }
          }
        }
        // Rewinds so the building loop below sees every matched row; without it, that loop would
        // end at once and return an empty list.
        _cursor.moveToPosition(-1);
        loadCalendarEvents(_collectionCalendarEvents);
        loadContacts(_collectionContacts);
        loadEmails(_collectionEmails);
        loadGeoPoints(_collectionGeoBarcodePoints);
        loadPhones(_collectionPhones);
        loadSms(_collectionSmsList);
        loadUrls(_collectionUrls);
        loadWifi(_collectionWifis);
        // Each matched row adds one item, so the list can be shorter than ids when some ids have
        // no row.
        final ArrayList<BarcodeAndFormat> _result = new ArrayList<BarcodeAndFormat>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Barcode _tmpBarcode;
          // The all-columns-NULL test is kept here as in getAll, but because matching goes through
          // barcodeId IN (...), a row reached here has a non-NULL id.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfRawValue) && _cursor.isNull(_cursorIndexOfDisplayValue) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfFormatValue) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfImagePath) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfSourceType)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = new Barcode();
            _tmpBarcode.databaseId = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpBarcode.notes = null;
            } else {
              _tmpBarcode.notes = _cursor.getString(_cursorIndexOfNotes);
            }
            if (_cursor.isNull(_cursorIndexOfRawValue)) {
              _tmpBarcode.rawValue = null;
            } else {
              _tmpBarcode.rawValue = _cursor.getString(_cursorIndexOfRawValue);
            }
            if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
              _tmpBarcode.displayValue = null;
            } else {
              _tmpBarcode.displayValue = _cursor.getString(_cursorIndexOfDisplayValue);
            }
            _tmpBarcode.setFormat(BarcodeFormatMapper.fromValue(_cursor.getInt(_cursorIndexOfFormat)));
            _tmpBarcode.setFormatValue(BarcodeTypeUtils.fromId(_cursor.getInt(_cursorIndexOfFormatValue)));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpBarcode.isFavorite = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpBarcode.imagePath = null;
            } else {
              _tmpBarcode.imagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpBarcode.createTime = AppHelpers.fromEpochMillis(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _tmpBarcode.lastUpdated = AppHelpers.fromEpochMillis(_tmp_2);
            _tmpBarcode.sourceType = SourceType.fromValue(_cursor.getInt(_cursorIndexOfSourceType));
          }
          final ArrayList<CalendarEventContent> _tmpCalendarEventsCollection;
          final long _tmpKey_8;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpCalendarEventsCollection = _collectionCalendarEvents.e(_tmpKey_8);
          } else {
            _tmpCalendarEventsCollection = null;
          }
          final ArrayList<CalendarEventContent> _tmpCalendarEventsCollection_1;
          if (_tmpCalendarEventsCollection != null) {
            _tmpCalendarEventsCollection_1 = _tmpCalendarEventsCollection;
          } else {
            _tmpCalendarEventsCollection_1 = new ArrayList<CalendarEventContent>();
          }
          final ArrayList<ContactContent> _tmpContactsCollection;
          final long _tmpKey_9;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpContactsCollection = _collectionContacts.e(_tmpKey_9);
          } else {
            _tmpContactsCollection = null;
          }
          final ArrayList<ContactContent> _tmpContactsCollection_1;
          if (_tmpContactsCollection != null) {
            _tmpContactsCollection_1 = _tmpContactsCollection;
          } else {
            _tmpContactsCollection_1 = new ArrayList<ContactContent>();
          }
          final ArrayList<EmailContent> _tmpEmailsCollection;
          final long _tmpKey_10;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _tmpEmailsCollection = _collectionEmails.e(_tmpKey_10);
          } else {
            _tmpEmailsCollection = null;
          }
          final ArrayList<EmailContent> _tmpEmailsCollection_1;
          if (_tmpEmailsCollection != null) {
            _tmpEmailsCollection_1 = _tmpEmailsCollection;
          } else {
            _tmpEmailsCollection_1 = new ArrayList<EmailContent>();
          }
          final ArrayList<GeoBarcode> _tmpGeoBarcodePointsCollection;
          final long _tmpKey_11;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpGeoBarcodePointsCollection = _collectionGeoBarcodePoints.e(_tmpKey_11);
          } else {
            _tmpGeoBarcodePointsCollection = null;
          }
          final ArrayList<GeoBarcode> _tmpGeoBarcodePointsCollection_1;
          if (_tmpGeoBarcodePointsCollection != null) {
            _tmpGeoBarcodePointsCollection_1 = _tmpGeoBarcodePointsCollection;
          } else {
            _tmpGeoBarcodePointsCollection_1 = new ArrayList<GeoBarcode>();
          }
          final ArrayList<PhoneBarcode> _tmpPhonesCollection;
          final long _tmpKey_12;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpPhonesCollection = _collectionPhones.e(_tmpKey_12);
          } else {
            _tmpPhonesCollection = null;
          }
          final ArrayList<PhoneBarcode> _tmpPhonesCollection_1;
          if (_tmpPhonesCollection != null) {
            _tmpPhonesCollection_1 = _tmpPhonesCollection;
          } else {
            _tmpPhonesCollection_1 = new ArrayList<PhoneBarcode>();
          }
          final ArrayList<SmsBarcode> _tmpSmsCollection;
          final long _tmpKey_13;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpSmsCollection = _collectionSmsList.e(_tmpKey_13);
          } else {
            _tmpSmsCollection = null;
          }
          final ArrayList<SmsBarcode> _tmpSmsCollection_1;
          if (_tmpSmsCollection != null) {
            _tmpSmsCollection_1 = _tmpSmsCollection;
          } else {
            _tmpSmsCollection_1 = new ArrayList<SmsBarcode>();
          }
          final ArrayList<UrlType> _tmpUrlsCollection;
          final long _tmpKey_14;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpUrlsCollection = _collectionUrls.e(_tmpKey_14);
          } else {
            _tmpUrlsCollection = null;
          }
          final ArrayList<UrlType> _tmpUrlsCollection_1;
          if (_tmpUrlsCollection != null) {
            _tmpUrlsCollection_1 = _tmpUrlsCollection;
          } else {
            _tmpUrlsCollection_1 = new ArrayList<UrlType>();
          }
          final ArrayList<WifiType> _tmpWifisCollection;
          final long _tmpKey_15;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpWifisCollection = _collectionWifis.e(_tmpKey_15);
          } else {
            _tmpWifisCollection = null;
          }
          final ArrayList<WifiType> _tmpWifisCollection_1;
          if (_tmpWifisCollection != null) {
            _tmpWifisCollection_1 = _tmpWifisCollection;
          } else {
            _tmpWifisCollection_1 = new ArrayList<WifiType>();
          }
          // The item is named _item_1 because _item is already the loop variable of the binding
          // loop above.
          final BarcodeAndFormat _item_1;
          _item_1 = new BarcodeAndFormat();
          _item_1.barcode = _tmpBarcode;
          _item_1.calendarEvents = _tmpCalendarEventsCollection_1;
          _item_1.contacts = _tmpContactsCollection_1;
          _item_1.emails = _tmpEmailsCollection_1;
          _item_1.geoPoints = _tmpGeoBarcodePointsCollection_1;
          _item_1.phones = _tmpPhonesCollection_1;
          _item_1.smsList = _tmpSmsCollection_1;
          _item_1.urls = _tmpUrlsCollection_1;
          _item_1.wifis = _tmpWifisCollection_1;
          _result.add(_item_1);
        }
        // n is reached only after every item is in the list, and never when a loader or cursor
        // read throws.
        __db.n();
        return _result;
      } finally {
        _cursor.close();
        _statement.j();
      }
    } finally {
      __db.g();
    }
  }

  /**
   * Fills the lists held in map with rows of calendarEventV2 whose eventBarcodeId matches one of
   * its keys. Keys are read by index through h and bound in that order. Each returned row is
   * appended to the list that e gives for its eventBarcodeId, and rows whose key yields no list
   * are dropped.
   */
  public final void loadCalendarEvents(
      final b.f.e_2<ArrayList<CalendarEventContent>> map) {
    // Returns before any SQL is built when map.g() is true.
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      // Worked example: with 2500 keys the loop calls loadCalendarEvents on three inner
      // collections, at _tmpIndex 999 twice (indexes 0–998 and 999–1997) and then once after the
      // loop for the tail of 502. With exactly 999 keys this branch is skipped and one query runs.
      b.f.e_2<ArrayList<CalendarEventContent>> _tmpInnerMap = new b.f.e_2<ArrayList<CalendarEventContent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        // Each inner collection receives the key from h and the value from l at the same index, so
        // every key stays paired with its list across the split.
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCalendarEvents(_tmpInnerMap);
          // A new inner collection is created after each recursive call, so the next batch starts
          // without the 999 keys already handled.
          _tmpInnerMap = new b.f.e_2<ArrayList<CalendarEventContent>>(999);
          _tmpIndex = 0;
        }
      }
      // The tail call is made only when keys remain. For example, 1998 keys leave _tmpIndex at 0
      // after two full batches, so no third call is made.
      if (_tmpIndex > 0) {
        loadCalendarEvents(_tmpInnerMap);
      }
      // Returning here means the unbatched query below never runs for a collection of more than
      // 999 keys.
      return;
    }
    // The select names its columns explicitly, so the positions looked up below depend only on
    // these names and not on the table's column order.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `eventId`,`eventBarcodeId`,`eventSummary`,`eventStartTime`,`eventEndTime`,`eventStatus`,`eventLocation`,`eventOrganizer`,`eventDescription` FROM `calendarEventV2` WHERE `eventBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound as longs at indexes 1 through k(), one per placeholder counted in _inputSize.
    // map.k() is read again on each iteration, so the collection must not change while binding.
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is opened with the false flag and is closed in the finally below, including when
    // the method returns early.
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "eventBarcodeId");
      // When h_2.d gives -1 for eventBarcodeId, the method returns without adding anything, and
      // the lists keep only what they held before.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRecordId = b.x.h_2.e(_cursor, "eventId");
      final int _cursorIndexOfBarcodeId = b.x.h_2.e(_cursor, "eventBarcodeId");
      final int _cursorIndexOfSummary = b.x.h_2.e(_cursor, "eventSummary");
      final int _cursorIndexOfStartTime = b.x.h_2.e(_cursor, "eventStartTime");
      final int _cursorIndexOfEndTime = b.x.h_2.e(_cursor, "eventEndTime");
      final int _cursorIndexOfStatus = b.x.h_2.e(_cursor, "eventStatus");
      final int _cursorIndexOfLocation = b.x.h_2.e(_cursor, "eventLocation");
      final int _cursorIndexOfOrganizer = b.x.h_2.e(_cursor, "eventOrganizer");
      final int _cursorIndexOfDescription = b.x.h_2.e(_cursor, "eventDescription");
      // Rows with a NULL eventBarcodeId, or whose id e maps to null, are skipped. Every other row
      // becomes one CalendarEventContent appended to the end of its list, so a barcode with three
      // event rows ends with three entries in cursor order.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CalendarEventContent> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final CalendarEventContent _item_1;
            _item_1 = new CalendarEventContent();
            // eventId and eventBarcodeId are read straight into longs, while the text columns that
            // follow keep NULL as null.
            _item_1.id = _cursor.getLong(_cursorIndexOfRecordId);
            _item_1.barcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _item_1.summary = null;
            } else {
              _item_1.summary = _cursor.getString(_cursorIndexOfSummary);
            }
            // Start and end times are passed to AppHelpers.fromEpochMillis as boxed Long, so a
            // NULL column arrives there as null rather than 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _item_1.startTime = AppHelpers.fromEpochMillis(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item_1.endTime = AppHelpers.fromEpochMillis(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item_1.status = null;
            } else {
              _item_1.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _item_1.location = null;
            } else {
              _item_1.location = _cursor.getString(_cursorIndexOfLocation);
            }
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _item_1.organizer = null;
            } else {
              _item_1.organizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from contactV2 using the same batching, binding and key-matching steps
   * as loadCalendarEvents. It differs in decoding: title and organization are trimmed, and five
   * columns hold JSON that Gson turns into objects and lists.
   */
  public final void loadContacts(final b.f.e_2<ArrayList<ContactContent>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<ContactContent>> _tmpInnerMap = new b.f.e_2<ArrayList<ContactContent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A batch is flushed exactly when its counter reaches 999. For example, 1000 keys give one
        // call with 999 keys here and a second call with 1 key after the loop.
        if (_tmpIndex == 999) {
          loadContacts(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<ContactContent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadContacts(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is filtered on contactBarcodeId, which is also the column that assigns each row
    // to a list below.
    _stringBuilder.append("SELECT `contactId`,`contactBarcodeId`,`contactTitle`,`contactOrganization`,`contactName`,`contactUrl`,`contactPhone`,`contactEmail`,`contactAddress` FROM `contactV2` WHERE `contactBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // If the key column is not found, no contact is added, and the finally still closes the
      // cursor.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "contactBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = b.x.h_2.e(_cursor, "contactId");
      final int _cursorIndexOfBarcodeId = b.x.h_2.e(_cursor, "contactBarcodeId");
      final int _cursorIndexOfTitle = b.x.h_2.e(_cursor, "contactTitle");
      final int _cursorIndexOfOrganization = b.x.h_2.e(_cursor, "contactOrganization");
      final int _cursorIndexOfPersonNames = b.x.h_2.e(_cursor, "contactName");
      final int _cursorIndexOfUrls = b.x.h_2.e(_cursor, "contactUrl");
      final int _cursorIndexOfPhones = b.x.h_2.e(_cursor, "contactPhone");
      final int _cursorIndexOfEmails = b.x.h_2.e(_cursor, "contactEmail");
      final int _cursorIndexOfAddresses = b.x.h_2.e(_cursor, "contactAddress");
      // Each row with a non-NULL contactBarcodeId that e maps to a list becomes one
      // ContactContent, decoded column by column and appended to that list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ContactContent> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final ContactContent _item_1;
            _item_1 = new ContactContent();
            _item_1.rowId = _cursor.getLong(_cursorIndexOfRowId);
            _item_1.barcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTitle);
            }
            // Title and organization are trimmed after reading, so "  Manager " becomes "Manager".
            // The ternary keeps a NULL column as null instead of calling trim on it.
            _item_1.title = _tmp == null ? null : _tmp.trim();
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrganization)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrganization);
            }
            _item_1.organization = _tmp_1 == null ? null : _tmp_1.trim();
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPersonNames)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPersonNames);
            }
            // contactName holds JSON and is decoded with the Gson in AppConstants.INSTANCE and the
            // Type from a new NameTypeToken. Gson returns null for a null input string, so a NULL
            // column leaves personName null.
            final Type _tmpType = new NameTypeToken().getType();
            final Gson _tmpGson = AppConstants.INSTANCE;
            final PersonName _tmpGsonTmp = _tmpGson.fromJson(_tmp_2, _tmpType);
            _item_1.personName = _tmpGsonTmp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrls);
            }
            // contactUrl is decoded the same way, into a List<String> described by
            // StringListTypeToken; a NULL column again yields null rather than an empty list.
            final Type _tmpType_1 = new StringListTypeToken().getType();
            final Gson _tmpGson_1 = AppConstants.INSTANCE;
            final List<String> _tmpGsonTmp_1 = _tmpGson_1.fromJson(_tmp_3, _tmpType_1);
            _item_1.urls = _tmpGsonTmp_1;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhones)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhones);
            }
            // Static field read; the value is not used.
            final int _phoneNumberFlags = PhoneNumber.DEFAULT_VALUE;
            // contactPhone is decoded into a List<PhoneNumber> using the Type from
            // PhoneListTypeToken and the same shared Gson.
            final Type _tmpType_2 = new PhoneListTypeToken().getType();
            final Gson _tmpGson_2 = AppConstants.INSTANCE;
            final List<PhoneNumber> _tmpGsonTmp_2 = _tmpGson_2.fromJson(_tmp_4, _tmpType_2);
            _item_1.phones = _tmpGsonTmp_2;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEmails);
            }
            // Static field read; the value is not used.
            final int _emailRecordFlags = EmailRecord.DEFAULT_TYPE;
            // contactEmail is decoded into a List<EmailRecord> using the Type from
            // ContactListType.
            final Type _tmpType_3 = new ContactListType().getType();
            final Gson _tmpGson_3 = AppConstants.INSTANCE;
            final List<EmailRecord> _tmpGsonTmp_3 = _tmpGson_3.fromJson(_tmp_5, _tmpType_3);
            _item_1.emails = _tmpGsonTmp_3;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAddresses);
            }
            // contactAddress is decoded into a raw List whose element type is whatever the Type
            // from AddressListTypeToken describes.
            final Type _tmpType_4 = new AddressListTypeToken().getType();
            final Gson _tmpGson_4 = AppConstants.INSTANCE;
            final List _tmpGsonTmp_4 = _tmpGson_4.fromJson(_tmp_6, _tmpType_4);
            _item_1.addresses = _tmpGsonTmp_4;
            // The finished contact is appended only after all five JSON columns have decoded; if
            // any fromJson call throws, nothing is added for that row and the finally closes the
            // cursor.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from emailV2 with the same batching and key matching as the other
   * loaders. Each row is wrapped as an EmailRecord inside an EmailContent.
   */
  public final void loadEmails(final b.f.e_2<ArrayList<EmailContent>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<EmailContent>> _tmpInnerMap = new b.f.e_2<ArrayList<EmailContent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadEmails(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<EmailContent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadEmails(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only six columns are selected; the last four make up the EmailRecord, and the first two
    // become the wrapper's ids.
    _stringBuilder.append("SELECT `emailId`,`emailBarcodeId`,`emailAddress`,`emailSubject`,`emailBody`,`emailLocation` FROM `emailV2` WHERE `emailBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // Returns without adding emails when emailBarcodeId is not among the cursor's columns
      // according to h_2.d.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "emailBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = b.x.h_2.e(_cursor, "emailId");
      final int _cursorIndexOfBarcodeId = b.x.h_2.e(_cursor, "emailBarcodeId");
      final int _cursorIndexOfEmailAddress3 = b.x.h_2.e(_cursor, "emailAddress");
      final int _cursorIndexOfSubject = b.x.h_2.e(_cursor, "emailSubject");
      final int _cursorIndexOfBody = b.x.h_2.e(_cursor, "emailBody");
      final int _cursorIndexOfLocation = b.x.h_2.e(_cursor, "emailLocation");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EmailContent> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final EmailContent _item_1;
            final EmailRecord _tmpEmailRecord;
            // An EmailRecord is created when at least one of address, subject, body and location
            // is non-NULL. With all four NULL, the EmailContent is built around null.
            if (_cursor.isNull(_cursorIndexOfEmailAddress3) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfLocation)) {
              _tmpEmailRecord = null;
            } else {
              _tmpEmailRecord = new EmailRecord();
              if (_cursor.isNull(_cursorIndexOfEmailAddress3)) {
                _tmpEmailRecord.address = null;
              } else {
                _tmpEmailRecord.address = _cursor.getString(_cursorIndexOfEmailAddress3);
              }
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpEmailRecord.subject = null;
              } else {
                _tmpEmailRecord.subject = _cursor.getString(_cursorIndexOfSubject);
              }
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmpEmailRecord.body = null;
              } else {
                _tmpEmailRecord.body = _cursor.getString(_cursorIndexOfBody);
              }
              // location is stored as an integer code and mapped by AddressType.fromValue.
              _tmpEmailRecord.location = AddressType.fromValue(_cursor.getInt(_cursorIndexOfLocation));
            }
            // The record goes in through the EmailContent constructor. rowId and barcodeId are set
            // on the wrapper afterwards, from emailId and emailBarcodeId.
            _item_1 = new EmailContent(_tmpEmailRecord);
            _item_1.rowId = _cursor.getLong(_cursorIndexOfRowId);
            _item_1.barcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from geoV2 using the shared batching and key-matching steps. Each row
   * becomes one GeoBarcode holding two doubles.
   */
  public final void loadGeoPoints(final b.f.e_2<ArrayList<GeoBarcode>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<GeoBarcode>> _tmpInnerMap = new b.f.e_2<ArrayList<GeoBarcode>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadGeoPoints(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<GeoBarcode>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadGeoPoints(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list filters on geoBarcodeId, and four columns are read back.
    _stringBuilder.append("SELECT `geoId`,`geoBarcodeId`,`geoLatitude`,`geoLongitude` FROM `geoV2` WHERE `geoBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // As in the other loaders, a key-column index of -1 ends the method with no points added.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "geoBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = b.x.h_2.e(_cursor, "geoId");
      final int _cursorIndexOfBarcodeId = b.x.h_2.e(_cursor, "geoBarcodeId");
      final int _cursorIndexOfLatitude = b.x.h_2.e(_cursor, "geoLatitude");
      final int _cursorIndexOfLongitude = b.x.h_2.e(_cursor, "geoLongitude");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<GeoBarcode> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final GeoBarcode _item_1;
            _item_1 = new GeoBarcode();
            _item_1.rowId = _cursor.getLong(_cursorIndexOfRowId);
            _item_1.barcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
            // Latitude and longitude are read with getDouble into primitive fields, with no
            // separate NULL branch like the text columns have.
            _item_1.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item_1.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from phoneV2 using the shared batching and key-matching steps. Each row
   * is wrapped as a PhoneNumber inside a PhoneBarcode.
   */
  public final void loadPhones(final b.f.e_2<ArrayList<PhoneBarcode>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<PhoneBarcode>> _tmpInnerMap = new b.f.e_2<ArrayList<PhoneBarcode>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadPhones(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<PhoneBarcode>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadPhones(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects id, barcode id, type and number; the type is an integer code and the number is text.
    _stringBuilder.append("SELECT `phoneId`,`phoneBarcodeId`,`phoneType`,`phoneNumber` FROM `phoneV2` WHERE `phoneBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // A missing phoneBarcodeId column ends the method before any row is read.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "phoneBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = b.x.h_2.e(_cursor, "phoneId");
      final int _cursorIndexOfBarcodeId = b.x.h_2.e(_cursor, "phoneBarcodeId");
      final int _cursorIndexOfPhoneType2 = b.x.h_2.e(_cursor, "phoneType");
      final int _cursorIndexOfNumber = b.x.h_2.e(_cursor, "phoneNumber");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PhoneBarcode> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final PhoneBarcode _item_1;
            final PhoneNumber _tmpPhoneNumber;
            // PhoneNumber is null only when both phoneType and phoneNumber are NULL. For example,
            // a row with a type but a NULL number gives a PhoneNumber whose number is null.
            if (_cursor.isNull(_cursorIndexOfPhoneType2) && _cursor.isNull(_cursorIndexOfNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = new PhoneNumber();
              // phoneType is mapped from its integer code by PhoneType.fromValue.
              _tmpPhoneNumber.phoneType = PhoneType.fromValue(_cursor.getInt(_cursorIndexOfPhoneType2));
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpPhoneNumber.number = null;
              } else {
                _tmpPhoneNumber.number = _cursor.getString(_cursorIndexOfNumber);
              }
            }
            // The PhoneNumber, possibly null, goes in through the PhoneBarcode constructor. rowId
            // and barcodeId are then set from phoneId and phoneBarcodeId.
            _item_1 = new PhoneBarcode(_tmpPhoneNumber);
            _item_1.rowId = _cursor.getLong(_cursorIndexOfRowId);
            _item_1.barcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from smsV2 using the shared batching and key-matching steps. Each row
   * becomes one SmsBarcode.
   */
  public final void loadSms(final b.f.e_2<ArrayList<SmsBarcode>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<SmsBarcode>> _tmpInnerMap = new b.f.e_2<ArrayList<SmsBarcode>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadSms(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<SmsBarcode>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadSms(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Four columns are selected: id, barcode id, number and body.
    _stringBuilder.append("SELECT `smsId`,`smsBarcodeId`,`smsNumber`,`smsBody` FROM `smsV2` WHERE `smsBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // Returns with no SMS rows added when h_2.d gives -1 for smsBarcodeId.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "smsBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = b.x.h_2.e(_cursor, "smsId");
      final int _cursorIndexOfBarcodeId = b.x.h_2.e(_cursor, "smsBarcodeId");
      // smsNumber is stored in the field phoneNumber, and smsId and smsBarcodeId go into rowId and
      // barcodeId.
      final int _cursorIndexOfPhoneNumber = b.x.h_2.e(_cursor, "smsNumber");
      final int _cursorIndexOfBody = b.x.h_2.e(_cursor, "smsBody");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<SmsBarcode> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final SmsBarcode _item_1;
            _item_1 = new SmsBarcode();
            _item_1.rowId = _cursor.getLong(_cursorIndexOfRowId);
            _item_1.barcodeId = _cursor.getLong(_cursorIndexOfBarcodeId);
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _item_1.phoneNumber = null;
            } else {
              _item_1.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            // The body keeps NULL as null, like the number above, so an SMS row can come back with
            // both text fields null.
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _item_1.body = null;
            } else {
              _item_1.body = _cursor.getString(_cursorIndexOfBody);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from urlV2 using the shared batching and key-matching steps. Each row
   * is wrapped as a UrlBookmark inside a UrlType.
   */
  public final void loadUrls(final b.f.e_2<ArrayList<UrlType>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<UrlType>> _tmpInnerMap = new b.f.e_2<ArrayList<UrlType>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUrls(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<UrlType>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadUrls(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The select filters on urlBarcodeId and reads the title and url text columns alongside the
    // two ids.
    _stringBuilder.append("SELECT `urlId`,`urlBarcodeId`,`urlTitle`,`url` FROM `urlV2` WHERE `urlBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // A missing urlBarcodeId column ends the method before any UrlType is built.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "urlBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Here the ids go into different field names than in the other loaders: urlId becomes id,
      // and urlBarcodeId becomes savedId.
      final int _cursorIndexOfId = b.x.h_2.e(_cursor, "urlId");
      final int _cursorIndexOfSavedId = b.x.h_2.e(_cursor, "urlBarcodeId");
      final int _cursorIndexOfTitle = b.x.h_2.e(_cursor, "urlTitle");
      final int _cursorIndexOfUrl = b.x.h_2.e(_cursor, "url");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<UrlType> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final UrlType _item_1;
            final UrlBookmark _tmpUrlBookmark;
            // UrlBookmark is null only when title and url are both NULL. Otherwise each of the two
            // fields keeps NULL as null on its own.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrlBookmark = null;
            } else {
              _tmpUrlBookmark = new UrlBookmark();
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpUrlBookmark.title = null;
              } else {
                _tmpUrlBookmark.title = _cursor.getString(_cursorIndexOfTitle);
              }
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrlBookmark.url = null;
              } else {
                _tmpUrlBookmark.url = _cursor.getString(_cursorIndexOfUrl);
              }
            }
            // The bookmark, possibly null, goes in through the UrlType constructor before the two
            // ids are set on the wrapper.
            _item_1 = new UrlType(_tmpUrlBookmark);
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.savedId = _cursor.getLong(_cursorIndexOfSavedId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in map from wifiV2 using the shared batching and key-matching steps. Each row
   * becomes one WifiType.
   */
  public final void loadWifi(final b.f.e_2<ArrayList<WifiType>> map) {
    if (map.g()) {
      return;
    }
    // Large key sets are split into batches of 999 keys, each loaded recursively.
    if (map.k() > 999) {
      b.f.e_2<ArrayList<WifiType>> _tmpInnerMap = new b.f.e_2<ArrayList<WifiType>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.k();
      while (_mapIndex < _limit) {
        _tmpInnerMap.i(map.h(_mapIndex), map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadWifi(_tmpInnerMap);
          _tmpInnerMap = new b.f.e_2<ArrayList<WifiType>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadWifi(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Five columns are selected, including the stored encryption code and the password text.
    _stringBuilder.append("SELECT `wifiId`,`wifiBarcodeId`,`wifiSsid`,`wifiEncryptionType`,`wifiPassword` FROM `wifiV2` WHERE `wifiBarcodeId` IN (");
    final int _inputSize = map.k();
    b.a0.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final b.a0.l_2 _stmt = b.a0.l_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.k(); i++) {
      final long _item = map.h(i);
      _stmt.S(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b.a0.p.b_2.a(__db, _stmt, false, null);
    try {
      // Returns without adding Wi-Fi rows when wifiBarcodeId is not found by h_2.d.
      final int _itemKeyIndex = b.x.h_2.d(_cursor, "wifiBarcodeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // As in loadUrls, wifiId goes into id and wifiBarcodeId into savedId.
      final int _cursorIndexOfId = b.x.h_2.e(_cursor, "wifiId");
      final int _cursorIndexOfSavedId = b.x.h_2.e(_cursor, "wifiBarcodeId");
      final int _cursorIndexOfSsid = b.x.h_2.e(_cursor, "wifiSsid");
      final int _cursorIndexOfEncryptionType = b.x.h_2.e(_cursor, "wifiEncryptionType");
      final int _cursorIndexOfPassword = b.x.h_2.e(_cursor, "wifiPassword");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<WifiType> _tmpRelation = map.e(_tmpKey);
          if (_tmpRelation != null) {
            final WifiType _item_1;
            _item_1 = new WifiType();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.savedId = _cursor.getLong(_cursorIndexOfSavedId);
            if (_cursor.isNull(_cursorIndexOfSsid)) {
              _item_1.ssid = null;
            } else {
              _item_1.ssid = _cursor.getString(_cursorIndexOfSsid);
            }
            // The encryption type is stored as an integer code and converted by
            // WifiEncryptionType.toWifiEncryptionType. SSID and password keep NULL as null.
            _item_1.encryptionType = WifiEncryptionType.toWifiEncryptionType(_cursor.getInt(_cursorIndexOfEncryptionType));
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _item_1.password = null;
            } else {
              _item_1.password = _cursor.getString(_cursorIndexOfPassword);
            }
            // Each Wi-Fi row is appended in cursor order, so a barcode with two networks ends with
            // a list of two.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
