/*
 * A ReferralTask that also keeps the presenter that started it. It passes on the share type and
 * the presenter's city ID, received here as resId.
 */
package app.referral;

import app.payments.referral.ReferralTask;

public class ShareTask extends ReferralTask {
    public final ReferralPresenter presenter;

    public ShareTask(ReferralPresenter presenter, String shareType, int resId) {
        super(shareType, resId);
        this.presenter = presenter;
    }
}
