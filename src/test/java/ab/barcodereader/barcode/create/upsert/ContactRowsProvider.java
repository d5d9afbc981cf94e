package ab.barcodereader.barcode.create.upsert;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import ab.barcodereader.ReadOnlyProvider;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The contacts provider's side of a picked contact: its row for the contact's uri, and its data
 * rows (kind, value, type and the name parts) for every other query.
 */
public class ContactRowsProvider extends ReadOnlyProvider {

    public final List<Object[]> data = new ArrayList<>();
    public Object[] contact;

    public static ContactRowsProvider install() {
        return Robolectric.buildContentProvider(ContactRowsProvider.class).create(ContactsContract.AUTHORITY).get();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
            for (Object[] row : data) {
                cursor.addRow(row);
            }
        } else {
            cursor.addRow(contact);
        }
        return cursor;
    }
}
