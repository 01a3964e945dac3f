/*
 * Hosts the referral screen. It inflates the data-bound layout, caches child views in public
 * fields, and hands user actions to a referral presenter built on a view wrapper around this
 * activity. Clicks on the share button, the promo-code copy button and the empty-state refresh
 * each go to a presenter method. The presenter's state is restored from the launching intent's
 * extras, falling back to the saved instance state.
 */
package com.library.zomato.ordering.order.referral;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.view.ids.LayoutIds;
import app.referral.ReferralPresenter;
import app.referral.ReferralViewImpl;

import com.library.zomato.ordering.databinding.ActivityReferralBinding;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZDashedButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.lib.atom.ZTextView;

public class ReferralActivity extends ZToolBarActivity {

    public ActivityReferralBinding viewBinding;

    public ZTextView shareMsg;
    public ZTextView shareMsgSubtext;
    public View sharePromoContainer;
    public ZDashedButton freeMealPromocodeText;
    public LinearLayout referralProgressContainer;
    public NoContentView referralNoData;
    public ReferralPresenter referralPresenter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_referral);
        // The cached fields must be filled before the listeners below are attached, since those
        // lines use freeMealPromocodeText and referralNoData; in the other order they would still
        // be null.
        bindViews(viewBinding);

        referralPresenter = new ReferralPresenter(new ReferralViewImpl(
                this
        ));

        setToolbarTitleAndIcon("", true, 0, null);

        viewBinding.sharePromoButton.setOnClickListener(v -> referralPresenter.sharePromoCode());
        freeMealPromocodeText.setButtonListener(v -> referralPresenter.copyPromoCode());
        referralNoData.setOnRefreshClickListener(v -> referralPresenter.startShare());

        // Intent extras take priority. When the activity is recreated, the same intent comes back,
        // so a saved instance state is ignored whenever the launch carried extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            referralPresenter.restoreState(getIntent().getExtras());
        } else {
            referralPresenter.restoreState(savedInstanceState);
        }
    }

    /**
     * Copies the binding's children into the public fields. The share button is not cached and is
     * reached through the binding directly.
     */
    private void bindViews(ActivityReferralBinding viewBinding) {
        sharePromoContainer = viewBinding.sharePromoContainer;
        referralProgressContainer = viewBinding.referralProgressContainer;
        referralNoData = viewBinding.referralNoData;
        freeMealPromocodeText = viewBinding.freeMealPromocodeText;
        shareMsg = viewBinding.shareMsg;
        shareMsgSubtext = viewBinding.shareMsgSubtext;
    }
}
