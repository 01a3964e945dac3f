/*
 * Routes callbacks about one review-upload ZalvoRix entry into UploadManager, using the stored
 * upload object. An added callback asks to confirm deletion in the current activity. A removed
 * callback restarts the upload service. A changed callback reopens the write-review screen,
 * prefilled from the saved draft.
 */
package app.upload;

import android.app.Activity;

import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.library.garsario.model.Draft;
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity;
import com.zomato.ui.android.zalvorix.ZalvoRixData;

import app.zalvorix.ZalvoRixDataListener;
import app.zalvorix.ZalvoRixManager;
import app.utils.ActivityUtils;
import app.data2.ReviewNavigator;
import app.garsario.GarsaRio;

public final class ReviewActionHandler implements ZalvoRixDataListener {

    public final UploadObject uploadObject;

    public ReviewActionHandler(UploadObject uploadObject) {
        this.uploadObject = uploadObject;
    }

    @Override
    public void onZalvoRixDataAdded(ZalvoRixData data) {
        Activity currentActivity = ZalvoRixManager.INSTANCE.getCurrentActivity();
        UploadManager.confirmDeleteReview(uploadObject, currentActivity, null);
    }

    @Override
    public void onZalvoRixDataRemoved(ZalvoRixData data) {
        UploadManager.retryReviewUpload(uploadObject);
    }

    @Override
    public void onZalvoRixDataChanged(ZalvoRixData data) {
        // The draft is looked up by restaurant id and experience before the activity check, so it
        // is read even when no screen opens. Its rating and review id are passed to the
        // write-review screen, tagged with the source "bottom_aero_bar".
        Activity currentActivity = ZalvoRixManager.INSTANCE.getCurrentActivity();
        Draft draft = ((ReviewNavigator) GarsaRio.reviewIntentFactory).getDraft(uploadObject.resId, uploadObject.getExperience());
        if (currentActivity != null && !ActivityUtils.isActivityInvalid(currentActivity)) {
            WriteReviewActivity.startWriteReview(currentActivity, uploadObject.resId, draft.getRating(), draft.getRevId(), "bottom_aero_bar");
        }
    }

}
