/*
 * Binds one order-delivery rating row to an OrderRatingViewModel. executeBindings reads the view
 * model's OrderRatingData and pushes its title, subtitle and rating into the views. It makes the
 * star bar clickable only while no rating has been given, and hands the bar and the view model to
 * ViewHelper for rating changes. Only two dirty bits are used, 1 for the view model and 2 for a
 * full refresh, and either one triggers the whole update.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.orderstatus.rating.OrderRatingViewModel;
import app.ui.zalvorix.ViewHelper;

import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.rating.OrderRatingData;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public class OrderDeliveryRatingItemBinding extends RatingBarItemBinding {
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public OrderDeliveryRatingItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots with no ID table: root at 0, title at 1, subtitle at 2 and star bar at 3,
        // matching the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private OrderDeliveryRatingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (ZStarRatingBar) bindings[3],
                (ZTextView) bindings[2],
                (ZTextView) bindings[1]
        );
        
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        
        ratingBar.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(OrderRatingViewModel orderRatingViewModel) {
        // Slot 0 is the only observed field. Replacing the view model sets bit 1, and 835 is the
        // id that setVariable accepts.
        updateRegistration(0, orderRatingViewModel);
        this.viewModel = orderRatingViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a whole-object change, marks the row dirty. Notifications for any other
     * property of the view model are ignored and do not refresh the row.
     */
    public final boolean markFieldDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {

        long j;
        Integer ratingInt = null;
        String str = null;
        String str2 = null;
        boolean z = false;
        int rating = 0;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OrderRatingViewModel orderRatingViewModel = viewModel;
        
        if ((j & 3) != 0L) {

            boolean ratingDataNotNull = orderRatingViewModel != null;

            // With no view model, every value keeps its default: null texts, rating 0 and a
            // non-clickable bar.
            if (ratingDataNotNull) {
                OrderRatingData orderRatingData = orderRatingViewModel.orderRatingData;

                str = orderRatingData == null ? null : orderRatingData.getTitle();

                ratingInt = orderRatingData == null ? null : orderRatingData.getRating();

                str2 = orderRatingData == null ? null : orderRatingData.getSubTitle();

                // The bar stays clickable only until a rating has been given.
                z = !(orderRatingData != null ? orderRatingData.getRated() : true);
            }
            // safeUnbox maps a missing rating to 0. For example, data with rating 4 and rated
            // false gives a clickable bar showing 4 stars. Null data gives 0 and a non-clickable
            // bar, since the null case counts as rated.
            rating = ViewDataBinding.safeUnbox(ratingInt);
        }

        if ((j & 3) != 0L) {
            ratingBar.setClickable(z);
            ratingBar.setRating(rating);
            ViewHelper.setRatingChangeListener(ratingBar, orderRatingViewModel);
            TextViewBindingAdapter.setText(subtitleText, str2);
            TextViewBindingAdapter.setText(titleText, str);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return markFieldDirty(i2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (835 != variableId) {
            return false;
        }
        setViewModel((OrderRatingViewModel) variable);
        return true;
    }
}
