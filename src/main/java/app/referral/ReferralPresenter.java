/*
 * Drives the referral screen: it starts a share task, copies or shares the promo code and records
 * analytics events for those taps. Every action is ignored until restoreState has run. That call
 * sets initialized, reads the share type and city from the saved bundle, and starts the first
 * load, or shows the empty state when offline. The view is reached through casts to
 * ReferralViewImpl, so another ReferralView implementation would throw ClassCastException.
 */
package app.referral;

import android.os.AsyncTask;
import android.os.Bundle;

import app.view.ids.StringRes;
import app.analytics2.AnalyticsEvents;
import app.analytics2.OrderUtils;
import analytics.CleverTapManager;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.analytics3.JumboFacade;
import uikit.base.PaymentState;

public class ReferralPresenter implements PaymentState {
    public int cityId;
    public boolean initialized;
    public String promoCode;
    public String shareLink;
    public String shareType;
    public ReferralView view;

    public ReferralPresenter(ReferralView view) {
        this.initialized = false;
        this.view = view;
        // Both start empty, so copy or share before anything fills them acts on empty text.
        this.promoCode = "";
        this.shareLink = "";
    }

    public void startShare() {
        if (this.initialized && this.view != null && ((ReferralViewImpl) this.view).isOnline()) {
            // Runs on the shared thread pool, so the task does not wait behind other AsyncTasks on
            // the serial executor.
            new ShareTask(this, this.shareType, this.cityId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public void copyPromoCode() {
        if (this.initialized && this.view != null) {
            OrderUtils.showAlert(((ReferralViewImpl) this.view).activity, this.promoCode, ResourceUtils.getString(StringRes.payment_toast_copy_promocode));
            CleverTapManager.instance.pushEvent(AnalyticsEvents.createEvent("Get_Free_Meals_Promo_Code_Copied"));
        }
    }

    public void sharePromoCode() {
        if (this.initialized && this.view != null) {
            // The stored flag records that the share button was tapped at least once.
            SharedPrefs.putBoolean("share_promo_button_already_clicked", true);
            OrderUtils.shareText(((ReferralViewImpl) this.view).activity, this.shareLink, null);
            JumboFacade.trackUserAction("share_promo_code_tapped", "referral_page", "", "", "button_tap");
            CleverTapManager.instance.pushEvent(AnalyticsEvents.createEvent("Get_Free_Meals_Promo_Code_Shared"));
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        // Set first, so the check below only tests whether the view is null.
        this.initialized = true;
        // Without a "share_type" key, shareType keeps its current value (null on a fresh
        // presenter) and cityId stays 0.
        if (savedInstanceState != null && savedInstanceState.containsKey("share_type")) {
            this.shareType = savedInstanceState.getString("share_type");
            this.cityId = savedInstanceState.getInt("city_id");
        }
        if (this.initialized && this.view != null) {
            if (((ReferralViewImpl) this.view).isOnline()) {
                new ShareTask(this, this.shareType, this.cityId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                ((ReferralViewImpl) this.view).showEmptyState(false);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }
}
