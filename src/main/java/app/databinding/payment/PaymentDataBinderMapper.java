package app.databinding.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.util.CommonUtils;
import app.resources2.LayoutDataBinderMapper;
// (not built yet) import app.payments.databinding.BottomSheetBindingImpl;
import app.payments.databinding.PaymentMethodLayoutBindingImpl;
// (not built yet) import app.payments.databinding.PaymentMethodsBindingImpl;
import app.payments.databinding.PaymentPageHeaderBindingImpl;
// (not built yet) import app.payments.databinding.WalletCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);
    static {
        // (not built yet: no layout) layoutIdMap.put(PaymentMethodLayoutResource.activity_select_payment, 1);
        // (not built yet: no layout) layoutIdMap.put(PaymentMethodLayoutResource.activity_select_saved_payment_methods, 2);
        // (not built yet: no layout) layoutIdMap.put(PaymentMethodLayoutResource.bottom_sheet_saved_payment, 3);
        layoutIdMap.put(PaymentMethodLayoutResource.payment_method_layout, 4);
        layoutIdMap.put(PaymentMethodLayoutResource.payment_page_header_layout, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for an unknown id, so any layout outside these five falls
        // through to return null, letting another mapper handle it.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag must match the variant name exactly; a tag such as
            // "layout/payment_method_layout_1" hits the IllegalArgumentException for its case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                        switch(localizedLayoutId) {
                case  1: {
                    // (not built yet: no layout activity_select_payment in res)
                    // if ("layout/activity_select_payment_0".equals(tag)) {
                    //     return new PaymentMethodsBindingImpl(bindingComponent, view);
                    // }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_select_payment is invalid. Received: ", tag));
                }
                case  2: {
                    // (not built yet: no layout activity_select_saved_payment_methods in res)
                    // if ("layout/activity_select_saved_payment_methods_0".equals(tag)) {
                    //     // The tag for activity_select_saved_payment_methods builds a
                    //     // BottomSheetBindingImpl, and bottom_sheet_saved_payment builds a
                    //     // WalletCardBinding; the pairing comes from this switch, not the names.
                    //     return new BottomSheetBindingImpl(bindingComponent, view);
                    // }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_select_saved_payment_methods is invalid. Received: ", tag));
                }
                case  3: {
                    // (not built yet: WalletCardBinding needs the saved payment callbacks)
                    // if ("layout/bottom_sheet_saved_payment_0".equals(tag)) {
                    //     return new WalletCardBinding(bindingComponent, view);
                    // }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for bottom_sheet_saved_payment is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/payment_method_layout_0".equals(tag)) {
                        return new PaymentMethodLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for payment_method_layout is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/payment_page_header_layout_0".equals(tag)) {
                        return new PaymentPageHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for payment_page_header_layout is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null, so views[0] below is only read when it exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a known layout this still returns null after the tag check; only the null-tag case
        // throws.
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
        // 0 means "unknown tag", the same sentinel the layout lookups use.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These mappers are offered alongside this one so layouts from those modules can also be
        // resolved.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LayoutDataBinderMapper());
        result.add(new app.ResourcesDataBinderMapper());
        return result;
    }

    public static class LayoutTagLookup {
        /**
         * Keys must stay in step with the tag strings checked in b, or a tag would resolve here
         * yet fail there.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(5);

        static {
            // (not built yet: no layout) layoutTagMap.put("layout/activity_select_payment_0", PaymentMethodLayoutResource.activity_select_payment);
            // (not built yet: no layout) layoutTagMap.put("layout/activity_select_saved_payment_methods_0", PaymentMethodLayoutResource.activity_select_saved_payment_methods);
            // (not built yet: no layout) layoutTagMap.put("layout/bottom_sheet_saved_payment_0", PaymentMethodLayoutResource.bottom_sheet_saved_payment);
            layoutTagMap.put("layout/payment_method_layout_0", PaymentMethodLayoutResource.payment_method_layout);
            layoutTagMap.put("layout/payment_page_header_layout_0", PaymentMethodLayoutResource.payment_page_header_layout);
        }
    }
}
