/*
 * Maps layout ids and view tags to data-binding classes for the item header layout only, and lists
 * the base adapters mapper as a dependency so its layouts resolve too. LAYOUT_IDS turns a layout
 * id into a local index, and LayoutIdLookup turns a tag back into a layout id.
 */
package app.layouts.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ItemHeaderBindingImpl;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(LayoutIds.item_header_layout, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for unknown ids, so any layout other than the header gives
        // null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                // Only this exact tag is accepted, and any other tag throws
                // IllegalArgumentException naming the tag received.
                if ("layout/item_header_layout_0".equals(tag)) {
                    return new ItemHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_header_layout is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-view binding exists here: the result is null for missing or empty views, an
        // unknown layout or a tagged first view, and a known layout whose first view is untagged
        // throws.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag yields 0, the same value the lookups above use for unknown ids.
        if (tag == null || (tmpVal = LayoutIdLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The base adapters mapper is added so the framework consults it as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(1);

        static {
            tagToLayoutId.put("layout/item_header_layout_0", LayoutIds.item_header_layout);
        }
    }
}
