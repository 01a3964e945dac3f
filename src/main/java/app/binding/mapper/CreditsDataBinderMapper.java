/*
 * Data binding mapper for a module whose layout-id and tag tables start empty and are filled
 * nowhere in this file. While they stay empty, both getDataBinder overloads return null and
 * getLayoutId returns 0. collectDependencies points the framework at the base adapters mapper, so
 * lookups can continue there.
 */
package app.binding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditsDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class CreditsLayoutIds {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Raw list sized for its single entry.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key. An unregistered layout therefore returns
        // null, and only a registered layout whose root view has no tag throws.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (str == null) {
            return 0;
        }
        Integer num = CreditsLayoutIds.layoutIdsByTag.get(str);
        return num != null ? num.intValue() : 0;
    }
}
