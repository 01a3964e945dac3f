/*
 * Binds a rating popup layout to an OrderRatingViewModel. Three LiveData strings (rating text,
 * subtitle, title), plus the model's rating and footer text, fill the views. Three click handlers
 * show a hint tooltip, log and fire a close event, or fire a reset event. Observers on the
 * LiveData and on the model turn each change into a bit in dirtyFlags and request a rebind.
 * executeBindings then takes the bits and refreshes only the views whose masks they touch. Every
 * value is read through the viewModel field and comes out null while it is unset.
 */
package app.databinding.layouts;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import analytics.events.AnalyticsEvent;
import analytics.events.EventProperty;
import app.resources3.ResourceUtils;
import app.databinding.AppStrings;
import app.databinding.IdResources;
import app.ui.zalvorix.ViewHelper;
import app.ui.listeners.ClickListener;
import app.databinding.rating.OrderRatingViewModel;
import kotlin.collections.CollectionsKt;

import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel;
import com.library.tonguestun.faworderingsdk.user.models.RatingDetails;
import com.library.tonguestun.faworderingsdk.user.models.RatingHeader;
import com.zomato.fawanalytics.base.FwEventName;
import com.zomato.fawanalytics.base.FwEventProperties;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public class OrderRatingPopupBinding extends OrderRatingPopupBinding2 implements ClickListener.ItemClickCallback {
    /**
     * Pending-change bits: 1 rating text LiveData, 2 subtitle LiveData, 4 title LiveData, 8 view
     * model replaced or fully changed, 16 model property 508, 32 model property 6, 64 full
     * invalidation. The bits are read and cleared together under the instance lock.
     */
    public long dirtyFlags;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener infoClickListener;
    public final LinearLayout rootLayout;
    public final View.OnClickListener resetClickListener;
    /**
     * Maps layout view ids that have no binding expression to their slot in the mapped view array;
     * only the separator is listed, and it lands in slot 7.
     */
    public static final SparseIntArray viewIdMap;

    public OrderRatingPopupBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private OrderRatingPopupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 0 is the root LinearLayout and index 7 the separator; the 4 reserves one observer
        // slot for each of the ids 0 to 3 that onFieldChange handles.
        super(dataBindingComponent, view, 4, (ZIconFontTextView) objArr[2], (ZStarRatingBar) objArr[5], (ZTextView) objArr[3], (View) objArr[7], (ZTextView) objArr[4], (ZTextView) objArr[1], (ZTextView) objArr[6]);
        // invalidateAll below overwrites this with only bit 64, and that bit is in every mask, so
        // the first pass attaches the listeners and reads every value.
        this.dirtyFlags = -1;
        this.ratingIcon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingText.setTag(null);
        this.subtitle.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // The ids given here are the ones _internalCallbackOnClick switches on: 1 info, 2 close, 3
        // reset.
        this.closeClickListener = new ClickListener(this, 2);
        this.resetClickListener = new ClickListener(this, 3);
        this.infoClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles the three click listeners; each branch does nothing while no view model is set.
     */
    @Override // app.ui.listeners.ClickListener.ItemClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        String string;
        if (i == 1) {
            OrderRatingViewModel orderRatingViewModel = this.viewModel;
            if (orderRatingViewModel != null) {
                Context context = view.getContext();
                FwOrderRatingDialogModel dialogModel = orderRatingViewModel.dialogModel;
                RatingDetails ratingDetails;
                RatingHeader header;
                // Walks dialog model, rating details, header and hint text; a null at any step
                // falls back to the info tooltip string resource.
                if (dialogModel == null || (ratingDetails = dialogModel.getRatingDetails()) == null
                        || (header = ratingDetails.getHeader()) == null || (string = header.getHintText()) == null) {
                    string = ResourceUtils.getString(AppStrings.info_tooltip_text);
                }
                ViewUtils.showTooltip(context, view, 0, string, null, null);
            }
        } else if (i == 2) {
            OrderRatingViewModel orderRatingViewModel2 = this.viewModel;
            if (orderRatingViewModel2 != null) {
                FwOrderRatingDialogModel dialogModel = orderRatingViewModel2.dialogModel;
                String orderId;
                // A missing dialog model or order id is logged as an empty order id rather than
                // skipping the event.
                if (dialogModel == null || (orderId = dialogModel.getOrderId()) == null) {
                    orderId = "";
                }
                FwEventName fwEventName = FwEventName.RATE_EXPERIENCE_CLOSE_BUTTON_CLICK;
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                String eventName = fwEventName.getEventName();
                analyticsEvent.eventName = eventName;
                analyticsEvent.sendToAnalytics = true;
                analyticsEvent.sendToCleverTap = false;
                // Dispatched with two properties, the order id and an empty multiple-counter
                // value, after the routing flags above are set.
                analyticsEvent.dispatch(CollectionsKt.listOf(new EventProperty[]{EventProperty.Companion.create(FwEventProperties.ORDER_ID, orderId), EventProperty.Companion.create(FwEventProperties.MULTIPLE_COUNTER, "")}));
                // Close uses setValue, which LiveData allows only on the main thread, where click
                // callbacks run; active observers receive it right after the analytics dispatch.
                orderRatingViewModel2.closeEvent.setValue(null);
            }
        } else if (i == 3) {
            OrderRatingViewModel orderRatingViewModel3 = this.viewModel;
            if (orderRatingViewModel3 != null) {
                // Reset uses postValue, so observers receive it on a later main-thread pass rather
                // than inside this click.
                orderRatingViewModel3.resetEvent.postValue(null);
            }
        }
    }

    /**
     * Slot 3 observes the model itself so that its property notifications reach onChangeViewModel.
     * Bit 8 makes the next pass reread every model-derived value and reregister the LiveData
     * slots.
     */
    @Override
    public void setViewModel(OrderRatingViewModel orderRatingViewModel) {
        updateRegistration(3, orderRatingViewModel);
        this.viewModel = orderRatingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Routes a change from observer slot i to its handler. i matches the index given to
     * updateRegistration or updateLiveDataRegistration, and i2 is the property id reported by that
     * source.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelRatingText(i2);
        }
        if (i == 1) {
            return onChangeViewModelSubtitle(i2);
        }
        if (i == 2) {
            return onChangeViewModelTitle(i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModel(i2);
    }

    /**
     * LiveData sources report id 0, so any other id is ignored and returns false; the subtitle and
     * title handlers below follow the same rule.
     */
    public final boolean onChangeViewModelRatingText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Id 0 means the whole model changed and sets bit 8. Property 508 sets 16 and property 6 sets
     * 32, so only the rating bar or only the footer text refreshes.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 508) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderRatingViewModel orderRatingViewModel = this.viewModel;
        int rating = 0;
        String str;
        String subtitle;
        String title;
        String footerText;
        // 127 covers every bit. Each mask below is the bit of one value plus 8 and 64; for
        // example, 73 = 64 + 8 + 1 for the rating text.
        if ((j & 127) != 0) {
            if ((j & 73) != 0) {
                LiveData ratingTextData = orderRatingViewModel != null ? orderRatingViewModel.ratingText : null;
                // Reregistering moves the observer to the current model's LiveData, or drops it
                // when the model is null, so a replaced model stops driving these views.
                updateLiveDataRegistration(0, ratingTextData);
                str = ratingTextData != null ? (String) ratingTextData.getValue() : null;
            } else {
                str = null;
            }
            // 88 = 64 + 16 + 8. A change to property 508 alone sets 16, which passes this test but
            // fails 73, 74 and 76, so only the rating bar is updated.
            if ((j & 88) != 0 && orderRatingViewModel != null) {
                rating = orderRatingViewModel.rating;
            }
            if ((j & 74) != 0) {
                LiveData subtitleData = orderRatingViewModel != null ? orderRatingViewModel.subtitle : null;
                updateLiveDataRegistration(1, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((j & 76) != 0) {
                LiveData titleData = orderRatingViewModel != null ? orderRatingViewModel.title : null;
                updateLiveDataRegistration(2, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            // 104 = 64 + 32 + 8, so a change to property 6 alone refreshes the footer text and
            // nothing else.
            footerText = ((j & 104) == 0 || orderRatingViewModel == null) ? null : orderRatingViewModel.footerText;
        } else {
            str = null;
            subtitle = null;
            title = null;
            footerText = null;
        }
        // Listeners depend on no data and are attached only on a full invalidation. The close
        // handler sits on ratingIcon, info on titleText and reset on footerText.
        if ((j & 64) != 0) {
            this.ratingIcon.setOnClickListener(this.closeClickListener);
            this.titleText.setOnClickListener(this.infoClickListener);
            this.footerText.setOnClickListener(this.resetClickListener);
        }
        if ((j & 88) != 0) {
            this.ratingBar.setRating(rating);
        }
        if ((j & 72) != 0) {
            // Mask 72 is bits 64 and 8 only, so the rating change listener is set again for each
            // new model and not on LiveData or property changes.
            ViewHelper.setRatingChangeListener(this.ratingBar, orderRatingViewModel);
        }
        if ((j & 73) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, str);
        }
        if ((j & 74) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((j & 76) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerText);
        }
    }

    /**
     * Sets the single bit 64, which is part of every mask in executeBindings, so the next pass
     * rebinds all views and listeners.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only variable id 151 is accepted; the value is cast to OrderRatingViewModel, and a different
     * type throws ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (151 != i) {
            return false;
        }
        setViewModel((OrderRatingViewModel) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(IdResources.separator, 7);
    }
}
