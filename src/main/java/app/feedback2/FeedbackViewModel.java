/*
 * Holds the UI state of the feedback screen: loading and error flags, the rating item, whether
 * submit is allowed, and the retry and submit click listeners. Creating it builds a presenter
 * wired back to this object and starts the details request at once, and the callbacks fill in the
 * rating item later. The rating value and the presenter's selected reasons together decide
 * canSubmit. onDestroy detaches the presenter and host so late network callbacks leave this object
 * alone.
 */
package app.feedback2;

import android.os.Bundle;
import android.view.View;

import com.application.zomato.red.nitro.goldRating.GoldFeedbackConfig;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.rating2.RatingReviewViewModel;
import app.resources3.ListUtils;

public class FeedbackViewModel extends ViewModel {

    public interface Host {

    }

    public boolean loading;

    public boolean errorShown;

    /**
     * Set by SubmitClickListener when a submit is sent.
     */
    public boolean submitted;

    public boolean canSubmit;

    /**
     * Set to 1 by FeedbackPresenter.showError when the config cannot be read.
     */
    public int state = 0;

    public Host host;

    public FeedbackPresenter presenter;

    public RatingReviewViewModel ratingItem;

    public View.OnClickListener retryClickListener, submitClickListener;

    public FeedbackViewModel(Host host, Bundle bundle) {
        super();
        this.host = host;
        presenter = new FeedbackPresenter(bundle, new PresenterListener());
        // Runs inside the constructor, so setError and setLoading are already called on this
        // object before the constructor returns; the host and presenter are assigned first so
        // those calls find them.
        presenter.fetchDetails();

        retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole load, including reading the config from the extras
                // again.
                presenter.fetchDetails();
            }
        };
        notifyPropertyChanged(407);
    }

    public boolean onRatingChanged(RatingReviewViewModel ratingItem, GoldFeedbackConfig config, int ratingValue) {
        ratingItem.rating = ratingValue;
        ratingItem.notifyPropertyChanged(156);

        updateReasonsVisibility(ratingValue, config);
        return true;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(216);
    }

    public void setError(boolean errorShown) {
        this.errorShown = errorShown;
        notifyPropertyChanged(657);
    }

    /**
     * Reasons are enabled for ratings 1 to 3, or once when the config asks to show them initially.
     * The flag is cleared on first use, so with the flag set a rating of 5 enables reasons the
     * first time but disables them on the next change. ratingItem must already be assigned.
     */
    public final void updateReasonsVisibility(int ratingValue, GoldFeedbackConfig config) {
        // ratings from 1 to 3 show the reasons
        if ((ratingValue >= 1 && ratingValue < 4) || config.getShowReasonsInitially()) {
            config.setShowReasonsInitially(false);
            ratingItem.setEnabledState(true);
        } else {
            ratingItem.setEnabledState(false);
        }
        updateSubmitState();
    }

    public final void updateSubmitState() {
        int ratingValue = ratingItem.rating;
        // Submit is allowed when any reason is checked or the rating is at least 4; for example a
        // rating of 2 with no reasons gives false, and 4 with none gives true.
        canSubmit = !ListUtils.isNullOrEmpty(presenter.selectedReasonIds) || ratingValue >= 4;
        notifyPropertyChanged(728);
    }

    @Override
    public void onDestroy() {
        // Clearing both presenter listener fields makes every callback skip its view work after
        // teardown.
        presenter.listener = null;
        presenter.listener12 = null;

        // A null host makes RatingSubmitCallback skip showing the result.
        host = null;
    }

    /**
     * Listener handed to the presenter; its callbacks reach this view model through it.
     */
    class PresenterListener implements FeedbackPresenter.FeedbackListener {

        /**
         * Callbacks cast listener12 to this class and call this, so the presenter's listener must
         * be a PresenterListener.
         */
        FeedbackViewModel getViewModel() {
            return FeedbackViewModel.this;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete() {
        }
    }
}
