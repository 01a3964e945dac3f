/*
 * Binds a review row: a user snippet header above a review text view, both filled from one
 * ReviewViewModel. setViewModel registers the model and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings treats either bit as a reason to push the whole model to both views. A tap on
 * the user snippet goes through a ClickForwarder to _internalCallbackOnClick, which finds the
 * review's user and passes it to the actions object the model references.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.zdatakit.restaurantModals.BaseReview;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.userModals.UserCompact;

import app.view.click.ClickForwarder;
import app.restaurant.collection.RestaurantReviewView;
import app.restaurant.feed.ReviewViewModel;
import app.callbacks3.ClickListener;
import app.callbacks3.UserListener;

public class UserReviewSnippetBinding extends ReviewBinding implements ClickForwarder.Callback {
    /**
     * The constructor's invalidateAll replaces this initial value with 2. Bit 1 means the model
     * was replaced or field 0 changed, and bit 2 requests a full bind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final NitroUserSnippet userSnippet;
    public final View.OnClickListener clickListener;

    public UserReviewSnippetBinding(final DataBindingComponent c, final View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 3, null, null));
    }

    // objs holds the views mapped from the layout's binding tags
    private UserReviewSnippetBinding(final DataBindingComponent c, final View view, final Object[] objs) {
        // Slot 2, the review text view, goes to the base class as reviewView. Slot 0 is the
        // container and slot 1 the user snippet.
        super(c, view, 1, (ReviewTextSnippetForList) objs[2]);
        containerLayout = (LinearLayout) objs[0];
        containerLayout.setTag(null);
        userSnippet = (NitroUserSnippet) objs[1];
        userSnippet.setTag(null);
        reviewView.setTag(null);
        setRootTag(view);
        clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(ReviewViewModel reviewViewModel) {
        // Observes the new model as object 0 in place of any previous one.
        updateRegistration(0, reviewViewModel);
        this.mViewModel = reviewViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            // 832 is the only variable id handled. It routes to setViewModel.
            case 832:
                setViewModel((ReviewViewModel) variable);
                variableSet = true;
                break;
        }
        return variableSet;
    }

    /**
     * Only field 0 counts. A change to any other field of the model returns false and causes no
     * rebind, so the row refreshes only on a general change or a new model.
     */
    public final boolean updateDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ReviewViewModel changedViewModel = (ReviewViewModel) object;
                return updateDirtyFlag(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewViewModel reviewViewModel = this.mViewModel;
        UserSnippetData userSnippetData = null;
        // There are no per-property masks here. Either bit makes every model-driven setter below
        // run together.
        long viewModelFlags = dirtyFlags & 3;
        ClickListener reviewTextClickListener;
        ClickListener fullPostClickListener;
        Review review;
        // With a null model, the review, the listeners and the snippet data stay null and are
        // still applied below, which clears both views.
        if (viewModelFlags != 0 && reviewViewModel != null) {
            RestaurantReviewData reviewData = reviewViewModel.getReviewData();
            review = reviewData != null ? reviewData.getReview() : null;
            userSnippetData = reviewViewModel.getUserSnippet();
            reviewTextClickListener = reviewViewModel.getReviewClickListener();
            // Both listeners come from the same getter, so review-text taps and full-post taps
            // share one handler.
            fullPostClickListener = reviewViewModel.getReviewClickListener();
        } else {
            review = null;
            reviewTextClickListener = null;
            fullPostClickListener = null;
        }
        if ((dirtyFlags & 2) != 0) {
            // Bit 2 comes only from invalidateAll, so a new model does not reattach this listener.
            this.userSnippet.setOnClickListener(this.clickListener);
        }
        if (viewModelFlags != 0) {
            // The model itself also serves as the follow-button callback and as the image click
            // listener.
            this.userSnippet.setFollowButtonClickInterface(reviewViewModel);
            this.userSnippet.setUserSnippetData(userSnippetData);
            this.reviewView.setOnFullPostClick(fullPostClickListener);
            this.reviewView.setReviewTextClickListener(reviewTextClickListener);
            this.reviewView.setOnReviewImageClickListeners(reviewViewModel);
            // Runs after the listeners are set, so the rebound review view gets the current
            // handlers.
            ReviewTextSnippetForList.resetAndBind(this.reviewView, review, reviewViewModel);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReviewViewModel reviewViewModel = this.mViewModel;
        if (reviewViewModel != null) {
            RestaurantReviewData reviewData = reviewViewModel.getReviewData();
            BaseReview review;
            UserCompact user;
            int userId;
            // userId becomes -1 when the review data, the review or its user is missing.
            if (reviewData != null && (review = reviewData.getReview()) != null && (user = review.getUser()) != null) {
                userId = user.getId();
            } else {
                userId = -1;
            }
            // The reference from the model is read and cast before use as a UserListener. If it
            // yields null, the tap does nothing.
            UserListener actions = (RestaurantReviewView) reviewViewModel.getActionsRef().get();
            if (actions != null) {
                RestaurantReviewData currentReviewData = reviewViewModel.getReviewData();
                BaseReview currentReview;
                UserCompact reviewUser;
                // Walks the same chain again to fetch the user object. When userId is -1 because
                // the data or review is missing, reviewUser is null as well.
                if (currentReviewData != null && (currentReview = currentReviewData.getReview()) != null) {
                    reviewUser = currentReview.getUser();
                } else {
                    reviewUser = null;
                }
                actions.onUserUpdate(userId, reviewUser);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, yet executeBindings still pushes the model because its check covers
            // bits 1 and 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
