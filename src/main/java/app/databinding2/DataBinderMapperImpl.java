/*
 * Maps layout ids and view tags to this module's binding classes, and lists the mappers it depends
 * on. getDataBinder turns a layout id into a local case number through LAYOUT_IDS, checks the root
 * view's tag against the expected layout tag and constructs the matching binding. getLayoutId does
 * the reverse lookup, from a tag to a layout id, through TagLayoutIds. Both lookups give null or 0
 * for layouts this mapper does not know.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.generated.IconfontTextViewBindingImpl;
import app.databinding.generated.ItemOtherFoodZoneBindingImpl;
import app.databinding.generated.LayoutPaymentFailureBindingImpl;
import app.databinding.generated.TimelineHeaderBindingImpl;
import app.resources2.LayoutDataBinderMapper;
import app.ResourcesDataBinderMapper;
import app.databinding.payment.PaymentDataBinderMapper;
// (not built yet) import app.databinding.mapper.AppDataBinderMapper;
import app.payments.databinding2.PaymentsDataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to its case number. SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as unknown.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(R_Layout.item_iconfont_textview, 1);
        LAYOUT_IDS.put(R_Layout.item_other_food_zone, 2);
        // (not built yet) LAYOUT_IDS.put(R_Layout.layout_payment_failure, 3);
        LAYOUT_IDS.put(R_Layout.layout_timeline_header, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a fresh list of new mapper instances on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.view.ids.DataBinderMapperImpl());
        result.add(new PaymentDataBinderMapper());
        // (not built yet) result.add(new AppDataBinderMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new ResourcesDataBinderMapper());
        result.add(new PaymentsDataBinderMapper());
        result.add(new app.layouts.binding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Unknown layouts fall through to return null. A known layout needs a tag on the root
        // view, or a RuntimeException is thrown.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. Example: a root tagged
                    // "layout/item_iconfont_textview_0" for layout item_iconfont_textview yields
                    // an IconfontTextViewBindingImpl; any other tag throws
                    // IllegalArgumentException naming the received tag.
                    if("layout/item_iconfont_textview_0".equals(tag)) {
                        return new IconfontTextViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.ui.util.CommonUtils.concatObject("The tag for item_iconfont_textview is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/item_other_food_zone_0".equals(tag)) {
                        return new ItemOtherFoodZoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.ui.util.CommonUtils.concatObject("The tag for item_other_food_zone is invalid. Received: ", tag));
                }
                // (not built yet) case  3: {
                    // (not built yet) if("layout/layout_payment_failure_0".equals(tag)) {
                        // (not built yet) return new LayoutPaymentFailureBindingImpl(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(app.ui.util.CommonUtils.concatObject("The tag for layout_payment_failure is invalid. Received: ", tag));
                // (not built yet) }
                case  4: {
                    if("layout/layout_timeline_header_0".equals(tag)) {
                        return new TimelineHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.ui.util.CommonUtils.concatObject("The tag for layout_timeline_header is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // only the tag is validated; no binding is created for view arrays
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
        // Null and unknown tags both map to 0, the same value LAYOUT_IDS gives for a missing
        // layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutIds.layoutIdsByTag.get(tag);
        // Unboxing happens only after the null check, so a missing key cannot throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class TagLayoutIds {

        /**
         * The keys are the exact tag strings that getDataBinder compares against.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

        static {
            layoutIdsByTag.put("layout/item_iconfont_textview_0", R_Layout.item_iconfont_textview);
            layoutIdsByTag.put("layout/item_other_food_zone_0", R_Layout.item_other_food_zone);
            // (not built yet) layoutIdsByTag.put("layout/layout_payment_failure_0", R_Layout.layout_payment_failure);
            layoutIdsByTag.put("layout/layout_timeline_header_0", R_Layout.layout_timeline_header);
        }
    }
}
