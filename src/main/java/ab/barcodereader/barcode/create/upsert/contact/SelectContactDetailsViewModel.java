/*
 * Holds the contact-detail choices for the selection dialog as three live lists, plus the result
 * field that the dialog also uses as its load-once marker. toContactList turns strings into
 * checkable items. firstContactValue reads back the first non-blank label among the items that
 * pass the selection filter.
 */
package ab.barcodereader.barcode.create.upsert.contact;

import app.barcode.create.contact.ContactBundleArgs;
import app.barcode.create.contact.ContactItemLabelFunction;
import app.barcode.create.contact.ContactItemSelectedPredicate;
import app.helper.AppHelpers;
import app.ui.bind.PlainText;
import app.view.item.CheckableItem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SelectContactDetailsViewModel extends ViewModel {
    public final MutableLiveData<List<CheckableItem>> contacts = new MutableLiveData<>();
    public final MutableLiveData<List<CheckableItem>> filteredContacts = new MutableLiveData<>();
    public final MutableLiveData<List<CheckableItem>> selectedContacts = new MutableLiveData<>();
    /**
     * Null until the dialog starts its first load; the dialog then assigns a SingleEventLiveData.
     */
    public MutableLiveData<ContactBundleArgs> result;

    /**
     * A null list value is treated as empty. The result is null when nothing is set, nothing
     * passes ContactItemSelectedPredicate, or every label is blank.
     */
    public final String firstContactValue(LiveData<List<CheckableItem>> liveData) {
        List list = Collections.emptyList();
        return (String) FluentIterable.from((Iterable) Optional.fromNullable(liveData.getValue()).or(list)).filter(ContactItemSelectedPredicate.INSTANCE).transform(ContactItemLabelFunction.INSTANCE).firstMatch((Predicate<String>) AppHelpers::isNotBlank).orNull();
    }

    public final List<CheckableItem> toContactList(Collection<String> collection) {
        ArrayList<CheckableItem> arrayList = new ArrayList<>();
        int i = 0;
        while (i < e.g.a.d.b.b_2.W0(collection)) {
            String str = e.g.a.d.b.b_2.S(collection, i);
            // Each item is expanded and uses the same string as both its filter text and its
            // stored value.
            CheckableItem checkableItem = new CheckableItem();
            checkableItem.filter = new PlainText(str);
            checkableItem.expanded = true;
            // Only the first entry starts out checked
            checkableItem.checked = i == 0;
            checkableItem.value = str;
            arrayList.add(checkableItem);
            i++;
        }
        return arrayList;
    }
}
