/*
 * Broadcasts review-screen events to java.util.Observer listeners through one shared instance.
 * Each notify method wraps its arguments in a request or response object and hands it to every
 * registered observer. Observers tell events apart by that object's class and its
 * ObservableSourceType. Delivery runs synchronously on the calling thread, as
 * Observable.notifyObservers calls each update in turn.
 */
package app.data.events;

import com.zomato.ui.android.observables.response.ReviewResponse;
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse;

import app.network.request.PagedSourceRequest;
import app.network.request.PhotoDetailsHolder;
import app.network.request.SimpleSourceRequest;
import app.network.request.TranslationFeedbackState;

import java.util.Observable;

public class ReviewEventBus extends Observable {
    public static ReviewEventBus instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static ReviewEventBus getInstance() {
        if (instance == null) {
            instance = new ReviewEventBus();
        }
        return instance;
    }

    public void notifyBooleanAction(int pos, boolean actionState, ObservableSourceType sourceType) {
        // setChanged must come first: Observable.notifyObservers delivers nothing unless the
        // changed flag is set, and it clears the flag after each delivery.
        setChanged();
        notifyObservers(new SimpleSourceRequest(pos, actionState, sourceType));
    }

    public void notifyIndexedBooleanAction(int pos, boolean stateIndex, int actionState, ObservableSourceType sourceType) {
        setChanged();
        notifyObservers(new PagedSourceRequest(pos, stateIndex, actionState, sourceType));
    }

    public void notifyPhotoDetails(ZPhotoDetails photoDetails, int actionState, int pos, ObservableSourceType sourceType) {
        setChanged();
        notifyObservers(new PhotoDetailsHolder(photoDetails, sourceType, pos, actionState));
    }

    public void notifyReviewStarted(ObservableSourceType sourceType) {
        setChanged();
        // Started and finished signals carry a null review, so observers must not read the review
        // from them.
        notifyObservers(new ReviewResponse(null, sourceType, ReviewResponse.Type.STARTED));
    }

    public void notifyReviewFinished(ObservableSourceType sourceType) {
        setChanged();
        notifyObservers(new ReviewResponse(null, sourceType, ReviewResponse.Type.FINISHED));
    }

    public void notifyReviewResult(Review review, ObservableSourceType sourceType) {
        setChanged();
        // Uses the same FINISHED type as notifyReviewFinished but carries the review, so observers
        // tell the two apart by a null check.
        notifyObservers(new ReviewResponse(review, sourceType, ReviewResponse.Type.FINISHED));
    }

    public void notifyTranslationFeedback(Review review, ReviewTranslationFeedbackResponse response) {
        setChanged();
        // Always tagged REVIEW_DETAILS and keyed by review id; review must be non-null because
        // getReviewId is called on it.
        notifyObservers(new TranslationFeedbackState(review.getReviewId(), ObservableSourceType.REVIEW_DETAILS, response));
    }
}
