/*
 * Turns an inflated layout into its generated binding object in two steps: a layout resource id is
 * first mapped to a small local code, then the root view's tag string is checked before the
 * matching binding class is built. getLayoutId runs the other way, from a tag string to a layout
 * id. collectDependencies supplies further mappers for layouts that this table does not list.
 */
package app.booking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// (not built yet) import app.ResourcesDataBinderMapper;
import app.booking.ui.BookingSummaryBinding;
import app.booking.ui.ContentBindingImpl;
import app.booking.ui.ListButtonBinding;
import app.booking.ui.ReasonQaBinding;
import app.resources2.LayoutDataBinderMapper;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYRATEBOOKING = 1;

  private static final int LAYOUT_ACTIVITYSEATEDFLOW = 2;

  private static final int LAYOUT_DININGPREFLAYOUT = 3;

  private static final int LAYOUT_NITROBOOKINGSUMMARY = 4;

  /**
   * Keys are layout resource ids and values are the local codes above; it is sized for the four
   * entries the static block adds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_booking, LAYOUT_ACTIVITYRATEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seated_flow, LAYOUT_ACTIVITYSEATEDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dining_pref_layout, LAYOUT_DININGPREFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nitro_booking_summary, LAYOUT_NITROBOOKINGSUMMARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dining_pref_layout gives 3, which selects the ListButtonBinding branch; a
    // layout id missing from the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has a null tag is rejected here, before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRATEBOOKING: {
          // Each branch accepts only the exact tag string ending in _0; any other tag for a known
          // layout throws IllegalArgumentException instead of returning null.
          if("layout/activity_rate_booking_0".equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_rate_booking is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEATEDFLOW: {
          if("layout/activity_seated_flow_0".equals(tag)) {
            return new ReasonQaBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_seated_flow is invalid. Received: ", tag));
        }
        case  LAYOUT_DININGPREFLAYOUT: {
          if("layout/dining_pref_layout_0".equals(tag)) {
            return new ListButtonBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dining_pref_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_NITROBOOKINGSUMMARY: {
          if("layout/nitro_booking_summary_0".equals(tag)) {
            return new BookingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for nitro_booking_summary is invalid. Received: ", tag));
        }
      }
    }
    // Only unknown layout ids reach this line, because every known code either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form never builds a binding: a null or empty array returns null at once, and
    // a known layout only has its first view's tag checked before null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Uses the same tag strings that getDataBinder checks, so "layout/activity_seated_flow_0"
    // gives R.layout.activity_seated_flow; an unknown tag gives 0.
    Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the base-adapters mapper and then the
    // LayoutDataBinderMapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutDataBinderMapper());
    // (not built yet) result.add(new ResourcesDataBinderMapper());
    return result;
  }

  /**
   * Maps tag strings back to layout ids, using the same four tags that getDataBinder accepts.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(4);

    static {
      LAYOUT_ID_MAP.put("layout/activity_rate_booking_0", R.layout.activity_rate_booking);
      LAYOUT_ID_MAP.put("layout/activity_seated_flow_0", R.layout.activity_seated_flow);
      LAYOUT_ID_MAP.put("layout/dining_pref_layout_0", R.layout.dining_pref_layout);
      LAYOUT_ID_MAP.put("layout/nitro_booking_summary_0", R.layout.nitro_booking_summary);
    }
  }
}
