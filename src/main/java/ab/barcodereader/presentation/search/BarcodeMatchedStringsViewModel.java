/*
 * View model for the matched strings dialog. It holds the query, the searched query, a result
 * count, the loaded arguments and the list items as LiveData, and createItem turns one string into
 * a list item whose tag line is highlighted with the searched query. The context and
 * BarcodeRepository arrive through the constructor, so an instance can only come from a factory
 * that supplies both.
 */
package ab.barcodereader.presentation.search;

import app.data.BarcodeRepository;
import app.barcode.search.MatchedStringsArgs;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.bind.SpannedText;
import app.ui.bind.TextStyles;
import c.a.a.item.list.IconListItem;

import java.util.List;

public class BarcodeMatchedStringsViewModel extends ViewModel {

    /**
     * SuppressLint silences the lint warning about keeping a Context in a field; the instance
     * passed in is held for as long as the view model lives.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final MutableLiveData<Integer> resultCount = new MutableLiveData<>();
    public final BarcodeRepository parser;
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final MutableLiveData<String> searchedQuery = new MutableLiveData<>();
    public final MutableLiveData<List<IconListItem>> items = new MutableLiveData<>();
    public final MutableLiveData<MatchedStringsArgs> args = new MutableLiveData<>();

    public BarcodeMatchedStringsViewModel(Context context, BarcodeRepository parser) {
        this.context = context;
        this.parser = parser;
    }

    @NonNull
    public final IconListItem createItem(String string, String searchedQuery, int highlightColor) {
        SpannedText message = TextStyles.highlight(string, searchedQuery, highlightColor);
        IconListItem listItem = new IconListItem();
        listItem.tagLine = message;
        return listItem;
    }
}
