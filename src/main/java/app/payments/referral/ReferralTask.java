/*
 * Loads the user's referral data off the main thread and moves the referral screen between its
 * loading, content and empty states. onPreExecute shows the progress container, doInBackground
 * calls fetchReferral to build the request URL and store the parsed Referral in the referral
 * field, and onPostExecute either fills the share views from that field or shows the empty state.
 * Every UI step goes through the ShareTask's presenter and runs only when the presenter is
 * initialized and has a view, which is cast to ReferralViewImpl to reach its activity's views.
 */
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
import app.referral.ShareTask;
import app.referral.ReferralPresenter;
import app.referral.ReferralView;
import app.referral.ReferralViewImpl;

/**
 * Base for loading a referral. The callbacks cast this to ShareTask, so only that subclass
 * can run it without a ClassCastException.
 */
public abstract class ReferralTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Only a shareType equal to "GOLD" in any case makes fetchReferral add share_type and city_id
     * to the query.
     */
    public String shareType;
    /**
     * Written by fetchReferral on the background thread and read back in onPostExecute on the main
     * thread.
     */
    public Referral referral;
    public int cityId;

    /**
     * Leaves cityId at 0 and uses an empty shareType, which selects the plain referral URL.
     */
    public ReferralTask() {
        shareType = "";
    }

    public ReferralTask(String byShareType, int byCityId) {
        shareType = byShareType;
        cityId = byCityId;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ReferralPresenter presenter = ((ShareTask) this).presenter;
        if (presenter.initialized) {
            ReferralView view = presenter.view;
            if (view != null) {
                ReferralViewImpl viewImpl = (ReferralViewImpl) view;
                // Hides the no-data and promo views while the progress container is shown, so only
                // the loading state is visible.
                viewImpl.activity.referralNoData.setVisibility(View.GONE);
                viewImpl.activity.referralProgressContainer.setVisibility(View.VISIBLE);
                viewImpl.activity.sharePromoContainer.setVisibility(View.GONE);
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
        // fetchReferral returns true only when it stored a non-null referral; on that path the
        // presenter gets promoCode and shareLink before any view text is set.
        if (isSuccess) {
            Referral referral = this.referral;
            ShareTask task = (ShareTask) this;
            ReferralPresenter presenter = task.presenter;
            if (presenter.initialized) {
                ReferralView view = presenter.view;
                if (view != null) {
                    if (referral != null) {
                        presenter.promoCode = referral.getReferralCode();
                        task.presenter.shareLink = referral.getReferralShareMessage();
                        ReferralViewImpl viewImpl = (ReferralViewImpl) task.presenter.view;
                        viewImpl.activity.viewBinding.setTitle(new PaymentPageHeaderData(referral.getReferralTitle(), "", null));
                        viewImpl.activity.shareMsg.setVisibility(ViewUtils.getVisibilityForText(referral.getReferralMessage()));
                        viewImpl.activity.shareMsg.setText(referral.getReferralMessage());
                        viewImpl.activity.shareMsgSubtext.setVisibility(ViewUtils.getVisibilityForText(referral.getReferralMessageSubtext()));
                        viewImpl.activity.shareMsgSubtext.setText(referral.getReferralMessageSubtext());
                        // The promo code view's title is replaced only when a code exists, so an
                        // empty code leaves whatever title it already had.
                        if (!TextUtils.isEmpty(referral.getReferralCode())) {
                            viewImpl.activity.freeMealPromocodeText.setTitleText(referral.getReferralCode());
                        }
                        // Switches to the content state only after every text is set, hiding the
                        // no-data and progress views.
                        ReferralViewImpl contentViewImpl = (ReferralViewImpl) task.presenter.view;
                        contentViewImpl.activity.referralNoData.setVisibility(View.GONE);
                        contentViewImpl.activity.referralProgressContainer.setVisibility(View.GONE);
                        contentViewImpl.activity.sharePromoContainer.setVisibility(View.VISIBLE);
                    } else {
                        ReferralViewImpl viewImpl = (ReferralViewImpl) view;
                        viewImpl.showEmptyState(true);
                    }
                }
            }
        } else {
            // A failed fetch, whether from an exception or a null result, shows the empty state
            // under the same presenter and view checks.
            ReferralPresenter presenter = ((ShareTask) this).presenter;
            if (presenter.initialized) {
                ReferralView view = presenter.view;
                if (view != null) {
                    ReferralViewImpl viewImpl = (ReferralViewImpl) view;
                    viewImpl.showEmptyState(true);
                }
            }
        }
    }

    public Boolean fetchReferral() {
        String url;
        // With shareType "gold" and cityId 5 the URL is the base URL plus
        // referralcode.json?share_type=gold&city_id=5 followed directly by the language query; any
        // other type gets referralcode.json? and the language query only.
        if (!TextUtils.isEmpty(shareType) && shareType.equalsIgnoreCase("GOLD")) {
            url = ApiClient.config.baseUrl + "referralcode.json?share_type=" + shareType + "&city_id=" + cityId + NetworkUtils.getLanguageQuery();
        } else {
            url = ApiClient.config.baseUrl + "referralcode.json?" + NetworkUtils.getLanguageQuery();
        }
        // An exception from the fetch or from the cast to Referral is printed and reported as
        // failure, and the referral field keeps its previous value.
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
