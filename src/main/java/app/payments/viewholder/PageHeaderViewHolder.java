/*
 * Creates the data-bound page header row for the payment list.
 */
package app.payments.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.payment.PaymentMethodLayoutResource;
import app.ui.adapter.BindingViewHolder;
import app.ui.databinding.PageHeaderBinding;
import app.pageheader.PageHeaderViewModel;

import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

/**
 * Nitro UIKit - PageHeader Type
 *
 * ViewHolder for Payment PageHeader Type
 */
public class PageHeaderViewHolder extends BindingViewHolder<PageHeaderItem, PageHeaderViewModel> {

    public PageHeaderViewHolder(ViewDataBinding binding, PageHeaderViewModel viewModel) {
        super(binding, viewModel);
    }

    public static PageHeaderViewHolder create(ViewGroup parent, int marginBottom) {
        // attachToRoot is false because the RecyclerView adds the view itself. The parent is still
        // passed so that layout params are created for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(PaymentMethodLayoutResource.page_header_layout_uikit, parent, false);
        // Replaces any padding set in the layout: left, top and right become 0, and marginBottom
        // becomes the bottom padding.
        view.setPadding(0, 0, 0, marginBottom);
        // The header starts from an empty PaymentPageHeaderItem, and the same model object is
        // handed to both the binding and the holder.
        PageHeaderViewModel pageHeaderViewModel = new PageHeaderViewModel(new PaymentPageHeaderItem());
        PageHeaderBinding pageHeaderBinding = PageHeaderBinding.bind(view);
        pageHeaderBinding.setData(pageHeaderViewModel);
        return new PageHeaderViewHolder(pageHeaderBinding, pageHeaderViewModel);
    }
}
