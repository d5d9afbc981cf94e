/*
 * Maps eight layouts to their data-binding classes. A layout resource id is first turned into a
 * local number from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal
 * that layout's "layout/<name>_0" string before the binding is built. getLayoutId goes the other
 * way, from a tag to a resource id, and convertBrIdToString names variable ids. A layout id that
 * is not registered here gives null.
 */
package app.doodle.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BannerTwoLineTextBinding;
import app.ui.binding3.EmptyStateBinding;
import app.ui.binding3.ListBottomSheetDialogFragmentBinding;
import app.ui.binding3.NavigationActivityBinding;
import app.ui.binding3.ShortElevatedCardBinding;
import app.ui.binding3.ItemBindingImpl;
import app.ui.binding3.RadioCardBindingImpl;
import app.ui.binding3.DetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_BANNERTWOLINETEXT = 1;

  private static final int LAYOUT_EMPTYSTATE = 2;

  private static final int LAYOUT_LISTBOTTOMSHEETDIALOGFRAGMENT = 3;

  private static final int LAYOUT_NAVIGATIONACTIVITY = 4;

  private static final int LAYOUT_SHORTELEVATEDCARD = 5;

  private static final int LAYOUT_SINGLELINELISTITEMICONTEXT = 6;

  private static final int LAYOUT_SINGLELINELISTITEMICONTEXTSINGLESELECTION = 7;

  private static final int LAYOUT_TWOLINELISTITEMSINGLESELECTION = 8;

  /**
   * Holds resource id to local number for the eight layouts; filled once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.banner_two_line_text, LAYOUT_BANNERTWOLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.empty_state, LAYOUT_EMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.list_bottom_sheet_dialog_fragment, LAYOUT_LISTBOTTOMSHEETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.navigation_activity, LAYOUT_NAVIGATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.short_elevated_card, LAYOUT_SHORTELEVATEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.single_line_list_item_icon_text, LAYOUT_SINGLELINELISTITEMICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.single_line_list_item_icon_text_single_selection, LAYOUT_SINGLELINELISTITEMICONTEXTSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ab.barcodereader.R.layout.two_line_list_item_single_selection, LAYOUT_TWOLINELISTITEMSINGLESELECTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the data-binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an unregistered layout id gives 0, fails the check below and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERTWOLINETEXT: {
          // The tag must match exactly; equals is called on the literal so it cannot throw on the
          // tag.
          if ("layout/banner_two_line_text_0".equals(tag)) {
            return new BannerTwoLineTextBinding(component, view);
          }
          // A registered layout with any other tag throws, and the message shows the tag received.
          throw new IllegalArgumentException("The tag for banner_two_line_text is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATE: {
          if ("layout/empty_state_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBOTTOMSHEETDIALOGFRAGMENT: {
          if ("layout/list_bottom_sheet_dialog_fragment_0".equals(tag)) {
            return new ListBottomSheetDialogFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONACTIVITY: {
          if ("layout/navigation_activity_0".equals(tag)) {
            return new NavigationActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTELEVATEDCARD: {
          if ("layout/short_elevated_card_0".equals(tag)) {
            return new ShortElevatedCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for short_elevated_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINELISTITEMICONTEXT: {
          if ("layout/single_line_list_item_icon_text_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_line_list_item_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINELISTITEMICONTEXTSINGLESELECTION: {
          if ("layout/single_line_list_item_icon_text_single_selection_0".equals(tag)) {
            return new RadioCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_line_list_item_icon_text_single_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOLINELISTITEMSINGLESELECTION: {
          if ("layout/two_line_list_item_single_selection_0".equals(tag)) {
            return new DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_line_list_item_single_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check every path returns null; none of the eight layouts is built from a view
    // array here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check above: a root tag gives its layout id, anything else 0.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which becomes 0 below.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of the variable ids that this mapper's bindings accept in setVariable.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its five entries; ids 7, 14 and 16 all map to the name "viewModel", and 0 maps to
     * "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "state");
      sKeys.put(7, "viewModel");
      sKeys.put(14, "viewModel");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Root-view tags of the eight layouts registered above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings compared in getDataBinder, or getLayoutId returns 0 for
     * a layout that can still be bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/banner_two_line_text_0", ab.barcodereader.R.layout.banner_two_line_text);
      sKeys.put("layout/empty_state_0", ab.barcodereader.R.layout.empty_state);
      sKeys.put("layout/list_bottom_sheet_dialog_fragment_0", ab.barcodereader.R.layout.list_bottom_sheet_dialog_fragment);
      sKeys.put("layout/navigation_activity_0", ab.barcodereader.R.layout.navigation_activity);
      sKeys.put("layout/short_elevated_card_0", ab.barcodereader.R.layout.short_elevated_card);
      sKeys.put("layout/single_line_list_item_icon_text_0", ab.barcodereader.R.layout.single_line_list_item_icon_text);
      sKeys.put("layout/single_line_list_item_icon_text_single_selection_0", ab.barcodereader.R.layout.single_line_list_item_icon_text_single_selection);
      sKeys.put("layout/two_line_list_item_single_selection_0", ab.barcodereader.R.layout.two_line_list_item_single_selection);
    }
  }
}
