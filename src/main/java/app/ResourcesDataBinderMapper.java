package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.util.CommonUtils;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the ten listed layouts to their binding classes, keyed by layout resource id.
 */
public class ResourcesDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // Each layout resource id maps to a local case number from 1 to 10; SparseIntArray returns 0
    // for unknown ids, so they fall through to null.
    layoutIds = new SparseIntArray(10);
    // (not built yet) layoutIds.put(app.LayoutIds.item_res_image_generic, 1);
    // (not built yet) layoutIds.put(app.LayoutIds.item_res_text_generic, 2);
    // (not built yet) layoutIds.put(app.LayoutIds.item_res_zbutton_generic, 3);
    // (not built yet) layoutIds.put(app.LayoutIds.layout_info_rail_snippet_type_1, 4);
    // (not built yet) layoutIds.put(app.LayoutIds.layout_info_rail_snippet_type_1_item, 5);
    layoutIds.put(app.LayoutIds.layout_video_all_controls_type1, 6);
    layoutIds.put(app.LayoutIds.layout_video_base, 7);
    // (not built yet) layoutIds.put(app.LayoutIds.layout_video_selective_controls_rail_item, 8);
    layoutIds.put(app.LayoutIds.layout_video_selective_controls_type1, 9);
    layoutIds.put(app.LayoutIds.layout_video_selective_controls_type2, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only mapped layouts need a tag; their root view must carry the expected "layout/<name>_0"
    // tag or binding fails loudly.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Case numbers must stay in step with the values put into layoutIds above; a mismatch would
      // check against the wrong tag.
      switch(localizedLayoutId) {
        // (not built yet) case  1: {
          // (not built yet) if ("layout/item_res_image_generic_0".equals(tag)) {
            // (not built yet) return new app.video.binding.ResImageGenericBinding(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_res_image_generic is invalid. Received: ", tag));
        // (not built yet) }
        // (not built yet) case  2: {
          // (not built yet) if ("layout/item_res_text_generic_0".equals(tag)) {
            // (not built yet) return new app.video.binding.ResTextGenericBinding(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_res_text_generic is invalid. Received: ", tag));
        // (not built yet) }
        // (not built yet) case  3: {
          // (not built yet) if ("layout/item_res_zbutton_generic_0".equals(tag)) {
            // (not built yet) return new app.video.binding.ResZButtonGenericBinding(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_res_zbutton_generic is invalid. Received: ", tag));
        // (not built yet) }
        // (not built yet) case  4: {
          // (not built yet) if ("layout/layout_info_rail_snippet_type_1_0".equals(tag)) {
            // (not built yet) return new app.video.binding.LayoutInfoRailSnippetType1Binding(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_info_rail_snippet_type_1 is invalid. Received: ", tag));
        // (not built yet) }
        // (not built yet) case  5: {
          // (not built yet) if ("layout/layout_info_rail_snippet_type_1_item_0".equals(tag)) {
            // (not built yet) return new app.video.binding.LayoutInfoRailSnippetType1ItemBinding(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_info_rail_snippet_type_1_item is invalid. Received: ", tag));
        // (not built yet) }
        case  6: {
          if ("layout/layout_video_all_controls_type1_0".equals(tag)) {
            return new app.video.binding.LayoutVideoAllControlsType1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_video_all_controls_type1 is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/layout_video_base_0".equals(tag)) {
            return new app.video.binding.LayoutVideoBaseBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_video_base is invalid. Received: ", tag));
        }
        // (not built yet) case  8: {
          // (not built yet) if ("layout/layout_video_selective_controls_rail_item_0".equals(tag)) {
            // (not built yet) return new app.video.binding.LayoutVideoSelectiveControlsRailItemBinding(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_video_selective_controls_rail_item is invalid. Received: ", tag));
        // (not built yet) }
        case  9: {
          if ("layout/layout_video_selective_controls_type1_0".equals(tag)) {
            return new app.video.binding.VideoSelectiveControlsType1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_video_selective_controls_type1 is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/layout_video_selective_controls_type2_0".equals(tag)) {
            return new app.video.binding.VideoSelectiveControlsType2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_video_selective_controls_type2 is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // None of these layouts is bound from multiple root views, so after the tag check this method
    // always returns null.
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
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagIds {
    public final static HashMap<String, Integer> layoutIdsByTag;

    static {
      // Keys must match exactly the tag strings checked in b(), so that both directions stay
      // consistent.
      layoutIdsByTag = new HashMap<String, Integer>(10);
      // (not built yet) layoutIdsByTag.put("layout/item_res_image_generic_0", app.LayoutIds.item_res_image_generic);
      // (not built yet) layoutIdsByTag.put("layout/item_res_text_generic_0", app.LayoutIds.item_res_text_generic);
      // (not built yet) layoutIdsByTag.put("layout/item_res_zbutton_generic_0", app.LayoutIds.item_res_zbutton_generic);
      // (not built yet) layoutIdsByTag.put("layout/layout_info_rail_snippet_type_1_0", app.LayoutIds.layout_info_rail_snippet_type_1);
      // (not built yet) layoutIdsByTag.put("layout/layout_info_rail_snippet_type_1_item_0", app.LayoutIds.layout_info_rail_snippet_type_1_item);
      layoutIdsByTag.put("layout/layout_video_all_controls_type1_0", app.LayoutIds.layout_video_all_controls_type1);
      layoutIdsByTag.put("layout/layout_video_base_0", app.LayoutIds.layout_video_base);
      // (not built yet) layoutIdsByTag.put("layout/layout_video_selective_controls_rail_item_0", app.LayoutIds.layout_video_selective_controls_rail_item);
      layoutIdsByTag.put("layout/layout_video_selective_controls_type1_0", app.LayoutIds.layout_video_selective_controls_type1);
      layoutIdsByTag.put("layout/layout_video_selective_controls_type2_0", app.LayoutIds.layout_video_selective_controls_type2);
    }
  }
}
