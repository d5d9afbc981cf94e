package ab.barcodereader.app.picker;

import android.content.pm.PackageManager;

import app.item.AppInfoToItem;
import app.item.AppItemFactory;
import app.item.LabelComparator;
import shared.core.base.apps.item.LabelOrdering;

import app.picker.BarcodeResultFunction;
import app.picker.PickAppViewModelMapper;

import c.a.a.choice.ListContent;
import c.a.a.choice.ListViewModel;

import c.a.a.item.list.IconListItem;

import e.g.b.b.g_2;
import e.g.b.b.j_2;
import e.g.b.b.w;

public class PickAppDialogViewModel extends ListViewModel<IconListItem> {

  public final AppItemFactory repository;

  public PickAppDialogViewModel(AppItemFactory packageManager) {
    this.repository = packageManager;
  }

  @Override
  public ListContent<IconListItem> getContent() {
    AppItemFactory ft = repository;

    // Queries PackageManager with GET_META_DATA on every call, so the list is rebuilt each time.
    // Each entry passes through AppInfoToItem and then PickAppViewModelMapper.
    g_2 apps = g_2.e(g_2.e(
      ft.holder.context.getPackageManager()
        .getInstalledApplications(
        PackageManager.GET_META_DATA))
      .n(new AppInfoToItem(ft))
      .k())
      .n(new PickAppViewModelMapper(this));
    int init = LabelOrdering.INIT;
    w byLabel = w.a(LabelComparator.INSTANCE);
    BarcodeResultFunction function = BarcodeResultFunction.INSTANCE;
    // The final order comes from LabelComparator combined with BarcodeResultFunction.
    j_2 sorted = apps.m(
        new e.g.b.b.c_2<>(
          function,
          byLabel));
    return new ListContent<>(sorted);
  }
}
