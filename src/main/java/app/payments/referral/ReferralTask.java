package app.payments.referral;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.zomato.library.payments.referral.Referral;
import com.zomato.ui.android.utils.ViewUtils;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.network.WalletDataFetcher;
import app.payments.pageheader.PaymentPageHeaderData;
import app.referral.ReferralLoadTask;
import app.referral.ReferralPresenter;
import app.referral.ReferralView;
import app.referral.ReferralViewImpl;

/**
 * Base for loading a referral. The callbacks cast this to ReferralLoadTask, so only that subclass
 * can run it without a ClassCastException.
 */
public abstract class ReferralTask extends AsyncTask<Void, Void, Boolean> {
    public String shareType;
    public Referral referral;
    public int cityId;

    public ReferralTask() {
        // An empty share type makes fetchReferral use the generic URL.
        shareType = "";
    }

    public ReferralTask(String byShareType, int byCityId) {
        shareType = byShareType;
        cityId = byCityId;
    }

    /**
     * Shows only the progress view before loading; it is skipped when the presenter has no
     * attached view.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ReferralPresenter presenter = ((ReferralLoadTask) this).presenter;
        if (presenter.isViewAttached) {
            ReferralView view = presenter.view;
            if (view != null) {
                ReferralViewImpl viewImpl = (ReferralViewImpl) view;
                viewImpl.binding.errorView.setVisibility(View.GONE);
                viewImpl.binding.progressView.setVisibility(View.VISIBLE);
                viewImpl.binding.contentView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Boolean doInBackground(Void... contexts) {
        return fetchReferral();
    }

    @Override
    public void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        // Success with a null referral still ends in the error view, the same as a failed fetch.
        if (isSuccess) {
            Referral referral = this.referral;
            ReferralLoadTask task = (ReferralLoadTask) this;
            ReferralPresenter presenter = task.presenter;
            if (presenter.isViewAttached) {
                ReferralView view = presenter.view;
                if (view != null) {
                    if (referral != null) {
                        presenter.referralCode = referral.getReferralCode();
                        task.presenter.shareMessage = referral.getReferralShareMessage();
                        ReferralViewImpl viewImpl = (ReferralViewImpl) task.presenter.view;
                        viewImpl.binding.headerView.setTitle(new PaymentPageHeaderData(referral.getReferralTitle(), "", null));
                        viewImpl.binding.messageText.setVisibility(ViewUtils.visibilityForText(referral.getReferralMessage()));
                        viewImpl.binding.messageText.setText(referral.getReferralMessage());
                        viewImpl.binding.messageSubtext.setVisibility(ViewUtils.visibilityForText(referral.getReferralMessageSubtext()));
                        viewImpl.binding.messageSubtext.setText(referral.getReferralMessageSubtext());
                        // The code button keeps its earlier title when the code is empty.
                        if (!TextUtils.isEmpty(referral.getReferralCode())) {
                            viewImpl.binding.referralCodeButton.setTitleText(referral.getReferralCode());
                        }
                        ReferralViewImpl contentViewImpl = (ReferralViewImpl) task.presenter.view;
                        contentViewImpl.binding.errorView.setVisibility(View.GONE);
                        contentViewImpl.binding.progressView.setVisibility(View.GONE);
                        contentViewImpl.binding.contentView.setVisibility(View.VISIBLE);
                    } else {
                        ReferralViewImpl viewImpl = (ReferralViewImpl) view;
                        viewImpl.showError(viewImpl.getErrorData());
                    }
                }
            }
        } else {
            ReferralPresenter presenter = ((ReferralLoadTask) this).presenter;
            if (presenter.isViewAttached) {
                ReferralView view = presenter.view;
                if (view != null) {
                    ReferralViewImpl viewImpl = (ReferralViewImpl) view;
                    viewImpl.showError(viewImpl.getErrorData());
                }
            }
        }
    }

    /**
     * Returns true only when a referral was parsed. Only share type "GOLD", in any case, adds
     * share_type and city_id to the query.
     */
    public Boolean fetchReferral() {
        String url;
        if (!TextUtils.isEmpty(shareType) && shareType.equalsIgnoreCase("GOLD")) {
            url = ApiClient.config.baseUrl + "referralcode.json?share_type=" + shareType + "&city_id=" + cityId + NetworkUtils.getLanguageQuery();
        } else {
            url = ApiClient.config.baseUrl + "referralcode.json?" + NetworkUtils.getLanguageQuery();
        }
        try {
            referral = (Referral) WalletDataFetcher.fetchWalletData(url, "REFERRAL");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (referral != null) {
            return true;
        } else {
            return false;
        }
    }
}
