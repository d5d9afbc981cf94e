/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps tags
 * and variable ids back to names. getDataBinder turns a layout id into a local index through
 * layoutIds, checks the root view's tag against the one string expected for that layout, and
 * builds the matching binding; a layout not in the table gives null. getLayoutId does the reverse
 * lookup from a root tag through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static, filled once by static initializers and only read
 * afterwards. The index table, the switch cases and the tag table must stay in step, since each
 * layout appears in all three.
 */
package ab.barcodereader;

import app.ui.binding.CalendarItemBinding;
import app.ui.binding.CalendarsFragmentBinding;
import app.ui.binding.CheckBoxItemBinding;
import app.ui.binding.ContactDetailsSelectionBinding;
import app.ui.binding.ContactFormBinding;
import app.ui.binding.EmailBinding;
import app.ui.binding.EventCardBinding;
import app.ui.binding.EventsFragmentBinding;
import app.ui.binding.FilterSheetBinding;
import app.ui.binding.GeoLocationBinding;
import app.ui.binding.ImageTextItemBinding2;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.MatchedStringsImplBinding;
import app.ui.binding.PhoneMessageBinding;
import app.ui.binding.PickTextBinding;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.ScanResultsBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.ShowMoreBinding;
import app.ui.binding.SquareImageBinding;
import app.ui.binding.SummaryItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.UpsertCalendarEventBinding;
import app.ui.binding.UpsertToolbarBinding;
import app.ui.binding.UrlFormBinding;
import app.ui.binding.WifiFormImplBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is an R.layout id, value a local index from 1 to 27. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not one of this module's. That is why the indices start
   * at 1. The constructor argument is only the initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each index must match the case in getDataBinder that builds that layout's binding. Adding a
    // layout needs a new unique index here, a matching case below and a larger capacity above.
    layoutIds.put(R.layout.activity_image_scan_result, 1);
    layoutIds.put(R.layout.barcode_item, 2);
    layoutIds.put(R.layout.barcode_search_fragment, 3);
    layoutIds.put(R.layout.barcode_search_result_item, 4);
    layoutIds.put(R.layout.calendar_item, 5);
    layoutIds.put(R.layout.choose_barcode_list_item, 6);
    layoutIds.put(R.layout.event_item, 7);
    layoutIds.put(R.layout.filter_barcodes_dialog_fragment, 8);
    layoutIds.put(R.layout.format_qr_code_filter_item, 9);
    layoutIds.put(R.layout.fragment_scanned_images, 10);
    layoutIds.put(R.layout.image_scan_barcode_item, 11);
    layoutIds.put(R.layout.matched_string_item, 12);
    layoutIds.put(R.layout.pick_calendar_fragment, 13);
    layoutIds.put(R.layout.pick_event_fragment, 14);
    layoutIds.put(R.layout.recyclerview, 15);
    layoutIds.put(R.layout.select_contact_details_dialog_fragment, 16);
    layoutIds.put(R.layout.show_barcode_matched_strings_dialog, 17);
    layoutIds.put(R.layout.square_image, 18);
    layoutIds.put(R.layout.upsert_barcode_activity, 19);
    layoutIds.put(R.layout.upsert_calendar_event_barcode_fragment, 20);
    layoutIds.put(R.layout.upsert_contact_info_barcode_fragment, 21);
    layoutIds.put(R.layout.upsert_email_barcode_fragment, 22);
    layoutIds.put(R.layout.upsert_geo_barcode_fragment, 23);
    layoutIds.put(R.layout.upsert_sms_barcode_fragment, 24);
    layoutIds.put(R.layout.upsert_text_barcode_fragment, 25);
    layoutIds.put(R.layout.upsert_url_barcode_fragment, 26);
    layoutIds.put(R.layout.upsert_wifi_barcode_fragment, 27);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the two mappers added below. They are returned so the data-binding runtime can consult
    // the library mappers for layouts this class does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.doodle.commons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put in the table, this is 0, and the method falls straight
    // through to return null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every registered layout requires a tag on its root view. A missing tag throws here, before
      // any case is tried, instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0", and builds one binding class; any
      // other tag throws IllegalArgumentException naming the layout and the tag received. For
      // example, R.layout.calendar_item maps to 5, the tag must equal "layout/calendar_item_0",
      // and a CalendarItemBinding is returned.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type can be compared without a cast;
          // a tag that is not an equal String falls through to the throw.
          if("layout/activity_image_scan_result_0".equals(tag)) {
            return new ScanResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_scan_result is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/barcode_item_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_item is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/barcode_search_fragment_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_search_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/barcode_search_result_item_0".equals(tag)) {
            // The binding class names differ from the layout names: here
            // barcode_search_result_item builds a ShowMoreBinding. Check the case, not the name,
            // when tracing which binding a layout gets.
            return new ShowMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_search_result_item is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/calendar_item_0".equals(tag)) {
            return new CalendarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/choose_barcode_list_item_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_barcode_list_item is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/event_item_0".equals(tag)) {
            return new EventCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/filter_barcodes_dialog_fragment_0".equals(tag)) {
            return new FilterSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_barcodes_dialog_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/format_qr_code_filter_item_0".equals(tag)) {
            return new CheckBoxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for format_qr_code_filter_item is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_scanned_images_0".equals(tag)) {
            return new RecyclerEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanned_images is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/image_scan_barcode_item_0".equals(tag)) {
            return new ImageTextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for image_scan_barcode_item is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/matched_string_item_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for matched_string_item is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/pick_calendar_fragment_0".equals(tag)) {
            return new CalendarsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_calendar_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/pick_event_fragment_0".equals(tag)) {
            return new EventsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_event_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/recyclerview_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/select_contact_details_dialog_fragment_0".equals(tag)) {
            return new ContactDetailsSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_contact_details_dialog_fragment is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/show_barcode_matched_strings_dialog_0".equals(tag)) {
            return new MatchedStringsImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_barcode_matched_strings_dialog is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/square_image_0".equals(tag)) {
            return new SquareImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for square_image is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/upsert_barcode_activity_0".equals(tag)) {
            return new UpsertToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_barcode_activity is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/upsert_calendar_event_barcode_fragment_0".equals(tag)) {
            return new UpsertCalendarEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_calendar_event_barcode_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/upsert_contact_info_barcode_fragment_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_contact_info_barcode_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/upsert_email_barcode_fragment_0".equals(tag)) {
            return new EmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_email_barcode_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/upsert_geo_barcode_fragment_0".equals(tag)) {
            return new GeoLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_geo_barcode_fragment is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/upsert_sms_barcode_fragment_0".equals(tag)) {
            return new PhoneMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_sms_barcode_fragment is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/upsert_text_barcode_fragment_0".equals(tag)) {
            return new PickTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_text_barcode_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/upsert_url_barcode_fragment_0".equals(tag)) {
            return new UrlFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_url_barcode_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/upsert_wifi_barcode_fragment_0".equals(tag)) {
            return new WifiFormImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upsert_wifi_barcode_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Every case from 1 to 27 either returns or throws, and layoutIds holds no other index. Only
    // layout ids missing from layoutIds reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views gives null before the table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout, only the first view's tag is checked, and a missing tag still
    // throws. Whatever the tag, the method then returns null, so no binding is built from several
    // root views here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check in getDataBinder: a root tag gives its layout id, any other
    // tag 0.
    if (tag == null) {
      // A null tag gives 0, the same value as an unknown tag. Callers therefore see one result for
      // "no layout".
      return 0;
    }
    // HashMap.get returns null for a tag not in the table. The null check keeps the unboxing below
    // from throwing a NullPointerException and turns it into 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Ids 1, 5 and 16 have none here, so
    // convertBrIdToString(5) returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of the variable ids that this module's bindings accept in setVariable.
   */
  private static class InnerBrLookup {
    /**
     * The ids are not contiguous, and names repeat: "viewModel" is stored under 3, 7, 9, 13 and
     * 17, and "item" under 8, 10, 12 and 14. A reverse lookup from name to id is therefore not
     * unique. Id 0 is "_all". The capacity 15 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "calendar");
      sKeys.put(6, "state");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "item");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "item");
      sKeys.put(11, "model");
      sKeys.put(12, "item");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "item");
      sKeys.put(15, "vm");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Root-view tags of the 27 layouts registered above.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tags that getDataBinder accepts. For example,
     * "layout/square_image_0" maps to R.layout.square_image, which layoutIds maps to index 18, so
     * the two lookups compose.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_image_scan_result_0", R.layout.activity_image_scan_result);
      sKeys.put("layout/barcode_item_0", R.layout.barcode_item);
      sKeys.put("layout/barcode_search_fragment_0", R.layout.barcode_search_fragment);
      sKeys.put("layout/barcode_search_result_item_0", R.layout.barcode_search_result_item);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/choose_barcode_list_item_0", R.layout.choose_barcode_list_item);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      sKeys.put("layout/filter_barcodes_dialog_fragment_0", R.layout.filter_barcodes_dialog_fragment);
      sKeys.put("layout/format_qr_code_filter_item_0", R.layout.format_qr_code_filter_item);
      sKeys.put("layout/fragment_scanned_images_0", R.layout.fragment_scanned_images);
      sKeys.put("layout/image_scan_barcode_item_0", R.layout.image_scan_barcode_item);
      sKeys.put("layout/matched_string_item_0", R.layout.matched_string_item);
      sKeys.put("layout/pick_calendar_fragment_0", R.layout.pick_calendar_fragment);
      sKeys.put("layout/pick_event_fragment_0", R.layout.pick_event_fragment);
      sKeys.put("layout/recyclerview_0", R.layout.recyclerview);
      sKeys.put("layout/select_contact_details_dialog_fragment_0", R.layout.select_contact_details_dialog_fragment);
      sKeys.put("layout/show_barcode_matched_strings_dialog_0", R.layout.show_barcode_matched_strings_dialog);
      sKeys.put("layout/square_image_0", R.layout.square_image);
      sKeys.put("layout/upsert_barcode_activity_0", R.layout.upsert_barcode_activity);
      sKeys.put("layout/upsert_calendar_event_barcode_fragment_0", R.layout.upsert_calendar_event_barcode_fragment);
      sKeys.put("layout/upsert_contact_info_barcode_fragment_0", R.layout.upsert_contact_info_barcode_fragment);
      sKeys.put("layout/upsert_email_barcode_fragment_0", R.layout.upsert_email_barcode_fragment);
      sKeys.put("layout/upsert_geo_barcode_fragment_0", R.layout.upsert_geo_barcode_fragment);
      sKeys.put("layout/upsert_sms_barcode_fragment_0", R.layout.upsert_sms_barcode_fragment);
      sKeys.put("layout/upsert_text_barcode_fragment_0", R.layout.upsert_text_barcode_fragment);
      sKeys.put("layout/upsert_url_barcode_fragment_0", R.layout.upsert_url_barcode_fragment);
      sKeys.put("layout/upsert_wifi_barcode_fragment_0", R.layout.upsert_wifi_barcode_fragment);
    }
  }
}
