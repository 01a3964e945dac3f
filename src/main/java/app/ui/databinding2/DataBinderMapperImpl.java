package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.DailyMenuSectionBindingImpl;
import app.ui.binding2.FakeAdvisoryBindingImpl;
import app.ui.binding2.ItemResCollectionBinding;
import app.ui.binding2.ItemResMenuSectionHeaderBinding;
import app.ui.binding2.ItemResMenuThumbBinding;
import app.ui.binding2.ItemResTvBinding;
import app.ui.binding2.ItemSuspiciousReviewBinding;
import app.ui.binding2.LayoutFeedEventActionSnippetBinding;
import app.ui.binding2.LayoutFeedHeaderBinding;
// (not built yet) import app.ui.binding2.LayoutFeedMerchantEventBinding;
// (not built yet) import app.ui.binding2.LayoutFeedMerchantPromoBinding;
// (not built yet) import app.ui.binding2.LayoutFeedSpecialMenuBinding;
import app.ui.binding2.LayoutMenuThumbImageBinding;
import app.ui.binding2.TagRowBinding;

import app.resources2.LayoutDataBinderMapper;
import app.ResourcesDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices must stay unique and nonzero, because 0 is read as "not mapped" when
   * layoutIds is looked up in the two getDataBinder methods.
   */
  private static final int LAYOUT_ITEMDAILYMENUSECTION = 1;

  private static final int LAYOUT_ITEMFAKEADVISORY = 2;

  private static final int LAYOUT_ITEMRESCOLLECTION = 3;

  private static final int LAYOUT_ITEMRESMENUSECTIONHEADER = 4;

  private static final int LAYOUT_ITEMRESMENUTHUMB = 5;

  private static final int LAYOUT_ITEMRESTV = 6;

  private static final int LAYOUT_ITEMSUSPICIOUSREVIEW = 7;

  private static final int LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET = 8;

  private static final int LAYOUT_LAYOUTFEEDHEADER = 9;

  private static final int LAYOUT_LAYOUTFEEDMERCHANTEVENT = 10;

  private static final int LAYOUT_LAYOUTFEEDMERCHANTPROMO = 11;

  private static final int LAYOUT_LAYOUTFEEDSPECIALMENU = 12;

  private static final int LAYOUT_LAYOUTMENUTHUMBIMAGE = 13;

  private static final int LAYOUT_LAYOUTMERCHANTPOSTHEADER = 14;

  // Maps layout resource ids to the local binding indices used in the switch below
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Each layout resource id must map to exactly one local index; a second put with the same key
    // would silently replace the first.
    layoutIds.put(LayoutIds.item_daily_menu_section, LAYOUT_ITEMDAILYMENUSECTION);
    layoutIds.put(LayoutIds.item_fake_advisory, LAYOUT_ITEMFAKEADVISORY);
    layoutIds.put(LayoutIds.item_res_collection, LAYOUT_ITEMRESCOLLECTION);
    layoutIds.put(LayoutIds.item_res_menu_section_header, LAYOUT_ITEMRESMENUSECTIONHEADER);
    layoutIds.put(LayoutIds.item_res_menu_thumb, LAYOUT_ITEMRESMENUTHUMB);
    layoutIds.put(LayoutIds.item_res_tv, LAYOUT_ITEMRESTV);
    layoutIds.put(LayoutIds.item_suspicious_review, LAYOUT_ITEMSUSPICIOUSREVIEW);
    layoutIds.put(LayoutIds.layout_feed_event_action_snippet, LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET);
    layoutIds.put(LayoutIds.layout_feed_header, LAYOUT_LAYOUTFEEDHEADER);
    // (not built yet) layoutIds.put(LayoutIds.layout_feed_merchant_event, LAYOUT_LAYOUTFEEDMERCHANTEVENT);
    // (not built yet) layoutIds.put(LayoutIds.layout_feed_merchant_promo, LAYOUT_LAYOUTFEEDMERCHANTPROMO);
    // (not built yet) layoutIds.put(LayoutIds.layout_feed_special_menu, LAYOUT_LAYOUTFEEDSPECIALMENU);
    layoutIds.put(LayoutIds.layout_menu_thumb_image, LAYOUT_LAYOUTMENUTHUMBIMAGE);
    layoutIds.put(LayoutIds.layout_merchant_post_header, LAYOUT_LAYOUTMERCHANTPOSTHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below; the order of the adds is the order
    // they appear in the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutDataBinderMapper());
    result.add(new ResourcesDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local indices start at 1, so 0 means
    // this mapper does not know the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts not in layoutIds skip every check and fall through to the final return of null.
    if(localizedLayoutId > 0) {
      // A known layout must carry its tag on the root view; a missing tag fails at once rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDAILYMENUSECTION: {
          // Only the exact tag string is accepted. For example, a view tagged
          // "layout/item_daily_menu_section_1" would throw here. Keep these strings identical to
          // the keys in InnerLayoutIdLookup.
          if ("layout/item_daily_menu_section_0".equals(tag)) {
            return new DailyMenuSectionBindingImpl(component, view);
          }
          // Reaching here means the layout id is known but the tag belongs to something else, so
          // the error names the expected layout and echoes the received tag.
          throw new IllegalArgumentException("The tag for item_daily_menu_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKEADVISORY: {
          if ("layout/item_fake_advisory_0".equals(tag)) {
            return new FakeAdvisoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_advisory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESCOLLECTION: {
          if ("layout/item_res_collection_0".equals(tag)) {
            return new ItemResCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESMENUSECTIONHEADER: {
          if ("layout/item_res_menu_section_header_0".equals(tag)) {
            return new ItemResMenuSectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_menu_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESMENUTHUMB: {
          if ("layout/item_res_menu_thumb_0".equals(tag)) {
            return new ItemResMenuThumbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_menu_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTV: {
          if ("layout/item_res_tv_0".equals(tag)) {
            return new ItemResTvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUSPICIOUSREVIEW: {
          if ("layout/item_suspicious_review_0".equals(tag)) {
            return new ItemSuspiciousReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suspicious_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET: {
          if ("layout/layout_feed_event_action_snippet_0".equals(tag)) {
            return new LayoutFeedEventActionSnippetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_event_action_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDHEADER: {
          if ("layout/layout_feed_header_0".equals(tag)) {
            return new LayoutFeedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_header is invalid. Received: " + tag);
        }
        // (not built yet) case  LAYOUT_LAYOUTFEEDMERCHANTEVENT: {
          // (not built yet) if ("layout/layout_feed_merchant_event_0".equals(tag)) {
            // (not built yet) return new LayoutFeedMerchantEventBinding(component, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException("The tag for layout_feed_merchant_event is invalid. Received: " + tag);
        // (not built yet) }
        // (not built yet) case  LAYOUT_LAYOUTFEEDMERCHANTPROMO: {
          // (not built yet) if ("layout/layout_feed_merchant_promo_0".equals(tag)) {
            // (not built yet) return new LayoutFeedMerchantPromoBinding(component, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException("The tag for layout_feed_merchant_promo is invalid. Received: " + tag);
        // (not built yet) }
        // (not built yet) case  LAYOUT_LAYOUTFEEDSPECIALMENU: {
          // (not built yet) if ("layout/layout_feed_special_menu_0".equals(tag)) {
            // (not built yet) return new LayoutFeedSpecialMenuBinding(component, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException("The tag for layout_feed_special_menu is invalid. Received: " + tag);
        // (not built yet) }
        case  LAYOUT_LAYOUTMENUTHUMBIMAGE: {
          if ("layout/layout_menu_thumb_image_0".equals(tag)) {
            return new LayoutMenuThumbImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_thumb_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMERCHANTPOSTHEADER: {
          if ("layout/layout_merchant_post_header_0".equals(tag)) {
            // This case builds a TagRowBinding, so changing the layout_merchant_post_header layout
            // also affects that class.
            return new TagRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_post_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked here; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers get 0 whenever no layout
    // matches.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    // The null check guards the unboxing of a missing entry, which would otherwise throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Resolves a view tag such as "layout/name_0" to its layout resource id
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. Any layout added to layoutIds needs a
     * matching entry here, or getLayoutId returns 0 for its tag.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      tagToLayoutId.put("layout/item_daily_menu_section_0", LayoutIds.item_daily_menu_section);
      tagToLayoutId.put("layout/item_fake_advisory_0", LayoutIds.item_fake_advisory);
      tagToLayoutId.put("layout/item_res_collection_0", LayoutIds.item_res_collection);
      tagToLayoutId.put("layout/item_res_menu_section_header_0", LayoutIds.item_res_menu_section_header);
      tagToLayoutId.put("layout/item_res_menu_thumb_0", LayoutIds.item_res_menu_thumb);
      tagToLayoutId.put("layout/item_res_tv_0", LayoutIds.item_res_tv);
      tagToLayoutId.put("layout/item_suspicious_review_0", LayoutIds.item_suspicious_review);
      tagToLayoutId.put("layout/layout_feed_event_action_snippet_0", LayoutIds.layout_feed_event_action_snippet);
      tagToLayoutId.put("layout/layout_feed_header_0", LayoutIds.layout_feed_header);
      // (not built yet) tagToLayoutId.put("layout/layout_feed_merchant_event_0", LayoutIds.layout_feed_merchant_event);
      // (not built yet) tagToLayoutId.put("layout/layout_feed_merchant_promo_0", LayoutIds.layout_feed_merchant_promo);
      // (not built yet) tagToLayoutId.put("layout/layout_feed_special_menu_0", LayoutIds.layout_feed_special_menu);
      tagToLayoutId.put("layout/layout_menu_thumb_image_0", LayoutIds.layout_menu_thumb_image);
      tagToLayoutId.put("layout/layout_merchant_post_header_0", LayoutIds.layout_merchant_post_header);
    }
  }
}
