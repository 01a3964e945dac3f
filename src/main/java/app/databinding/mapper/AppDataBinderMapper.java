/*
 * Data binding mapper that owns no layouts. Its layout table and tag table are both empty. The
 * framework consults the three mappers returned by collectDependencies for the real layouts.
 */
package app.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.commons.binding.CommonsDataBinderMapper;
import app.layouts.binding.DataBinderMapperImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This mapper has no layouts of its own, so it always returns null and leaves binding to the
 * mappers listed in collectDependencies().
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * This is an empty table. get() returns 0 for any key, so the tag checks in both getDataBinder
   * methods are never reached.
   */
  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the three dependency mappers added below, in this order:
    // library base adapters, commons, and the layouts module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonsDataBinderMapper());
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key. With the table empty, localizedLayoutId is 0
    // and the method falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag also gets 0, the same answer as null.
    Integer tmpVal = FeatureLayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class FeatureLayoutTagIds {
    public final static HashMap<String, Integer> layoutIdsByTag;

    static {
      // The initial capacity is 0 because no tags are registered.
      layoutIdsByTag = new HashMap<String, Integer>(0);
    }
  }
}
