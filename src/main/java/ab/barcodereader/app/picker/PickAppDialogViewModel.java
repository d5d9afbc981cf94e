/*
 * View model that lists the installed applications as icon items sorted by label. Each getContent
 * call queries the package manager again. It turns each application into an item with
 * AppInfoToItem and maps it again with PickAppViewModelMapper. It then sorts the results by the
 * key that BarcodeResultFunction extracts, compared by LabelComparator.
 */
package ab.barcodereader.app.picker;

import android.content.pm.PackageManager;

import app.item.AppInfoToItem;
import app.item.AppItemFactory;
import app.item.LabelComparator;

import app.picker.BarcodeResultFunction;
import app.picker.PickAppViewModelMapper;

import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;

import c.a.a.item.list.IconListItem;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public class PickAppDialogViewModel extends ListViewModel<IconListItem> {

  public final AppItemFactory repository;

  public PickAppDialogViewModel(AppItemFactory packageManager) {
    this.repository = packageManager;
  }

  @Override
  public ListContent<IconListItem> getContent() {
    AppItemFactory ft = repository;

    // The inner toList builds the first mapping into a list right away. The second transform is
    // lazy and runs only when toSortedList iterates it.
    FluentIterable apps = FluentIterable.from(FluentIterable.from(
      ft.holder.context.getPackageManager()
        .getInstalledApplications(
        PackageManager.GET_META_DATA))
      .transform(new AppInfoToItem(ft))
      .toList())
      .transform(new PickAppViewModelMapper(this));
    Ordering byLabel = Ordering.from(LabelComparator.INSTANCE);
    BarcodeResultFunction function = BarcodeResultFunction.INSTANCE;
    // onResultOf applies the function to each element and compares only the results. toSortedList
    // returns an immutable list, which is empty when no applications are returned.
    ImmutableList sorted = apps.toSortedList(
        byLabel.onResultOf(
          function));
    return new ListContent<>(sorted);
  }
}
