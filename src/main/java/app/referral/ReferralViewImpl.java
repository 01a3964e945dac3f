/*
 * Wraps the referral activity so the presenter can check network availability and switch to an
 * empty state. That state shows the no-data view and hides the progress and share containers.
 */
package app.referral;

import com.library.zomato.ordering.order.referral.ReferralActivity;

import android.view.View;
import app.network.util.NetworkUtils;

public class ReferralViewImpl implements ReferralView {
    public final ReferralActivity activity;

    public ReferralViewImpl(ReferralActivity activity) {
        this.activity = activity;
    }

    public boolean isOnline() {
        return NetworkUtils.isNetworkAvailableIn(this.activity.getApplicationContext());
    }

    public void showEmptyState(boolean isError) {
        // isError picks the no-content view type: 1 for an error, 0 otherwise.
        this.activity.referralNoData.setNoContentViewType(isError ? 1 : 0);
        this.activity.referralNoData.setVisibility(View.VISIBLE);
        this.activity.referralProgressContainer.setVisibility(View.GONE);
        this.activity.sharePromoContainer.setVisibility(View.GONE);
    }
}
